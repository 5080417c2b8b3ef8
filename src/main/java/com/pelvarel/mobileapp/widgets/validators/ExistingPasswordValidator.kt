/*
 * Accepts any non-null, non-blank password with no format or length check; null or blank input
 * gets the missing-password message.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.validation.FormFieldValidator
import com.pelvarel.mobileapp.widgets.validation.ValidationResult

class ExistingPasswordValidator(val context: Context) : FormFieldValidator {

    override fun validate(value: String?): ValidationResult {
        return if (value != null && !value.isBlankOrNull())
            ValidationResult(true, "")
        else
            ValidationResult(false, context.getString(R.string.error_missing_password))
    }
}
