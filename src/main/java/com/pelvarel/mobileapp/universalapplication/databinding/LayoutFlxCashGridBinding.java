/*
 * Binds the tree inflated from layout_flx_cash_grid. It keeps typed references to the root
 * container and to eight descendants, including a RecyclerView, an error text, and texts for
 * available and redeemable points. inflate produces the root and passes it to bind. bind resolves
 * each child by ID in order and returns a new holder only if all eight exist; otherwise it throws
 * a NullPointerException naming the first absent ID. The root is stored twice, as rootView for
 * getRoot and as clFlxCashContainer.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFlxCashGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView. bind obtains it by casting the root, not through an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clFlxCashContainer;

  @NonNull
  public final ConstraintLayout clFlxCashGrid;

  @NonNull
  public final ConstraintLayout clFlxCashTitle;

  @NonNull
  public final AppCompatImageView ivFlxCashLogo;

  @NonNull
  public final RecyclerView rvFlxCashRewards;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvFlxCashAvailablePoints;

  @NonNull
  public final AppCompatTextView tvFlxCashRedeemPoints;

  @NonNull
  public final AppCompatTextView tvFlxCashTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the object.
   */
  private LayoutFlxCashGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlxCashContainer, @NonNull ConstraintLayout clFlxCashGrid,
      @NonNull ConstraintLayout clFlxCashTitle, @NonNull AppCompatImageView ivFlxCashLogo,
      @NonNull RecyclerView rvFlxCashRewards, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvFlxCashAvailablePoints,
      @NonNull AppCompatTextView tvFlxCashRedeemPoints,
      @NonNull AppCompatTextView tvFlxCashTitle) {
    this.rootView = rootView;
    this.clFlxCashContainer = clFlxCashContainer;
    this.clFlxCashGrid = clFlxCashGrid;
    this.clFlxCashTitle = clFlxCashTitle;
    this.ivFlxCashLogo = ivFlxCashLogo;
    this.rvFlxCashRewards = rvFlxCashRewards;
    this.tvError = tvError;
    this.tvFlxCashAvailablePoints = tvFlxCashAvailablePoints;
    this.tvFlxCashRedeemPoints = tvFlxCashRedeemPoints;
    this.tvFlxCashTitle = tvFlxCashTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlxCashGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination in which a null parent
    // is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlxCashGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only decides the root's layout
    // params, and the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.layout_flx_cash_grid, parent, false);
    if (attachToParent) {
      // If this ran with a null parent it would throw a NullPointerException, so callers passing
      // true must also pass a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlxCashGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout clFlxCashContainer = (ConstraintLayout) rootView;

      // Each step sets id before searching, so a break leaves the failing ID in id. With all eight
      // views present, control reaches the return and never runs the throw.
      id = R.id.cl_flx_cash_grid;
      ConstraintLayout clFlxCashGrid = ViewBindings.findChildViewById(rootView, id);
      if (clFlxCashGrid == null) {
        break missingId;
      }

      id = R.id.cl_flx_cash_title;
      ConstraintLayout clFlxCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (clFlxCashTitle == null) {
        break missingId;
      }

      id = R.id.iv_flx_cash_logo;
      AppCompatImageView ivFlxCashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxCashLogo == null) {
        break missingId;
      }

      id = R.id.rv_flx_cash_rewards;
      RecyclerView rvFlxCashRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvFlxCashRewards == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // tv_flx_cash_available_points is checked after tv_error and before
      // tv_flx_cash_redeem_points. If both point texts are missing, the error names the
      // available-points ID.
      id = R.id.tv_flx_cash_available_points;
      AppCompatTextView tvFlxCashAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCashAvailablePoints == null) {
        break missingId;
      }

      id = R.id.tv_flx_cash_redeem_points;
      AppCompatTextView tvFlxCashRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCashRedeemPoints == null) {
        break missingId;
      }

      id = R.id.tv_flx_cash_title;
      AppCompatTextView tvFlxCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCashTitle == null) {
        break missingId;
      }

      return new LayoutFlxCashGridBinding((ConstraintLayout) rootView, clFlxCashContainer,
          clFlxCashGrid, clFlxCashTitle, ivFlxCashLogo, rvFlxCashRewards, tvError,
          tvFlxCashAvailablePoints, tvFlxCashRedeemPoints, tvFlxCashTitle);
    }
    // Runs only after a break. getResourceName turns the int ID back into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
