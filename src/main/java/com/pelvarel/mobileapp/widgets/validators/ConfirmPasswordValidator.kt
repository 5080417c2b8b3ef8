/*
 * Checks that a confirmation password is present and equals the current text of a linked
 * new-password field view.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.validation.FormFieldValidator
import com.pelvarel.mobileapp.widgets.validation.NewPasswordFormFieldView
import com.pelvarel.mobileapp.widgets.validation.ValidationResult

class ConfirmPasswordValidator(
    private val context: Context,
    private val passwordToValidateAgainst: NewPasswordFormFieldView?
) : FormFieldValidator {

    override fun validate(value: String?): ValidationResult {
        // These starting values are placeholders, because every branch below overwrites both
        // fields.
        val vr = ValidationResult(true, "")
        if (value != null && !value.isBlankOrNull()) {
            // If passwordToValidateAgainst is null, the right side is null, so any non-blank value
            // fails with the mismatch message.
            if (value == passwordToValidateAgainst?.text) {
                vr.isValid = true
                vr.message = ""
            } else {
                vr.isValid = false
                vr.message = context.getString(R.string.generic_password_confirm_error)
            }
        } else {
            vr.isValid = false
            vr.message = context.getString(R.string.error_missing_password)
        }

        return vr
    }
}
