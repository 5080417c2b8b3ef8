/*
 * Binds the layout_pdp_flx layout, whose root ConstraintLayout holds two image views and one
 * description text view. It exposes the root and those three views as typed fields. Both inflate
 * overloads inflate the layout without attaching it and then delegate to bind. bind checks the
 * three child ids in order and throws a NullPointerException naming the first id it cannot find.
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

public final class LayoutPdpFlxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFlxCallOut;

  @NonNull
  public final AppCompatImageView ivFlxLearnMore;

  @NonNull
  public final AppCompatImageView ivFlxLogo;

  @NonNull
  public final AppCompatTextView tvFlxCalloutDescription;

  private LayoutPdpFlxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlxCallOut, @NonNull AppCompatImageView ivFlxLearnMore,
      @NonNull AppCompatImageView ivFlxLogo,
      @NonNull AppCompatTextView tvFlxCalloutDescription) {
    this.rootView = rootView;
    this.clFlxCallOut = clFlxCallOut;
    this.ivFlxLearnMore = ivFlxLearnMore;
    this.ivFlxLogo = ivFlxLogo;
    this.tvFlxCalloutDescription = tvFlxCalloutDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpFlxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpFlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching happens by hand and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pdp_flx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdpFlxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clFlxCallOut and must be a ConstraintLayout; otherwise this cast
      // throws before any id is checked.
      ConstraintLayout clFlxCallOut = (ConstraintLayout) rootView;

      // Checked in order learn-more, logo, description; if both logo and description are missing,
      // only the logo id is reported.
      id = R.id.iv_flx_learn_more;
      AppCompatImageView ivFlxLearnMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlxLearnMore == null) {
        break missingId;
      }

      id = R.id.iv_flx_logo;
      AppCompatImageView ivFlxLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlxLogo == null) {
        break missingId;
      }

      id = R.id.tv_flx_callout_description;
      AppCompatTextView tvFlxCalloutDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCalloutDescription == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views, so every field of the new instance
      // is non-null.
      return new LayoutPdpFlxBinding((ConstraintLayout) rootView, clFlxCallOut, ivFlxLearnMore,
          ivFlxLogo, tvFlxCalloutDescription);
    }
    // id still holds the failing lookup's value at this point, and getResourceName turns it into
    // the readable package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
