/*
 * Supplies RegexValidator with the city pattern, read from string resources each time getRegex is
 * called.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.widgets.R

class CityValidator(
    context: Context,
    fieldName: String
) : RegexValidator(context, fieldName) {

    override fun getRegex(): String {
        return context.resources.getString(R.string.validation_regex_city)
    }
}
