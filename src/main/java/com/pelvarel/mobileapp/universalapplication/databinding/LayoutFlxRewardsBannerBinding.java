/*
 * Binds the layout_flx_rewards_banner layout, a ConstraintLayout root holding a vertical logo
 * image and a description text. bind keeps the root in a named field, looks up the two children by
 * id, and throws a NullPointerException with the resource name of the first one missing.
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

public final class LayoutFlxRewardsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child. bind stores the cast root here, so this and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout clFlxBanner;

  @NonNull
  public final AppCompatImageView ivFlxLogoVertical;

  @NonNull
  public final AppCompatTextView tvFlxCalloutDescription;

  private LayoutFlxRewardsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlxBanner, @NonNull AppCompatImageView ivFlxLogoVertical,
      @NonNull AppCompatTextView tvFlxCalloutDescription) {
    this.rootView = rootView;
    this.clFlxBanner = clFlxBanner;
    this.ivFlxLogoVertical = ivFlxLogoVertical;
    this.tvFlxCalloutDescription = tvFlxCalloutDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlxRewardsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlxRewardsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flx_rewards_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlxRewardsBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout or this cast throws before any lookup runs.
      ConstraintLayout clFlxBanner = (ConstraintLayout) rootView;

      id = R.id.iv_flx_logo_vertical;
      AppCompatImageView ivFlxLogoVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxLogoVertical == null) {
        break missingId;
      }

      // The id is resolved only beneath this rootView, so another layout using the same id name
      // cannot be picked up here.
      id = R.id.tv_flx_callout_description;
      AppCompatTextView tvFlxCalloutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCalloutDescription == null) {
        break missingId;
      }

      return new LayoutFlxRewardsBannerBinding((ConstraintLayout) rootView, clFlxBanner,
          ivFlxLogoVertical, tvFlxCalloutDescription);
    }
    // Reached only through a break. id then names the lookup that returned null, for example
    // R.id.iv_flx_logo_vertical if the logo is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
