/*
 * Binds the zipcode edit layout, a ConstraintLayout root holding a save button and a zip code form
 * field, into one object. inflate inflates the layout and passes the root to bind. bind checks the
 * two children in order, button first, and either builds the binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;

import androidx.viewbinding.ViewBindings;

/**
 * Class for Fragment Add Edit Zipcode Binding
 */
public final class FragmentAddEditZipcodeRevampBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSaveZipcode;

    @NonNull
    public final ZipCodeFormFieldView ffvAddEditZipcode;

    /**
     * Private so that each instance comes from bind after both views have been found.
     */
    private FragmentAddEditZipcodeRevampBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSaveZipcode, @NonNull ZipCodeFormFieldView ffvAddEditZipcode) {
        this.rootView = rootView;
        this.btnSaveZipcode = btnSaveZipcode;
        this.ffvAddEditZipcode = ffvAddEditZipcode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddEditZipcodeRevampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddEditZipcodeRevampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below instead of by the inflater, so bind always receives
        // the layout root; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_add_edit_zipcode_revamp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddEditZipcodeRevampBinding bind(@NonNull View rootView) {
        // Keeps the last id looked up. If the button is present but ffv_add_edit_zipcode is not,
        // it holds R.id.ffv_add_edit_zipcode when the block is left, and the message names that
        // entry.
        int id;
        missingId: {
            id = R.id.btn_save_zipcode;
            AppCompatButton btnSaveZipcode = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSaveZipcode == null) {
                break missingId;
            }

            id = R.id.ffv_add_edit_zipcode;
            ZipCodeFormFieldView ffvAddEditZipcode = (ZipCodeFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvAddEditZipcode == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new FragmentAddEditZipcodeRevampBinding((ConstraintLayout) rootView, btnSaveZipcode,
                    ffvAddEditZipcode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
