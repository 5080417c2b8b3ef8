/*
 * Binds the card_view_loyalty_dashboard_banner_loyalty layout, with a MaterialCardView at its
 * root, to typed fields. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up ten children in a fixed order, takes the card itself for one more field, and only
 * then calls the private constructor. A missing child stops bind with a NullPointerException
 * naming that child's id, so a caller gets either a binding with every field set or no binding at
 * all.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Constructed only by bind, so every field is non-null for the life of the binding.
 */
public final class CardViewLoyaltyDashboardBannerLoyaltyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clDashboardBanner;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, so hiding it hides whatever views the layout lists for it.
   */
  @NonNull
  public final Group clgFlxProgress;

  /**
   * The same object as rootView; it is not looked up because it is the root itself.
   */
  @NonNull
  public final MaterialCardView cvLoyaltyDashboardBanner;

  @NonNull
  public final AppCompatImageView ivFlxLogo;

  @NonNull
  public final ProgressBar pbFlxStatus;

  @NonNull
  public final AppCompatTextView tvFlxDashboardUserId;

  @NonNull
  public final AppCompatTextView tvFlxDashboardUserName;

  @NonNull
  public final AppCompatTextView tvFlxPointsBalance;

  @NonNull
  public final AppCompatTextView tvFlxPointsToNextTier;

  @NonNull
  public final AppCompatTextView tvLifetimePoints;

  @NonNull
  public final AppCompatTextView tvPointsProgress;

  private CardViewLoyaltyDashboardBannerLoyaltyBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clDashboardBanner, @NonNull Group clgFlxProgress,
      @NonNull MaterialCardView cvLoyaltyDashboardBanner, @NonNull AppCompatImageView ivFlxLogo,
      @NonNull ProgressBar pbFlxStatus, @NonNull AppCompatTextView tvFlxDashboardUserId,
      @NonNull AppCompatTextView tvFlxDashboardUserName,
      @NonNull AppCompatTextView tvFlxPointsBalance,
      @NonNull AppCompatTextView tvFlxPointsToNextTier,
      @NonNull AppCompatTextView tvLifetimePoints, @NonNull AppCompatTextView tvPointsProgress) {
    this.rootView = rootView;
    this.clDashboardBanner = clDashboardBanner;
    this.clgFlxProgress = clgFlxProgress;
    this.cvLoyaltyDashboardBanner = cvLoyaltyDashboardBanner;
    this.ivFlxLogo = ivFlxLogo;
    this.pbFlxStatus = pbFlxStatus;
    this.tvFlxDashboardUserId = tvFlxDashboardUserId;
    this.tvFlxDashboardUserName = tvFlxDashboardUserName;
    this.tvFlxPointsBalance = tvFlxPointsBalance;
    this.tvFlxPointsToNextTier = tvFlxPointsToNextTier;
    this.tvLifetimePoints = tvLifetimePoints;
    this.tvPointsProgress = tvPointsProgress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewLoyaltyDashboardBannerLoyaltyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the card is inflated detached, and its own layout_ attributes yield no
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewLoyaltyDashboardBannerLoyaltyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the card itself, which bind then casts. For a true
    // attachToParent the card is added right after, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.card_view_loyalty_dashboard_banner_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewLoyaltyDashboardBannerLoyaltyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; at each break, id still holds the id just tried, and the code
    // after the block turns it into the error message.
    missingId: {
      id = R.id.cl_dashboard_banner;
      ConstraintLayout clDashboardBanner = ViewBindings.findChildViewById(rootView, id);
      if (clDashboardBanner == null) {
        break missingId;
      }

      id = R.id.clg_flx_progress;
      // findChildViewById can return a Group because Group is a View subclass; if it is absent,
      // bind fails just as for any other child.
      Group clgFlxProgress = ViewBindings.findChildViewById(rootView, id);
      if (clgFlxProgress == null) {
        break missingId;
      }

      // Taken by casting the root, so this field cannot trigger the missing-view error; a root
      // that is not a MaterialCardView throws a ClassCastException here instead.
      MaterialCardView cvLoyaltyDashboardBanner = (MaterialCardView) rootView;

      id = R.id.iv_flx_logo;
      AppCompatImageView ivFlxLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxLogo == null) {
        break missingId;
      }

      id = R.id.pb_flx_status;
      ProgressBar pbFlxStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbFlxStatus == null) {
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

      id = R.id.tv_flx_points_balance;
      AppCompatTextView tvFlxPointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxPointsBalance == null) {
        break missingId;
      }

      id = R.id.tv_flx_points_to_next_tier;
      AppCompatTextView tvFlxPointsToNextTier = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxPointsToNextTier == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_points;
      AppCompatTextView tvLifetimePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimePoints == null) {
        break missingId;
      }

      id = R.id.tv_points_progress;
      AppCompatTextView tvPointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsProgress == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView and cvLoyaltyDashboardBanner receive
      // the same card.
      return new CardViewLoyaltyDashboardBannerLoyaltyBinding((MaterialCardView) rootView,
          clDashboardBanner, clgFlxProgress, cvLoyaltyDashboardBanner, ivFlxLogo, pbFlxStatus,
          tvFlxDashboardUserId, tvFlxDashboardUserName, tvFlxPointsBalance, tvFlxPointsToNextTier,
          tvLifetimePoints, tvPointsProgress);
    }
    // For example, if tv_points_progress is the only missing view, the first nine lookups pass,
    // the tenth breaks, and the message ends with id/tv_points_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
