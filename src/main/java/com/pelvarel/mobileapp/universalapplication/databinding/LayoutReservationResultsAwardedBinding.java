/*
 * Binds the views of the reservation-awarded layout to typed public fields. Both inflate overloads
 * end in bind, which can also be called directly on a view inflated elsewhere. bind either returns
 * an instance with every field set or throws, so no field of a built binding is null. The
 * ConstraintLayout root is exposed both through getRoot and as clAwarded.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutReservationResultsAwardedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnConfirm;

  public final AppCompatButton btnDecline;

  /**
   * Holds the same object as rootView, because bind casts the root view itself instead of
   * searching for a child with this id.
   */
  public final ConstraintLayout clAwarded;

  public final AppCompatImageView ivAwardedIcon;

  public final AppCompatTextView tvAwardedConfirmBy;

  public final AppCompatTextView tvAwardedConfirmTime;

  public final AppCompatTextView tvAwardedDesc;

  public final AppCompatTextView tvAwardedTitle;

  private LayoutReservationResultsAwardedBinding(ConstraintLayout rootView,
      AppCompatButton btnConfirm, AppCompatButton btnDecline,
      ConstraintLayout clAwarded, AppCompatImageView ivAwardedIcon,
      AppCompatTextView tvAwardedConfirmBy, AppCompatTextView tvAwardedConfirmTime,
      AppCompatTextView tvAwardedDesc, AppCompatTextView tvAwardedTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDecline = btnDecline;
    this.clAwarded = clAwarded;
    this.ivAwardedIcon = ivAwardedIcon;
    this.tvAwardedConfirmBy = tvAwardedConfirmBy;
    this.tvAwardedConfirmTime = tvAwardedConfirmTime;
    this.tvAwardedDesc = tvAwardedDesc;
    this.tvAwardedTitle = tvAwardedTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutReservationResultsAwardedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutReservationResultsAwardedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than parent, which
    // is what bind needs; parent, when given, still supplies layout parameters, and attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.layout_reservation_results_awarded, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutReservationResultsAwardedBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Checks run in field order, so when several views are absent the exception names the first
      // one, e.g. with both buttons gone it reports btn_confirm.
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      AppCompatButton btnDecline = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException once both buttons have been found.
      ConstraintLayout clAwarded = (ConstraintLayout) rootView;

      id = R.id.iv_awarded_icon;
      AppCompatImageView ivAwardedIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwardedIcon == null) {
        break missingId;
      }

      id = R.id.tv_awarded_confirm_by;
      AppCompatTextView tvAwardedConfirmBy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwardedConfirmBy == null) {
        break missingId;
      }

      id = R.id.tv_awarded_confirm_time;
      AppCompatTextView tvAwardedConfirmTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwardedConfirmTime == null) {
        break missingId;
      }

      id = R.id.tv_awarded_desc;
      AppCompatTextView tvAwardedDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwardedDesc == null) {
        break missingId;
      }

      id = R.id.tv_awarded_title;
      AppCompatTextView tvAwardedTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwardedTitle == null) {
        break missingId;
      }

      return new LayoutReservationResultsAwardedBinding((ConstraintLayout) rootView, btnConfirm,
          btnDecline, clAwarded, ivAwardedIcon, tvAwardedConfirmBy, tvAwardedConfirmTime,
          tvAwardedDesc, tvAwardedTitle);
    }
    // Reached only through a break; id still holds the id that had no view, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
