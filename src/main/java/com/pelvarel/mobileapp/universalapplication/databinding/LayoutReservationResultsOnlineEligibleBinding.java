/*
 * Binds the online-eligible reservation result layout's image, title and description views to
 * typed public fields. inflate creates the view tree and passes its root to bind, which also works
 * on a tree inflated elsewhere and returns a binding only when each child is found with the
 * expected type. The ConstraintLayout root is exposed as getRoot and as clOnlineEligible.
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

public final class LayoutReservationResultsOnlineEligibleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clOnlineEligible;

  /**
   * Found under the iv_sad_face id, which the lost-result binding also uses; each binding searches
   * only its own root, so the two do not clash.
   */
  public final AppCompatImageView ivSadFace;

  public final AppCompatTextView tvOnlineEligibleDesc;

  public final AppCompatTextView tvOnlineEligibleTitle;

  private LayoutReservationResultsOnlineEligibleBinding(ConstraintLayout rootView,
      ConstraintLayout clOnlineEligible, AppCompatImageView ivSadFace,
      AppCompatTextView tvOnlineEligibleDesc,
      AppCompatTextView tvOnlineEligibleTitle) {
    this.rootView = rootView;
    this.clOnlineEligible = clOnlineEligible;
    this.ivSadFace = ivSadFace;
    this.tvOnlineEligibleDesc = tvOnlineEligibleDesc;
    this.tvOnlineEligibleTitle = tvOnlineEligibleTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutReservationResultsOnlineEligibleBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutReservationResultsOnlineEligibleBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated root, not parent, which bind requires;
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.layout_reservation_results_online_eligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutReservationResultsOnlineEligibleBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException first.
      ConstraintLayout clOnlineEligible = (ConstraintLayout) rootView;

      id = R.id.iv_sad_face;
      AppCompatImageView ivSadFace = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSadFace == null) {
        break missingId;
      }

      id = R.id.tv_online_eligible_desc;
      AppCompatTextView tvOnlineEligibleDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineEligibleDesc == null) {
        break missingId;
      }

      id = R.id.tv_online_eligible_title;
      AppCompatTextView tvOnlineEligibleTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineEligibleTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so no field of the new binding is null.
      return new LayoutReservationResultsOnlineEligibleBinding((ConstraintLayout) rootView,
          clOnlineEligible, ivSadFace, tvOnlineEligibleDesc, tvOnlineEligibleTitle);
    }
    // Reached through a break only; id names the first absent child in field order, e.g.
    // tv_online_eligible_desc if both texts are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
