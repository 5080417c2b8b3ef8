/*
 * Validates a card expiry date in two steps: a resource regex picked by input length, then a
 * calendar check against today. Both steps must pass, and blank input gets its own missing-date
 * message.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.validation.FormFieldValidator
import com.pelvarel.mobileapp.widgets.validation.ValidationResult
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Validation:  expiry month and expiry year
 *  * MM/yy or MM/yyyy expiry date from the current month through the following 13 calendar years
 */
class CreditCardExpiredDateValidator(private val context: Context) : FormFieldValidator {

    /**
     * Date Formats
     */
    private val EXPIRY_DATE_YYYY = "MM/yyyy"
    private val EXPIRY_DATE_YY = "MM/yy"

    override fun validate(value: String?): ValidationResult {
        if (value != null && value.trim { it <= ' ' }.isNotEmpty()) {
            // Five characters or fewer, such as 08/27, selects the two-digit-year pattern; the
            // length is measured before trimming.
            val matches = if (value.length <= 5)
                validateRegex(context.getString(R.string.validation_regex_expiration_date_yy), value.trim { it <= ' ' })
            else
                validateRegex(context.getString(R.string.validation_regex_expiration_date_yyyy), value.trim { it <= ' ' })

            if (matches && isValidFutureDate(value)) {
                return ValidationResult(true, "")
            }
            return ValidationResult(false, context.getString(R.string.error_invalid_credit_card_expiration_date))
        } else {
            return ValidationResult(false, context.getString(R.string.error_missing_credit_card_expiration_date))
        }
    }

    private fun isValidFutureDate(value: String): Boolean {
        var result = false
        var dateValue = value
        val df: DateFormat = if (value.length <= 5) {
            // Expand the two-digit year to four digits before parsing
            val updatedValue = StringBuilder(value)
            // Index 3 falls just after the MM/ prefix, so 08/27 becomes 08/2027. Under MM/yy,
            // SimpleDateFormat reads a year of more than two digits literally, so the year parses
            // as 2027 and not relative to a century.
            updatedValue.insert(3, "20")
            dateValue = updatedValue.toString()
            SimpleDateFormat(EXPIRY_DATE_YY, Locale.getDefault())
        } else SimpleDateFormat(EXPIRY_DATE_YYYY, Locale.getDefault())

        try {
            // With lenient parsing off, out-of-range fields such as month 13 throw ParseException
            // instead of rolling into the next year.
            df.isLenient = false
            val inputCal = Calendar.getInstance()
            inputCal.time = df.parse(dateValue)
            val currentCal = Calendar.getInstance()

            currentCal.time = Date()
            // With current year Y, years Y+1 through Y+13 pass for any month. In year Y, the
            // zero-based input month must be at or after the current one, so the current month
            // still passes.
            if (inputCal.get(Calendar.YEAR) > currentCal.get(Calendar.YEAR) && inputCal.get(Calendar.YEAR) < currentCal.get(Calendar.YEAR) + 14) {
                if (inputCal.get(Calendar.MONTH) < 0 || inputCal.get(Calendar.MONTH) > Calendar.DECEMBER) return false
                result = true

            } else if (inputCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR) &&
                (inputCal.get(Calendar.MONTH) >= currentCal.get(Calendar.MONTH))
            ) {
                if (inputCal.get(Calendar.MONTH) > Calendar.DECEMBER) return false
                result = true
            }
        } catch (e: ParseException) {
        }

        // A ParseException leaves result false, so a date that cannot be parsed is reported as
        // invalid.
        return result
    }
}
