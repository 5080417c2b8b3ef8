/*
 * Binds the list loader item layout: a ConstraintLayout root exposed as clItemLoader, plus a
 * progress bar and a loading text. inflate builds the tree and forwards it to bind, which resolves
 * the children in a fixed order and throws naming the first one it cannot find.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.widgets.R;

import androidx.viewbinding.ViewBindings;

public final class LoaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clItemLoader;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView tvLoading;

  private LoaderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemLoader, @NonNull ProgressBar progressbar,
      @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.clItemLoader = clItemLoader;
    this.progressbar = progressbar;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; attaching is done below when requested, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.loader_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required child that was not found, for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if the children exist.
      ConstraintLayout clItemLoader = (ConstraintLayout) rootView;

      // progressbar is checked before tv_loading; with both absent, the message names progressbar.
      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new LoaderItemLayoutBinding((ConstraintLayout) rootView, clItemLoader, progressbar,
          tvLoading);
    }
    // The id left in place by the failing break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
