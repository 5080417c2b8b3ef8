/*
 * Holds typed references to the loyalty card layout: card containers, logo and barcode images,
 * barcode row, and texts for tier, rewards, member label, redeemable points and user name. inflate
 * creates the layout and hands its root to bind. bind looks up each child by id in a fixed order,
 * then either builds the binding through the private constructor or throws, naming the first
 * missing id. The root itself is exposed both through getRoot and as clFlxCard.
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
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLoyaltyCardBinding implements ViewBinding {
  /**
   * Same object as clFlxCard; kept private so callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view, which bind obtains by casting rather than by id.
   */
  @NonNull
  public final ConstraintLayout clFlxCard;

  @NonNull
  public final ConstraintLayout clFlxCardDetails;

  @NonNull
  public final ConstraintLayout clFlxTopCard;

  @NonNull
  public final AppCompatImageView ivFlxLogo;

  @NonNull
  public final AppCompatImageView ivLoyaltyBarcode;

  @NonNull
  public final LinearLayoutCompat llFlxBarcode;

  @NonNull
  public final AppCompatTextView tvCurrentTier;

  @NonNull
  public final AppCompatTextView tvFlxLogoRewards;

  @NonNull
  public final AppCompatTextView tvFlxTier;

  @NonNull
  public final AppCompatTextView tvMemberLabel;

  @NonNull
  public final AppCompatTextView tvRedeemableLabel;

  @NonNull
  public final AppCompatTextView tvRedeemableXpoints;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Assigns only; bind is the sole caller and passes views it has already checked for null.
   */
  private FragmentLoyaltyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlxCard, @NonNull ConstraintLayout clFlxCardDetails,
      @NonNull ConstraintLayout clFlxTopCard, @NonNull AppCompatImageView ivFlxLogo,
      @NonNull AppCompatImageView ivLoyaltyBarcode, @NonNull LinearLayoutCompat llFlxBarcode,
      @NonNull AppCompatTextView tvCurrentTier, @NonNull AppCompatTextView tvFlxLogoRewards,
      @NonNull AppCompatTextView tvFlxTier, @NonNull AppCompatTextView tvMemberLabel,
      @NonNull AppCompatTextView tvRedeemableLabel, @NonNull AppCompatTextView tvRedeemableXpoints,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.clFlxCard = clFlxCard;
    this.clFlxCardDetails = clFlxCardDetails;
    this.clFlxTopCard = clFlxTopCard;
    this.ivFlxLogo = ivFlxLogo;
    this.ivLoyaltyBarcode = ivLoyaltyBarcode;
    this.llFlxBarcode = llFlxBarcode;
    this.tvCurrentTier = tvCurrentTier;
    this.tvFlxLogoRewards = tvFlxLogoRewards;
    this.tvFlxTier = tvFlxTier;
    this.tvMemberLabel = tvMemberLabel;
    this.tvRedeemableLabel = tvRedeemableLabel;
    this.tvRedeemableXpoints = tvRedeemableXpoints;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root's XML layout params unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent. The optional
    // attach below calls addView on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws while root stays in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyCardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is cast directly; a root that
      // is not a ConstraintLayout throws ClassCastException before any missing-view check.
      ConstraintLayout clFlxCard = (ConstraintLayout) rootView;

      // Storing id before each lookup leaves the failing one in id on break, and checks stop at
      // the first missing view in this order.
      id = R.id.cl_flx_card_details;
      // If the view under this id is of another class, the implied cast throws ClassCastException
      // rather than returning null.
      ConstraintLayout clFlxCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (clFlxCardDetails == null) {
        break missingId;
      }

      id = R.id.cl_flx_top_card;
      ConstraintLayout clFlxTopCard = ViewBindings.findChildViewById(rootView, id);
      if (clFlxTopCard == null) {
        break missingId;
      }

      id = R.id.iv_flx_logo;
      AppCompatImageView ivFlxLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxLogo == null) {
        break missingId;
      }

      id = R.id.iv_loyalty_barcode;
      AppCompatImageView ivLoyaltyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyBarcode == null) {
        break missingId;
      }

      id = R.id.ll_flx_barcode;
      LinearLayoutCompat llFlxBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llFlxBarcode == null) {
        break missingId;
      }

      id = R.id.tv_current_tier;
      AppCompatTextView tvCurrentTier = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTier == null) {
        break missingId;
      }

      id = R.id.tv_flx_logo_rewards;
      AppCompatTextView tvFlxLogoRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxLogoRewards == null) {
        break missingId;
      }

      id = R.id.tv_flx_tier;
      AppCompatTextView tvFlxTier = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxTier == null) {
        break missingId;
      }

      id = R.id.tv_member_label;
      AppCompatTextView tvMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLabel == null) {
        break missingId;
      }

      id = R.id.tv_redeemable_label;
      AppCompatTextView tvRedeemableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemableLabel == null) {
        break missingId;
      }

      id = R.id.tv_redeemable_xpoints;
      AppCompatTextView tvRedeemableXpoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemableXpoints == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView is passed as both the private root
      // and clFlxCard.
      return new FragmentLoyaltyCardBinding((ConstraintLayout) rootView, clFlxCard, clFlxCardDetails,
          clFlxTopCard, ivFlxLogo, ivLoyaltyBarcode, llFlxBarcode, tvCurrentTier, tvFlxLogoRewards,
          tvFlxTier, tvMemberLabel, tvRedeemableLabel, tvRedeemableXpoints, tvUserName);
    }
    // Converts the numeric id to its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload see this exception too, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
