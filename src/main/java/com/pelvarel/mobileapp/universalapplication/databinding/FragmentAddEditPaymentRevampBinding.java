/*
 * Wraps the views of the add/edit payment layout in one object whose fields are set once and then
 * only read. A caller either inflates the layout with one of the two inflate methods, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up each required
 * child by resource id in a fixed order. The first child it cannot find stops the lookup and
 * raises a NullPointerException naming that id; otherwise every field is filled through the
 * private constructor. The root must be a ConstraintLayout, and getRoot hands it back to whoever
 * places the layout on screen.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.CreditCardExpireDateFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

import androidx.viewbinding.ViewBindings;

/**
 * Class for Fragment Add Edit Payment Binding
 */
public final class FragmentAddEditPaymentRevampBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; it is the same object as
     * constraintLayoutParentFragment.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonSavePaymentMethod;

    @NonNull
    public final AppCompatCheckBox cbDefaultPayment;

    @NonNull
    public final AppCompatCheckBox cbSaveToMyAccount;

    /**
     * Not looked up by id: bind fills it by casting the root itself, so it refers to the same view
     * as rootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutParentFragment;

    @NonNull
    public final ConstraintLayout constraintLayoutPaymentForm;

    @NonNull
    public final ConstraintLayout constraintLayoutSaveButton;

    /**
     * The card number, expiry and security code fields are typed as custom form field views, so
     * the layout must declare those classes or the casts in bind throw ClassCastException.
     */
    @NonNull
    public final TextFormFieldView ffvCardNumber;

    @NonNull
    public final CreditCardExpireDateFormFieldView ffvCcExpirationDate;

    @NonNull
    public final TextFormFieldView ffvCcSecurityCode;

    @NonNull
    public final AppCompatImageButton imageButtonCardCapture;

    @NonNull
    public final ScrollView scrollViewForm;

    @NonNull
    public final AppCompatTextView tvDefaultPaymentLaunchReservation;

    /**
     * Private so that instances come only from bind, which has already checked that each view
     * exists; the constructor just stores the references.
     */
    private FragmentAddEditPaymentRevampBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonSavePaymentMethod,
            @NonNull AppCompatCheckBox cbDefaultPayment,
            @NonNull AppCompatCheckBox cbSaveToMyAccount,
            @NonNull ConstraintLayout constraintLayoutParentFragment,
            @NonNull ConstraintLayout constraintLayoutPaymentForm,
            @NonNull ConstraintLayout constraintLayoutSaveButton,
            @NonNull TextFormFieldView ffvCardNumber,
            @NonNull CreditCardExpireDateFormFieldView ffvCcExpirationDate,
            @NonNull TextFormFieldView ffvCcSecurityCode,
            @NonNull AppCompatImageButton imageButtonCardCapture,
            @NonNull ScrollView scrollViewForm,
            @NonNull AppCompatTextView tvDefaultPaymentLaunchReservation) {
        this.rootView = rootView;
        this.buttonSavePaymentMethod = buttonSavePaymentMethod;
        this.cbDefaultPayment = cbDefaultPayment;
        this.cbSaveToMyAccount = cbSaveToMyAccount;
        this.constraintLayoutParentFragment = constraintLayoutParentFragment;
        this.constraintLayoutPaymentForm = constraintLayoutPaymentForm;
        this.constraintLayoutSaveButton = constraintLayoutSaveButton;
        this.ffvCardNumber = ffvCardNumber;
        this.ffvCcExpirationDate = ffvCcExpirationDate;
        this.ffvCcSecurityCode = ffvCcSecurityCode;
        this.imageButtonCardCapture = imageButtonCardCapture;
        this.scrollViewForm = scrollViewForm;
        this.tvDefaultPaymentLaunchReservation = tvDefaultPaymentLaunchReservation;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddEditPaymentRevampBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddEditPaymentRevampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout parameters from it, but
        // attach is false. Adding the view is done separately below, so bind receives the layout
        // root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_add_edit_payment_revamp, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a ConstraintLayout root containing every required child. A child that has the right
     * id but a different class makes its cast throw ClassCastException instead of the missing-view
     * error.
     */
    @NonNull
    public static FragmentAddEditPaymentRevampBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break the error can name exactly
        // the view that was absent.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below; only a
        // complete set of views reaches the return inside it.
        missingId: {
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself,
            // and returns null when nothing matches.
            id = R.id.button_save_payment_method;
            AppCompatButton buttonSavePaymentMethod = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonSavePaymentMethod == null) {
                break missingId;
            }

            id = R.id.cb_default_payment;
            AppCompatCheckBox cbDefaultPayment = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbDefaultPayment == null) {
                break missingId;
            }

            id = R.id.cb_save_to_my_account;
            AppCompatCheckBox cbSaveToMyAccount = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbSaveToMyAccount == null) {
                break missingId;
            }

            // Reuses the root for this field, so no id is set and no null check is needed. A root
            // that is not a ConstraintLayout throws ClassCastException here, after the first three
            // lookups have succeeded.
            ConstraintLayout constraintLayoutParentFragment = (ConstraintLayout) rootView;

            id = R.id.constraint_layout_payment_form;
            ConstraintLayout constraintLayoutPaymentForm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutPaymentForm == null) {
                break missingId;
            }

            id = R.id.constraint_layout_save_button;
            ConstraintLayout constraintLayoutSaveButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutSaveButton == null) {
                break missingId;
            }

            id = R.id.ffv_card_number;
            TextFormFieldView ffvCardNumber = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvCardNumber == null) {
                break missingId;
            }

            id = R.id.ffv_cc_expiration_date;
            CreditCardExpireDateFormFieldView ffvCcExpirationDate = (CreditCardExpireDateFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvCcExpirationDate == null) {
                break missingId;
            }

            id = R.id.ffv_cc_security_code;
            TextFormFieldView ffvCcSecurityCode = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvCcSecurityCode == null) {
                break missingId;
            }

            id = R.id.image_button_card_capture;
            AppCompatImageButton imageButtonCardCapture = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imageButtonCardCapture == null) {
                break missingId;
            }

            id = R.id.scroll_view_form;
            ScrollView scrollViewForm = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollViewForm == null) {
                break missingId;
            }

            id = R.id.tv_default_payment_launch_reservation;
            AppCompatTextView tvDefaultPaymentLaunchReservation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDefaultPaymentLaunchReservation == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null; rootView is cast once more
            // for the private field.
            return new FragmentAddEditPaymentRevampBinding((ConstraintLayout) rootView,
                    buttonSavePaymentMethod, cbDefaultPayment, cbSaveToMyAccount,
                    constraintLayoutParentFragment, constraintLayoutPaymentForm,
                    constraintLayoutSaveButton, ffvCardNumber, ffvCcExpirationDate,
                    ffvCcSecurityCode, imageButtonCardCapture, scrollViewForm,
                    tvDefaultPaymentLaunchReservation);
        }
        // Turns the numeric id into its full resource name in package:id/entry form. For example,
        // if cb_save_to_my_account is absent, id still holds R.id.cb_save_to_my_account and the
        // message ends in id/cb_save_to_my_account.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported by throwing rather than by returning null, so a caller never
        // receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
