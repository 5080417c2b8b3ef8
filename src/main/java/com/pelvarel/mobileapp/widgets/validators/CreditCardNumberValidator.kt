/*
 * Validates a card number by format and then by recognised card type, with a distinct message for
 * missing input, a bad format and an unknown type. The format regex is read once at construction.
 * The type check uses PaymentTypeUtil, with a separate detector when ManifestUtils reports the
 * site id fleu.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.PaymentTypeUtil
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.validation.FormFieldValidator
import com.pelvarel.mobileapp.widgets.validation.ValidationResult

/**
 * Validation: cc-number
 */
class CreditCardNumberValidator(private val context: Context) : FormFieldValidator {

    private val mRegexCreditCardValidationValue: String = context.resources.getString(R.string.validation_regex_credit_card_number)

    override fun validate(value: String?): ValidationResult {
        if (value != null && !value.isBlankOrNull()) {
            // First validate the number format (use trim to clear spaces before and after string)
            if (validateRegex(mRegexCreditCardValidationValue, value.trim { it <= ' ' })) {
                // Exactly one of this check and the next applies, since they test equality and
                // inequality of the same site id. Either one returns valid only when its detector
                // finds a type other than UNKNOWN.
                if ("fleu" == ManifestUtils.getSiteId(context)) { //double check the card type again using PaymentTypeUtil class
                    if (PaymentTypeUtil.CreditCardTypeEnum.detectFLEUCardType(value.trim { it <= ' ' }) !== PaymentTypeUtil.CreditCardTypeEnum.UNKNOWN) {
                        return ValidationResult(true, "")
                    }
                }
                if (ManifestUtils.getSiteId(context) != "fleu") { //double check the card type again using PaymentTypeUtil class
                    if (PaymentTypeUtil.CreditCardTypeEnum.detectCardType(value.trim { it <= ' ' }) !== PaymentTypeUtil.CreditCardTypeEnum.UNKNOWN) {
                        return ValidationResult(true, "")
                    }
                }
                // Reached when the format matched but the detected type was UNKNOWN.
                return ValidationResult(false, context.getString(R.string.error_invalid_credit_card_type))
            }

            return ValidationResult(false, context.getString(R.string.error_invalid_credit_card_number))
        }

        return ValidationResult(false, context.getString(R.string.error_missing_credit_card_number))
    }
}
