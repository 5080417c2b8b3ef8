/*
 * Binds the layout_head_start_redeem view tree to a single object with typed, non-null fields: the
 * root ConstraintLayout and fifteen of its descendants. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each descendant by id in a fixed order and calls the
 * private constructor only when every lookup succeeds. The root is held twice: privately as
 * rootView for getRoot, and publicly as clHeadStartTiles. Both hold the same object. If any view
 * is missing, bind throws a NullPointerException that names the missing id.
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
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so callers can only get an instance through bind. By then every
 * field has already been checked for null.
 */
public final class LayoutHeadStartRedeemBinding implements ViewBinding {
  /**
   * This is the same object as clHeadStartTiles. It stays private and is exposed through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadStartFlxMemberTile;

  @NonNull
  public final ConstraintLayout clHeadStartRedeemFlxNonMemberTile;

  /**
   * bind does not look this up by id. It assigns the root view itself here, so this field and
   * getRoot return the same instance.
   */
  @NonNull
  public final ConstraintLayout clHeadStartTiles;

  @NonNull
  public final MaterialCardView cvFlxRedeemMember;

  @NonNull
  public final MaterialCardView cvFlxRedeemNonMember;

  @NonNull
  public final AppCompatImageView flxHeadStartMemberRedeeemCheckMark;

  @NonNull
  public final AppCompatImageView flxHeadStartNonMemberRedeeemCheckMark;

  @NonNull
  public final AppCompatImageView flxMemberRedeemCallOutImageView;

  @NonNull
  public final AppCompatImageView flxNonMemberRedeemCallOutImageView;

  @NonNull
  public final AppCompatTextView tvFlxMemberAddedHeadStartsForRedeemedPoints;

  @NonNull
  public final AppCompatTextView tvFlxMemberEachTier;

  @NonNull
  public final AppCompatTextView tvFlxMemberRedeemHeader;

  @NonNull
  public final AppCompatTextView tvFlxMemberTierXpoints;

  @NonNull
  public final AppCompatTextView tvFlxNonMemberRedeemHeader;

  @NonNull
  public final AppCompatTextView tvFlxNonMemberRedeemMessage;

  @NonNull
  public final AppCompatTextView tvFlxNonMemberRedeemPointBalance;

