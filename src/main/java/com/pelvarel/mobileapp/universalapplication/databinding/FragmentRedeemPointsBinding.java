/*
 * Binds the views of the redeem-points layout to typed public fields, so callers reach them
 * without looking them up again. Either inflate overload builds the tree from
 * R.layout.fragment_redeem_points, adds it to a parent if asked, and passes the root to bind. bind
 * finds each required child by id, casts it, and calls the private constructor only once every
 * child is found. So no instance ever has a null field: the first child that cannot be found ends
 * bind with a NullPointerException naming that id. All fields are final, so a binding stays tied
 * to the tree it was built from.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.KeyboardEditText;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FragmentRedeemPointsBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; the same object is also stored in
   * clRedeemPoints.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnRedeem;

  public final AppCompatCheckBox cbTermsCondition;

  public final ConstraintLayout clBottomContent;

  public final ConstraintLayout clRedeemInfo;

  /**
   * Holds the root itself, not a child; bind fills it from rootView, so it is always the same
   * object as getRoot().
   */
  public final ConstraintLayout clRedeemPoints;

  public final ConstraintLayout clRedeemStepper;

  public final ConstraintLayout clRedeemStepperInfo;

  /**
   * A Material card; as with every typed field, the layout must declare this class for the id, or
   * the cast in bind fails.
   */
  public final MaterialCardView cvRedeemStepper;

  /**
   * Typed as the app's own KeyboardEditText, so the layout must use that class for et_head_start.
   */
  public final KeyboardEditText etHeadStart;

  public final AppCompatImageView ivMinusHeadStart;

  public final AppCompatImageView ivPlusHeadStart;

  public final AppCompatImageView ivRedeem;

  /**
   * Kept as a plain View, so bind needs no cast and accepts any view class under this id.
   */
  public final View line1;

  public final View line2;

  public final View line3;

  public final LinearLayoutCompat llTermsAndConditions;

  public final ScrollView svRedeemPoints;

  public final AppCompatTextView tvHeadStart;

  public final AppCompatTextView tvRedeemPointsCostPerHeadStart;

  public final AppCompatTextView tvRedeemPointsHeader;

  public final AppCompatTextView tvRedeemPointsMaxHeadStart;

  public final AppCompatTextView tvRedeemPointsPointsLeftLabel;

  public final AppCompatTextView tvRedeemPointsPointsLeftValue;

  public final AppCompatTextView tvRedeemPointsSelectionInfo;

  public final AppCompatTextView tvTermsAndConditions;

  /**
   * Private, so instances come only from bind, after each view has been checked for null; the
   * arguments follow the field order.
   */
  private FragmentRedeemPointsBinding(ConstraintLayout rootView,
      AppCompatButton btnRedeem, AppCompatCheckBox cbTermsCondition,
      ConstraintLayout clBottomContent, ConstraintLayout clRedeemInfo,
      ConstraintLayout clRedeemPoints, ConstraintLayout clRedeemStepper,
      ConstraintLayout clRedeemStepperInfo, MaterialCardView cvRedeemStepper,
      KeyboardEditText etHeadStart, AppCompatImageView ivMinusHeadStart,
      AppCompatImageView ivPlusHeadStart, AppCompatImageView ivRedeem,
      View line1, View line2, View line3,
      LinearLayoutCompat llTermsAndConditions, ScrollView svRedeemPoints,
      AppCompatTextView tvHeadStart, AppCompatTextView tvRedeemPointsCostPerHeadStart,
      AppCompatTextView tvRedeemPointsHeader,
      AppCompatTextView tvRedeemPointsMaxHeadStart,
      AppCompatTextView tvRedeemPointsPointsLeftLabel,
      AppCompatTextView tvRedeemPointsPointsLeftValue,
      AppCompatTextView tvRedeemPointsSelectionInfo,
      AppCompatTextView tvTermsAndConditions) {
    // Each argument is stored as is; no null checks happen here because bind has already rejected
    // missing views.
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.cbTermsCondition = cbTermsCondition;
    this.clBottomContent = clBottomContent;
    this.clRedeemInfo = clRedeemInfo;
    this.clRedeemPoints = clRedeemPoints;
    this.clRedeemStepper = clRedeemStepper;
    this.clRedeemStepperInfo = clRedeemStepperInfo;
    this.cvRedeemStepper = cvRedeemStepper;
    this.etHeadStart = etHeadStart;
    this.ivMinusHeadStart = ivMinusHeadStart;
    this.ivPlusHeadStart = ivPlusHeadStart;
    this.ivRedeem = ivRedeem;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llTermsAndConditions = llTermsAndConditions;
    this.svRedeemPoints = svRedeemPoints;
    this.tvHeadStart = tvHeadStart;
    this.tvRedeemPointsCostPerHeadStart = tvRedeemPointsCostPerHeadStart;
    this.tvRedeemPointsHeader = tvRedeemPointsHeader;
    this.tvRedeemPointsMaxHeadStart = tvRedeemPointsMaxHeadStart;
    this.tvRedeemPointsPointsLeftLabel = tvRedeemPointsPointsLeftLabel;
    this.tvRedeemPointsPointsLeftValue = tvRedeemPointsPointsLeftValue;
    this.tvRedeemPointsSelectionInfo = tvRedeemPointsSelectionInfo;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, so callers get the root without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is not attached and gets no layout parameters from a
   * container; the caller adds getRoot() itself.
   */
  public static FragmentRedeemPointsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRedeemPointsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the layout's own
    // root rather than the parent, and bind gets the right view; a non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_redeem_points, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if it throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from this layout: it looks up 24 children in a fixed order,
   * and the root must be a ConstraintLayout or the cast throws a ClassCastException.
   */
  public static FragmentRedeemPointsBinding bind(View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first miss; if both et_head_start and line2 were absent, id still holds
    // R.id.et_head_start when the block is left, so only that name is reported.
    missingId: {
      id = R.id.btn_redeem;
      // findChildViewById searches the views below rootView; a view found under this id but of
      // another class fails the cast with a ClassCastException, not the missing-view error.
      AppCompatButton btnRedeem = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.cb_terms_condition;
      AppCompatCheckBox cbTermsCondition = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTermsCondition == null) {
        break missingId;
      }

      id = R.id.cl_bottom_content;
      ConstraintLayout clBottomContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottomContent == null) {
        break missingId;
      }

      id = R.id.cl_redeem_info;
      ConstraintLayout clRedeemInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRedeemInfo == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, since the child search would not match
      // rootView itself; id is not changed, so this step can never be reported as missing.
      ConstraintLayout clRedeemPoints = (ConstraintLayout) rootView;

      id = R.id.cl_redeem_stepper;
      ConstraintLayout clRedeemStepper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRedeemStepper == null) {
        break missingId;
      }

      id = R.id.cl_redeem_stepper_info;
      ConstraintLayout clRedeemStepperInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRedeemStepperInfo == null) {
        break missingId;
      }

      id = R.id.cv_redeem_stepper;
      MaterialCardView cvRedeemStepper = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvRedeemStepper == null) {
        break missingId;
      }

      id = R.id.et_head_start;
      KeyboardEditText etHeadStart = (KeyboardEditText) ViewBindings.findChildViewById(rootView, id);
      if (etHeadStart == null) {
        break missingId;
      }

      id = R.id.iv_minus_head_start;
      AppCompatImageView ivMinusHeadStart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinusHeadStart == null) {
        break missingId;
      }

      id = R.id.iv_plus_head_start;
      AppCompatImageView ivPlusHeadStart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlusHeadStart == null) {
        break missingId;
      }

      id = R.id.iv_redeem;
      AppCompatImageView ivRedeem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedeem == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1, line2 and line3 are kept as plain View, so only their presence is checked, not
      // their class.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_terms_and_conditions;
      LinearLayoutCompat llTermsAndConditions = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndConditions == null) {
        break missingId;
      }

      // The scroll container is looked up like any other child, so the root stays the
      // ConstraintLayout and not the ScrollView.
      id = R.id.sv_redeem_points;
      ScrollView svRedeemPoints = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svRedeemPoints == null) {
        break missingId;
      }

      id = R.id.tv_head_start;
      AppCompatTextView tvHeadStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStart == null) {
        break missingId;
      }

      id = R.id.tv_redeem_points_cost_per_head_start;
      AppCompatTextView tvRedeemPointsCostPerHeadStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPointsCostPerHeadStart == null) {
        break missingId;
      }

      id = R.id.tv_redeem_points_header;
      AppCompatTextView tvRedeemPointsHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPointsHeader == null) {
        break missingId;
      }

      id = R.id.tv_redeem_points_max_head_start;
      AppCompatTextView tvRedeemPointsMaxHeadStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPointsMaxHeadStart == null) {
        break missingId;
      }

      id = R.id.tv_redeem_points_points_left_label;
      AppCompatTextView tvRedeemPointsPointsLeftLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPointsPointsLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_redeem_points_points_left_value;
      AppCompatTextView tvRedeemPointsPointsLeftValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPointsPointsLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_redeem_points_selection_info;
      AppCompatTextView tvRedeemPointsSelectionInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPointsSelectionInfo == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      AppCompatTextView tvTermsAndConditions = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null; rootView is passed both as the root
      // and as clRedeemPoints.
      return new FragmentRedeemPointsBinding((ConstraintLayout) rootView, btnRedeem,
          cbTermsCondition, clBottomContent, clRedeemInfo, clRedeemPoints, clRedeemStepper,
          clRedeemStepperInfo, cvRedeemStepper, etHeadStart, ivMinusHeadStart, ivPlusHeadStart,
          ivRedeem, line1, line2, line3, llTermsAndConditions, svRedeemPoints, tvHeadStart,
          tvRedeemPointsCostPerHeadStart, tvRedeemPointsHeader, tvRedeemPointsMaxHeadStart,
          tvRedeemPointsPointsLeftLabel, tvRedeemPointsPointsLeftValue, tvRedeemPointsSelectionInfo,
          tvTermsAndConditions);
    }
    // Runs only after a break; getResourceName turns the int id into a full resource name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so inflate and bind either return a complete binding or
    // fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
