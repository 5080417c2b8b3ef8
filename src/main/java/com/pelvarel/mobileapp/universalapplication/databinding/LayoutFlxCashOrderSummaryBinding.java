/*
 * Binds the tree inflated from layout_flx_cash_order_summary, whose root ConstraintLayout is also
 * exposed as clFlxCashOrderSummaryContainer. It keeps references to one button, three nested
 * ConstraintLayouts, two images and three texts. inflate feeds the inflated root to bind. bind
 * resolves the nine descendants by ID in a fixed order and constructs the holder only when every
 * one is found; otherwise it throws a NullPointerException naming the first missing ID. All fields
 * are final, so an instance stays tied to the single tree it was bound to.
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

public final class LayoutFlxCashOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFlxAccount;

  @NonNull
  public final ConstraintLayout clFlxCashGrid;

  /**
   * Same object as rootView, taken from the root itself rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout clFlxCashOrderSummaryContainer;

  @NonNull
  public final ConstraintLayout clFlxCashOrderSummaryDeposited;

  @NonNull
  public final ConstraintLayout clFlxCashTitle;

  @NonNull
  public final AppCompatImageView ivFlxCashLogo;

  @NonNull
  public final AppCompatImageView ivFlxCashOrderSummaryInfo;

  @NonNull
  public final AppCompatTextView tvFlxCashAvailablePoints;

  @NonNull
  public final AppCompatTextView tvFlxCashOrderSummaryDeposited;

  @NonNull
  public final AppCompatTextView tvFlxCashTitle;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found.
   */
  private LayoutFlxCashOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFlxAccount, @NonNull ConstraintLayout clFlxCashGrid,
      @NonNull ConstraintLayout clFlxCashOrderSummaryContainer,
      @NonNull ConstraintLayout clFlxCashOrderSummaryDeposited,
      @NonNull ConstraintLayout clFlxCashTitle, @NonNull AppCompatImageView ivFlxCashLogo,
      @NonNull AppCompatImageView ivFlxCashOrderSummaryInfo,
      @NonNull AppCompatTextView tvFlxCashAvailablePoints,
      @NonNull AppCompatTextView tvFlxCashOrderSummaryDeposited,
      @NonNull AppCompatTextView tvFlxCashTitle) {
    this.rootView = rootView;
    this.btnFlxAccount = btnFlxAccount;
    this.clFlxCashGrid = clFlxCashGrid;
    this.clFlxCashOrderSummaryContainer = clFlxCashOrderSummaryContainer;
    this.clFlxCashOrderSummaryDeposited = clFlxCashOrderSummaryDeposited;
    this.clFlxCashTitle = clFlxCashTitle;
    this.ivFlxCashLogo = ivFlxCashLogo;
    this.ivFlxCashOrderSummaryInfo = ivFlxCashOrderSummaryInfo;
    this.tvFlxCashAvailablePoints = tvFlxCashAvailablePoints;
    this.tvFlxCashOrderSummaryDeposited = tvFlxCashOrderSummaryDeposited;
    this.tvFlxCashTitle = tvFlxCashTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlxCashOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller must add getRoot() to a container before it can appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlxCashOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching happens below, and only when asked, which
    // then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.layout_flx_cash_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlxCashOrderSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first, so on a layout lacking it the message names btn_flx_account
      // no matter what else is missing.
      id = R.id.btn_flx_account;
      AppCompatButton btnFlxAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnFlxAccount == null) {
        break missingId;
      }

      id = R.id.cl_flx_cash_grid;
      ConstraintLayout clFlxCashGrid = ViewBindings.findChildViewById(rootView, id);
      if (clFlxCashGrid == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout passes the first two
      // checks and then fails here with ClassCastException. If one of those two IDs was already
      // missing, the NullPointerException below is thrown first.
      ConstraintLayout clFlxCashOrderSummaryContainer = (ConstraintLayout) rootView;

      // Lookups resume after the cast, and each still records its ID in id before searching, so a
      // later break reports the right name.
      id = R.id.cl_flx_cash_order_summary_deposited;
      ConstraintLayout clFlxCashOrderSummaryDeposited = ViewBindings.findChildViewById(rootView, id);
      if (clFlxCashOrderSummaryDeposited == null) {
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

      id = R.id.iv_flx_cash_order_summary_info;
      AppCompatImageView ivFlxCashOrderSummaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxCashOrderSummaryInfo == null) {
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

      id = R.id.tv_flx_cash_title;
      AppCompatTextView tvFlxCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCashTitle == null) {
        break missingId;
      }

      // Casts rootView again for the root field. It is the same object already cast above, so
      // rootView and the container field are identical.
      return new LayoutFlxCashOrderSummaryBinding((ConstraintLayout) rootView, btnFlxAccount,
          clFlxCashGrid, clFlxCashOrderSummaryContainer, clFlxCashOrderSummaryDeposited,
          clFlxCashTitle, ivFlxCashLogo, ivFlxCashOrderSummaryInfo, tvFlxCashAvailablePoints,
          tvFlxCashOrderSummaryDeposited, tvFlxCashTitle);
    }
    // After a break, id holds the ID of the lookup that returned null. The message is built from
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