  /**
   * The constructor only stores the references it receives. All checks for missing views happen in
   * bind before it is called.
   */
  private LayoutHeadStartRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeadStartFlxMemberTile,
      @NonNull ConstraintLayout clHeadStartRedeemFlxNonMemberTile,
      @NonNull ConstraintLayout clHeadStartTiles, @NonNull MaterialCardView cvFlxRedeemMember,
      @NonNull MaterialCardView cvFlxRedeemNonMember,
      @NonNull AppCompatImageView flxHeadStartMemberRedeeemCheckMark,
      @NonNull AppCompatImageView flxHeadStartNonMemberRedeeemCheckMark,
      @NonNull AppCompatImageView flxMemberRedeemCallOutImageView,
      @NonNull AppCompatImageView flxNonMemberRedeemCallOutImageView,
      @NonNull AppCompatTextView tvFlxMemberAddedHeadStartsForRedeemedPoints,
      @NonNull AppCompatTextView tvFlxMemberEachTier,
      @NonNull AppCompatTextView tvFlxMemberRedeemHeader,
      @NonNull AppCompatTextView tvFlxMemberTierXpoints,
      @NonNull AppCompatTextView tvFlxNonMemberRedeemHeader,
      @NonNull AppCompatTextView tvFlxNonMemberRedeemMessage,
      @NonNull AppCompatTextView tvFlxNonMemberRedeemPointBalance) {
    this.rootView = rootView;
    this.clHeadStartFlxMemberTile = clHeadStartFlxMemberTile;
    this.clHeadStartRedeemFlxNonMemberTile = clHeadStartRedeemFlxNonMemberTile;
    this.clHeadStartTiles = clHeadStartTiles;
    this.cvFlxRedeemMember = cvFlxRedeemMember;
    this.cvFlxRedeemNonMember = cvFlxRedeemNonMember;
    this.flxHeadStartMemberRedeeemCheckMark = flxHeadStartMemberRedeeemCheckMark;
    this.flxHeadStartNonMemberRedeeemCheckMark = flxHeadStartNonMemberRedeeemCheckMark;
    this.flxMemberRedeemCallOutImageView = flxMemberRedeemCallOutImageView;
    this.flxNonMemberRedeemCallOutImageView = flxNonMemberRedeemCallOutImageView;
    this.tvFlxMemberAddedHeadStartsForRedeemedPoints = tvFlxMemberAddedHeadStartsForRedeemedPoints;
    this.tvFlxMemberEachTier = tvFlxMemberEachTier;
    this.tvFlxMemberRedeemHeader = tvFlxMemberRedeemHeader;
    this.tvFlxMemberTierXpoints = tvFlxMemberTierXpoints;
    this.tvFlxNonMemberRedeemHeader = tvFlxNonMemberRedeemHeader;
    this.tvFlxNonMemberRedeemMessage = tvFlxNonMemberRedeemMessage;
    this.tvFlxNonMemberRedeemPointBalance = tvFlxNonMemberRedeemPointBalance;
  }

  /**
   * Returns the top view of the inflated tree, which is the view the caller adds to a container or
   * shows on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root therefore gets no layout parameters from a container and
   * stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static LayoutHeadStartRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation, because attachToRoot
   * is passed as false. Attaching happens separately below, so the view that inflate returns is
   * the layout's own root and not the parent, which is what bind needs.
   */
  @NonNull
  public static LayoutHeadStartRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_start_redeem, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. It either returns a complete binding or throws; it
   * never returns a partial one.
   */
  @NonNull
  public static LayoutHeadStartRedeemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the id of the lookup just attempted, which lets the code after the block
    // name it. The label name is reused below as an ordinary String local.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first one in this
      // order is reported.
      id = R.id.cl_head_start_flx_member_tile;
      // findChildViewById searches below rootView, not the root itself. If a view exists under
      // this id but has the wrong class, this cast throws ClassCastException instead of taking the
      // null path.
      ConstraintLayout clHeadStartFlxMemberTile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeadStartFlxMemberTile == null) {
        break missingId;
      }

      id = R.id.cl_head_start_redeem_flx_non_member_tile;
      ConstraintLayout clHeadStartRedeemFlxNonMemberTile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeadStartRedeemFlxNonMemberTile == null) {
        break missingId;
      }

      // The root also serves as the tiles container. This cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout. No id is set because the root needs no
      // lookup.
      ConstraintLayout clHeadStartTiles = (ConstraintLayout) rootView;

      id = R.id.cv_flx_redeem_member;
      MaterialCardView cvFlxRedeemMember = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFlxRedeemMember == null) {
        break missingId;
      }

      id = R.id.cv_flx_redeem_non_member;
      MaterialCardView cvFlxRedeemNonMember = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFlxRedeemNonMember == null) {
        break missingId;
      }

      id = R.id.flx_head_start_member_redeeem_check_mark;
      AppCompatImageView flxHeadStartMemberRedeeemCheckMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flxHeadStartMemberRedeeemCheckMark == null) {
        break missingId;
      }

      id = R.id.flx_head_start_non_member_redeeem_check_mark;
      AppCompatImageView flxHeadStartNonMemberRedeeemCheckMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flxHeadStartNonMemberRedeeemCheckMark == null) {
        break missingId;
      }

      id = R.id.flx_member_redeem_call_out_image_view;
      AppCompatImageView flxMemberRedeemCallOutImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flxMemberRedeemCallOutImageView == null) {
        break missingId;
      }

      id = R.id.flx_non_member_redeem_call_out_image_view;
      AppCompatImageView flxNonMemberRedeemCallOutImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flxNonMemberRedeemCallOutImageView == null) {
        break missingId;
      }

      id = R.id.tv_flx_member_added_head_starts_for_redeemed_points;
      AppCompatTextView tvFlxMemberAddedHeadStartsForRedeemedPoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxMemberAddedHeadStartsForRedeemedPoints == null) {
        break missingId;
      }

      // For example, suppose every view above is found but tv_flx_member_each_tier is absent. Then
      // id is left at R.id.tv_flx_member_each_tier, the break skips the five lookups that follow,
      // and the message ends with something like package:id/tv_flx_member_each_tier.
      id = R.id.tv_flx_member_each_tier;
      AppCompatTextView tvFlxMemberEachTier = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxMemberEachTier == null) {
        break missingId;
      }

      id = R.id.tv_flx_member_redeem_header;
      AppCompatTextView tvFlxMemberRedeemHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxMemberRedeemHeader == null) {
        break missingId;
      }

      id = R.id.tv_flx_member_tier_xpoints;
      AppCompatTextView tvFlxMemberTierXpoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxMemberTierXpoints == null) {
        break missingId;
      }

      id = R.id.tv_flx_non_member_redeem_header;
      AppCompatTextView tvFlxNonMemberRedeemHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxNonMemberRedeemHeader == null) {
        break missingId;
      }

      id = R.id.tv_flx_non_member_redeem_message;
      AppCompatTextView tvFlxNonMemberRedeemMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxNonMemberRedeemMessage == null) {
        break missingId;
      }

      id = R.id.tv_flx_non_member_redeem_point_balance;
      AppCompatTextView tvFlxNonMemberRedeemPointBalance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxNonMemberRedeemPointBalance == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root is passed twice, once as rootView
      // and once as clHeadStartTiles.
      return new LayoutHeadStartRedeemBinding((ConstraintLayout) rootView,
          clHeadStartFlxMemberTile, clHeadStartRedeemFlxNonMemberTile, clHeadStartTiles,
          cvFlxRedeemMember, cvFlxRedeemNonMember, flxHeadStartMemberRedeeemCheckMark,
          flxHeadStartNonMemberRedeeemCheckMark, flxMemberRedeemCallOutImageView,
          flxNonMemberRedeemCallOutImageView, tvFlxMemberAddedHeadStartsForRedeemedPoints,
          tvFlxMemberEachTier, tvFlxMemberRedeemHeader, tvFlxMemberTierXpoints,
          tvFlxNonMemberRedeemHeader, tvFlxNonMemberRedeemMessage,
          tvFlxNonMemberRedeemPointBalance);
    }
    // getResourceName turns the numeric id into its package:type/entry name. An id these resources
    // do not know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so the @NonNull return type holds on every
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
