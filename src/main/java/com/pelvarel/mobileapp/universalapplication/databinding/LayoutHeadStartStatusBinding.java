/*
 * Binds the layout_head_start_status view tree to typed, non-null fields: the root
 * ConstraintLayout and eleven descendants. inflate produces the tree and hands its root to bind.
 * bind resolves each descendant by id, one after another, and builds the object only if all of
 * them exist. The root appears both as the private rootView behind getRoot and as the public
 * clHeadStartTiles. A missing view makes bind throw a NullPointerException carrying that view's
 * resource name.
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
 * Instances come only from bind through the private constructor, so holding one guarantees every
 * field below is non-null.
 */
public final class LayoutHeadStartStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same reference as clHeadStartTiles.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadStartFlxMemberTile;

  @NonNull
  public final ConstraintLayout clHeadStartFlxNonMemberTile;

  /**
   * Filled with the root view itself, not with a child found by id.
   */
  @NonNull
  public final ConstraintLayout clHeadStartTiles;

  @NonNull
  public final MaterialCardView cvFlxMemberStatus;

  @NonNull
  public final MaterialCardView cvFlxNonMemberStatus;

  @NonNull
  public final AppCompatImageView flxCallOutImageView;

  @NonNull
  public final AppCompatImageView flxNonMemberCallOutImageView;

  @NonNull
  public final AppCompatTextView tvFlxMemberAddedHeadStarts;

  @NonNull
  public final AppCompatTextView tvFlxMemberStatus;

  @NonNull
  public final AppCompatTextView tvFlxMemberTierXpoints;

  @NonNull
  public final AppCompatTextView tvFlxNonMember;

  @NonNull
  public final AppCompatTextView tvFlxNonMemberStatus;

  /**
   * Plain field assignment. Validation has already been done by bind.
   */
  private LayoutHeadStartStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeadStartFlxMemberTile,
      @NonNull ConstraintLayout clHeadStartFlxNonMemberTile,
      @NonNull ConstraintLayout clHeadStartTiles, @NonNull MaterialCardView cvFlxMemberStatus,
      @NonNull MaterialCardView cvFlxNonMemberStatus,
      @NonNull AppCompatImageView flxCallOutImageView,
      @NonNull AppCompatImageView flxNonMemberCallOutImageView,
      @NonNull AppCompatTextView tvFlxMemberAddedHeadStarts,
      @NonNull AppCompatTextView tvFlxMemberStatus,
      @NonNull AppCompatTextView tvFlxMemberTierXpoints, @NonNull AppCompatTextView tvFlxNonMember,
      @NonNull AppCompatTextView tvFlxNonMemberStatus) {
    this.rootView = rootView;
    this.clHeadStartFlxMemberTile = clHeadStartFlxMemberTile;
    this.clHeadStartFlxNonMemberTile = clHeadStartFlxNonMemberTile;
    this.clHeadStartTiles = clHeadStartTiles;
    this.cvFlxMemberStatus = cvFlxMemberStatus;
    this.cvFlxNonMemberStatus = cvFlxNonMemberStatus;
    this.flxCallOutImageView = flxCallOutImageView;
    this.flxNonMemberCallOutImageView = flxNonMemberCallOutImageView;
    this.tvFlxMemberAddedHeadStarts = tvFlxMemberAddedHeadStarts;
    this.tvFlxMemberStatus = tvFlxMemberStatus;
    this.tvFlxMemberTierXpoints = tvFlxMemberTierXpoints;
    this.tvFlxNonMember = tvFlxNonMember;
    this.tvFlxNonMemberStatus = tvFlxNonMemberStatus;
  }

  /**
   * Gives the top of the tree, which the caller attaches to a container or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The result is detached, and any layout parameters declared on
   * the root are not applied.
   */
  @NonNull
  public static LayoutHeadStartStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false always returns the layout's own root, which bind requires.
   * The optional addView afterwards performs the attach the caller asked for.
   */
  @NonNull
  public static LayoutHeadStartStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_start_status, parent, false);
    // Passing true together with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree of this layout inflated by other code. It never returns
   * a partially filled binding.
   */
  @NonNull
  public static LayoutHeadStartStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each id assignment comes before its lookup, so when a break jumps out, id names the view
    // that was not found.
    missingId: {
      // Lookups search only beneath rootView. A view of an unexpected class fails its cast with
      // ClassCastException rather than being reported as missing.
      id = R.id.cl_head_start_flx_member_tile;
      ConstraintLayout clHeadStartFlxMemberTile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeadStartFlxMemberTile == null) {
        break missingId;
      }

      id = R.id.cl_head_start_flx_non_member_tile;
      ConstraintLayout clHeadStartFlxNonMemberTile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeadStartFlxNonMemberTile == null) {
        break missingId;
      }

      // No lookup is needed here because the root is the tiles container. The cast throws
      // ClassCastException if the root is some other view class.
      ConstraintLayout clHeadStartTiles = (ConstraintLayout) rootView;

      id = R.id.cv_flx_member_status;
      MaterialCardView cvFlxMemberStatus = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFlxMemberStatus == null) {
        break missingId;
      }

      id = R.id.cv_flx_non_member_status;
      MaterialCardView cvFlxNonMemberStatus = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFlxNonMemberStatus == null) {
        break missingId;
      }

      id = R.id.flx_call_out_image_view;
      AppCompatImageView flxCallOutImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flxCallOutImageView == null) {
        break missingId;
      }

      id = R.id.flx_non_member_call_out_image_view;
      AppCompatImageView flxNonMemberCallOutImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flxNonMemberCallOutImageView == null) {
        break missingId;
      }

      id = R.id.tv_flx_member_added_head_starts;
      AppCompatTextView tvFlxMemberAddedHeadStarts = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxMemberAddedHeadStarts == null) {
        break missingId;
      }

      id = R.id.tv_flx_member_status;
      AppCompatTextView tvFlxMemberStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxMemberStatus == null) {
        break missingId;
      }

      // For example, if the eight lookups before this one succeed and tv_flx_member_tier_xpoints
      // is absent, id stays at R.id.tv_flx_member_tier_xpoints. The two later lookups are skipped,
      // and that name is reported.
      id = R.id.tv_flx_member_tier_xpoints;
      AppCompatTextView tvFlxMemberTierXpoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxMemberTierXpoints == null) {
        break missingId;
      }

      id = R.id.tv_flx_non_member;
      AppCompatTextView tvFlxNonMember = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxNonMember == null) {
        break missingId;
      }

      id = R.id.tv_flx_non_member_status;
      AppCompatTextView tvFlxNonMemberStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxNonMemberStatus == null) {
        break missingId;
      }

      // Runs only after all eleven descendants are found. rootView is passed both as the root and
      // as clHeadStartTiles.
      return new LayoutHeadStartStatusBinding((ConstraintLayout) rootView,
          clHeadStartFlxMemberTile, clHeadStartFlxNonMemberTile, clHeadStartTiles,
          cvFlxMemberStatus, cvFlxNonMemberStatus, flxCallOutImageView,
          flxNonMemberCallOutImageView, tvFlxMemberAddedHeadStarts, tvFlxMemberStatus,
          tvFlxMemberTierXpoints, tvFlxNonMember, tvFlxNonMemberStatus);
    }
    // getResourceName converts the stored numeric id into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
