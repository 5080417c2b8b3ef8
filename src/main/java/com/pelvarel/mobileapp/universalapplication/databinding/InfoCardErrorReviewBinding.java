/*
 * Binds an error card whose root is a MaterialCardView wrapping a ConstraintLayout with a warning
 * image and an info text. bind finds the inner layout first, then casts the root, then finds the
 * image and the text. All three must exist, or it throws with the missing ID's resource name.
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
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class InfoCardErrorReviewBinding implements ViewBinding {

    public final ConstraintLayout clInfoErrorReview;

    /**
     * Same object as rootView, which getRoot also returns.
     */
    public final MaterialCardView cvSystemError;
    public final AppCompatImageView ivSystemErrorWarning;
    private final MaterialCardView rootView;
    public final AppCompatTextView tvSystemErrorInfo;

    private InfoCardErrorReviewBinding(MaterialCardView rootView, ConstraintLayout clInfoErrorReview, MaterialCardView cvSystemError, AppCompatImageView ivSystemErrorWarning, AppCompatTextView tvSystemErrorInfo) {
        this.rootView = rootView;
        this.clInfoErrorReview = clInfoErrorReview;
        this.cvSystemError = cvSystemError;
        this.ivSystemErrorWarning = ivSystemErrorWarning;
        this.tvSystemErrorInfo = tvSystemErrorInfo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static InfoCardErrorReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InfoCardErrorReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent provides layout params only; attaching is done by addView when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.info_card_error_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoCardErrorReviewBinding bind(View rootView) {
        int i = R.id.cl_info_error_review;
        // findChildViewById searches below the root, so the root card itself is never matched
        // here; the inner layout has to be a descendant.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (constraintLayout != null) {
            // A root that is not a MaterialCardView fails here with ClassCastException, but only
            // after the inner layout has been found.
            MaterialCardView materialCardView = (MaterialCardView) rootView;
            i = R.id.iv_system_error_warning;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (appCompatImageView != null) {
                i = R.id.tv_system_error_info;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatTextView != null) {
                    // The cast root fills both the rootView and the cvSystemError parameters.
                    return new InfoCardErrorReviewBinding(materialCardView, constraintLayout, materialCardView, appCompatImageView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
