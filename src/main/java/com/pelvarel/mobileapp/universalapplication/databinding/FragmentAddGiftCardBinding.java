/*
 * Binds the gift card layout, whose ConstraintLayout root holds an apply button and two gift card
 * form fields, one for the number and one for the PIN. Both inflate methods finish in bind, which
 * fetches the button, the number field and the PIN field in that order. bind treats the root
 * itself as clParentFragment and throws a NullPointerException with the resource name of the first
 * view it cannot find.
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
import com.pelvarel.mobileapp.widgets.validation.GiftCardFormFieldView;

import androidx.viewbinding.ViewBindings;

/**
 * Class for Add Gift Card Binding
 */
public final class FragmentAddGiftCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnGiftCodeApply;

    /**
     * Same object as the root: bind assigns it by casting rootView, since a lookup by id does not
     * search the root view itself.
     */
    @NonNull
    public final ConstraintLayout clParentFragment;

    @NonNull
    public final GiftCardFormFieldView ffvGiftCardNumber;

    /**
     * Shares its class with ffvGiftCardNumber; the two are told apart only by their distinct ids.
     */
    @NonNull
    public final GiftCardFormFieldView ffvGiftCardPin;

    private FragmentAddGiftCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnGiftCodeApply,
            @NonNull ConstraintLayout clParentFragment,
            @NonNull GiftCardFormFieldView ffvGiftCardNumber,
            @NonNull GiftCardFormFieldView ffvGiftCardPin) {
        this.rootView = rootView;
        this.btnGiftCodeApply = btnGiftCodeApply;
        this.clParentFragment = clParentFragment;
        this.ffvGiftCardNumber = ffvGiftCardNumber;
        this.ffvGiftCardPin = ffvGiftCardPin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddGiftCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view separately, so bind gets the layout root; a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_add_gift_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddGiftCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_gift_code_apply;
            AppCompatButton btnGiftCodeApply = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnGiftCodeApply == null) {
                break missingId;
            }

            // Fails with ClassCastException, not the missing-view error, when the root is not a
            // ConstraintLayout.
            ConstraintLayout clParentFragment = (ConstraintLayout) rootView;

            id = R.id.ffv_gift_card_number;
            GiftCardFormFieldView ffvGiftCardNumber = (GiftCardFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvGiftCardNumber == null) {
                break missingId;
            }

            id = R.id.ffv_gift_card_pin;
            GiftCardFormFieldView ffvGiftCardPin = (GiftCardFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvGiftCardPin == null) {
                break missingId;
            }

            return new FragmentAddGiftCardBinding((ConstraintLayout) rootView, btnGiftCodeApply,
                    clParentFragment, ffvGiftCardNumber, ffvGiftCardPin);
        }
        // For example, with the button and number field present but the PIN field absent, id holds
        // R.id.ffv_gift_card_pin and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
