/*
 * Checks that a name field is present and matches a name pattern from string resources.
 * Construction stores the pattern and builds both error messages once, so validate only chooses
 * between them; null or blank input gets the missing message, and other input is trimmed before
 * the pattern check.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.utils.StringResourceTokenConstants
import com.pelvarel.mobileapp.widgets.validation.FormFieldValidator
import com.pelvarel.mobileapp.widgets.validation.ValidationResult

/**
 * Simple NonBlank Name Validator
 */
class NameValidator @JvmOverloads constructor(
    private val context: Context,
    private val mFieldName: String = context.resources.getString(R.string.error_generic_field_name)
) : FormFieldValidator {

    private lateinit var mMissingMessage: String
    private lateinit var mInvalidMessage: String

    init {
        // The pattern sits in the companion object, so each construction overwrites it for every
        // instance.
        REGEX_NAME = context.resources.getString(R.string.validation_regex_name)
        initMessages()
    }

    private fun initMessages() {
        mMissingMessage = context.getString(R.string.error_missing_field_name)
            .replace(StringResourceTokenConstants.FIELD_NAME, mFieldName)

        mInvalidMessage = context.getString(R.string.error_invalid_first_last_name, mFieldName)
    }

    companion object {
        private var REGEX_NAME = ""
    }

    override fun validate(value: String?): ValidationResult {
        value?.let {
            if (!it.isBlankOrNull()) {
                // Trimming drops leading and trailing characters up to and including space, so
                // control characters go too.
                return if (validateRegex(REGEX_NAME, it.trim { char -> char <= ' ' })) {
                    ValidationResult(true, "")
                } else {
                    ValidationResult(false, mInvalidMessage)
                }
            }
        }
        return ValidationResult(false, mMissingMessage)
    }
}
