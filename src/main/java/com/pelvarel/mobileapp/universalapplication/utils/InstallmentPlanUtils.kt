/*
 * Formats a quarter of a nullable amount as currency, truncated to cents; e.g. 10.01 gives 2.50,
 * and null yields an empty string.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.core.utils.currentCurrencyFormat
import java.math.RoundingMode

fun Double?.equalPaymentFormatted(context: Context): String {
    return this?.let {
        val amount = (this.div(4))
        amount.toBigDecimal()
                .setScale(2, RoundingMode.DOWN).toDouble().currentCurrencyFormat(context)
    } ?: ""

}
