/*
 * Base for validators that test a field against a pattern supplied by a subclass. The messages
 * naming the field are built once, at construction. Each validate call fetches the pattern afresh.
 * It returns the missing message for null or blank input and the invalid message when the trimmed
 * input fails the pattern.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.utils.StringResourceTokenConstants
import com.pelvarel.mobileapp.widgets.validation.FormFieldValidator
import com.pelvarel.mobileapp.widgets.validation.ValidationResult

abstract class RegexValidator @JvmOverloads constructor(var context: Context, private val fieldName: String = context.resources.getString(R.string.error_generic_field_name)) : FormFieldValidator {

    lateinit var invalidMessage: String
    var countryIsoCode: String? = null
    private var regexExpression: String? = null
    private lateinit var missingMessage: String

    /**
     * Runs inside the base constructor, before any subclass constructor body, so it may only rely
     * on context and fieldName.
     */
    init {
        initMessages()
    }

    private fun initMessages() {
        missingMessage = context.getString(R.string.error_missing_field_name).replace(StringResourceTokenConstants.FIELD_NAME, fieldName)
        invalidMessage = context.getString(R.string.error_invalid_field_name).formatWithMap(mapOf(Pair(StringResourceTokenConstants.FIELD_NAME, fieldName)))
    }

    // Pattern the trimmed input has to match
    internal abstract fun getRegex(): String

    override fun validate(value: String?): ValidationResult {
        // The pattern is fetched on every call rather than in init. A countryIsoCode assigned
        // after construction, as subclass constructors do, is therefore already in effect.
        regexExpression = getRegex()
        if (value == null || value.isBlankOrNull()) {
            return ValidationResult(false, missingMessage)
        }
        if (regexExpression == null || !validateRegex(regexExpression!!, value.trim())) {
            return ValidationResult(false, invalidMessage)
        }

        return ValidationResult(true, "")
    }
}
