/*
 * Reformats a card expiry entry in place, as each edit arrives, into a two-digit month, a slash
 * and the year. It uses the text length before the edit to tell typing from deleting.
 * transformEditable computes the wanted string and writes it back only when it differs from the
 * current trimmed text.
 */
package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import java.util.regex.Pattern

class CreditCardExpireDateFormFieldView : FormFieldView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun transformEditable(context: Context, editable: Editable, oldLength: Int) {
        val newLength = editable.length
        var tempString = editable.toString()

        var backKeyPressed = oldLength > newLength
        val delta = oldLength - newLength
        // At length 5, a full MM/YY, the edit is always treated as typing, because the condition
        // includes backKeyPressed itself.
        if (((delta == 0 || delta > 1) || backKeyPressed || delta < -2) && newLength == 5) {
            backKeyPressed = false
        }

        // Don't interfere with backspace/delete
        if (backKeyPressed && editable.toString().startsWith(SLASH)) {
            return
        }

        // Don't allow non-numeric characters and keep Month Year format {mm}/{YY}
        if (editable.length == 1 && !isNumberChar(editable[0].toString())) {
            tempString = String.format("%s%s", DEFAULT_MONTH, SLASH)
        } else if (editable.length == 1 && !isCharValidMonth(editable[0])) {
            tempString = String.format("%s%s%s", INITIAL_MONTH_ADD_ON, editable[0].toString(), SLASH)
        } else if (editable.length == 2 && editable[editable.length - 1].toString() == SLASH) {
            tempString = String.format("%s%s", INITIAL_MONTH_ADD_ON, editable.toString())
        } else if (!backKeyPressed && editable.length == 2 && editable[editable.length - 1]
            .toString() != SLASH
        ) {
            tempString = String.format("%s%s", editable, SLASH)
        } else if (editable.length == 3 && editable[editable.length - 1].toString() != SLASH) {
            if (!backKeyPressed) {
                tempString = tempString.substring(0, 2) + SLASH + tempString.substring(2)
            }
        } else if (editable.length > 3) {
            if (!isCharValidMonth(editable[0])) {
                tempString = String.format("%s%s", INITIAL_MONTH_ADD_ON, editable)
            }
        }

        if (editable.toString().trim { it <= ' ' } != tempString) {
            editable.replace(
                0,
                editable.toString().trim { it <= ' ' }.length,
                tempString
            )
        }
    }

    /**
     * True for 0 and 1, and for any non-digit, which is counted as 0. A leading 2 to 9 cannot
     * start a two-digit month.
     */
    private fun isCharValidMonth(char: Char): Boolean {
        var monthDigit = 0
        if (Character.isDigit(char)) {
            monthDigit = Integer.parseInt(char.toString())
        }
        return monthDigit <= 1
    }

    /**
     * Determines if a string is numeric
     *
     * @param number The number string to check
     * @return true if number is numeric, false otherwise
     */
    private fun isNumberChar(number: String): Boolean {
        // Callers pass one character, so this matches exactly when that character is a digit.
        val regEx = ".*\\d.*"
        val pattern = Pattern.compile(regEx)
        val m = pattern.matcher(number)
        return m.matches()
    }

    companion object {
        private const val INITIAL_MONTH_ADD_ON = "0"
        private const val DEFAULT_MONTH = "01"
        private const val SLASH = "/"
    }
}
