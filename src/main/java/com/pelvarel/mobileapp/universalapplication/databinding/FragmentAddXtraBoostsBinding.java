/*
 * Gives typed access to the views of the Xtra Boosts redeem layout: a redeem button, a terms
 * checkbox, nested ConstraintLayout sections, plus and minus images, a scroll view and several
 * text views. The inflate overloads inflate the layout and hand the root to bind, and bind can
 * also be called alone on a root inflated elsewhere. bind fetches 21 children by id in declaration
 * order, uses the root itself for clRedeemPoints, and stops at the first missing child with a
 * NullPointerException naming its id. Only a fully resolved set reaches the private constructor,
 * so every public field of a returned binding is non-null.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Class for Fragment Add Xtra Boosts Binding
 */
public final class FragmentAddXtraBoostsBinding implements ViewBinding {
    /**
     * Exposed through getRoot; refers to the same view as clRedeemPoints.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnRedeem;

    @NonNull
    public final AppCompatCheckBox cbTermsCondition;

    @NonNull
    public final ConstraintLayout clAvailablePoints;

    @NonNull
    public final ConstraintLayout clBottomContent;

    @NonNull
    public final ConstraintLayout clRedeemInfo;

    /**
     * Unlike the other sections, this is the root itself, cast in bind rather than found by id.
     */
    @NonNull
    public final ConstraintLayout clRedeemPoints;

    @NonNull
    public final ConstraintLayout clRedeemStepper;

    @NonNull
    public final ConstraintLayout clRedeemStepperInfo;

    @NonNull
    public final ConstraintLayout clTermsAndConditions;

    /**
     * Typed as plain View, so bind stores whatever view carries the divider id without a cast, and
     * any view class is accepted there.
     */
    @NonNull
    public final View divider;

    /**
     * The minus and plus images are separate fields with separate ids, and bind requires both.
     */
    @NonNull
    public final AppCompatImageView ivMinusXtraBoost;

    @NonNull
    public final AppCompatImageView ivPlusXtraBoost;

    @NonNull
    public final AppCompatImageView ivXtraBoostBg;

    @NonNull
    public final AppCompatImageView ivXtraBoostIcon;

    /**
     * bind fails with ClassCastException if the view carrying this id is not a ScrollView.
     */
    @NonNull
    public final ScrollView svRedeemPoints;

    @NonNull
    public final AppCompatTextView tvAvailablePoints;

    @NonNull
    public final AppCompatTextView tvAvailablePointsValue;

    @NonNull
    public final AppCompatTextView tvRedeemPointsPointsLeftLabel;

    @NonNull
    public final AppCompatTextView tvTermsAndConditions;

    @NonNull
    public final AppCompatTextView tvXtraBoostImprove;

    @NonNull
    public final AppCompatTextView tvXtraBoostValue;

    @NonNull
    public final AppCompatTextView tvXtraBoostsConversion;

