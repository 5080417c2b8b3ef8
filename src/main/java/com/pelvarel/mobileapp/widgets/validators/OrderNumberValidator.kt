/*
 * Validates an order number against one of two patterns from string resources, chosen by whether
 * the app runs in production, and on failure reports that environment's error message.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.validation.FormFieldValidator
import com.pelvarel.mobileapp.widgets.validation.ValidationResult

/**
 * Simple regex-based validator
 */
class OrderNumberValidator(context: Context, private val isProdEnv: Boolean) : RegexValidator(context), FormFieldValidator {
    override fun getRegex(): String {
        // isProdEnv is fixed at construction, so the chosen pattern never changes for an instance.
        return if (isProdEnv) {
            context.resources.getString(R.string.validation_regex_order_number_prod)
        } else {
            context.resources.getString(R.string.validation_regex_order_number_non_prod)
        }
    }

    /**
     * Validates the given input.
     *
     * @param value - the input string to validate.
     */
    override fun validate(value: String?): ValidationResult {
        // Null input leaves this success result untouched, so an absent order number passes; other
        // input, including empty text, is matched untrimmed against getRegex.
        var result = ValidationResult(true, "")
        value?.let {
            if (!validateRegex(getRegex(), it)) {
                val errorMessage: String = if (isProdEnv) {
                    context.resources.getString(R.string.error_order_number_prod)
                } else {
                    context.resources.getString(R.string.error_order_number_non_prod)
                }
                result = ValidationResult(false, errorMessage)
            }
        }
        return result
    }
}
