/*
 * Binds a card layout whose root is a MaterialCardView: four child views are looked up by id, and
 * the root itself fills the cvLoyaltyBanner field. Both inflate overloads end in bind, which
 * throws for the first absent child. A constructed binding therefore has every field non-null, and
 * getRoot and cvLoyaltyBanner return one and the same card.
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
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

public final class CardViewConfirmAccountBannerLoyaltyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clFlxBanner;

  /**
   * Holds the same reference as rootView, so changes through either field affect the same card.
   */
  @NonNull
  public final MaterialCardView cvLoyaltyBanner;

  @NonNull
  public final AppCompatImageView ivFlxLogo;

  @NonNull
  public final AppCompatTextView tvFlxDashboardUserId;

  @NonNull
  public final AppCompatTextView tvFlxDashboardUserName;

  private CardViewConfirmAccountBannerLoyaltyBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clFlxBanner, @NonNull MaterialCardView cvLoyaltyBanner,
      @NonNull AppCompatImageView ivFlxLogo, @NonNull AppCompatTextView tvFlxDashboardUserId,
      @NonNull AppCompatTextView tvFlxDashboardUserName) {
    this.rootView = rootView;
    this.clFlxBanner = clFlxBanner;
    this.cvLoyaltyBanner = cvLoyaltyBanner;
    this.ivFlxLogo = ivFlxLogo;
    this.tvFlxDashboardUserId = tvFlxDashboardUserId;
    this.tvFlxDashboardUserName = tvFlxDashboardUserName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewConfirmAccountBannerLoyaltyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the card carries no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewConfirmAccountBannerLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching happens below and bind receives the card root, not the
    // parent.
    View root = inflater.inflate(R.layout.card_view_confirm_account_banner_loyalty, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewConfirmAccountBannerLoyaltyBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_flx_banner;
      ConstraintLayout clFlxBanner = ViewBindings.findChildViewById(rootView, id);
      if (clFlxBanner == null) {
        break missingId;
      }

      // The root is cast directly rather than found by id, so it has no missing-view check. A root
      // of another type fails here with ClassCastException.
      MaterialCardView cvLoyaltyBanner = (MaterialCardView) rootView;

      id = R.id.iv_flx_logo;
      AppCompatImageView ivFlxLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxLogo == null) {
        break missingId;
      }

      id = R.id.tv_flx_dashboard_user_id;
      AppCompatTextView tvFlxDashboardUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxDashboardUserId == null) {
        break missingId;
      }

      id = R.id.tv_flx_dashboard_user_name;
      AppCompatTextView tvFlxDashboardUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxDashboardUserName == null) {
        break missingId;
      }

      // rootView and cvLoyaltyBanner are the same object, passed twice to fill both fields.
      return new CardViewConfirmAccountBannerLoyaltyBinding((MaterialCardView) rootView,
          clFlxBanner, cvLoyaltyBanner, ivFlxLogo, tvFlxDashboardUserId, tvFlxDashboardUserName);
    }
    // Uses the id left from the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
