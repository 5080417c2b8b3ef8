package com.pelvarel.mobileapp.universalapplication.utils

import android.telephony.PhoneNumberUtils
import com.pelvarel.mobileapp.widgets.utils.Constants.NA_UNFORMATTED_PHONE_NUM_COUNT

fun String?.formatPhoneNumber(): String {
    // Do not format if null
    if (this == null) {
        return ""
    }

    // If number is 10 digits (even an invalid number) it is USA format
    if (PhoneNumberUtils.normalizeNumber(this).length == NA_UNFORMATTED_PHONE_NUM_COUNT) {
        val normalizedNumber = PhoneNumberUtils.normalizeNumber(this)
        //Format area code
        val areaCodeFirst3Digits = normalizedNumber.substring(0, 3)
        //format 2nd section
        val areaCodeSecond3Digits = normalizedNumber.substring(3, 6)
        //format 3rd section
        val areaCode4Digit = normalizedNumber.substring(6, normalizedNumber.length)

        // For example, 5551234567 becomes "(555) 123-4567".
        return "(" + areaCodeFirst3Digits + ") " + areaCodeSecond3Digits + "-" + areaCode4Digit
    }
    // Otherwise strip the "+1" prefix and normalize
    return PhoneNumberUtils.normalizeNumber(this.replace("+1",""))
}

@JvmName("formatPhoneNumberOf")
fun formatPhoneNumber(phone: String?): String = phone.formatPhoneNumber()