    /**
     * Takes the 22 views in the same order bind passes them; the constructor stores references
     * only and does no checks of its own.
     */
    private FragmentAddXtraBoostsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnRedeem,
            @NonNull AppCompatCheckBox cbTermsCondition,
            @NonNull ConstraintLayout clAvailablePoints,
            @NonNull ConstraintLayout clBottomContent,
            @NonNull ConstraintLayout clRedeemInfo,
            @NonNull ConstraintLayout clRedeemPoints,
            @NonNull ConstraintLayout clRedeemStepper,
            @NonNull ConstraintLayout clRedeemStepperInfo,
            @NonNull ConstraintLayout clTermsAndConditions,
            @NonNull View divider,
            @NonNull AppCompatImageView ivMinusXtraBoost,
            @NonNull AppCompatImageView ivPlusXtraBoost,
            @NonNull AppCompatImageView ivXtraBoostBg,
            @NonNull AppCompatImageView ivXtraBoostIcon,
            @NonNull ScrollView svRedeemPoints,
            @NonNull AppCompatTextView tvAvailablePoints,
            @NonNull AppCompatTextView tvAvailablePointsValue,
            @NonNull AppCompatTextView tvRedeemPointsPointsLeftLabel,
            @NonNull AppCompatTextView tvTermsAndConditions,
            @NonNull AppCompatTextView tvXtraBoostImprove,
            @NonNull AppCompatTextView tvXtraBoostValue,
            @NonNull AppCompatTextView tvXtraBoostsConversion) {
        this.rootView = rootView;
        this.btnRedeem = btnRedeem;
        this.cbTermsCondition = cbTermsCondition;
        this.clAvailablePoints = clAvailablePoints;
        this.clBottomContent = clBottomContent;
        this.clRedeemInfo = clRedeemInfo;
        this.clRedeemPoints = clRedeemPoints;
        this.clRedeemStepper = clRedeemStepper;
        this.clRedeemStepperInfo = clRedeemStepperInfo;
        this.clTermsAndConditions = clTermsAndConditions;
        this.divider = divider;
        this.ivMinusXtraBoost = ivMinusXtraBoost;
        this.ivPlusXtraBoost = ivPlusXtraBoost;
        this.ivXtraBoostBg = ivXtraBoostBg;
        this.ivXtraBoostIcon = ivXtraBoostIcon;
        this.svRedeemPoints = svRedeemPoints;
        this.tvAvailablePoints = tvAvailablePoints;
        this.tvAvailablePointsValue = tvAvailablePointsValue;
        this.tvRedeemPointsPointsLeftLabel = tvRedeemPointsPointsLeftLabel;
        this.tvTermsAndConditions = tvTermsAndConditions;
        this.tvXtraBoostImprove = tvXtraBoostImprove;
        this.tvXtraBoostValue = tvXtraBoostValue;
        this.tvXtraBoostsConversion = tvXtraBoostsConversion;
    }

    /**
     * Returns the ConstraintLayout root, the view a caller places on screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout parameters from a
     * parent.
     */
    @NonNull
    public static FragmentAddXtraBoostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddXtraBoostsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here. When attachToParent is true the view is added below instead, so
        // bind still receives the layout root rather than the parent, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_add_xtra_boosts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a ConstraintLayout root holding all 21 looked-up children. A child found with the
     * right id but the wrong class throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static FragmentAddXtraBoostsBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so the error after the block names the view that failed.
        int id;
        // Each failed lookup breaks out of this labeled block to the error code; the return inside
        // is reached only when nothing is missing.
        missingId: {
            // findChildViewById returns null when nothing matches and searches only below the
            // root, which is why clRedeemPoints is not fetched this way.
            id = R.id.btn_redeem;
            AppCompatButton btnRedeem = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnRedeem == null) {
                break missingId;
            }

            id = R.id.cb_terms_condition;
            AppCompatCheckBox cbTermsCondition = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbTermsCondition == null) {
                break missingId;
            }

            id = R.id.cl_available_points;
            ConstraintLayout clAvailablePoints = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAvailablePoints == null) {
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

            // The root cast: no id is set because the root cannot be missing, though a root that
            // is not a ConstraintLayout throws ClassCastException here.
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

            id = R.id.cl_terms_and_conditions;
            ConstraintLayout clTermsAndConditions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTermsAndConditions == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast is needed because the field is a plain View.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_minus_xtra_boost;
            AppCompatImageView ivMinusXtraBoost = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMinusXtraBoost == null) {
                break missingId;
            }

            id = R.id.iv_plus_xtra_boost;
            AppCompatImageView ivPlusXtraBoost = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlusXtraBoost == null) {
                break missingId;
            }

            id = R.id.iv_xtra_boost_bg;
            AppCompatImageView ivXtraBoostBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivXtraBoostBg == null) {
                break missingId;
            }

            id = R.id.iv_xtra_boost_icon;
            AppCompatImageView ivXtraBoostIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivXtraBoostIcon == null) {
                break missingId;
            }

            // If everything up to iv_xtra_boost_icon is found but sv_redeem_points is not, id
            // keeps R.id.sv_redeem_points and the text views after it are never looked up.
            id = R.id.sv_redeem_points;
            ScrollView svRedeemPoints = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svRedeemPoints == null) {
                break missingId;
            }

            id = R.id.tv_available_points;
            AppCompatTextView tvAvailablePoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAvailablePoints == null) {
                break missingId;
            }

            id = R.id.tv_available_points_value;
            AppCompatTextView tvAvailablePointsValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAvailablePointsValue == null) {
                break missingId;
            }

            id = R.id.tv_redeem_points_points_left_label;
            AppCompatTextView tvRedeemPointsPointsLeftLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRedeemPointsPointsLeftLabel == null) {
                break missingId;
            }

            id = R.id.tv_terms_and_conditions;
            AppCompatTextView tvTermsAndConditions = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTermsAndConditions == null) {
                break missingId;
            }

            id = R.id.tv_xtra_boost_improve;
            AppCompatTextView tvXtraBoostImprove = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvXtraBoostImprove == null) {
                break missingId;
            }

            id = R.id.tv_xtra_boost_value;
            AppCompatTextView tvXtraBoostValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvXtraBoostValue == null) {
                break missingId;
            }

            id = R.id.tv_xtra_boosts_conversion;
            AppCompatTextView tvXtraBoostsConversion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvXtraBoostsConversion == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order, since several
            // neighbouring arguments share a type and a swap would still compile.
            return new FragmentAddXtraBoostsBinding((ConstraintLayout) rootView, btnRedeem,
                    cbTermsCondition, clAvailablePoints, clBottomContent, clRedeemInfo,
                    clRedeemPoints, clRedeemStepper, clRedeemStepperInfo, clTermsAndConditions,
                    divider, ivMinusXtraBoost, ivPlusXtraBoost, ivXtraBoostBg, ivXtraBoostIcon,
                    svRedeemPoints, tvAvailablePoints, tvAvailablePointsValue,
                    tvRedeemPointsPointsLeftLabel, tvTermsAndConditions, tvXtraBoostImprove,
                    tvXtraBoostValue, tvXtraBoostsConversion);
        }
        // getResourceName gives the package:id/entry form of the id, so the message names the
        // layout entry, such as id/tv_xtra_boosts_conversion when only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a caller never holds a binding with an unset
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
