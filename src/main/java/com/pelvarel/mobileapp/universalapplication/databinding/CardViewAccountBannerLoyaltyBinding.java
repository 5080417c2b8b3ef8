/*
 * Binds the loyalty banner card: a MaterialCardView root holding enrolled and not-enrolled
 * content, an overview section, a progress bar and many text views for points and tier details.
 * bind looks up twenty-two child views one by one in field order; cvLoyaltyBanner is taken by
 * casting the root instead. If every lookup succeeds, the views and the root go to the private
 * constructor. The first missing id aborts the whole binding with an exception. The four Group
 * fields let callers change the visibility of sets of views together rather than one view at a
 * time.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the {@code card_view_account_banner_loyalty} layout.
 */
public final class CardViewAccountBannerLoyaltyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * bind requires both buttons. A layout variant missing either one cannot be bound at all.
   */
  @NonNull
  public final AppCompatButton btnFlxLearnMore;

  @NonNull
  public final AppCompatButton btnLoyaltyDashboard;

  @NonNull
  public final ConstraintLayout clFlxBanner;

  @NonNull
  public final ConstraintLayout clFlxOverview;

  /**
   * ConstraintLayout Group helper. Setting a Group's visibility applies it to the views the layout
   * assigns to that Group, so callers change these four rather than each view.
   */
  @NonNull
  public final Group clgFlxEnrolled;

  @NonNull
  public final Group clgFlxNotEnrolled;

  @NonNull
  public final Group clgFlxOverview;

  @NonNull
  public final Group clgFlxProgress;

  /**
   * Same object as rootView; it comes from a cast, not a lookup.
   */
  @NonNull
  public final MaterialCardView cvLoyaltyBanner;

  @NonNull
  public final AppCompatImageView ivFlxOverviewLogo;

  @NonNull
  public final AppCompatImageView ivStartFlxLogo;

  /**
   * Required like every other field. bind fails if the layout has no view with id pb_flx_status.
   */
  @NonNull
  public final ProgressBar pbFlxStatus;

  @NonNull
  public final AppCompatTextView tvFlxDesc;

  @NonNull
  public final AppCompatTextView tvFlxDescEnrolledEarnPoints;

  @NonNull
  public final AppCompatTextView tvFlxDescEnrolledPointsAway;

  @NonNull
  public final AppCompatTextView tvFlxOverview;

  @NonNull
  public final AppCompatTextView tvFlxOverviewUserId;

  @NonNull
  public final AppCompatTextView tvFlxPointsBalance;

  @NonNull
  public final AppCompatTextView tvFlxPointsToNextTier;

  @NonNull
  public final AppCompatTextView tvFlxTitle;

  @NonNull
  public final AppCompatTextView tvFlxTitleEnrolled;

  @NonNull
  public final AppCompatTextView tvLifetimePoints;

  @NonNull
  public final AppCompatTextView tvPointsProgress;

  /**
   * Takes the root plus every view in field order. Only bind calls it, after each lookup has
   * passed its null check.
   */
  private CardViewAccountBannerLoyaltyBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnFlxLearnMore, @NonNull AppCompatButton btnLoyaltyDashboard,
      @NonNull ConstraintLayout clFlxBanner, @NonNull ConstraintLayout clFlxOverview,
      @NonNull Group clgFlxEnrolled, @NonNull Group clgFlxNotEnrolled,
      @NonNull Group clgFlxOverview, @NonNull Group clgFlxProgress,
      @NonNull MaterialCardView cvLoyaltyBanner, @NonNull AppCompatImageView ivFlxOverviewLogo,
      @NonNull AppCompatImageView ivStartFlxLogo, @NonNull ProgressBar pbFlxStatus,
      @NonNull AppCompatTextView tvFlxDesc, @NonNull AppCompatTextView tvFlxDescEnrolledEarnPoints,
      @NonNull AppCompatTextView tvFlxDescEnrolledPointsAway,
      @NonNull AppCompatTextView tvFlxOverview, @NonNull AppCompatTextView tvFlxOverviewUserId,
      @NonNull AppCompatTextView tvFlxPointsBalance,
      @NonNull AppCompatTextView tvFlxPointsToNextTier, @NonNull AppCompatTextView tvFlxTitle,
      @NonNull AppCompatTextView tvFlxTitleEnrolled, @NonNull AppCompatTextView tvLifetimePoints,
      @NonNull AppCompatTextView tvPointsProgress) {
    this.rootView = rootView;
    this.btnFlxLearnMore = btnFlxLearnMore;
    this.btnLoyaltyDashboard = btnLoyaltyDashboard;
    this.clFlxBanner = clFlxBanner;
    this.clFlxOverview = clFlxOverview;
    this.clgFlxEnrolled = clgFlxEnrolled;
    this.clgFlxNotEnrolled = clgFlxNotEnrolled;
    this.clgFlxOverview = clgFlxOverview;
    this.clgFlxProgress = clgFlxProgress;
    this.cvLoyaltyBanner = cvLoyaltyBanner;
    this.ivFlxOverviewLogo = ivFlxOverviewLogo;
    this.ivStartFlxLogo = ivStartFlxLogo;
    this.pbFlxStatus = pbFlxStatus;
    this.tvFlxDesc = tvFlxDesc;
    this.tvFlxDescEnrolledEarnPoints = tvFlxDescEnrolledEarnPoints;
    this.tvFlxDescEnrolledPointsAway = tvFlxDescEnrolledPointsAway;
    this.tvFlxOverview = tvFlxOverview;
    this.tvFlxOverviewUserId = tvFlxOverviewUserId;
    this.tvFlxPointsBalance = tvFlxPointsBalance;
    this.tvFlxPointsToNextTier = tvFlxPointsToNextTier;
    this.tvFlxTitle = tvFlxTitle;
    this.tvFlxTitleEnrolled = tvFlxTitleEnrolled;
    this.tvLifetimePoints = tvLifetimePoints;
    this.tvPointsProgress = tvPointsProgress;
  }

  /**
   * Returns the card itself, the same object as cvLoyaltyBanner.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the card root are not applied; the caller
   * must add the root to a container.
   */
  @NonNull
  public static CardViewAccountBannerLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewAccountBannerLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the card's layout_ attributes resolve against parent,
    // and the returned view stays the card that bind casts. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.card_view_account_banner_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, as long as that view is the MaterialCardView root
   * and not one of its children.
   */
  @NonNull
  public static CardViewAccountBannerLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id in id before searching, so a break leaves id pointing at the
    // failed lookup. For example, if both buttons and both ConstraintLayouts are found but
    // clg_flx_enrolled is not, the throw reports clg_flx_enrolled and the later views are never
    // looked up.
    missingId: {
      id = R.id.btn_flx_learn_more;
      AppCompatButton btnFlxLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnFlxLearnMore == null) {
        break missingId;
      }

      id = R.id.btn_loyalty_dashboard;
      AppCompatButton btnLoyaltyDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnLoyaltyDashboard == null) {
        break missingId;
      }

      id = R.id.cl_flx_banner;
      ConstraintLayout clFlxBanner = ViewBindings.findChildViewById(rootView, id);
      if (clFlxBanner == null) {
        break missingId;
      }

      id = R.id.cl_flx_overview;
      ConstraintLayout clFlxOverview = ViewBindings.findChildViewById(rootView, id);
      if (clFlxOverview == null) {
        break missingId;
      }

      // A Group is a View in the hierarchy, so it is found by id like any ordinary child.
      id = R.id.clg_flx_enrolled;
      Group clgFlxEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (clgFlxEnrolled == null) {
        break missingId;
      }

      id = R.id.clg_flx_not_enrolled;
      Group clgFlxNotEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (clgFlxNotEnrolled == null) {
        break missingId;
      }

      id = R.id.clg_flx_overview;
      Group clgFlxOverview = ViewBindings.findChildViewById(rootView, id);
      if (clgFlxOverview == null) {
        break missingId;
      }

      id = R.id.clg_flx_progress;
      Group clgFlxProgress = ViewBindings.findChildViewById(rootView, id);
      if (clgFlxProgress == null) {
        break missingId;
      }

      // Taken from the root, so it can never trigger the missing-id path. A root that is not a
      // MaterialCardView fails here with ClassCastException, after the eight lookups above have
      // already run.
      MaterialCardView cvLoyaltyBanner = (MaterialCardView) rootView;

      id = R.id.iv_flx_overview_logo;
      AppCompatImageView ivFlxOverviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxOverviewLogo == null) {
        break missingId;
      }

      id = R.id.iv_start_flx_logo;
      AppCompatImageView ivStartFlxLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStartFlxLogo == null) {
        break missingId;
      }

      id = R.id.pb_flx_status;
      ProgressBar pbFlxStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbFlxStatus == null) {
        break missingId;
      }

      // The eleven AppCompatTextView lookups begin here. They follow the same pattern: assign id,
      // search, break on null.
      id = R.id.tv_flx_desc;
      AppCompatTextView tvFlxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxDesc == null) {
        break missingId;
      }

      id = R.id.tv_flx_desc_enrolled_earn_points;
      AppCompatTextView tvFlxDescEnrolledEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxDescEnrolledEarnPoints == null) {
        break missingId;
      }

      id = R.id.tv_flx_desc_enrolled_points_away;
      AppCompatTextView tvFlxDescEnrolledPointsAway = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxDescEnrolledPointsAway == null) {
        break missingId;
      }

      id = R.id.tv_flx_overview;
      AppCompatTextView tvFlxOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxOverview == null) {
        break missingId;
      }

      id = R.id.tv_flx_overview_user_id;
      AppCompatTextView tvFlxOverviewUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxOverviewUserId == null) {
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

      id = R.id.tv_flx_title;
      AppCompatTextView tvFlxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxTitle == null) {
        break missingId;
      }

      id = R.id.tv_flx_title_enrolled;
      AppCompatTextView tvFlxTitleEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxTitleEnrolled == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_points;
      AppCompatTextView tvLifetimePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimePoints == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means all twenty-two lookups found their view.
      id = R.id.tv_points_progress;
      AppCompatTextView tvPointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsProgress == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, such as the eleven AppCompatTextViews, so swapping two would
      // still compile but bind the wrong view.
      return new CardViewAccountBannerLoyaltyBinding((MaterialCardView) rootView, btnFlxLearnMore,
          btnLoyaltyDashboard, clFlxBanner, clFlxOverview, clgFlxEnrolled, clgFlxNotEnrolled,
          clgFlxOverview, clgFlxProgress, cvLoyaltyBanner, ivFlxOverviewLogo, ivStartFlxLogo,
          pbFlxStatus, tvFlxDesc, tvFlxDescEnrolledEarnPoints, tvFlxDescEnrolledPointsAway,
          tvFlxOverview, tvFlxOverviewUserId, tvFlxPointsBalance, tvFlxPointsToNextTier, tvFlxTitle,
          tvFlxTitleEnrolled, tvLifetimePoints, tvPointsProgress);
    }
    // Runs only after a break. getResourceName resolves the failed id to its full
    // package:type/entry name, which the message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
