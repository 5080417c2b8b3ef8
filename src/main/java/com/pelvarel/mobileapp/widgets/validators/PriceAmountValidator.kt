package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import android.text.TextUtils
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.validation.FormFieldValidator
import com.pelvarel.mobileapp.widgets.validation.ValidationResult

/**
 * Accepts only a whole number of plain digits within the gift card minimum and maximum amounts,
 * both bounds inclusive; every failure gives the same message.
 */
class PriceAmountValidator(private val context: Context) : FormFieldValidator {
    override fun validate(value: String?): ValidationResult {
        // The digit check runs first so parseInt never sees a sign or decimal point, and a digit
        // string longer than an Int fails validation before parseInt is reached.
        if (value == null || value.isBlankOrNull() || !TextUtils.isDigitsOnly(value) || value.toIntOrNull() == null || Integer.parseInt(value) < context.resources.getInteger(R.integer.native_shopping_gift_card_min_amount) || Integer.parseInt(value) > context.resources.getInteger(R.integer.native_shopping_gift_card_max_amount)) {
            return ValidationResult(false, context.getString(R.string.error_invalid_gift_card_price))
        }

        return ValidationResult(true, "")
    }
}
