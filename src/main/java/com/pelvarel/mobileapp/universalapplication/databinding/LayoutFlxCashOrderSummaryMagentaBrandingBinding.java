/*
 * Binds the tree inflated from layout_flx_cash_order_summary_magenta_branding. Its root
 * ConstraintLayout is exposed both through getRoot and as clFlxCashOrderSummaryMagentaContainer,
 * alongside a button, three nested ConstraintLayouts, a logo image and three texts. The two
 * inflate overloads produce the root and defer to bind. bind finds eight descendants by ID in
 * order and builds the holder only if none is missing; otherwise it throws a NullPointerException
 * naming the first missing ID. layoutFlxBenefits is typed as a plain ConstraintLayout, so views
 * inside it must be reached from that layout rather than from this object.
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
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFlxCashOrderSummaryMagentaBrandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFlxAccount;

  @NonNull
  public final ConstraintLayout clFlxCashHeader;

  /**
   * Alias of rootView, obtained by casting the root, since the ID lookups search only below it.
   */
  @NonNull
  public final ConstraintLayout clFlxCashOrderSummaryMagentaContainer;

  @NonNull
  public final ConstraintLayout clMagentaBrandingFlxCashGrid;

  @NonNull
  public final AppCompatImageView ivFlxRewardsLogo;

  /**
   * Found under the ID layout_flx_benefits and bound as a ConstraintLayout. This class holds no
   * references to views inside it.
   */
  @NonNull
  public final ConstraintLayout layoutFlxBenefits;

  @NonNull
  public final AppCompatTextView tvFlxCashAvailablePoints;

  @NonNull
  public final AppCompatTextView tvFlxCashOrderSummaryDeposited;

  @NonNull
  public final AppCompatTextView tvFlxRewardsMessage;

  /**
   * Private and called only from bind once all eight lookups have succeeded, so no field is null.
   */
  private LayoutFlxCashOrderSummaryMagentaBrandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFlxAccount, @NonNull ConstraintLayout clFlxCashHeader,
      @NonNull ConstraintLayout clFlxCashOrderSummaryMagentaContainer,
      @NonNull ConstraintLayout clMagentaBrandingFlxCashGrid,
      @NonNull AppCompatImageView ivFlxRewardsLogo, @NonNull ConstraintLayout layoutFlxBenefits,
      @NonNull AppCompatTextView tvFlxCashAvailablePoints,
      @NonNull AppCompatTextView tvFlxCashOrderSummaryDeposited,
      @NonNull AppCompatTextView tvFlxRewardsMessage) {
    this.rootView = rootView;
    this.btnFlxAccount = btnFlxAccount;
    this.clFlxCashHeader = clFlxCashHeader;
    this.clFlxCashOrderSummaryMagentaContainer = clFlxCashOrderSummaryMagentaContainer;
    this.clMagentaBrandingFlxCashGrid = clMagentaBrandingFlxCashGrid;
    this.ivFlxRewardsLogo = ivFlxRewardsLogo;
    this.layoutFlxBenefits = layoutFlxBenefits;
    this.tvFlxCashAvailablePoints = tvFlxCashAvailablePoints;
    this.tvFlxCashOrderSummaryDeposited = tvFlxCashOrderSummaryDeposited;
    this.tvFlxRewardsMessage = tvFlxRewardsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlxCashOrderSummaryMagentaBrandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlxCashOrderSummaryMagentaBrandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than the parent.
    // attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_flx_cash_order_summary_magenta_branding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlxCashOrderSummaryMagentaBrandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so its ID is reported whenever it is missing, even if later
      // views are missing too.
      id = R.id.btn_flx_account;
      AppCompatButton btnFlxAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnFlxAccount == null) {
        break missingId;
      }

      id = R.id.cl_flx_cash_header;
      ConstraintLayout clFlxCashHeader = ViewBindings.findChildViewById(rootView, id);
      if (clFlxCashHeader == null) {
        break missingId;
      }

      // The cast comes after two lookups. A wrongly typed root therefore throws ClassCastException
      // only if btn_flx_account and cl_flx_cash_header were both found.
      ConstraintLayout clFlxCashOrderSummaryMagentaContainer = (ConstraintLayout) rootView;

      id = R.id.cl_magenta_branding_flx_cash_grid;
      ConstraintLayout clMagentaBrandingFlxCashGrid = ViewBindings.findChildViewById(rootView, id);
      if (clMagentaBrandingFlxCashGrid == null) {
        break missingId;
      }

      id = R.id.iv_flx_rewards_logo;
      AppCompatImageView ivFlxRewardsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxRewardsLogo == null) {
        break missingId;
      }

      // If the benefits section is absent, binding fails here even when the three later texts
      // exist, because lookups stop at the first null.
      id = R.id.layout_flx_benefits;
      ConstraintLayout layoutFlxBenefits = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlxBenefits == null) {
        break missingId;
      }

      id = R.id.tv_flx_cash_available_points;
      AppCompatTextView tvFlxCashAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCashAvailablePoints == null) {
        break missingId;
      }

      id = R.id.tv_flx_cash_order_summary_deposited;
      AppCompatTextView tvFlxCashOrderSummaryDeposited = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCashOrderSummaryDeposited == null) {
        break missingId;
      }

      id = R.id.tv_flx_rewards_message;
      AppCompatTextView tvFlxRewardsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxRewardsMessage == null) {
        break missingId;
      }

      return new LayoutFlxCashOrderSummaryMagentaBrandingBinding(
          (ConstraintLayout) rootView, btnFlxAccount, clFlxCashHeader,
          clFlxCashOrderSummaryMagentaContainer, clMagentaBrandingFlxCashGrid, ivFlxRewardsLogo,
          layoutFlxBenefits, tvFlxCashAvailablePoints, tvFlxCashOrderSummaryDeposited,
          tvFlxRewardsMessage);
    }
    // Only a break reaches this line, so id names the first view, in lookup order, that was not
    // found. getResourceName turns it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
