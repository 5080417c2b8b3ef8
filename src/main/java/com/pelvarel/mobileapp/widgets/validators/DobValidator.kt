/*
 * Validates a date of birth in order: presence, then format via TimeUtils.isValidDOBFormat, then
 * minimum age via TimeUtils.isValidAge with the min_age integer resource. The first step that
 * fails decides the message.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.utils.StringResourceTokenConstants
import com.pelvarel.mobileapp.widgets.validation.FormFieldValidator
import com.pelvarel.mobileapp.widgets.validation.ValidationResult
import kotlin.math.abs

/**
 * Validation: date of birth format and minimum age
 */
class DobValidator(private val context: Context) : FormFieldValidator {

    override fun validate(value: String?): ValidationResult {
        if (value == null || value.isBlankOrNull()) {
            return ValidationResult(false, context.getString(R.string.error_missing_dob))
        }

        val vr: ValidationResult
        if (!TimeUtils.isValidDOBFormat(context, value)) {
            vr = ValidationResult(false, context.getString(R.string.error_invalid_dob))
        } else if (!TimeUtils.isValidAge(
                context,
                value,
                context.resources.getInteger(com.pelvarel.mobileapp.core.R.integer.min_age)
            )
        ) {
            // Read again here to build the message: the StringResourceTokenConstants.MIN_AGE token
            // in error_invalid_age is replaced by the absolute value, so a min_age of 18 or -18
            // both show 18.
            val minAge = context.resources.getInteger(com.pelvarel.mobileapp.core.R.integer.min_age)
            val message: String =
                context.getString(R.string.error_invalid_age).replace(
                    StringResourceTokenConstants.MIN_AGE,
                    abs(minAge).toString()
                )
            vr = ValidationResult(false, message)
        } else {
            // Only input that passes both TimeUtils checks reaches this branch.
            vr = ValidationResult(true, "")
        }

        return vr
    }
}
