/*
 * Supplies RegexValidator with the address pattern, read from string resources on every getRegex
 * call; both constructors forward to the base, one also passing a fieldName.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.widgets.R

class AddressValidator : RegexValidator {

    constructor(context: Context) : super(context = context)

    constructor(
        context: Context,
        fieldName: String,
    ) : super(
        context = context,
        fieldName = fieldName
    )

    override fun getRegex(): String {
        return context.resources.getString(R.string.validation_regex_address)
    }
}
