/*
 * Binds the reservation-missed layout's title and description text views, plus its
 * ConstraintLayout root, to typed public fields that exist only once bind finds both children.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutReservationResultsMissedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Identical to rootView, because bind casts the root view instead of searching for a child.
   */
  public final ConstraintLayout clMissed;

  public final AppCompatTextView tvMissedDescription;

  public final AppCompatTextView tvMissedTitle;

  private LayoutReservationResultsMissedBinding(ConstraintLayout rootView,
      ConstraintLayout clMissed, AppCompatTextView tvMissedDescription,
      AppCompatTextView tvMissedTitle) {
    this.rootView = rootView;
    this.clMissed = clMissed;
    this.tvMissedDescription = tvMissedDescription;
    this.tvMissedTitle = tvMissedTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutReservationResultsMissedBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflater applies no layout parameters to the root and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  public static LayoutReservationResultsMissedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reservation_results_missed, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutReservationResultsMissedBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      ConstraintLayout clMissed = (ConstraintLayout) rootView;

      id = R.id.tv_missed_description;
      // A view with this id that is not an AppCompatTextView makes the cast throw
      // ClassCastException rather than the missing-view error.
      AppCompatTextView tvMissedDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMissedDescription == null) {
        break missingId;
      }

      id = R.id.tv_missed_title;
      AppCompatTextView tvMissedTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMissedTitle == null) {
        break missingId;
      }

      return new LayoutReservationResultsMissedBinding((ConstraintLayout) rootView, clMissed,
          tvMissedDescription, tvMissedTitle);
    }
    // Runs only after a break, with id still holding the missing view's id, e.g. tv_missed_title
    // when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
