/*
 * Binds the reservation-declined layout's two text views, plus its ConstraintLayout root, to typed
 * public fields; both inflate overloads funnel into bind, which returns a fully set binding or
 * throws.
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

public final class LayoutReservationResultsDeclinedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for it.
   */
  public final ConstraintLayout clDeclined;

  public final AppCompatTextView tvDeclinedDesciption;

  public final AppCompatTextView tvDeclinedFindNewFavorites;

  private LayoutReservationResultsDeclinedBinding(ConstraintLayout rootView,
      ConstraintLayout clDeclined, AppCompatTextView tvDeclinedDesciption,
      AppCompatTextView tvDeclinedFindNewFavorites) {
    this.rootView = rootView;
    this.clDeclined = clDeclined;
    this.tvDeclinedDesciption = tvDeclinedDesciption;
    this.tvDeclinedFindNewFavorites = tvDeclinedFindNewFavorites;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutReservationResultsDeclinedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutReservationResultsDeclinedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reservation_results_declined, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so callers must
    // pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutReservationResultsDeclinedBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      ConstraintLayout clDeclined = (ConstraintLayout) rootView;

      // If tv_declined_desciption is absent the block is left before the second lookup, so the
      // exception names it even when both texts are missing.
      id = R.id.tv_declined_desciption;
      AppCompatTextView tvDeclinedDesciption = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeclinedDesciption == null) {
        break missingId;
      }

      id = R.id.tv_declined_find_new_favorites;
      AppCompatTextView tvDeclinedFindNewFavorites = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeclinedFindNewFavorites == null) {
        break missingId;
      }

      // Each field is known non-null here, since every null result broke out of the block above.
      return new LayoutReservationResultsDeclinedBinding((ConstraintLayout) rootView, clDeclined,
          tvDeclinedDesciption, tvDeclinedFindNewFavorites);
    }
    // Only reachable by a break; getResourceName turns the recorded id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
