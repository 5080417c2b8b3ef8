/*
 * Supplies the parts NewPasswordFormFieldViewBase leaves open: a NewPasswordValidator built for
 * the given view, the layout resource for the password hint, and the text read aloud for that
 * hint.
 */
package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.validators.NewPasswordValidator

class NewPasswordFormFieldView : NewPasswordFormFieldViewBase {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getPasswordValidator(context: Context, it: View): FormFieldValidator =
        NewPasswordValidator(context, it)

    override val passwordHintLayout: Int get() = R.layout.view_form_field_password_hint

    /**
     * Joins five string resources in order, with a single space between each and none after the
     * last; the strings are read again on every access.
     */
    override val passwordHintAccessibilityMessage: String get() =
        "${resources.getString(R.string.generic_password_hint_must_have_a11y)} " +
            "${resources.getString(R.string.generic_password_hint_character_length_a11y)} " +
            "${resources.getString(R.string.generic_password_hint_numbers_a11y)} " +
            "${resources.getString(R.string.generic_password_hint_character_case_a11y)} " +
            resources.getString(R.string.generic_password_hint_special_characters_a11y)
}
