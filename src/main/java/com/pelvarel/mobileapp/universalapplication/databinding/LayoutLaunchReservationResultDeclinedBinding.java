/*
 * Wraps the layout shown when a launch reservation is declined and gives typed access to its root,
 * one button and two text views. Both inflate methods inflate the layout and pass it to bind,
 * which finds each child by id in field order. On the first missing child, bind throws a
 * NullPointerException naming that id, so a returned binding never holds a null view.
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

public final class LayoutLaunchReservationResultDeclinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPurchaseOption;

  /**
   * Holds the same object as rootView, taken by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clConfirmed;

  @NonNull
  public final AppCompatTextView tvDeclinedTitle;

  @NonNull
  public final AppCompatTextView tvMissedDetail;

  private LayoutLaunchReservationResultDeclinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPurchaseOption, @NonNull ConstraintLayout clConfirmed,
      @NonNull AppCompatTextView tvDeclinedTitle, @NonNull AppCompatTextView tvMissedDetail) {
    this.rootView = rootView;
    this.btnPurchaseOption = btnPurchaseOption;
    this.clConfirmed = clConfirmed;
    this.tvDeclinedTitle = tvDeclinedTitle;
    this.tvMissedDetail = tvMissedDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static LayoutLaunchReservationResultDeclinedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaunchReservationResultDeclinedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_launch_reservation_result_declined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaunchReservationResultDeclinedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // A break out of this block leaves id set to the child that was not found. For example, if
    // tv_missed_detail is the only absent child, the message names tv_missed_detail.
    missingId: {
      // The button is looked up before the root is cast, so a root without btn_purchase_option
      // reports the missing id even if it is not a ConstraintLayout.
      id = R.id.btn_purchase_option;
      AppCompatButton btnPurchaseOption = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseOption == null) {
        break missingId;
      }

      // The cast runs only after the button was found; a root of another type fails here with a
      // ClassCastException.
      ConstraintLayout clConfirmed = (ConstraintLayout) rootView;

      id = R.id.tv_declined_title;
      AppCompatTextView tvDeclinedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclinedTitle == null) {
        break missingId;
      }

      id = R.id.tv_missed_detail;
      AppCompatTextView tvMissedDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedDetail == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is passed as both rootView and
      // clConfirmed.
      return new LayoutLaunchReservationResultDeclinedBinding((ConstraintLayout) rootView,
          btnPurchaseOption, clConfirmed, tvDeclinedTitle, tvMissedDetail);
    }
    // Converts the failed id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
