/*
 * Binds the tree inflated from layout_flx_cash_discount_grid: a root ConstraintLayout, also
 * exposed as clFlxCashContainer, and seven descendants, among them a RecyclerView, an error text
 * and a redeem-points text. Callers either use inflate, which hands the new root to bind, or call
 * bind on a root they inflated themselves. bind checks the seven child IDs in order and either
 * builds a holder of final references or throws a NullPointerException naming the first missing
 * one. rootView and clFlxCashContainer end up as the same object.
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

public final class LayoutFlxCashDiscountGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, because the ID
   * lookups only search below the root.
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
  public final AppCompatTextView tvFlxCashRedeemPoints;

  @NonNull
  public final AppCompatTextView tvFlxCashTitle;

  /**
   * Private and reached only from bind after every lookup succeeded, so no field can be null.
   */
  private LayoutFlxCashDiscountGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlxCashContainer, @NonNull ConstraintLayout clFlxCashGrid,
      @NonNull ConstraintLayout clFlxCashTitle, @NonNull AppCompatImageView ivFlxCashLogo,
      @NonNull RecyclerView rvFlxCashRewards, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvFlxCashRedeemPoints,
      @NonNull AppCompatTextView tvFlxCashTitle) {
    this.rootView = rootView;
    this.clFlxCashContainer = clFlxCashContainer;
    this.clFlxCashGrid = clFlxCashGrid;
    this.clFlxCashTitle = clFlxCashTitle;
    this.ivFlxCashLogo = ivFlxCashLogo;
    this.rvFlxCashRewards = rvFlxCashRewards;
    this.tvError = tvError;
    this.tvFlxCashRedeemPoints = tvFlxCashRedeemPoints;
    this.tvFlxCashTitle = tvFlxCashTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlxCashDiscountGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlxCashDiscountGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only supplies layout params. addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_flx_cash_discount_grid, parent, false);
    if (attachToParent) {
      // Adding the view after inflating, rather than letting the inflater attach it, keeps bind
      // working on the inflated root. With attaching, LayoutInflater returns the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlxCashDiscountGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child is checked.
      ConstraintLayout clFlxCashContainer = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. For example, if both tv_error
      // and tv_flx_cash_title are missing, only tv_error is reported, because its check comes
      // first.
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

      return new LayoutFlxCashDiscountGridBinding((ConstraintLayout) rootView, clFlxCashContainer,
          clFlxCashGrid, clFlxCashTitle, ivFlxCashLogo, rvFlxCashRewards, tvError,
          tvFlxCashRedeemPoints, tvFlxCashTitle);
    }
    // Reached only through a break, so id is the first missing view's ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers need no try block, but a layout
    // lacking any of these IDs fails at runtime on first binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
