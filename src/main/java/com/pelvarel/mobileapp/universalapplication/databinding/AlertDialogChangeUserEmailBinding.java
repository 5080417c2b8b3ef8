/*
 * Binds the change-email dialog layout: a ScrollView root containing a ConstraintLayout with a
 * current-password field and a new-email text field. bind resolves those three children in order,
 * then reuses the root as svChangeUserName. It either returns a binding with all fields set or
 * throws naming the first missing id. Both inflate overloads produce their result through bind.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.ExistingPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class AlertDialogChangeUserEmailBinding implements ViewBinding {
    private final ScrollView rootView;

    public final ConstraintLayout clUserEmail;

    public final ExistingPasswordFormFieldView ffvUserCurrentPassword;

    public final TextFormFieldView ffvUserNewEmail;

    /**
     * This is the same object as rootView, not a child; it is assigned from a cast of the root
     * after all lookups succeed.
     */
    public final ScrollView svChangeUserName;

    private AlertDialogChangeUserEmailBinding(ScrollView rootView,
            ConstraintLayout clUserEmail,
            ExistingPasswordFormFieldView ffvUserCurrentPassword,
            TextFormFieldView ffvUserNewEmail, ScrollView svChangeUserName) {
        this.rootView = rootView;
        this.clUserEmail = clUserEmail;
        this.ffvUserCurrentPassword = ffvUserCurrentPassword;
        this.ffvUserNewEmail = ffvUserNewEmail;
        this.svChangeUserName = svChangeUserName;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static AlertDialogChangeUserEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlertDialogChangeUserEmailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params at this point. Attaching follows by
        // hand, so attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.alert_dialog_change_user_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlertDialogChangeUserEmailBinding bind(View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.cl_user_email;
            ConstraintLayout clUserEmail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clUserEmail == null) {
                break missingId;
            }

            // The current-password field is typed as ExistingPasswordFormFieldView, so the view
            // under this id must be that class or a subclass, or the cast throws a
            // ClassCastException.
            id = R.id.ffv_user_current_password;
            ExistingPasswordFormFieldView ffvUserCurrentPassword =
                    (ExistingPasswordFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvUserCurrentPassword == null) {
                break missingId;
            }

            id = R.id.ffv_user_new_email;
            TextFormFieldView ffvUserNewEmail = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvUserNewEmail == null) {
                break missingId;
            }

            // The cast runs only after the three lookups pass; a root that is not a ScrollView
            // yields a ClassCastException here and not the missing-view message.
            ScrollView svChangeUserName = (ScrollView) rootView;

            return new AlertDialogChangeUserEmailBinding((ScrollView) rootView, clUserEmail,
                    ffvUserCurrentPassword, ffvUserNewEmail, svChangeUserName);
        }
        // For example, if cl_user_email is found but ffv_user_current_password is not, id holds
        // R.id.ffv_user_current_password, ffv_user_new_email is never checked, and the message
        // names the password field's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
