/*
 * Maps a locale code string to a ProductSizeSystem entry name: US and Canadian codes give US, the
 * UK code gives UK, and anything else gives EU.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import com.pelvarel.mobileapp.universalapplication.utils.ProductSizeSystem

const val PCorePDPSizeWS_US_ISO_CODE = "en-us"
const val PCorePDPSizeWS_UK_ISO_CODE = "en-gb"
const val PCorePDPSizeWS_CA_ISO_CODE = "en-ca"


/**
 * Matching is exact and case-sensitive, so "EN-US" or "en_us" falls through to EU.
 */
fun String.getProductSizeSystem(): String = when (this) {
    PCorePDPSizeWS_US_ISO_CODE -> {
        ProductSizeSystem.US.name
    }
    PCorePDPSizeWS_CA_ISO_CODE -> {
        ProductSizeSystem.US.name
    }
    PCorePDPSizeWS_UK_ISO_CODE -> {
        ProductSizeSystem.UK.name
    }
    else -> ProductSizeSystem.EU.name
}
