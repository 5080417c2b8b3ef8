/*
 * Binds the dialog_rewards_card layout's views to typed fields along the same path: inflate builds
 * the layout, then bind finds each required child by id and constructs the binding, or throws
 * naming the first id it could not find. clFlxRewardsCard is the exception to the lookups. It is
 * the root view itself, so getRoot() and clFlxRewardsCard return the same object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRewardsCardBinding implements ViewBinding {
  /**
   * Private handle on the root; the public clFlxRewardsCard field refers to this same
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnRedeemCodeApply;

  /**
   * bind sets this by casting the root instead of searching, because findChildViewById only looks
   * below the root.
   */
  @NonNull
  public final CoordinatorLayout clFlxRewardsCard;

  @NonNull
  public final ConstraintLayout clRewardBottomSheet;

  @NonNull
  public final AppCompatImageView ivFlxRewardsDialogBack;

  @NonNull
  public final AppCompatImageView ivFlxRewardsDialogCancel;

  @NonNull
  public final AppCompatImageView ivFlxRewardsDialogDrag;

  @NonNull
  public final AppCompatTextView tvFlxRewardsApplyCash;

  @NonNull
  public final AppCompatTextView tvFlxRewardsCashAmount;

  @NonNull
  public final AppCompatTextView tvFlxRewardsCouponTerms;

  @NonNull
  public final AppCompatTextView tvFlxRewardsDetailTitle;

  /**
   * Private; bind is the only caller and has checked every looked-up view for null before calling.
   */
  private DialogRewardsCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnRedeemCodeApply, @NonNull CoordinatorLayout clFlxRewardsCard,
      @NonNull ConstraintLayout clRewardBottomSheet,
      @NonNull AppCompatImageView ivFlxRewardsDialogBack,
      @NonNull AppCompatImageView ivFlxRewardsDialogCancel,
      @NonNull AppCompatImageView ivFlxRewardsDialogDrag,
      @NonNull AppCompatTextView tvFlxRewardsApplyCash,
      @NonNull AppCompatTextView tvFlxRewardsCashAmount,
      @NonNull AppCompatTextView tvFlxRewardsCouponTerms,
      @NonNull AppCompatTextView tvFlxRewardsDetailTitle) {
    this.rootView = rootView;
    this.btnRedeemCodeApply = btnRedeemCodeApply;
    this.clFlxRewardsCard = clFlxRewardsCard;
    this.clRewardBottomSheet = clRewardBottomSheet;
    this.ivFlxRewardsDialogBack = ivFlxRewardsDialogBack;
    this.ivFlxRewardsDialogCancel = ivFlxRewardsDialogCancel;
    this.ivFlxRewardsDialogDrag = ivFlxRewardsDialogDrag;
    this.tvFlxRewardsApplyCash = tvFlxRewardsApplyCash;
    this.tvFlxRewardsCashAmount = tvFlxRewardsCashAmount;
    this.tvFlxRewardsCouponTerms = tvFlxRewardsCouponTerms;
    this.tvFlxRewardsDetailTitle = tvFlxRewardsDetailTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container layout parameters and is left
   * unattached.
   */
  @NonNull
  public static DialogRewardsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters, with attachToRoot false, so it returns
   * the layout's own root. Attaching is a separate addView, which needs a non-null parent.
   */
  @NonNull
  public static DialogRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rewards_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the required lookups in order, starting with btn_redeem_code_apply. The first null result
   * breaks out of the block with id still set to that view's id.
   */
  @NonNull
  public static DialogRewardsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_redeem_code_apply;
      AppCompatButton btnRedeemCodeApply = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemCodeApply == null) {
        break missingId;
      }

      // Because this cast sits between lookups, a rootView that is not a CoordinatorLayout raises
      // ClassCastException after btn_redeem_code_apply has already been found.
      CoordinatorLayout clFlxRewardsCard = (CoordinatorLayout) rootView;

      id = R.id.cl_reward_bottom_sheet;
      ConstraintLayout clRewardBottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRewardBottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_flx_rewards_dialog_back;
      AppCompatImageView ivFlxRewardsDialogBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlxRewardsDialogBack == null) {
        break missingId;
      }

      id = R.id.iv_flx_rewards_dialog_cancel;
      AppCompatImageView ivFlxRewardsDialogCancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlxRewardsDialogCancel == null) {
        break missingId;
      }

      id = R.id.iv_flx_rewards_dialog_drag;
      AppCompatImageView ivFlxRewardsDialogDrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlxRewardsDialogDrag == null) {
        break missingId;
      }

      id = R.id.tv_flx_rewards_apply_cash;
      AppCompatTextView tvFlxRewardsApplyCash = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxRewardsApplyCash == null) {
        break missingId;
      }

      id = R.id.tv_flx_rewards_cash_amount;
      AppCompatTextView tvFlxRewardsCashAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxRewardsCashAmount == null) {
        break missingId;
      }

      id = R.id.tv_flx_rewards_coupon_terms;
      AppCompatTextView tvFlxRewardsCouponTerms = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxRewardsCouponTerms == null) {
        break missingId;
      }

      id = R.id.tv_flx_rewards_detail_title;
      AppCompatTextView tvFlxRewardsDetailTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxRewardsDetailTitle == null) {
        break missingId;
      }

      // The first and third arguments are the same rootView object, once as the private root and
      // once as clFlxRewardsCard.
      return new DialogRewardsCardBinding((CoordinatorLayout) rootView, btnRedeemCodeApply,
          clFlxRewardsCard, clRewardBottomSheet, ivFlxRewardsDialogBack, ivFlxRewardsDialogCancel,
          ivFlxRewardsDialogDrag, tvFlxRewardsApplyCash, tvFlxRewardsCashAmount,
          tvFlxRewardsCouponTerms, tvFlxRewardsDetailTitle);
    }
    // Converts the id of the failed lookup to its resource name. If, say, only
    // tv_flx_rewards_coupon_terms is missing, the seven lookups before it pass and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
