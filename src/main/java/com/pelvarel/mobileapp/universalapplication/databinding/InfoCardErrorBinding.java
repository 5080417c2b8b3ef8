/*
 * Binds an error info card that holds a button, a warning image and a text view inside a
 * ConstraintLayout root. bind looks up the button first, then casts the root, then finds the image
 * and the text. It returns a holder only when all three exist; otherwise it throws with the
 * resource name of the ID being searched.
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

public final class InfoCardErrorBinding implements ViewBinding {
    public final AppCompatButton btnSystemError;

    /**
     * Same object as rootView, because bind passes the cast root for both parameters.
     */
    public final ConstraintLayout clSystemError;
    public final AppCompatImageView ivSystemErrorWarning;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvSystemErrorInfo;

    private InfoCardErrorBinding(ConstraintLayout rootView, AppCompatButton btnSystemError, ConstraintLayout clSystemError, AppCompatImageView ivSystemErrorWarning, AppCompatTextView tvSystemErrorInfo) {
        this.rootView = rootView;
        this.btnSystemError = btnSystemError;
        this.clSystemError = clSystemError;
        this.ivSystemErrorWarning = ivSystemErrorWarning;
        this.tvSystemErrorInfo = tvSystemErrorInfo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static InfoCardErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached against parent for layout params, then adds the view if asked;
     * attachToParent true needs a non-null parent.
     */
    public static InfoCardErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.info_card_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoCardErrorBinding bind(View rootView) {
        // i tracks the ID under test so the final throw can name it. For example, a missing
        // warning image leaves i at R.id.iv_system_error_warning.
        int i = R.id.btn_system_error;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
        if (appCompatButton != null) {
            // The cast happens only after the button is found, so a missing button is reported
            // before a wrong root type could raise ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            i = R.id.iv_system_error_warning;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (appCompatImageView != null) {
                i = R.id.tv_system_error_info;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatTextView != null) {
                    return new InfoCardErrorBinding(constraintLayout, appCompatButton, constraintLayout, appCompatImageView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
