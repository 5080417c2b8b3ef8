/*
 * Binds the reservation-expired layout's title and description text views, plus its
 * ConstraintLayout root, to typed public fields that bind either fills or refuses to create.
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

public final class LayoutReservationResultsExpiredBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, identical to rootView, since bind assigns it by cast rather than by id
   * lookup.
   */
  public final ConstraintLayout clExpired;

  public final AppCompatTextView tvExpiredDescription;

  public final AppCompatTextView tvExpiredTitle;

  private LayoutReservationResultsExpiredBinding(ConstraintLayout rootView,
      ConstraintLayout clExpired, AppCompatTextView tvExpiredDescription,
      AppCompatTextView tvExpiredTitle) {
    this.rootView = rootView;
    this.clExpired = clExpired;
    this.tvExpiredDescription = tvExpiredDescription;
    this.tvExpiredTitle = tvExpiredTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutReservationResultsExpiredBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout
    // parameters until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  public static LayoutReservationResultsExpiredBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root instead of parent; the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_reservation_results_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutReservationResultsExpiredBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      ConstraintLayout clExpired = (ConstraintLayout) rootView;

      // Description is checked before title, so when both are missing the message names
      // tv_expired_description.
      id = R.id.tv_expired_description;
      AppCompatTextView tvExpiredDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDescription == null) {
        break missingId;
      }

      id = R.id.tv_expired_title;
      AppCompatTextView tvExpiredTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTitle == null) {
        break missingId;
      }

      return new LayoutReservationResultsExpiredBinding((ConstraintLayout) rootView, clExpired,
          tvExpiredDescription, tvExpiredTitle);
    }
    // Reached only after a break, with id left at the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
