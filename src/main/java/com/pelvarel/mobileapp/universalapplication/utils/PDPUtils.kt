package com.pelvarel.mobileapp.universalapplication.utils

import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.webservice.models.PriceWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError

fun buildErrorWithCode(displayMessage: String, e: WebServiceError?): String {
    // Only the first error entry is used. Missing values are appended as "null", and an empty
    // errorList throws.
    return StringBuilder(displayMessage).append('\n').append(e?.errorList?.get(0)?.httpCode)
        .append('.')
        .append(e?.errorList?.get(0)?.code).toString()
}

fun List<PriceWS>?.getFormattedPriceForReservation(countryCode: String): String {
    var formattedPrice = ""
    if (this != null) {
        for (priceWS in this) {
            // When several prices match the country code, the last one wins.
            if (priceWS.priceType != null && priceWS.priceType!! == countryCode) {
                formattedPrice = priceWS.formattedValue.ifNull()
            }
        }
    }

    // Prices that start with zero in the listed currency formats are hidden by returning an empty
    // string.
    return if (!formattedPrice.startsWith("0") && !formattedPrice.startsWith("€ 0") && !formattedPrice.startsWith(
            "£ 0"
        ) && !formattedPrice.startsWith("NOK 0")
    ) {
        formattedPrice
    } else {
        ""
    }
}

fun String.setStoreDivision(): String {
    // A 5-character store number gets the prefix "76", so "12345" becomes "7612345". Any other
    // length is returned unchanged.
    return if (this.length == 5) {
        "76$this"
    } else {
        this
    }
}
