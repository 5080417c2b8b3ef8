/*
 * Checks a VIP number by length only. Null or blank input gets the missing error. Otherwise the
 * trimmed value must have exactly the configured integer length, and nothing checks which
 * characters it holds.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.validation.FormFieldValidator
import com.pelvarel.mobileapp.widgets.validation.ValidationResult

class VipValidator(private val context: Context) : FormFieldValidator {
    override fun validate(value: String?): ValidationResult {
        if (value == null || value.isBlankOrNull()) {
            return ValidationResult(
                isValid = false,
                errorMessage = context.getString(R.string.error_missing_vip)
            )
        }
        // The test is equality on the trimmed length: with a configured 9, " 123456789 " passes
        // and "12345678" fails.
        if (value.trim().length != context.resources.getInteger(R.integer.validation_vip_number_max_length)) {
            return ValidationResult(
                isValid = false,
                errorMessage = context.getString(R.string.error_invalid_vip_number)
            )
        }
        return ValidationResult(isValid = true, errorMessage = "")
    }
}
