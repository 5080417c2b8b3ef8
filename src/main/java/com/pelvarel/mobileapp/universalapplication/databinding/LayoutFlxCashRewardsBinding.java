/*
 * Gives typed access to the views of the layout_flx_cash_rewards layout. inflate inflates that
 * layout and passes its root to bind. bind looks up each required child by id and builds one
 * instance whose final fields hold the root and nine views. A caller may instead pass an
 * already-inflated root straight to bind. Either way, one missing child makes the whole binding
 * fail with a NullPointerException naming that id, so no field is null once an instance exists.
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

public final class LayoutFlxCashRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentSectionReward;

  /**
   * Holds the root view itself, not a child. bind casts rootView into this field, so it and
   * getRoot() return the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout clFxlMembershipRewards;

  @NonNull
  public final ConstraintLayout clTopSection;

  @NonNull
  public final AppCompatImageView ivFlxArrowRight;

  @NonNull
  public final AppCompatImageView ivFlxCashEuroLogo;

  @NonNull
  public final AppCompatImageView ivFlxMembershipLogoVertical;

  @NonNull
  public final AppCompatTextView tvFlxCashRewards;

  @NonNull
  public final AppCompatTextView tvFlxEnoughPoints;

  @NonNull
  public final AppCompatTextView tvFlxRedeemCash;

  private LayoutFlxCashRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentSectionReward, @NonNull ConstraintLayout clFxlMembershipRewards,
      @NonNull ConstraintLayout clTopSection, @NonNull AppCompatImageView ivFlxArrowRight,
      @NonNull AppCompatImageView ivFlxCashEuroLogo, @NonNull AppCompatImageView ivFlxMembershipLogoVertical,
      @NonNull AppCompatTextView tvFlxCashRewards, @NonNull AppCompatTextView tvFlxEnoughPoints,
      @NonNull AppCompatTextView tvFlxRedeemCash) {
    this.rootView = rootView;
    this.clContentSectionReward = clContentSectionReward;
    this.clFxlMembershipRewards = clFxlMembershipRewards;
    this.clTopSection = clTopSection;
    this.ivFlxArrowRight = ivFlxArrowRight;
    this.ivFlxCashEuroLogo = ivFlxCashEuroLogo;
    this.ivFlxMembershipLogoVertical = ivFlxMembershipLogoVertical;
    this.tvFlxCashRewards = tvFlxCashRewards;
    this.tvFlxEnoughPoints = tvFlxEnoughPoints;
    this.tvFlxRedeemCash = tvFlxRedeemCash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
    // constraint-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutFlxCashRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. LayoutInflater then has no container to build LayoutParams from the
    // root's layout attributes; use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlxCashRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes become LayoutParams for it, but
    // attachToRoot is always false. Attaching happens separately below, so this call returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_flx_cash_rewards, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlxCashRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each failed lookup breaks out to the throw after it with id still holding the
    // id that was not found, and only a complete set of views reaches the return.
    missingId: {
      id = R.id.cl_content_section_reward;
      // findChildViewById searches below rootView and yields null when no view has the id. Its
      // generic result is cast to the declared type, so a view of another class raises
      // ClassCastException.
      ConstraintLayout clContentSectionReward = ViewBindings.findChildViewById(rootView, id);
      if (clContentSectionReward == null) {
        break missingId;
      }

      // The root is stored under this name without any lookup, and rootView must be a
      // ConstraintLayout or this cast throws.
      ConstraintLayout clFxlMembershipRewards = (ConstraintLayout) rootView;

      id = R.id.cl_topSection;
      ConstraintLayout clTopSection = ViewBindings.findChildViewById(rootView, id);
      if (clTopSection == null) {
        break missingId;
      }

      id = R.id.iv_flx_arrow_right;
      AppCompatImageView ivFlxArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_flx_cash_euro_logo;
      AppCompatImageView ivFlxCashEuroLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxCashEuroLogo == null) {
        break missingId;
      }

      id = R.id.iv_flx_membership_logo_vertical;
      AppCompatImageView ivFlxMembershipLogoVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxMembershipLogoVertical == null) {
        break missingId;
      }

      id = R.id.tv_flx_cash_rewards;
      AppCompatTextView tvFlxCashRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCashRewards == null) {
        break missingId;
      }

      id = R.id.tv_flx_enough_points;
      AppCompatTextView tvFlxEnoughPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxEnoughPoints == null) {
        break missingId;
      }

      id = R.id.tv_flx_redeem_cash;
      AppCompatTextView tvFlxRedeemCash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxRedeemCash == null) {
        break missingId;
      }

      return new LayoutFlxCashRewardsBinding((ConstraintLayout) rootView, clContentSectionReward,
          clFxlMembershipRewards, clTopSection, ivFlxArrowRight, ivFlxCashEuroLogo,
          ivFlxMembershipLogoVertical, tvFlxCashRewards, tvFlxEnoughPoints, tvFlxRedeemCash);
    }
    // Example: if tv_flx_enough_points is absent, the block is left with id =
    // R.id.tv_flx_enough_points. The resource name then has the form
    // package:id/tv_flx_enough_points and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
