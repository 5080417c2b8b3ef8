/*
 * Provides a form field for the user's current password. At initialization it turns on the
 * visibility toggle, registers an ExistingPasswordValidator so no caller setup is needed, and
 * gives the toggle its spoken label.
 */
package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.validators.ExistingPasswordValidator
import com.google.android.material.textfield.TextInputLayout

class ExistingPasswordFormFieldView : FormFieldView {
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
        addValidator(
            ExistingPasswordValidator(
                context
            )
        )
        // Set after endIconMode, since choosing a mode applies that mode's default description,
        // which would replace this one.
        textInputLayout.endIconContentDescription = context.getString(R.string.generic_password_existing_password_toggle_a11y)
    }
}
