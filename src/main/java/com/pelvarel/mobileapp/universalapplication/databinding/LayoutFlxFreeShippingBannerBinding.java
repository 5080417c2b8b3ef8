/*
 * Binds the layout_flx_free_shipping_banner layout, whose root is a MaterialCardView, to typed
 * references. bind requires four child views by id and also exposes the card root under a second
 * field. Any missing child aborts with a NullPointerException that carries the resource name of
 * the first id not found.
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
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class LayoutFlxFreeShippingBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView btnFlxCalloutLearnMore;

  @NonNull
  public final ConstraintLayout clFlxCallOut;

  /**
   * Same object as rootView. bind assigns the root here rather than searching for it, so this id
   * is never looked up.
   */
  @NonNull
  public final MaterialCardView cvFlxFreeShippingBanner;

  @NonNull
  public final AppCompatImageView ivFlx;

  @NonNull
  public final AppCompatTextView tvFlxCalloutDescription;

  private LayoutFlxFreeShippingBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView btnFlxCalloutLearnMore, @NonNull ConstraintLayout clFlxCallOut,
      @NonNull MaterialCardView cvFlxFreeShippingBanner, @NonNull AppCompatImageView ivFlx,
      @NonNull AppCompatTextView tvFlxCalloutDescription) {
    this.rootView = rootView;
    this.btnFlxCalloutLearnMore = btnFlxCalloutLearnMore;
    this.clFlxCallOut = clFlxCallOut;
    this.cvFlxFreeShippingBanner = cvFlxFreeShippingBanner;
    this.ivFlx = ivFlx;
    this.tvFlxCalloutDescription = tvFlxCalloutDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returned as MaterialCardView so callers can reach card properties without casting.
    return rootView;
  }

  @NonNull
  public static LayoutFlxFreeShippingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlxFreeShippingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated card, not the parent, is returned. When
    // attachToParent is true it is added afterwards, and parent must not be null then.
    View root = inflater.inflate(R.layout.layout_flx_free_shipping_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlxFreeShippingBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent id stops the block, and later ids are not
    // checked.
    missingId: {
      id = R.id.btn_flx_callout_learn_more;
      AppCompatTextView btnFlxCalloutLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnFlxCalloutLearnMore == null) {
        break missingId;
      }

      id = R.id.cl_flx_call_out;
      ConstraintLayout clFlxCallOut = ViewBindings.findChildViewById(rootView, id);
      if (clFlxCallOut == null) {
        break missingId;
      }

      // Requires rootView to be a MaterialCardView; any other root class throws ClassCastException
      // here.
      MaterialCardView cvFlxFreeShippingBanner = (MaterialCardView) rootView;

      id = R.id.iv_flx;
      AppCompatImageView ivFlx = ViewBindings.findChildViewById(rootView, id);
      if (ivFlx == null) {
        break missingId;
      }

      id = R.id.tv_flx_callout_description;
      AppCompatTextView tvFlxCalloutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCalloutDescription == null) {
        break missingId;
      }

      return new LayoutFlxFreeShippingBannerBinding((MaterialCardView) rootView,
          btnFlxCalloutLearnMore, clFlxCallOut, cvFlxFreeShippingBanner, ivFlx,
          tvFlxCalloutDescription);
    }
    // id holds whichever lookup failed. For example, a missing iv_flx leaves id = R.id.iv_flx, and
    // getResourceName turns it into a package:id/iv_flx style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
