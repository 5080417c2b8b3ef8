/*
 * Provides a form field for re-entering a new password. Initialization adds a visibility toggle
 * with a spoken label. It also makes a screen reader announce a confirm-password prompt whenever a
 * click event bubbles up through the field's wrapper. Validation is tied to focus, and the check
 * against the first password entry exists only after setViewToValidateAgainst has been called.
 */
package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.validators.ConfirmPasswordValidator
import com.google.android.material.textfield.TextInputLayout

class ConfirmPasswordFormFieldView : FormFieldView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun performAdditionalInitialization(attr: TypedArray) {
        // Shows the password visibility toggle
        textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).addRule(RelativeLayout.BELOW, textInputLayout.id).apply {
            textInputLayout.endIconContentDescription =
                context.getString(R.string.generic_password_new_password_toggle_a11y)
        }

        // The delegate sits on the wrapper so it sees events that children send upward. For a
        // click it first sends a separate announcement through textInputLayout, then still
        // forwards the original click via super, so both reach the screen reader.
        findViewById<View>(R.id.ll_ffv_wrapper).accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                if(event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    val newEvent = AccessibilityEvent.obtain()
                    newEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    newEvent.contentDescription = context.getString(R.string.generic_password_confirm_a11y)
                    textInputLayout.requestSendAccessibilityEvent(textInputLayout, newEvent)
                }
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        }
    }

    /**
     * Gaining focus only records that the field has had focus. Losing focus, or any focus change
     * while alwaysShowErrorMessage is true, clears that flag and runs validation.
     */
    override fun performAdditionalOnFocusChangeListenerAction(v: View, hasFocus: Boolean) {
        if (hasFocus && !alwaysShowErrorMessage) {
            fieldHasHadFocus = true
        } else {
            fieldHasHadFocus = false
            validateFormField()
        }
    }

    /**
     * This is used to set the validator that will compare a primary password entry vs. a confirmation for that password
     *
     * @param viewToValidate The primary password view to compare against
     */
    fun setViewToValidateAgainst(
        viewToValidate: NewPasswordFormFieldView
    ) {
        // Nothing else in this class adds a ConfirmPasswordValidator, so until this is called the
        // field has no check against the primary password.
        addValidator(
            ConfirmPasswordValidator(
                context,
                viewToValidate
            )
        )
    }
}
