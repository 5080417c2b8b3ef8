/*
 * Wraps the layout shown when a launch reservation has expired and gives typed access to its root,
 * one button and two text views. Both inflate methods inflate the layout and pass it to bind. bind
 * finds each child by id in field order, and on the first missing one it throws a
 * NullPointerException naming that id. A returned binding therefore has every view present.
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

public final class LayoutLaunchReservationResultExpiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPurchaseOption;

  /**
   * Holds the same object as rootView, obtained by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clConfirmed;

  @NonNull
  public final AppCompatTextView tvExpiredTitle;

  @NonNull
  public final AppCompatTextView tvMissedDetail;

  private LayoutLaunchReservationResultExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPurchaseOption, @NonNull ConstraintLayout clConfirmed,
      @NonNull AppCompatTextView tvExpiredTitle, @NonNull AppCompatTextView tvMissedDetail) {
    this.rootView = rootView;
    this.btnPurchaseOption = btnPurchaseOption;
    this.clConfirmed = clConfirmed;
    this.tvExpiredTitle = tvExpiredTitle;
    this.tvMissedDetail = tvMissedDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static LayoutLaunchReservationResultExpiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaunchReservationResultExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_launch_reservation_result_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaunchReservationResultExpiredBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // A break leaves id on the failed lookup. For example, with the button present but
    // tv_expired_title absent, the message names tv_expired_title, and tv_missed_detail is never
    // checked.
    missingId: {
      // The button is checked before the root is cast, so a missing button is reported even when
      // the root is not a ConstraintLayout.
      id = R.id.btn_purchase_option;
      AppCompatButton btnPurchaseOption = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseOption == null) {
        break missingId;
      }

      // Runs only after the button was found; a root of another type throws a ClassCastException
      // here.
      ConstraintLayout clConfirmed = (ConstraintLayout) rootView;

      id = R.id.tv_expired_title;
      AppCompatTextView tvExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTitle == null) {
        break missingId;
      }

      id = R.id.tv_missed_detail;
      AppCompatTextView tvMissedDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedDetail == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root fills both rootView and
      // clConfirmed.
      return new LayoutLaunchReservationResultExpiredBinding((ConstraintLayout) rootView,
          btnPurchaseOption, clConfirmed, tvExpiredTitle, tvMissedDetail);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
