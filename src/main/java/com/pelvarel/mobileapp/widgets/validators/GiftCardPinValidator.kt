/*
 * Supplies RegexValidator with the gift card PIN pattern, read from string resources on each
 * getRegex call, so the accepted format is set in resources.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.widgets.R

/**
 * GiftCard PIN validation against the configured regex.
 */

class GiftCardPinValidator(
    context: Context,
    fieldName: String
) : RegexValidator(context, fieldName) {

    override fun getRegex(): String {
        return context.resources.getString(R.string.validation_regex_gift_card_pin)
    }

}
