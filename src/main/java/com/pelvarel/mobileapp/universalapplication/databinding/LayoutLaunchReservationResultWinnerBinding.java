/*
 * Binds the reservation-winner layout, which has a confirm button, a pass button and eight text
 * views beneath a ConstraintLayout root. Inflation creates the tree, and bind looks up each child
 * in declaration order. Just before each lookup, bind stores that child's ID in id, so a failure
 * can name the view that was absent. Only when all ten children are found is the private
 * constructor called, so every public field is non-null. The root is kept both as rootView and as
 * constraintLayoutWinner.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLaunchReservationResultWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnWinnerConfirmReservation;

  @NonNull
  public final AppCompatButton btnWinnerPassReservation;

  @NonNull
  public final ConstraintLayout constraintLayoutWinner;

  @NonNull
  public final AppCompatTextView tvWinnerAddress;

  @NonNull
  public final AppCompatTextView tvWinnerAddress2;

  @NonNull
  public final AppCompatTextView tvWinnerConfirmBy;

  @NonNull
  public final AppCompatTextView tvWinnerConfirmDetail;

  @NonNull
  public final AppCompatTextView tvWinnerReserveInfo;

  @NonNull
  public final AppCompatTextView tvWinnerSelectedDetail;

  @NonNull
  public final AppCompatTextView tvWinnerTime;

  @NonNull
  public final AppCompatTextView tvWinnerTitle;

  private LayoutLaunchReservationResultWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnWinnerConfirmReservation,
      @NonNull AppCompatButton btnWinnerPassReservation,
      @NonNull ConstraintLayout constraintLayoutWinner, @NonNull AppCompatTextView tvWinnerAddress,
      @NonNull AppCompatTextView tvWinnerAddress2, @NonNull AppCompatTextView tvWinnerConfirmBy,
      @NonNull AppCompatTextView tvWinnerConfirmDetail,
      @NonNull AppCompatTextView tvWinnerReserveInfo,
      @NonNull AppCompatTextView tvWinnerSelectedDetail, @NonNull AppCompatTextView tvWinnerTime,
      @NonNull AppCompatTextView tvWinnerTitle) {
    this.rootView = rootView;
    this.btnWinnerConfirmReservation = btnWinnerConfirmReservation;
    this.btnWinnerPassReservation = btnWinnerPassReservation;
    this.constraintLayoutWinner = constraintLayoutWinner;
    this.tvWinnerAddress = tvWinnerAddress;
    this.tvWinnerAddress2 = tvWinnerAddress2;
    this.tvWinnerConfirmBy = tvWinnerConfirmBy;
    this.tvWinnerConfirmDetail = tvWinnerConfirmDetail;
    this.tvWinnerReserveInfo = tvWinnerReserveInfo;
    this.tvWinnerSelectedDetail = tvWinnerSelectedDetail;
    this.tvWinnerTime = tvWinnerTime;
    this.tvWinnerTitle = tvWinnerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLaunchReservationResultWinnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout_ attributes on the root are ignored; the caller must
    // supply LayoutParams when adding the view elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaunchReservationResultWinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets LayoutParams from the parent
    // while the call still returns this layout's own root. Adding the view is deferred to
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_launch_reservation_result_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaunchReservationResultWinnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup and read only after a break. For example, if
    // tv_winner_confirm_by is absent, the two buttons and both address views are found, id then
    // holds tv_winner_confirm_by, and that name appears in the exception.
    missingId: {
      id = R.id.btn_winner_confirm_reservation;
      AppCompatButton btnWinnerConfirmReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnWinnerConfirmReservation == null) {
        break missingId;
      }

      id = R.id.btn_winner_pass_reservation;
      AppCompatButton btnWinnerPassReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnWinnerPassReservation == null) {
        break missingId;
      }

      // This cast comes after the two button lookups. A layout that lacks a button therefore fails
      // with NullPointerException naming that button, even if its root is not a ConstraintLayout.
      // A wrong root type surfaces as ClassCastException here only once both buttons exist.
      ConstraintLayout constraintLayoutWinner = (ConstraintLayout) rootView;

      id = R.id.tv_winner_address;
      AppCompatTextView tvWinnerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerAddress == null) {
        break missingId;
      }

      id = R.id.tv_winner_address2;
      AppCompatTextView tvWinnerAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_winner_confirm_by;
      AppCompatTextView tvWinnerConfirmBy = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerConfirmBy == null) {
        break missingId;
      }

      id = R.id.tv_winner_confirm_detail;
      AppCompatTextView tvWinnerConfirmDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerConfirmDetail == null) {
        break missingId;
      }

      id = R.id.tv_winner_reserve_info;
      AppCompatTextView tvWinnerReserveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerReserveInfo == null) {
        break missingId;
      }

      id = R.id.tv_winner_selected_detail;
      AppCompatTextView tvWinnerSelectedDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerSelectedDetail == null) {
        break missingId;
      }

      id = R.id.tv_winner_time;
      AppCompatTextView tvWinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerTime == null) {
        break missingId;
      }

      id = R.id.tv_winner_title;
      AppCompatTextView tvWinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and constraintLayoutWinner end up
      // as the same object.
      return new LayoutLaunchReservationResultWinnerBinding((ConstraintLayout) rootView,
          btnWinnerConfirmReservation, btnWinnerPassReservation, constraintLayoutWinner,
          tvWinnerAddress, tvWinnerAddress2, tvWinnerConfirmBy, tvWinnerConfirmDetail,
          tvWinnerReserveInfo, tvWinnerSelectedDetail, tvWinnerTime, tvWinnerTitle);
    }
    // A missing view always ends in NullPointerException; no partial binding is returned. If the
    // ID were unknown to the resources, getResourceName would throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
