/*
 * Validates an e-mail address against one of two patterns. A resource regex is used for site id
 * fleu, compared ignoring case, or when PatternsCompat.EMAIL_ADDRESS is null; otherwise the
 * platform pattern is used.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import androidx.core.util.PatternsCompat
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.validation.FormFieldValidator
import com.pelvarel.mobileapp.widgets.validation.ValidationResult

/**
 * Validation: e-mail address
 */

class EmailValidator(private val context: Context) : FormFieldValidator {

    override fun validate(value: String?): ValidationResult {
        if (value != null && !value.isBlankOrNull()) {
            val semantic = PatternsCompat.EMAIL_ADDRESS
            val regex = if ("fleu".equals(ManifestUtils.getSiteId(context), ignoreCase = true) || semantic == null) {
                REGEX_EMAIL
            } else {
                // toString on a Pattern gives its source expression, which validateRegex receives
                // as text.
                semantic.toString()
            }

            if (!validateRegex(regex, value.trim { it <= ' ' })) {
                return ValidationResult(false, context.getString(R.string.error_invalid_email))
            }
            return ValidationResult(true, "")
        } else {
            return ValidationResult(false, context.getString(R.string.error_missing_email))
        }
    }

    companion object {
        /**
         * Shared by all instances. Each construction overwrites it from resources in init, so it
         * is already set before any validate call.
         */
        private var REGEX_EMAIL = ""
    }

    init {
        REGEX_EMAIL = context.getString(R.string.validation_regex_email)
    }
}
