/*
 * Binds the views of the activity_test_form_field layout to typed final fields. That layout is a
 * ScrollView holding a form of field views, text inputs, a title and a submit button. inflate
 * builds the view tree from the layout and hands it to bind, which looks up each child by id in a
 * fixed order and passes the results, with the root cast to ScrollView, to the private
 * constructor. bind either returns a binding whose fields are all non-null or throws on the first
 * id it cannot find, so callers never receive a partly filled binding. getRoot returns the
 * ScrollView for use as screen content.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.widgets.R;
import com.pelvarel.mobileapp.widgets.validation.CreditCardExpireDateFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ExistingPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.GiftCardFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.MDYDateFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.NewPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, called directly or through inflate, because the constructor
 * is private.
 */
public final class ActivityTestFormFieldBinding implements ViewBinding {
    /**
     * Public fields are final and set once in the constructor; each holds the view that bind found
     * under the matching id.
     */
    public final AppCompatButton buttonSubmitForm;
    public final CreditCardExpireDateFormFieldView ffvCcExpirationDate;
    public final MDYDateFormFieldView ffvDob;
    public final AppCompatEditText ffvEditText;
    /**
     * The six TextFormFieldView fields share one type, so only the id each one was found under
     * tells them apart.
     */
    public final TextFormFieldView ffvEndButton;
    public final TextFormFieldView ffvEndButtonImage;
    public final TextFormFieldView ffvEndButtonXml;
    public final GiftCardFormFieldView ffvGiftCardCode;
    /**
     * Code and PIN share the GiftCardFormFieldView type; swapping their constructor arguments
     * would still compile and would silently exchange the two fields.
     */
    public final GiftCardFormFieldView ffvGiftCardPin;
    public final ExistingPasswordFormFieldView ffvPasswordNormalExisting;
    public final NewPasswordFormFieldView ffvPasswordNormalNew;
    public final PhoneFormFieldView ffvPhone;
    /**
     * The two TextInputEditText and two TextInputLayout fields come from ids ending in _1 and _2,
     * and the number in each field name matches its id.
     */
    public final TextInputEditText ffvTextInputEditText1;
    public final TextInputEditText ffvTextInputEditText2;
    public final TextInputLayout ffvTextInputLayout1;
    public final TextInputLayout ffvTextInputLayout2;
    public final TextFormFieldView ffvTextView;
    public final TextFormFieldView ffvTextViewOptional;
    public final TextFormFieldView ffvTextViewRequired;
    /**
     * Container for the form rows inside the ScrollView, looked up under ll_content like every
     * other child.
     */
    public final LinearLayout llContent;
    /**
     * Private and read only through getRoot, which narrows the ViewBinding return type to
     * ScrollView.
     */
    private final ScrollView rootView;
    /**
     * Title view, the last lookup made in bind.
     */
    public final AppCompatTextView tvScreenTitle;

    /**
     * Parameters arrive in the exact order bind passes them, root first. Several share a type, so
     * the compiler cannot catch a misordered argument: swapping textFormFieldView4 and
     * textFormFieldView5 would bind ffvTextView to the optional field view.
     */
    private ActivityTestFormFieldBinding(ScrollView scrollView, AppCompatButton appCompatButton, CreditCardExpireDateFormFieldView creditCardExpireDateFormFieldView, MDYDateFormFieldView mDYDateFormFieldView, AppCompatEditText appCompatEditText, TextFormFieldView textFormFieldView, TextFormFieldView textFormFieldView2, TextFormFieldView textFormFieldView3, GiftCardFormFieldView giftCardFormFieldView, GiftCardFormFieldView giftCardFormFieldView2, ExistingPasswordFormFieldView existingPasswordFormFieldView, NewPasswordFormFieldView newPasswordFormFieldView, PhoneFormFieldView phoneFormFieldView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextFormFieldView textFormFieldView4, TextFormFieldView textFormFieldView5, TextFormFieldView textFormFieldView6, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        this.rootView = scrollView;
        this.buttonSubmitForm = appCompatButton;
        this.ffvCcExpirationDate = creditCardExpireDateFormFieldView;
        this.ffvDob = mDYDateFormFieldView;
        this.ffvEditText = appCompatEditText;
        this.ffvEndButton = textFormFieldView;
        this.ffvEndButtonImage = textFormFieldView2;
        this.ffvEndButtonXml = textFormFieldView3;
        this.ffvGiftCardCode = giftCardFormFieldView;
        this.ffvGiftCardPin = giftCardFormFieldView2;
        this.ffvPasswordNormalExisting = existingPasswordFormFieldView;
        this.ffvPasswordNormalNew = newPasswordFormFieldView;
        this.ffvPhone = phoneFormFieldView;
        this.ffvTextInputEditText1 = textInputEditText;
        this.ffvTextInputEditText2 = textInputEditText2;
        this.ffvTextInputLayout1 = textInputLayout;
        this.ffvTextInputLayout2 = textInputLayout2;
        this.ffvTextView = textFormFieldView4;
        this.ffvTextViewOptional = textFormFieldView5;
        this.ffvTextViewRequired = textFormFieldView6;
        this.llContent = linearLayout;
        this.tvScreenTitle = appCompatTextView;
    }

