/*
 * Binds the sign_up_vip_selector_layout to typed final fields. The layout holds three radio
 * buttons in a custom radio group, two text form fields for a VIP number (one with an Sso suffix,
 * next to a card), help and resend buttons, a constraint Group and several text views. inflate
 * builds the tree and calls bind. bind looks up sixteen children by id, uses the root itself as
 * clSignUpVip, and passes all seventeen views plus the root to the private constructor. A binding
 * exists only if every lookup succeeded; otherwise bind throws, naming the first id it could not
 * find. Nothing else is stored.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.universalapplication.utils.CustomRadioGroup;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, because the constructor is private and the class is final.
 */
public final class SignUpVipSelectorLayoutBinding implements ViewBinding {
    /**
     * The same object as clSignUpVip.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnResendEmail;

    @NonNull
    public final AppCompatButton btnVipHelpNumber;

    @NonNull
    public final AppCompatButton buttonVipSelectorHelpLink;

    @NonNull
    public final ConstraintLayout clEnterVipNumberSso;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references in the layout.
     * Here it is looked up and type-checked like any other child, so the layout must give it this
     * id.
     */
    @NonNull
    public final Group clGroupEnterVipNumber;

    /**
     * The root itself, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout clSignUpVip;

    @NonNull
    public final MaterialCardView cvEnterVipNumberLayoutSso;

    @NonNull
    public final TextFormFieldView ffvVipNumber;

    @NonNull
    public final TextFormFieldView ffvVipNumberSso;

    @NonNull
    public final AppCompatRadioButton rbBecomeVip;

    @NonNull
    public final AppCompatRadioButton rbRegisterVip;

    @NonNull
    public final AppCompatRadioButton rbSkipVip;

    @NonNull
    public final CustomRadioGroup rgVipSelector;

    @NonNull
    public final AppCompatTextView tvVipNumberHelpText;

    @NonNull
    public final AppCompatTextView tvVipNumberHelpTextSso;

    @NonNull
    public final AppCompatTextView tvVipSelectorTitle;

    @NonNull
    public final ConstraintLayout vipSelectorRadioButtons;

    /**
     * Takes the views in the same order as bind's lookups. clSignUpVip sits at its place in that
     * order even though it is the root.
     */
    private SignUpVipSelectorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnResendEmail,
                                           @NonNull AppCompatButton btnVipHelpNumber, @NonNull AppCompatButton buttonVipSelectorHelpLink,
                                           @NonNull ConstraintLayout clEnterVipNumberSso, @NonNull Group clGroupEnterVipNumber,
                                           @NonNull ConstraintLayout clSignUpVip,
                                           @NonNull MaterialCardView cvEnterVipNumberLayoutSso,
                                           @NonNull TextFormFieldView ffvVipNumber, @NonNull TextFormFieldView ffvVipNumberSso,
                                           @NonNull AppCompatRadioButton rbBecomeVip,
                                           @NonNull AppCompatRadioButton rbRegisterVip, @NonNull AppCompatRadioButton rbSkipVip,
                                           @NonNull CustomRadioGroup rgVipSelector,
                                           @NonNull AppCompatTextView tvVipNumberHelpText,
                                           @NonNull AppCompatTextView tvVipNumberHelpTextSso,
                                           @NonNull AppCompatTextView tvVipSelectorTitle,
                                           @NonNull ConstraintLayout vipSelectorRadioButtons) {
        this.rootView = rootView;
        this.btnResendEmail = btnResendEmail;
        this.btnVipHelpNumber = btnVipHelpNumber;
        this.buttonVipSelectorHelpLink = buttonVipSelectorHelpLink;
        this.clEnterVipNumberSso = clEnterVipNumberSso;
        this.clGroupEnterVipNumber = clGroupEnterVipNumber;
        this.clSignUpVip = clSignUpVip;
        this.cvEnterVipNumberLayoutSso = cvEnterVipNumberLayoutSso;
        this.ffvVipNumber = ffvVipNumber;
        this.ffvVipNumberSso = ffvVipNumberSso;
        this.rbBecomeVip = rbBecomeVip;
        this.rbRegisterVip = rbRegisterVip;
        this.rbSkipVip = rbSkipVip;
        this.rgVipSelector = rgVipSelector;
        this.tvVipNumberHelpText = tvVipNumberHelpText;
        this.tvVipNumberHelpTextSso = tvVipNumberHelpTextSso;
        this.tvVipSelectorTitle = tvVipSelectorTitle;
        this.vipSelectorRadioButtons = vipSelectorRadioButtons;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignUpVipSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied; use the three-argument
        // form with the eventual container when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignUpVipSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate and done by addView below, so the parent only supplies
        // layout params here. attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.sign_up_vip_selector_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignUpVipSelectorLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // id is set before each search, so a break leaves it at the first missing view in this
        // order. For example, if btn_resend_email is present but btn_vip_help_number is not, the
        // message names btn_vip_help_number and no later id is checked.
        missingId: {
            id = R.id.btn_resend_email;
            // findChildViewById returns null when nothing below rootView has this id. A view of
            // another class under the id makes this assignment throw ClassCastException.
            AppCompatButton btnResendEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnResendEmail == null) {
                break missingId;
            }

            id = R.id.btn_vip_help_number;
            AppCompatButton btnVipHelpNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnVipHelpNumber == null) {
                break missingId;
            }

            id = R.id.button_vip_selector_help_link;
            AppCompatButton buttonVipSelectorHelpLink = ViewBindings.findChildViewById(rootView, id);
            if (buttonVipSelectorHelpLink == null) {
                break missingId;
            }

            id = R.id.cl_enter_vip_number_sso;
            ConstraintLayout clEnterVipNumberSso = ViewBindings.findChildViewById(rootView, id);
            if (clEnterVipNumberSso == null) {
                break missingId;
            }

            id = R.id.cl_group_enter_vip_number;
            Group clGroupEnterVipNumber = ViewBindings.findChildViewById(rootView, id);
            if (clGroupEnterVipNumber == null) {
                break missingId;
            }

            // This root cast runs only after the first five lookups pass, so a root that is not a
            // ConstraintLayout is reported only when those five children exist.
            ConstraintLayout clSignUpVip = (ConstraintLayout) rootView;

            id = R.id.cv_enter_vip_number_layout_sso;
            MaterialCardView cvEnterVipNumberLayoutSso = ViewBindings.findChildViewById(rootView, id);
            if (cvEnterVipNumberLayoutSso == null) {
                break missingId;
            }

            id = R.id.ffv_vip_number;
            // Both VIP number fields, this one and the Sso one below, are required; bind fails if
            // either is absent.
            TextFormFieldView ffvVipNumber = ViewBindings.findChildViewById(rootView, id);
            if (ffvVipNumber == null) {
                break missingId;
            }

            id = R.id.ffv_vip_number_sso;
            TextFormFieldView ffvVipNumberSso = ViewBindings.findChildViewById(rootView, id);
            if (ffvVipNumberSso == null) {
                break missingId;
            }

            id = R.id.rb_become_vip;
            AppCompatRadioButton rbBecomeVip = ViewBindings.findChildViewById(rootView, id);
            if (rbBecomeVip == null) {
                break missingId;
            }

            id = R.id.rb_register_vip;
            AppCompatRadioButton rbRegisterVip = ViewBindings.findChildViewById(rootView, id);
            if (rbRegisterVip == null) {
                break missingId;
            }

            id = R.id.rb_skip_vip;
            AppCompatRadioButton rbSkipVip = ViewBindings.findChildViewById(rootView, id);
            if (rbSkipVip == null) {
                break missingId;
            }

            id = R.id.rg_vip_selector;
            // The three radio buttons above are looked up from rootView directly, not through this
            // group, so their lookups do not depend on the group being found.
            CustomRadioGroup rgVipSelector = ViewBindings.findChildViewById(rootView, id);
            if (rgVipSelector == null) {
                break missingId;
            }

            id = R.id.tv_vip_number_help_text;
            AppCompatTextView tvVipNumberHelpText = ViewBindings.findChildViewById(rootView, id);
            if (tvVipNumberHelpText == null) {
                break missingId;
            }

            id = R.id.tv_vip_number_help_text_sso;
            AppCompatTextView tvVipNumberHelpTextSso = ViewBindings.findChildViewById(rootView, id);
            if (tvVipNumberHelpTextSso == null) {
                break missingId;
            }

            id = R.id.tv_vip_selector_title;
            AppCompatTextView tvVipSelectorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVipSelectorTitle == null) {
                break missingId;
            }

            id = R.id.vip_selector_radio_buttons;
            ConstraintLayout vipSelectorRadioButtons = ViewBindings.findChildViewById(rootView, id);
            if (vipSelectorRadioButtons == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups are non-null. The root is passed twice: as
            // rootView and as clSignUpVip.
            return new SignUpVipSelectorLayoutBinding((ConstraintLayout) rootView, btnResendEmail,
                    btnVipHelpNumber, buttonVipSelectorHelpLink, clEnterVipNumberSso, clGroupEnterVipNumber,
                    clSignUpVip, cvEnterVipNumberLayoutSso, ffvVipNumber, ffvVipNumberSso, rbBecomeVip,
                    rbRegisterVip, rbSkipVip, rgVipSelector, tvVipNumberHelpText, tvVipNumberHelpTextSso,
                    tvVipSelectorTitle, vipSelectorRadioButtons);
        }
        // getResourceName expands the int to its package:type/entry form, so the message ends
        // with, for example, id/rg_vip_selector. bind throws instead of returning a partial
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
