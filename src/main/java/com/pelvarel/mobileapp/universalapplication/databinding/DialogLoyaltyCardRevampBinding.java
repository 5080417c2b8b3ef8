/*
 * Binds the views of the dialog_loyalty_card_revamp layout to typed, final fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind finds each of the twenty required descendants by id and passes them, with the
 * root cast to CoordinatorLayout, to the private constructor. If any lookup fails, bind stops at
 * that view and throws instead of returning a partly filled binding, so every public field of a
 * returned instance is non-null. The binding only holds references and does not change the views
 * itself.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLoyaltyCardRevampBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, exposed through getRoot. bind casts the view it
   * receives to get it rather than searching for it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below holds a descendant found by its layout id in bind. They are final and
   * set once in the constructor, so they point at the same view objects for the life of the
   * binding.
   */
  @NonNull
  public final ConstraintLayout clDialogLoyalty;

  @NonNull
  public final ConstraintLayout clDlcrTop;

  @NonNull
  public final ConstraintLayout clFlxCardDetails;

  @NonNull
  public final ConstraintLayout clFlxCardDetailsTittle;

  @NonNull
  public final ConstraintLayout clLogoRevamp;

  @NonNull
  public final ConstraintLayout clTierLogo;

  @NonNull
  public final ConstraintLayout clTierLoyaltyRevamp;

  @NonNull
  public final AppCompatImageView ivFlxBarcodeDialogCancel;

  @NonNull
  public final AppCompatImageView ivFlxLogo;

  @NonNull
  public final AppCompatImageView ivFlxRewardsLogo;

  @NonNull
  public final AppCompatImageView ivLoyaltyBarcode;

  @NonNull
  public final LinearLayoutCompat llFlxBarcode;

  @NonNull
  public final AppCompatTextView tvCurrentTier;

  @NonNull
  public final AppCompatTextView tvCurrentTierRevamp;

  @NonNull
  public final AppCompatTextView tvFlxBarcodeDialogTittle;

  @NonNull
  public final AppCompatTextView tvFlxLogoRewards;

  @NonNull
  public final AppCompatTextView tvFlxTier;

  @NonNull
  public final AppCompatTextView tvFlxTierRevamp;

  @NonNull
  public final AppCompatTextView tvMemberLabel;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already null-checked every view
   * argument; the constructor does no checks of its own.
   */
  private DialogLoyaltyCardRevampBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clDialogLoyalty, @NonNull ConstraintLayout clDlcrTop,
      @NonNull ConstraintLayout clFlxCardDetails,
      @NonNull ConstraintLayout clFlxCardDetailsTittle, @NonNull ConstraintLayout clLogoRevamp,
      @NonNull ConstraintLayout clTierLogo, @NonNull ConstraintLayout clTierLoyaltyRevamp,
      @NonNull AppCompatImageView ivFlxBarcodeDialogCancel, @NonNull AppCompatImageView ivFlxLogo,
      @NonNull AppCompatImageView ivFlxRewardsLogo, @NonNull AppCompatImageView ivLoyaltyBarcode,
      @NonNull LinearLayoutCompat llFlxBarcode, @NonNull AppCompatTextView tvCurrentTier,
      @NonNull AppCompatTextView tvCurrentTierRevamp,
      @NonNull AppCompatTextView tvFlxBarcodeDialogTittle,
      @NonNull AppCompatTextView tvFlxLogoRewards, @NonNull AppCompatTextView tvFlxTier,
      @NonNull AppCompatTextView tvFlxTierRevamp, @NonNull AppCompatTextView tvMemberLabel,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.clDialogLoyalty = clDialogLoyalty;
    this.clDlcrTop = clDlcrTop;
    this.clFlxCardDetails = clFlxCardDetails;
    this.clFlxCardDetailsTittle = clFlxCardDetailsTittle;
    this.clLogoRevamp = clLogoRevamp;
    this.clTierLogo = clTierLogo;
    this.clTierLoyaltyRevamp = clTierLoyaltyRevamp;
    this.ivFlxBarcodeDialogCancel = ivFlxBarcodeDialogCancel;
    this.ivFlxLogo = ivFlxLogo;
    this.ivFlxRewardsLogo = ivFlxRewardsLogo;
    this.ivLoyaltyBarcode = ivLoyaltyBarcode;
    this.llFlxBarcode = llFlxBarcode;
    this.tvCurrentTier = tvCurrentTier;
    this.tvCurrentTierRevamp = tvCurrentTierRevamp;
    this.tvFlxBarcodeDialogTittle = tvFlxBarcodeDialogTittle;
    this.tvFlxLogoRewards = tvFlxLogoRewards;
    this.tvFlxTier = tvFlxTier;
    this.tvFlxTierRevamp = tvFlxTierRevamp;
    this.tvMemberLabel = tvMemberLabel;
    this.tvUserName = tvUserName;
  }

  /**
   * Satisfies ViewBinding by returning the same CoordinatorLayout object that bind received; no
   * lookup happens here.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and is left for the caller to add.
   */
  @NonNull
  public static DialogLoyaltyCardRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but always attachToRoot false, so parent only supplies the root's
   * layout parameters and the inflater returns the layout's own top view. Attaching, when asked,
   * is a separate addView, which needs a non-null parent.
   */
  @NonNull
  public static DialogLoyaltyCardRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loyalty_card_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, after root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child with ViewBindings.findChildViewById, which searches below
   * rootView but not rootView itself, and casts each result to its widget type. A view of the
   * wrong type fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static DialogLoyaltyCardRevampBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it still names the view that was not found.
    int id;
    // Labelled block that serves as one exit for every failed lookup: a break skips the
    // constructor call and falls through to the error below. Lookups run in field order and stop
    // at the first miss, so only that miss is reported.
    missingId: {
      id = R.id.cl_dialog_loyalty;
      ConstraintLayout clDialogLoyalty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDialogLoyalty == null) {
        break missingId;
      }

      id = R.id.cl_dlcr_top;
      ConstraintLayout clDlcrTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDlcrTop == null) {
        break missingId;
      }

      id = R.id.cl_flx_card_details;
      ConstraintLayout clFlxCardDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFlxCardDetails == null) {
        break missingId;
      }

      id = R.id.cl_flx_card_details_tittle;
      ConstraintLayout clFlxCardDetailsTittle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFlxCardDetailsTittle == null) {
        break missingId;
      }

      id = R.id.cl_logo_revamp;
      ConstraintLayout clLogoRevamp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLogoRevamp == null) {
        break missingId;
      }

      id = R.id.cl_tier_logo;
      ConstraintLayout clTierLogo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTierLogo == null) {
        break missingId;
      }

      id = R.id.cl_tier_loyalty_revamp;
      ConstraintLayout clTierLoyaltyRevamp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTierLoyaltyRevamp == null) {
        break missingId;
      }

      id = R.id.iv_flx_barcode_dialog_cancel;
      AppCompatImageView ivFlxBarcodeDialogCancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlxBarcodeDialogCancel == null) {
        break missingId;
      }

      id = R.id.iv_flx_logo;
      AppCompatImageView ivFlxLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlxLogo == null) {
        break missingId;
      }

      id = R.id.iv_flx_rewards_logo;
      AppCompatImageView ivFlxRewardsLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlxRewardsLogo == null) {
        break missingId;
      }

      id = R.id.iv_loyalty_barcode;
      AppCompatImageView ivLoyaltyBarcode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyBarcode == null) {
        break missingId;
      }

      id = R.id.ll_flx_barcode;
      LinearLayoutCompat llFlxBarcode = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llFlxBarcode == null) {
        break missingId;
      }

      id = R.id.tv_current_tier;
      AppCompatTextView tvCurrentTier = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTier == null) {
        break missingId;
      }

      id = R.id.tv_current_tier_revamp;
      AppCompatTextView tvCurrentTierRevamp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTierRevamp == null) {
        break missingId;
      }

      id = R.id.tv_flx_barcode_dialog_tittle;
      AppCompatTextView tvFlxBarcodeDialogTittle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxBarcodeDialogTittle == null) {
        break missingId;
      }

      id = R.id.tv_flx_logo_rewards;
      AppCompatTextView tvFlxLogoRewards = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxLogoRewards == null) {
        break missingId;
      }

      id = R.id.tv_flx_tier;
      AppCompatTextView tvFlxTier = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxTier == null) {
        break missingId;
      }

      id = R.id.tv_flx_tier_revamp;
      AppCompatTextView tvFlxTierRevamp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxTierRevamp == null) {
        break missingId;
      }

      id = R.id.tv_member_label;
      AppCompatTextView tvMemberLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is cast rather than searched for,
      // so rootView must itself be a CoordinatorLayout.
      return new DialogLoyaltyCardRevampBinding((CoordinatorLayout) rootView, clDialogLoyalty,
          clDlcrTop, clFlxCardDetails, clFlxCardDetailsTittle, clLogoRevamp, clTierLogo,
          clTierLoyaltyRevamp, ivFlxBarcodeDialogCancel, ivFlxLogo, ivFlxRewardsLogo,
          ivLoyaltyBarcode, llFlxBarcode, tvCurrentTier, tvCurrentTierRevamp,
          tvFlxBarcodeDialogTittle, tvFlxLogoRewards, tvFlxTier, tvFlxTierRevamp, tvMemberLabel,
          tvUserName);
    }
    // Turns the numeric id into its package:type/entry name. For example, if only cl_dlcr_top is
    // absent, the first lookup passes and the second breaks with id = R.id.cl_dlcr_top, so the
    // message ends with its id/cl_dlcr_top name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException that carries the missing view's resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
