/*
 * Tests card security codes against a single resource pattern. Both constructors hand straight to
 * the base, and the one-argument form keeps the default field name.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.widgets.R

class SecurityCodeValidator : RegexValidator {

    constructor(context: Context) : super(context)

    constructor(context: Context, fieldName: String) : super(context, fieldName)

    internal override fun getRegex(): String {
        return context.resources.getString(R.string.validation_regex_credit_card_security_code)
    }
}
