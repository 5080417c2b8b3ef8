/*
 * Holds typed references into the cl_flx_cash_redemption_page layout. inflate builds the view tree
 * and passes its root to bind, which looks up four required children by id and hands them to the
 * private constructor. The root is exposed twice, through getRoot() and as clFlxRewardsContainer,
 * and both are the same ConstraintLayout instance. bind either returns a binding with every field
 * set or throws a NullPointerException naming the first id it could not find.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ClFlxCashRedemptionPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFlxRewardsContainer;

  @NonNull
  public final ConstraintLayout clFlxRewardsGrid;

  @NonNull
  public final RecyclerView rvFlxRewards;

  @NonNull
  public final AppCompatTextView tvFlxRewardRedeemPoints;

  @NonNull
  public final AppCompatTextView tvFlxYouHavePoints;

  private ClFlxCashRedemptionPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlxRewardsContainer,
      @NonNull ConstraintLayout clFlxRewardsGrid, @NonNull RecyclerView rvFlxRewards,
      @NonNull AppCompatTextView tvFlxRewardRedeemPoints,
      @NonNull AppCompatTextView tvFlxYouHavePoints) {
    this.rootView = rootView;
    this.clFlxRewardsContainer = clFlxRewardsContainer;
    this.clFlxRewardsGrid = clFlxRewardsGrid;
    this.rvFlxRewards = rvFlxRewards;
    this.tvFlxRewardRedeemPoints = tvFlxRewardRedeemPoints;
    this.tvFlxYouHavePoints = tvFlxYouHavePoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClFlxCashRedemptionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClFlxCashRedemptionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it.
    // attachToRoot stays false, so the call returns the layout's own root, which bind expects,
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.cl_flx_cash_redemption_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClFlxCashRedemptionPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so no lookup is done. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is checked.
      ConstraintLayout clFlxRewardsContainer = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found. For example, if rv_flx_rewards is absent, the message ends in id/rv_flx_rewards and
      // the two text views are never looked up.
      id = R.id.cl_flx_rewards_grid;
      ConstraintLayout clFlxRewardsGrid = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFlxRewardsGrid == null) {
        break missingId;
      }

      id = R.id.rv_flx_rewards;
      RecyclerView rvFlxRewards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFlxRewards == null) {
        break missingId;
      }

      id = R.id.tv_flx_reward_redeem_points;
      AppCompatTextView tvFlxRewardRedeemPoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxRewardRedeemPoints == null) {
        break missingId;
      }

      id = R.id.tv_flx_you_have_points;
      AppCompatTextView tvFlxYouHavePoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxYouHavePoints == null) {
        break missingId;
      }

      return new ClFlxCashRedemptionPageBinding((ConstraintLayout) rootView,
          clFlxRewardsContainer, clFlxRewardsGrid, rvFlxRewards, tvFlxRewardRedeemPoints,
          tvFlxYouHavePoints);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
