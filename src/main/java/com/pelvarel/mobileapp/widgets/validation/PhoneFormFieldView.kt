/*
 * Phone number field that rewrites its text on every edit, with behaviour chosen by the site id
 * from ManifestUtils. For "fleu" only digits can be typed, and the text is cut to
 * NON_NA_UNFORMATTED_PHONE_NUM_COUNT characters. For any other site, digits plus "()- " can be
 * typed; leading zeros are stripped and the first ten digits are laid out as "(XXX) XXX-XXXX".
 * After a deletion, the cursor is moved back over the ") " separator.
 */
package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.widgets.utils.Constants.NON_NA_UNFORMATTED_PHONE_NUM_COUNT

class PhoneFormFieldView : FormFieldView {

    constructor(context: Context) : super(context)

    /**
     * Builds the display form by the index of each digit; "5551234567" becomes "(555) 123-4567",
     * "5551" becomes "(555) 1", and digits past index 9 are dropped because no branch matches
     * them.
     */
    private fun formatNormalizedPhoneNumber(phoneNumber: String): CharSequence {
        val formattedPhoneNumber = StringBuilder()
        for (index in phoneNumber.indices) {
            when (index) {
                0 -> formattedPhoneNumber.append("(${phoneNumber[index]}")
                3 -> formattedPhoneNumber.append(") ${phoneNumber[index]}")
                4, 5 -> formattedPhoneNumber.append(phoneNumber[index])
                6 -> formattedPhoneNumber.append("-${phoneNumber[index]}")
                7, 8, 9 -> formattedPhoneNumber.append(phoneNumber[index])
                1, 2 -> formattedPhoneNumber.append(phoneNumber[index])
            }
        }

        return formattedPhoneNumber.toString()
    }

    /**
     * Keeps only the first NON_NA_UNFORMATTED_PHONE_NUM_COUNT characters and adds no punctuation;
     * empty input gives an empty string.
     */
    private fun formatNormalizedPhoneNumberForFLEU(phoneNumber: String): CharSequence {
        var phone = ""
        for (i in phoneNumber.indices) {
            if (i < NON_NA_UNFORMATTED_PHONE_NUM_COUNT) {
                phone += phoneNumber[i]
            }
        }
        return phone
    }

    /**
     * Removes every leading copy of the character, so "0055" becomes "55".
     */
    private fun removeLeadingDigits(numberToRemove: Char, string: String): String =
        string.trimStart(numberToRemove)

    /**
     * Offset in the formatted text just before ")", i.e. right after the third digit in "(555) 1".
     */
    private val AREA_CODE_BEFORE_SPACE_LOCATION = 4

    /**
     * Offset just after ") ", where the fourth digit starts.
     */
    private val AREA_CODE_AFTER_SPACE_LOCATION = 6

    /**
     * Limits which characters the keyboard can enter; the "fleu" branch allows no formatting
     * characters because that format adds none.
     */
    override fun initAdditionalListeners(context: Context) {
        if (ManifestUtils.getSiteId(context) == "fleu") {
            textInputEditText.keyListener =
                DigitsKeyListener.getInstance("0123456789")
        } else {
            textInputEditText.keyListener =
                DigitsKeyListener.getInstance("0123456789()- ")
        }
    }

    override fun transformEditable(context: Context, editable: Editable, previousLength: Int) {
        // Strips the existing formatting so the digits can be regrouped from scratch on each edit.
        val normalizedPhoneNumber = PhoneNumberUtils.normalizeNumber(editable.toString())
        if (ManifestUtils.getSiteId(context) != "fleu") {
            val subNormalizedPhoneNumber = removeLeadingDigits('0', normalizedPhoneNumber)
            val formattedPhoneNumber =
                formatNormalizedPhoneNumber(subNormalizedPhoneNumber).trim()
            // The replace is skipped when the text already matches, so an unchanged buffer is not
            // rewritten.
            if (editable.toString() != formattedPhoneNumber) {
                editable.replace(0, editable.toString().length, formattedPhoneNumber)
            }
            val newLength = editable.length
            val cursorPosition = textInputEditText.selectionStart
            // Runs only when the cursor is not at the end of the text and the edit made the text
            // shorter; a cursor at offset 6 moves to 4, and one at 4 moves to 3.
            if (cursorPosition + 1 <= newLength) {
                if (newLength < previousLength) {
                    if (cursorPosition == AREA_CODE_AFTER_SPACE_LOCATION) {
                        Selection.setSelection(
                            textInputEditText.text,
                            AREA_CODE_BEFORE_SPACE_LOCATION,
                            AREA_CODE_BEFORE_SPACE_LOCATION
                        )
                    } else if (cursorPosition == AREA_CODE_BEFORE_SPACE_LOCATION) {
                        Selection.setSelection(
                            textInputEditText.text,
                            AREA_CODE_BEFORE_SPACE_LOCATION - 1,
                            AREA_CODE_BEFORE_SPACE_LOCATION - 1
                        )
                    }
                }
            }
        } else {
            // The "fleu" branch truncates only and does no cursor adjustment.
            val formattedPhoneNumber = formatNormalizedPhoneNumberForFLEU(normalizedPhoneNumber).trim()
            if (editable.toString() != formattedPhoneNumber) {
                editable.replace(0, editable.toString().length, formattedPhoneNumber)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
