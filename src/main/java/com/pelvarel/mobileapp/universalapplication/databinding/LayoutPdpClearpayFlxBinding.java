/*
 * Binds the layout_pdp_clearpay_flx layout to typed fields: the root ConstraintLayout, an inner
 * ConstraintLayout, two image views and one text view. The inflate methods inflate the layout and
 * hand its root to bind. bind checks each required child id in turn and builds the instance only
 * if all of them are present. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPdpClearpayFlxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFlxClearpay;

  @NonNull
  public final ConstraintLayout clPdpClearpay;

  @NonNull
  public final AppCompatImageView ivClearpay;

  @NonNull
  public final AppCompatImageView ivClearpayLearnMore;

  @NonNull
  public final AppCompatTextView tvClearpay;

  private LayoutPdpClearpayFlxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlxClearpay, @NonNull ConstraintLayout clPdpClearpay,
      @NonNull AppCompatImageView ivClearpay, @NonNull AppCompatImageView ivClearpayLearnMore,
      @NonNull AppCompatTextView tvClearpay) {
    this.rootView = rootView;
    this.clFlxClearpay = clFlxClearpay;
    this.clPdpClearpay = clPdpClearpay;
    this.ivClearpay = ivClearpay;
    this.ivClearpayLearnMore = ivClearpayLearnMore;
    this.tvClearpay = tvClearpay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpClearpayFlxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpClearpayFlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_pdp_clearpay_flx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdpClearpayFlxBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      // The root itself serves as clFlxClearpay and is cast before any child lookup, so a root of
      // a different type fails with ClassCastException.
      ConstraintLayout clFlxClearpay = (ConstraintLayout) rootView;

      // Lookups run in field order, so when several ids are missing the error names the first of
      // them.
      id = R.id.cl_pdp_clearpay;
      ConstraintLayout clPdpClearpay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPdpClearpay == null) {
        break missingId;
      }

      id = R.id.iv_clearpay;
      AppCompatImageView ivClearpay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearpay == null) {
        break missingId;
      }

      id = R.id.iv_clearpay_learn_more;
      AppCompatImageView ivClearpayLearnMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearpayLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_clearpay;
      AppCompatTextView tvClearpay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClearpay == null) {
        break missingId;
      }

      // Reached only when all four child lookups returned non-null views.
      return new LayoutPdpClearpayFlxBinding((ConstraintLayout) rootView, clFlxClearpay,
          clPdpClearpay, ivClearpay, ivClearpayLearnMore, tvClearpay);
    }
    // Converts the failing numeric id into its package:id/name string, so the message names the
    // absent view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
