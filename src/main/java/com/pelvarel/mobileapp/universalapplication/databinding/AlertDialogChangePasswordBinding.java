/*
 * Binds the change-password dialog layout. Its root is a ResizeScrollViewInAdjustPan holding a
 * ConstraintLayout with three password form fields, a bottom Space and two text views. Both
 * inflate overloads lead to bind, which looks up seven children by id in a fixed order and returns
 * a binding only when all are present. The first absent id stops the search, and its resource name
 * goes into a NullPointerException. The root is exposed both through getRoot and as
 * svChangePassword, so both refer to one view.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.ResizeScrollViewInAdjustPan;
import com.pelvarel.mobileapp.widgets.validation.ConfirmPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ExistingPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.NewPasswordFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class AlertDialogChangePasswordBinding implements ViewBinding {
    private final ResizeScrollViewInAdjustPan rootView;

    /**
     * Found by cl_password somewhere under the root; it is not the root itself.
     */
    public final ConstraintLayout clPassword;

    /**
     * Each of the three password fields is resolved by its own id and cast to its own form field
     * class. A layout that puts another view type under one of these ids makes bind fail with a
     * ClassCastException.
     */
    public final ConfirmPasswordFormFieldView ffvUserConfirmPassword;

    public final NewPasswordFormFieldView ffvUserNewPassword;

    public final ExistingPasswordFormFieldView ffvUserOldPassword;

    public final Space spaceBottom;

    /**
     * This is the same object as rootView; bind fills it from a cast of the root, not from a
     * lookup.
     */
    public final ResizeScrollViewInAdjustPan svChangePassword;

    public final AppCompatTextView tvCreditCardRemovalWarningDescription;

    public final AppCompatTextView tvEuSso;

    /**
     * The constructor is private, so instances come only from bind, which reaches this call only
     * after every lookup has returned a non-null view.
     */
    private AlertDialogChangePasswordBinding(ResizeScrollViewInAdjustPan rootView,
            ConstraintLayout clPassword,
            ConfirmPasswordFormFieldView ffvUserConfirmPassword,
            NewPasswordFormFieldView ffvUserNewPassword,
            ExistingPasswordFormFieldView ffvUserOldPassword, Space spaceBottom,
            ResizeScrollViewInAdjustPan svChangePassword,
            AppCompatTextView tvCreditCardRemovalWarningDescription,
            AppCompatTextView tvEuSso) {
        this.rootView = rootView;
        this.clPassword = clPassword;
        this.ffvUserConfirmPassword = ffvUserConfirmPassword;
        this.ffvUserNewPassword = ffvUserNewPassword;
        this.ffvUserOldPassword = ffvUserOldPassword;
        this.spaceBottom = spaceBottom;
        this.svChangePassword = svChangePassword;
        this.tvCreditCardRemovalWarningDescription = tvCreditCardRemovalWarningDescription;
        this.tvEuSso = tvEuSso;
    }

    @Override
    public ResizeScrollViewInAdjustPan getRoot() {
        return rootView;
    }

    public static AlertDialogChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlertDialogChangePasswordBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the dialog's root view for bind. Attaching is
        // done separately, and a true flag with a null parent throws a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.alert_dialog_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlertDialogChangePasswordBinding bind(View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.cl_password;
            ConstraintLayout clPassword = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPassword == null) {
                break missingId;
            }

            // The form fields are looked up in the order confirm, new, then old. If more than one
            // is missing, the error names the one checked first.
            id = R.id.ffv_user_confirm_password;
            ConfirmPasswordFormFieldView ffvUserConfirmPassword =
                    (ConfirmPasswordFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvUserConfirmPassword == null) {
                break missingId;
            }

            id = R.id.ffv_user_new_password;
            NewPasswordFormFieldView ffvUserNewPassword =
                    (NewPasswordFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvUserNewPassword == null) {
                break missingId;
            }

            id = R.id.ffv_user_old_password;
            ExistingPasswordFormFieldView ffvUserOldPassword =
                    (ExistingPasswordFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvUserOldPassword == null) {
                break missingId;
            }

            id = R.id.space_bottom;
            Space spaceBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceBottom == null) {
                break missingId;
            }

            // This cast of the root sits between the lookups, so it runs only after space_bottom
            // is found. A root of another type throws a ClassCastException here, before the two
            // text views are checked.
            ResizeScrollViewInAdjustPan svChangePassword = (ResizeScrollViewInAdjustPan) rootView;

            // Both text views are required: either one missing makes bind throw, even though the
            // rest of the dialog was found.
            id = R.id.tv_credit_card_removal_warning_description;
            AppCompatTextView tvCreditCardRemovalWarningDescription =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCreditCardRemovalWarningDescription == null) {
                break missingId;
            }

            id = R.id.tv_eu_sso;
            AppCompatTextView tvEuSso = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEuSso == null) {
                break missingId;
            }

            return new AlertDialogChangePasswordBinding((ResizeScrollViewInAdjustPan) rootView,
                    clPassword, ffvUserConfirmPassword, ffvUserNewPassword, ffvUserOldPassword,
                    spaceBottom, svChangePassword, tvCreditCardRemovalWarningDescription,
                    tvEuSso);
        }
        // For example, if the form fields, the space and the warning text all exist but tv_eu_sso
        // does not, id is R.id.tv_eu_sso and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
