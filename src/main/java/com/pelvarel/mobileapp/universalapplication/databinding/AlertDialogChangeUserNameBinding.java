/*
 * Binds the change-name dialog layout: a ScrollView root holding a ConstraintLayout with two text
 * form fields, one for the first name and one for the last name. Both inflate overloads end in
 * bind. bind resolves the container and the two fields by id in that order, then reuses the root
 * as svChangeUserName. It returns a binding or throws with the resource name of the first missing
 * id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class AlertDialogChangeUserNameBinding implements ViewBinding {
    private final ScrollView rootView;

    public final ConstraintLayout clUserName;

    /**
     * Both name fields share the TextFormFieldView type and are told apart only by their ids,
     * ffv_user_first_name and ffv_user_last_name.
     */
    public final TextFormFieldView ffvUserFirstName;

    public final TextFormFieldView ffvUserLastName;

    /**
     * This is the same ScrollView as rootView; bind takes it from a cast of the root, not from a
     * lookup.
     */
    public final ScrollView svChangeUserName;

    private AlertDialogChangeUserNameBinding(ScrollView rootView,
            ConstraintLayout clUserName, TextFormFieldView ffvUserFirstName,
            TextFormFieldView ffvUserLastName, ScrollView svChangeUserName) {
        this.rootView = rootView;
        this.clUserName = clUserName;
        this.ffvUserFirstName = ffvUserFirstName;
        this.ffvUserLastName = ffvUserLastName;
        this.svChangeUserName = svChangeUserName;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static AlertDialogChangeUserNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlertDialogChangeUserNameBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root that bind needs. Attaching is
        // done by hand below, and true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.alert_dialog_change_user_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlertDialogChangeUserNameBinding bind(View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.cl_user_name;
            ConstraintLayout clUserName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clUserName == null) {
                break missingId;
            }

            id = R.id.ffv_user_first_name;
            TextFormFieldView ffvUserFirstName = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvUserFirstName == null) {
                break missingId;
            }

            id = R.id.ffv_user_last_name;
            TextFormFieldView ffvUserLastName = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvUserLastName == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a missing child is always
            // reported before a wrong root type, which would throw a ClassCastException here.
            ScrollView svChangeUserName = (ScrollView) rootView;

            return new AlertDialogChangeUserNameBinding((ScrollView) rootView, clUserName,
                    ffvUserFirstName, ffvUserLastName, svChangeUserName);
        }
        // For example, with both cl_user_name and ffv_user_first_name present but
        // ffv_user_last_name absent, the last break leaves id at ffv_user_last_name, and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
