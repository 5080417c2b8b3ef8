/*
 * Validates a phone number against a North American or a non-North American pattern from string
 * resources, picked by the country code. validate trims the input and matches it; on failure it
 * picks the error message by site id, not by country, and null or blank input gets a missing-field
 * message built from the field name.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.utils.StringResourceTokenConstants
import com.pelvarel.mobileapp.widgets.validation.FormFieldValidator
import com.pelvarel.mobileapp.widgets.validation.ValidationResult

/**
 * Validates North American and non-North American phone Data based on iso Country code.
 */
class PhoneValidator : RegexValidator, FormFieldValidator {
    private var fieldName = ""

    /**
     * This constructor sets neither fieldName nor countryIsoCode, so the missing message uses
     * fieldName's initial value.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, fieldName: String, countryIsoCode: String) : super(context, fieldName) {
        this.fieldName = fieldName
        this.countryIsoCode = countryIsoCode
    }

    override fun getRegex(): String {
        // The comparison is exact and case-sensitive: "US" and "CA" select the North American
        // pattern, while "us" or any other code gets the other one.
        return if (countryIsoCode == "US" || countryIsoCode == "CA") {
            context.resources.getString(R.string.validation_regex_phone_na)
        } else {
            context.resources.getString(R.string.validation_regex_phone_non_na)
        }
    }

    /**
     * Validates the given input.
     *
     * @param value - the input string to validate.
     */
    override fun validate(value: String?): ValidationResult {
        // The site id is read on every call, even when the input turns out to be null or blank.
        val isFLeU = ManifestUtils.getSiteId(context) == "fleu"
        value?.let {
            if (it.isNotNullOrBlank()) {
                return if (validateRegex(getRegex(), it.trim { char -> char <= ' ' })) {
                    ValidationResult(true, "")
                } else {
                    if (isFLeU) {
                        val errorMessage: String = context.getString(R.string.error_invalid_phone_number_non_na_banners)
                        ValidationResult(false, errorMessage)
                    } else {
                        val errorMessage: String = context.getString(R.string.error_invalid_phone_number_na_banners)
                        ValidationResult(false, errorMessage)
                    }

                }
            }
        }
        val fieldNameValidator = context.getString(R.string.error_missing_field_name).replace(StringResourceTokenConstants.FIELD_NAME, fieldName)
        return ValidationResult(false, fieldNameValidator)
    }
}
