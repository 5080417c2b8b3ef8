/*
 * Binds the bank selection screen: a continue button, an included app bar and a spinner of the
 * extended type. bind checks the three children in that order and builds the nested AppBarBinding
 * from the included view. Only then does it cast the root and construct the holder. A missing
 * child throws with its resource name.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.ExtendedAppCompatSpinner;

import androidx.viewbinding.ViewBindings;

public final class IdealPayBankSelectionBinding implements ViewBinding {
    public final AppCompatButton btnContinue;
    /**
     * A nested binding for the included app bar layout rather than a raw view, so callers go
     * through its own fields.
     */
    public final AppBarBinding includeAppBar;
    private final ConstraintLayout rootView;
    public final ExtendedAppCompatSpinner spinnerIdealIssuers;

    private IdealPayBankSelectionBinding(ConstraintLayout rootView, AppCompatButton btnContinue, AppBarBinding includeAppBar, ExtendedAppCompatSpinner spinnerIdealIssuers) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.includeAppBar = includeAppBar;
        this.spinnerIdealIssuers = spinnerIdealIssuers;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static IdealPayBankSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IdealPayBankSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while the view stays detached until addView; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.ideal_pay_bank_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IdealPayBankSelectionBinding bind(View rootView) {
        int i = R.id.btn_continue;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
        if (appCompatButton != null) {
            i = R.id.include_app_bar;
            View findChildViewById = ViewBindings.findChildViewById(rootView, i);
            if (findChildViewById != null) {
                // Runs before the spinner lookup, so AppBarBinding.bind is invoked on the included
                // view even when the spinner check then fails.
                AppBarBinding bind = AppBarBinding.bind(findChildViewById);
                i = R.id.spinner_ideal_issuers;
                ExtendedAppCompatSpinner extendedAppCompatSpinner = (ExtendedAppCompatSpinner) ViewBindings.findChildViewById(rootView, i);
                if (extendedAppCompatSpinner != null) {
                    // The root is cast only here, after every child check has passed.
                    return new IdealPayBankSelectionBinding((ConstraintLayout) rootView, appCompatButton, bind, extendedAppCompatSpinner);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
