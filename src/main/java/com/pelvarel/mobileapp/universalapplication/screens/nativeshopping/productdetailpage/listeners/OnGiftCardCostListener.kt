/*
 * Passes a picked gift card cost, as a string, to its listener.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners

interface OnGiftCardCostListener {
    fun onGiftCardCostSelected(cost: String)
}
