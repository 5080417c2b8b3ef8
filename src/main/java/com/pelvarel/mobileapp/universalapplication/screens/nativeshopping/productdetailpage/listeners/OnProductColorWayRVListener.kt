/*
 * Hands a picked color way to its listener by its sku alone.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners

interface OnProductColorWayRVListener {
    fun onProductColorWaySelected(sku: String)
}
