/*
 * Binds the change-phone-number dialog layout: a ScrollView root holding a ConstraintLayout with a
 * phone form field. The inflate overloads pass the inflated root to bind, which finds the
 * container and then the field by id. It then reuses the root as svChangeUserPhoneNumber and
 * returns the binding. It throws with the resource name of the first id it cannot find.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class AlertDialogChangeUserPhoneNumberBinding implements ViewBinding {
    private final ScrollView rootView;

    public final ConstraintLayout clUserPhoneNumber;

    /**
     * Typed as PhoneFormFieldView, so the view under ffv_user_phone_number must be that class or a
     * subclass, or bind fails with a ClassCastException.
     */
    public final PhoneFormFieldView ffvUserPhoneNumber;

    /**
     * This is the same object as rootView; it comes from a cast of the root in bind, not from a
     * lookup.
     */
    public final ScrollView svChangeUserPhoneNumber;

    private AlertDialogChangeUserPhoneNumberBinding(ScrollView rootView,
            ConstraintLayout clUserPhoneNumber,
            PhoneFormFieldView ffvUserPhoneNumber,
            ScrollView svChangeUserPhoneNumber) {
        this.rootView = rootView;
        this.clUserPhoneNumber = clUserPhoneNumber;
        this.ffvUserPhoneNumber = ffvUserPhoneNumber;
        this.svChangeUserPhoneNumber = svChangeUserPhoneNumber;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static AlertDialogChangeUserPhoneNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlertDialogChangeUserPhoneNumberBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and the inflated root is returned for bind.
        // Attaching is done separately, so attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.alert_dialog_change_user_phone_number, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlertDialogChangeUserPhoneNumberBinding bind(View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.cl_user_phone_number;
            ConstraintLayout clUserPhoneNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clUserPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ffv_user_phone_number;
            PhoneFormFieldView ffvUserPhoneNumber = (PhoneFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvUserPhoneNumber == null) {
                break missingId;
            }

            // The root cast runs after both lookups succeed; a root that is not a ScrollView
            // throws a ClassCastException here.
            ScrollView svChangeUserPhoneNumber = (ScrollView) rootView;

            return new AlertDialogChangeUserPhoneNumberBinding((ScrollView) rootView,
                    clUserPhoneNumber, ffvUserPhoneNumber, svChangeUserPhoneNumber);
        }
        // For example, if cl_user_phone_number exists but ffv_user_phone_number does not, id holds
        // R.id.ffv_user_phone_number, and the message names that field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
