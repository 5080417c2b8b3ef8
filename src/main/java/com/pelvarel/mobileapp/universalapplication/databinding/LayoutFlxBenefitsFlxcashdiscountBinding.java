/*
 * Wraps the view tree inflated from layout_flx_benefits_flxcashdiscount, whose root must be a
 * ConstraintLayout, and keeps typed references to its three text views so callers can fill them
 * without repeated lookups. Both inflate overloads lead to bind. bind looks up each child by ID in
 * a fixed order and builds the holder only when all three are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. The fields are final and set once, so an
 * instance always refers to the one tree it was bound to.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFlxBenefitsFlxcashdiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFlxFreeStandardShipping;

  @NonNull
  public final AppCompatTextView tvFlxMemberOffer;

  @NonNull
  public final AppCompatTextView tvFlxMemberTierXpoints;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutFlxBenefitsFlxcashdiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFlxFreeStandardShipping,
      @NonNull AppCompatTextView tvFlxMemberOffer,
      @NonNull AppCompatTextView tvFlxMemberTierXpoints) {
    this.rootView = rootView;
    this.tvFlxFreeStandardShipping = tvFlxFreeStandardShipping;
    this.tvFlxMemberOffer = tvFlxMemberOffer;
    this.tvFlxMemberTierXpoints = tvFlxMemberTierXpoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlxBenefitsFlxcashdiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlxBenefitsFlxcashdiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so when attachToParent is true the parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_flx_benefits_flxcashdiscount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlxBenefitsFlxcashdiscountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds that view's ID,
    // and reaching the return means every view was found. For example, if tv_flx_member_offer is
    // absent, the first lookup succeeds and the second returns null, so the code below reports
    // tv_flx_member_offer.
    missingId: {
      id = R.id.tv_flx_free_standard_shipping;
      AppCompatTextView tvFlxFreeStandardShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxFreeStandardShipping == null) {
        break missingId;
      }

      id = R.id.tv_flx_member_offer;
      AppCompatTextView tvFlxMemberOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxMemberOffer == null) {
        break missingId;
      }

      id = R.id.tv_flx_member_tier_xpoints;
      AppCompatTextView tvFlxMemberTierXpoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxMemberTierXpoints == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children exist.
      return new LayoutFlxBenefitsFlxcashdiscountBinding((ConstraintLayout) rootView,
          tvFlxFreeStandardShipping, tvFlxMemberOffer, tvFlxMemberTierXpoints);
    }
    // getResourceName returns a package:type/entry string, so the message ends in
    // id/tv_flx_member_offer after the package prefix in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
