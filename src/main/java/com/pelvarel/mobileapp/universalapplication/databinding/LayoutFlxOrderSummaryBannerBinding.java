/*
 * Binds the layout_flx_order_summary_banner layout, a ConstraintLayout root holding a logo image
 * and a text view. bind exposes the root under its own field, fetches the two children by id, and
 * throws a NullPointerException naming the first one not found.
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

public final class LayoutFlxOrderSummaryBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself. bind casts rootView into it, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout clFlxAwarenessBanner;

  @NonNull
  public final AppCompatImageView ivFlxLogo;

  @NonNull
  public final AppCompatTextView tvFlxAwarenessBanner;

  private LayoutFlxOrderSummaryBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlxAwarenessBanner, @NonNull AppCompatImageView ivFlxLogo,
      @NonNull AppCompatTextView tvFlxAwarenessBanner) {
    this.rootView = rootView;
    this.clFlxAwarenessBanner = clFlxAwarenessBanner;
    this.ivFlxLogo = ivFlxLogo;
    this.tvFlxAwarenessBanner = tvFlxAwarenessBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlxOrderSummaryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so its layout attributes are not turned into LayoutParams
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlxOrderSummaryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flx_order_summary_banner, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlxOrderSummaryBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This line sets no id and has no break. Each break below comes right after an assignment to
      // id, which keeps id definitely assigned when the throw after the block reads it.
      ConstraintLayout clFlxAwarenessBanner = (ConstraintLayout) rootView;

      id = R.id.iv_flx_logo;
      AppCompatImageView ivFlxLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxLogo == null) {
        break missingId;
      }

      id = R.id.tv_flx_awareness_banner;
      AppCompatTextView tvFlxAwarenessBanner = ViewBindings.findChildViewById(rootView, id);
      // With ivFlxLogo found but this view absent, the block exits with id =
      // R.id.tv_flx_awareness_banner.
      if (tvFlxAwarenessBanner == null) {
        break missingId;
      }

      return new LayoutFlxOrderSummaryBannerBinding((ConstraintLayout) rootView,
          clFlxAwarenessBanner, ivFlxLogo, tvFlxAwarenessBanner);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
