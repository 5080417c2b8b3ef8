/*
 * Exposes the views of the item_flx_cash_rewards layout as typed final fields: the
 * ConstraintLayout root, a plain View divider, two images and two texts. inflate creates the view
 * tree, adds it to a parent if asked, and passes it to bind. bind collects each child by id in a
 * fixed order. A complete set goes to the private constructor, while any absent child stops
 * collection and raises a NullPointerException carrying that child's resource name. Fields are
 * assigned once and are never changed afterwards.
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

public final class ItemFlxCashRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, reached by a cast in bind instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout clFlxCashRewardsItem;

  /**
   * Typed only as View, so bind needs no cast and any view class carrying the divider id is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivFlxEuroCashLogo;

  @NonNull
  public final AppCompatImageView ivFlxRightArrow;

  @NonNull
  public final AppCompatTextView tvFlxRewardXpoints;

  @NonNull
  public final AppCompatTextView tvFlxSaveCash;

  private ItemFlxCashRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlxCashRewardsItem, @NonNull View divider,
      @NonNull AppCompatImageView ivFlxEuroCashLogo, @NonNull AppCompatImageView ivFlxRightArrow,
      @NonNull AppCompatTextView tvFlxRewardXpoints, @NonNull AppCompatTextView tvFlxSaveCash) {
    this.rootView = rootView;
    this.clFlxCashRewardsItem = clFlxCashRewardsItem;
    this.divider = divider;
    this.ivFlxEuroCashLogo = ivFlxEuroCashLogo;
    this.ivFlxRightArrow = ivFlxRightArrow;
    this.tvFlxRewardXpoints = tvFlxRewardXpoints;
    this.tvFlxSaveCash = tvFlxSaveCash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlxCashRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlxCashRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flx_cash_rewards, parent, false);
    // Adding the view here, instead of letting the inflater attach it, keeps the inflated layout
    // root as the view passed to bind; an inflater that attaches returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlxCashRewardsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can be reported
    // after it.
    int id;
    missingId: {
      ConstraintLayout clFlxCashRewardsItem = (ConstraintLayout) rootView;

      id = R.id.divider;
      // Unlike the typed children below, there is no cast here; only a null result ends the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_flx_euro_cash_logo;
      AppCompatImageView ivFlxEuroCashLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlxEuroCashLogo == null) {
        break missingId;
      }

      id = R.id.iv_flx_right_arrow;
      AppCompatImageView ivFlxRightArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlxRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_flx_reward_xpoints;
      AppCompatTextView tvFlxRewardXpoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxRewardXpoints == null) {
        break missingId;
      }

      id = R.id.tv_flx_save_cash;
      AppCompatTextView tvFlxSaveCash = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxSaveCash == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as clFlxCashRewardsItem.
      return new ItemFlxCashRewardsBinding((ConstraintLayout) rootView, clFlxCashRewardsItem,
          divider, ivFlxEuroCashLogo, ivFlxRightArrow, tvFlxRewardXpoints, tvFlxSaveCash);
    }
    // Reached only by a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
