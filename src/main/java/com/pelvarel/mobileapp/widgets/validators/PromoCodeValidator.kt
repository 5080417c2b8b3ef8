/*
 * Chooses the promo-code pattern for the base regex check: "US" or "CA" get one resource pattern,
 * and any other code, null included, gets the EU pattern.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.widgets.R

class PromoCodeValidator(context: Context, fieldName: String) :
    RegexValidator(context, fieldName) {

    internal override fun getRegex(): String {
        return if (countryIsoCode == "US" || countryIsoCode == "CA") {
            context.resources.getString(R.string.validation_regex_promo_code)
        } else {
            context.resources.getString(R.string.validation_regex_promo_code_eu)
        }
    }
}