    /**
     * Resolves every required child under view and checks each one for null before moving on; the
     * first missing id ends the search and is reported by the throw after the nested blocks.
     * Example: if ffv_dob is absent, the button and the expiration date are found, i is set to
     * R.id.ffv_dob, the lookup returns null, every enclosing if is skipped, and the message names
     * that id's resource name. A view that is present under an id but is of another class fails
     * its cast with ClassCastException instead.
     */
    public static ActivityTestFormFieldBinding bind(View view) {
        // i always holds the id of the lookup in progress, so after any null result it still names
        // the view that was missing.
        int i = R.id.button_submit_form;
        // findChildViewById searches the descendants of view for this id and returns null when
        // none matches.
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
        if (appCompatButton != null) {
            i = R.id.ffv_cc_expiration_date;
            CreditCardExpireDateFormFieldView creditCardExpireDateFormFieldView = (CreditCardExpireDateFormFieldView) ViewBindings.findChildViewById(view, i);
            if (creditCardExpireDateFormFieldView != null) {
                i = R.id.ffv_dob;
                MDYDateFormFieldView mDYDateFormFieldView = (MDYDateFormFieldView) ViewBindings.findChildViewById(view, i);
                if (mDYDateFormFieldView != null) {
                    i = R.id.ffv_edit_text;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
                    if (appCompatEditText != null) {
                        i = R.id.ffv_end_button;
                        TextFormFieldView textFormFieldView = (TextFormFieldView) ViewBindings.findChildViewById(view, i);
                        if (textFormFieldView != null) {
                            i = R.id.ffv_end_button_image;
                            TextFormFieldView textFormFieldView2 = (TextFormFieldView) ViewBindings.findChildViewById(view, i);
                            if (textFormFieldView2 != null) {
                                i = R.id.ffv_end_button_xml;
                                TextFormFieldView textFormFieldView3 = (TextFormFieldView) ViewBindings.findChildViewById(view, i);
                                if (textFormFieldView3 != null) {
                                    i = R.id.ffv_gift_card_code;
                                    GiftCardFormFieldView giftCardFormFieldView = (GiftCardFormFieldView) ViewBindings.findChildViewById(view, i);
                                    if (giftCardFormFieldView != null) {
                                        i = R.id.ffv_gift_card_pin;
                                        GiftCardFormFieldView giftCardFormFieldView2 = (GiftCardFormFieldView) ViewBindings.findChildViewById(view, i);
                                        if (giftCardFormFieldView2 != null) {
                                            i = R.id.ffv_password_normal_existing;
                                            ExistingPasswordFormFieldView existingPasswordFormFieldView = (ExistingPasswordFormFieldView) ViewBindings.findChildViewById(view, i);
                                            if (existingPasswordFormFieldView != null) {
                                                i = R.id.ffv_password_normal_new;
                                                NewPasswordFormFieldView newPasswordFormFieldView = (NewPasswordFormFieldView) ViewBindings.findChildViewById(view, i);
                                                if (newPasswordFormFieldView != null) {
                                                    i = R.id.ffv_phone;
                                                    PhoneFormFieldView phoneFormFieldView = (PhoneFormFieldView) ViewBindings.findChildViewById(view, i);
                                                    if (phoneFormFieldView != null) {
                                                        i = R.id.ffv_text_input_edit_text_1;
                                                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                                        if (textInputEditText != null) {
                                                            i = R.id.ffv_text_input_edit_text_2;
                                                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                                            if (textInputEditText2 != null) {
                                                                i = R.id.ffv_text_input_layout_1;
                                                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                if (textInputLayout != null) {
                                                                    i = R.id.ffv_text_input_layout_2;
                                                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (textInputLayout2 != null) {
                                                                        i = R.id.ffv_text_view;
                                                                        TextFormFieldView textFormFieldView4 = (TextFormFieldView) ViewBindings.findChildViewById(view, i);
                                                                        if (textFormFieldView4 != null) {
                                                                            i = R.id.ffv_text_view_optional;
                                                                            TextFormFieldView textFormFieldView5 = (TextFormFieldView) ViewBindings.findChildViewById(view, i);
                                                                            if (textFormFieldView5 != null) {
                                                                                i = R.id.ffv_text_view_required;
                                                                                TextFormFieldView textFormFieldView6 = (TextFormFieldView) ViewBindings.findChildViewById(view, i);
                                                                                if (textFormFieldView6 != null) {
                                                                                    i = R.id.ll_content;
                                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (linearLayout != null) {
                                                                                        i = R.id.tv_screen_title;
                                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (appCompatTextView != null) {
                                                                                            // Reached only when all twenty-one lookups
                                                                                            // succeeded. The root is cast to ScrollView only
                                                                                            // here, so a tree with another root type throws
                                                                                            // ClassCastException at this point, after all the
                                                                                            // lookups.
                                                                                            return new ActivityTestFormFieldBinding((ScrollView) view, appCompatButton, creditCardExpireDateFormFieldView, mDYDateFormFieldView, appCompatEditText, textFormFieldView, textFormFieldView2, textFormFieldView3, giftCardFormFieldView, giftCardFormFieldView2, existingPasswordFormFieldView, newPasswordFormFieldView, phoneFormFieldView, textInputEditText, textInputEditText2, textInputLayout, textInputLayout2, textFormFieldView4, textFormFieldView5, textFormFieldView6, linearLayout, appCompatTextView);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the missing view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Shortcut with no parent and no attaching. With a null parent, LayoutInflater does not apply
     * the root's layout_ attributes, so the returned root carries no layout params from the XML.
     */
    public static ActivityTestFormFieldBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then adds the
     * view itself when z is true. A true z therefore needs a non-null viewGroup, otherwise addView
     * is called on null and throws NullPointerException.
     */
    public static ActivityTestFormFieldBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_test_form_field, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding runs after any addView, so a missing id throws only after the view has already
        // been added to viewGroup.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }
}
