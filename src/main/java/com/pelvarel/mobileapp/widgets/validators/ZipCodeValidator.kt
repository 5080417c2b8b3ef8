/*
 * Validates postal codes per country on top of the base regex check. The country code is set by
 * two of the constructors or later through the inherited property. In getRegex it picks the
 * pattern, and in validate it picks the invalid message before the base check runs. isInputZipCode
 * gives a plain true/false pattern test with no messages.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.validation.ValidationResult

class ZipCodeValidator : RegexValidator {

    /**
     * Leaves countryIsoCode null, so getRegex falls to the default pattern and validate keeps the
     * base generic invalid message.
     */
    constructor(context: Context) : super(context)

    /**
     * The code is assigned after the base constructor has built its messages. That order works
     * because neither the pattern nor the country message is read until a call is made.
     */
    constructor(context: Context, countryIsoCode: String) : super(context) {
        this.countryIsoCode = countryIsoCode
    }

    /**
     * Like the previous constructor, but the field name also goes to the base, so the missing and
     * generic invalid messages name it.
     */
    constructor(context: Context, fieldName: String, countryIsoCode: String) : super(context, fieldName) {
        this.countryIsoCode = countryIsoCode
    }

    /**
     * Matching is exact and case-sensitive: "gb" or "UK" finds no case and gets the default
     * pattern, as do null and any unlisted country. This runs again on every validate, through the
     * base class, and on every isInputZipCode call.
     */
    internal override fun getRegex(): String {
        return when (countryIsoCode) {
            "US" -> {
                context.getString(R.string.validation_regex_zip_code_us)
            }
            "CA" -> {
                context.getString(R.string.validation_regex_zip_code_ca)
            }
            "BE" -> {
                context.getString(R.string.validation_regex_zip_code_be)
            }
            "NL" -> {
                context.getString(R.string.validation_regex_zip_code_nl)
            }
            "GB" -> {
                context.getString(R.string.validation_regex_zip_code_uk)
            }
            "DE" -> {
                context.getString(R.string.validation_regex_zip_code_de)
            }
            "IE" -> {
                context.getString(R.string.validation_regex_zip_code_ie)
            }
            "FR" -> {
                context.getString(R.string.validation_regex_zip_code_fr)
            }
            "IT" -> {
                context.getString(R.string.validation_regex_zip_code_it)
            }
            "ES" -> {
                context.getString(R.string.validation_regex_zip_code_es)
            }
            "AT" -> {
                context.getString(R.string.validation_regex_zip_code_at)
            }
            "SE" -> {
                context.getString(R.string.validation_regex_zip_code_se)
            }
            "NO" -> {
                context.getString(R.string.validation_regex_zip_code_no)
            }
            "DK" -> {
                context.getString(R.string.validation_regex_zip_code_dk)
            }
            "PL" -> {
                context.getString(R.string.validation_regex_zip_code_pl)
            }
            "PT" -> {
                context.getString(R.string.validation_regex_zip_code_pt)
            }
            "GR" -> {
                context.getString(R.string.validation_regex_zip_code_gr)
            }
            "CZ" -> {
                context.getString(R.string.validation_regex_zip_code_cz)
            }
            "HU" -> {
                context.getString(R.string.validation_regex_zip_code_hu)
            }
            "LU" -> {
                context.getString(R.string.validation_regex_zip_code_lu)
            }
            else -> {
                context.getString(R.string.validation_regex_zip_code_default)
            }
        }
    }

    /**
     * Trims the input and tests it against the current country's pattern. Unlike validate, there
     * is no blank check, so the result for empty input depends only on the pattern; the input must
     * be non-null.
     */
    fun isInputZipCode(input: String): Boolean {
        return validateRegex(getRegex(), input.trim())
    }

    override fun validate(value: String?): ValidationResult {
        // Only the invalid message changes here; the missing message stays the base one naming the
        // field. Countries without a case, "US" among them, keep whatever invalidMessage already
        // holds. That is the generic one from construction, or a country message left by an
        // earlier call if countryIsoCode has since changed. For example, after a "FR" call,
        // switching to "US" still reports the "FR" message.
        when (countryIsoCode) {
            "BE" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_be)
            }
            "NL" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_nl)
            }
            "GB" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_uk)
            }
            "IE" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_ie)
            }
            "FR" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_fr)
            }
            "IT" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_it)
            }
            "ES" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_es)
            }
            "AT" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_at)
            }
            "SE" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_se)
            }
            "NO" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_no)
            }
            "DK" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_dk)
            }
            "PL" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_pl)
            }
            "PT" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_pt)
            }
            "GR" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_gr)
            }
            "CZ" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_cz)
            }
            "HU" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_hu)
            }
            "DE" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_de)
            }
            "LU" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_lu)
            }
            "CA" -> {
                invalidMessage = context.getString(R.string.error_invalid_postal_code_ca)
            }
        }
        // The base now fetches the pattern through getRegex. It returns the message chosen above
        // when the trimmed value fails that pattern.
        return super.validate(value)
    }
}
