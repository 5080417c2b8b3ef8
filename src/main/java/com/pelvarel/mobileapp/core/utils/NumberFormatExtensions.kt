package com.pelvarel.mobileapp.core.utils

import android.content.Context
import java.text.NumberFormat

/** A price in the currency and format of the site's locale: 12.5 on the Canadian site gives "$12.50". */
fun Double.currentCurrencyFormat(context: Context): String =
    NumberFormat.getCurrencyInstance(LocaleUtils.getLocaleDecodeForCurrency(context)).format(this)

@JvmName("currentCurrencyFormatOf")
fun currentCurrencyFormat(value: Double, context: Context): String = value.currentCurrencyFormat(context)

/** A points figure grouped the way the user's locale groups numbers: 12500 gives "12,500". */
fun Int.currentXPointsFormat(context: Context?): String = toLong().currentXPointsFormat(context)

/** Points the server sends as text ("12500"); text that is not a whole number is shown as it is. */
fun String.currentXPointsFormat(context: Context?): String = toLongOrNull()?.currentXPointsFormat(context) ?: this

private fun Long.currentXPointsFormat(context: Context?): String {
    val format = if (context != null) {
        NumberFormat.getIntegerInstance(LocaleUtils.getLocaleDecodeForNumberFormatting(context))
    } else {
        NumberFormat.getIntegerInstance()
    }
    return format.format(this)
}
