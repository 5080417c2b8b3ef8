/*
 * Binds the reservation-confirmed layout's checkmark image and five text views to typed public
 * fields. inflate builds the view tree and hands its root to bind, while bind alone can wrap a
 * tree inflated by other means. A binding exists only when every required child was found with the
 * expected type, so callers may use its fields without null checks. rootView and clConfirmed are
 * one object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutReservationResultsConfirmedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it is identical to rootView.
   */
  public final ConstraintLayout clConfirmed;

  public final AppCompatImageView ivCheckmarkIcon;

  public final AppCompatTextView tvConfirmedInstructionsLabel;

  public final AppCompatTextView tvConfirmedInstructionsMessage;

  public final AppCompatTextView tvConfirmedPickUpLabel;

  public final AppCompatTextView tvConfirmedPickUpTime;

  public final AppCompatTextView tvOnlineWonTitle;

  private LayoutReservationResultsConfirmedBinding(ConstraintLayout rootView,
      ConstraintLayout clConfirmed, AppCompatImageView ivCheckmarkIcon,
      AppCompatTextView tvConfirmedInstructionsLabel,
      AppCompatTextView tvConfirmedInstructionsMessage,
      AppCompatTextView tvConfirmedPickUpLabel,
      AppCompatTextView tvConfirmedPickUpTime, AppCompatTextView tvOnlineWonTitle) {
    this.rootView = rootView;
    this.clConfirmed = clConfirmed;
    this.ivCheckmarkIcon = ivCheckmarkIcon;
    this.tvConfirmedInstructionsLabel = tvConfirmedInstructionsLabel;
    this.tvConfirmedInstructionsMessage = tvConfirmedInstructionsMessage;
    this.tvConfirmedPickUpLabel = tvConfirmedPickUpLabel;
    this.tvConfirmedPickUpTime = tvConfirmedPickUpTime;
    this.tvOnlineWonTitle = tvOnlineWonTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutReservationResultsConfirmedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutReservationResultsConfirmedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root rather than
    // parent, which is what bind needs; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_reservation_results_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutReservationResultsConfirmedBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is searched.
      ConstraintLayout clConfirmed = (ConstraintLayout) rootView;

      id = R.id.iv_checkmark_icon;
      // findChildViewById searches beneath rootView; a view with this id but another type makes
      // the cast throw ClassCastException instead of the missing-view error.
      AppCompatImageView ivCheckmarkIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmarkIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirmed_instructions_label;
      AppCompatTextView tvConfirmedInstructionsLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.tv_confirmed_instructions_message;
      AppCompatTextView tvConfirmedInstructionsMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedInstructionsMessage == null) {
        break missingId;
      }

      id = R.id.tv_confirmed_pick_up_label;
      AppCompatTextView tvConfirmedPickUpLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedPickUpLabel == null) {
        break missingId;
      }

      id = R.id.tv_confirmed_pick_up_time;
      AppCompatTextView tvConfirmedPickUpTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedPickUpTime == null) {
        break missingId;
      }

      id = R.id.tv_online_won_title;
      AppCompatTextView tvOnlineWonTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineWonTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; the cast cannot fail because the same cast already
      // succeeded above.
      return new LayoutReservationResultsConfirmedBinding((ConstraintLayout) rootView, clConfirmed,
          ivCheckmarkIcon, tvConfirmedInstructionsLabel, tvConfirmedInstructionsMessage,
          tvConfirmedPickUpLabel, tvConfirmedPickUpTime, tvOnlineWonTitle);
    }
    // Runs only after a break; id holds the first id, in field order, that had no view, e.g.
    // tv_confirmed_pick_up_label when both pick-up views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
