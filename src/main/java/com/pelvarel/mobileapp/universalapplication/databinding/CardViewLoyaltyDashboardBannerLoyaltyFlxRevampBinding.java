/*
 * Wraps an inflated loyalty dashboard banner layout and exposes its ConstraintLayout root and
 * seven named child views as typed final fields. Callers either use one of the two inflate
 * overloads, both of which end in bind, or call bind directly on a view tree they already hold.
 * bind resolves each child by resource ID in a fixed order and either returns a binding with every
 * field set or throws, so code holding an instance can read the fields without null checks.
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

/**
 * Instances come only from bind, because the constructor is private, and each field points into
 * the tree under rootView.
 */
public final class CardViewLoyaltyDashboardBannerLoyaltyFlxRevampBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPointsBalance;

  /**
   * Refers to the same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout cvLoyaltyDashboardBanner;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivFlxLogo;

  @NonNull
  public final AppCompatTextView tvFlxDashboardUserId;

  @NonNull
  public final AppCompatTextView tvFlxDashboardUserName;

  @NonNull
  public final AppCompatTextView tvFlxPointsBalance;

  @NonNull
  public final AppCompatTextView tvFlxPointsBalanceValue;

  /**
   * Only stores references; every check has already happened in bind before this runs.
   */
  private CardViewLoyaltyDashboardBannerLoyaltyFlxRevampBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPointsBalance,
      @NonNull ConstraintLayout cvLoyaltyDashboardBanner, @NonNull View divider,
      @NonNull AppCompatImageView ivFlxLogo, @NonNull AppCompatTextView tvFlxDashboardUserId,
      @NonNull AppCompatTextView tvFlxDashboardUserName,
      @NonNull AppCompatTextView tvFlxPointsBalance,
      @NonNull AppCompatTextView tvFlxPointsBalanceValue) {
    this.rootView = rootView;
    this.clPointsBalance = clPointsBalance;
    this.cvLoyaltyDashboardBanner = cvLoyaltyDashboardBanner;
    this.divider = divider;
    this.ivFlxLogo = ivFlxLogo;
    this.tvFlxDashboardUserId = tvFlxDashboardUserId;
    this.tvFlxDashboardUserName = tvFlxDashboardUserName;
    this.tvFlxPointsBalance = tvFlxPointsBalance;
    this.tvFlxPointsBalanceValue = tvFlxPointsBalanceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewLoyaltyDashboardBannerLoyaltyFlxRevampBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are not applied until a caller adds it somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewLoyaltyDashboardBannerLoyaltyFlxRevampBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it while still returning the layout's own root, which bind needs for its cast; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.card_view_loyalty_dashboard_banner_loyalty_flx_revamp, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewLoyaltyDashboardBannerLoyaltyFlxRevampBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing view's ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are absent the message names the earliest,
      // here cl_points_balance before divider.
      id = R.id.cl_points_balance;
      ConstraintLayout clPointsBalance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPointsBalance == null) {
        break missingId;
      }

      // The root is cast rather than searched, since findChildViewById looks only below rootView;
      // a root that is not a ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout cvLoyaltyDashboardBanner = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_flx_logo;
      AppCompatImageView ivFlxLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlxLogo == null) {
        break missingId;
      }

      id = R.id.tv_flx_dashboard_user_id;
      AppCompatTextView tvFlxDashboardUserId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxDashboardUserId == null) {
        break missingId;
      }

      id = R.id.tv_flx_dashboard_user_name;
      AppCompatTextView tvFlxDashboardUserName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxDashboardUserName == null) {
        break missingId;
      }

      id = R.id.tv_flx_points_balance;
      AppCompatTextView tvFlxPointsBalance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxPointsBalance == null) {
        break missingId;
      }

      id = R.id.tv_flx_points_balance_value;
      AppCompatTextView tvFlxPointsBalanceValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxPointsBalanceValue == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view; rootView fills both the private root
      // and cvLoyaltyDashboardBanner.
      return new CardViewLoyaltyDashboardBannerLoyaltyFlxRevampBinding((ConstraintLayout) rootView,
          clPointsBalance, cvLoyaltyDashboardBanner, divider, ivFlxLogo, tvFlxDashboardUserId,
          tvFlxDashboardUserName, tvFlxPointsBalance, tvFlxPointsBalanceValue);
    }
    // id still holds the ID of the failed lookup; if the divider is absent, getResourceName
    // returns a name in package:id/divider form and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
