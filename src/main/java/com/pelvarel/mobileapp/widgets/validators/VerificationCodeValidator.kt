/*
 * Checks one-time passcodes against a resource pattern. Null, blank or non-matching input gets the
 * same passcode error; anything else gets a valid result with an empty message.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.validation.FormFieldValidator
import com.pelvarel.mobileapp.widgets.validation.ValidationResult

class VerificationCodeValidator(private val context: Context) : FormFieldValidator {
    companion object {
        /**
         * Kept in the companion, so every instance shares it, and each construction overwrites it
         * with the pattern read through that instance's context.
         */
        private var REGEX_VERIFICATION_CODE = ""
    }

    init {
        REGEX_VERIFICATION_CODE =
            context.resources.getString(R.string.validation_regex_verification_code)
    }

    override fun validate(value: String?): ValidationResult {
        val regexExpression = REGEX_VERIFICATION_CODE
        if (value == null || value.isBlankOrNull() || !validateRegex(regexExpression, value.trim())) {
            return ValidationResult(
                isValid = false,
                errorMessage = context.getString(R.string.error_one_time_passcode)
            )
        }
        return ValidationResult(isValid = true, errorMessage = "")
    }
}
