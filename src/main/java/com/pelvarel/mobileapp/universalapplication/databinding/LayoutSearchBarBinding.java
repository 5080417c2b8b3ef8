/*
 * Gives typed access to a search bar layout: a divider, a barcode-scanner image button, a search
 * icon and a search text, all inside a ConstraintLayout root that doubles as clSearchView. inflate
 * builds the tree from the layout resource and forwards its root to bind. bind finds the four
 * children by id in a fixed order and throws if any is absent.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchView;

  /**
   * Kept as a plain View, so any view class carrying the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageButton ivBarCodeScanner;

  @NonNull
  public final AppCompatImageView ivSearchView;

  @NonNull
  public final AppCompatTextView tvSearchView;

  private LayoutSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchView, @NonNull View divider,
      @NonNull AppCompatImageButton ivBarCodeScanner, @NonNull AppCompatImageView ivSearchView,
      @NonNull AppCompatTextView tvSearchView) {
    this.rootView = rootView;
    this.clSearchView = clSearchView;
    this.divider = divider;
    this.ivBarCodeScanner = ivBarCodeScanner;
    this.ivSearchView = ivSearchView;
    this.tvSearchView = tvSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets its layout params shape the root without
    // attaching it yet.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      ConstraintLayout clSearchView = (ConstraintLayout) rootView;

      id = R.id.divider;
      // No cast is applied to this lookup, so the only failure here is a missing id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_bar_code_scanner;
      // A view with this id that is not an AppCompatImageButton throws ClassCastException at the
      // cast instead of reaching the missing-id report.
      AppCompatImageButton ivBarCodeScanner = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivBarCodeScanner == null) {
        break missingId;
      }

      id = R.id.iv_search_view;
      AppCompatImageView ivSearchView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchView == null) {
        break missingId;
      }

      id = R.id.tv_search_view;
      AppCompatTextView tvSearchView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchView == null) {
        break missingId;
      }

      // All four children were non-null to get here; the root is passed twice, once as the binding
      // root and once as clSearchView.
      return new LayoutSearchBarBinding((ConstraintLayout) rootView, clSearchView, divider,
          ivBarCodeScanner, ivSearchView, tvSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
