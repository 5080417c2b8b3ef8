/*
 * Binds the reservation-lost layout's button, image and two text views to typed public fields.
 * Both inflate overloads end in bind, which also accepts a view inflated elsewhere and either
 * returns a binding with every field set or throws. Its ConstraintLayout root is reachable as
 * getRoot and as clLost.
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

public final class LayoutReservationResultsLostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnViewUpcomingReleases;

  /**
   * Same object as rootView; it is taken from the root by cast, not looked up by id.
   */
  public final ConstraintLayout clLost;

  public final AppCompatImageView ivSadFace;

  public final AppCompatTextView tvLostDesc;

  public final AppCompatTextView tvLostTitle;

  private LayoutReservationResultsLostBinding(ConstraintLayout rootView,
      AppCompatButton btnViewUpcomingReleases, ConstraintLayout clLost,
      AppCompatImageView ivSadFace, AppCompatTextView tvLostDesc,
      AppCompatTextView tvLostTitle) {
    this.rootView = rootView;
    this.btnViewUpcomingReleases = btnViewUpcomingReleases;
    this.clLost = clLost;
    this.ivSadFace = ivSadFace;
    this.tvLostDesc = tvLostDesc;
    this.tvLostTitle = tvLostTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutReservationResultsLostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutReservationResultsLostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root; parent, when non-null, only supplies
    // layout parameters until the addView below.
    View root = inflater.inflate(R.layout.layout_reservation_results_lost, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutReservationResultsLostBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The button is looked up before the root is cast, so a missing button is reported even when
      // the root is not a ConstraintLayout.
      id = R.id.btn_view_upcoming_releases;
      AppCompatButton btnViewUpcomingReleases = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnViewUpcomingReleases == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, once the button has been found.
      ConstraintLayout clLost = (ConstraintLayout) rootView;

      id = R.id.iv_sad_face;
      AppCompatImageView ivSadFace = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSadFace == null) {
        break missingId;
      }

      id = R.id.tv_lost_desc;
      AppCompatTextView tvLostDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLostDesc == null) {
        break missingId;
      }

      id = R.id.tv_lost_title;
      AppCompatTextView tvLostTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLostTitle == null) {
        break missingId;
      }

      return new LayoutReservationResultsLostBinding((ConstraintLayout) rootView,
          btnViewUpcomingReleases, clLost, ivSadFace, tvLostDesc, tvLostTitle);
    }
    // Only reached by a break; id is the first id, in field order, whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
