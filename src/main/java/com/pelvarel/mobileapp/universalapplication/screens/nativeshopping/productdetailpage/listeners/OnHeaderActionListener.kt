/*
 * Passes a picked where-to-buy store, with its list position, to the listener.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners

import com.pelvarel.mobileapp.webservice.models.StoreWS

interface OnHeaderActionListener {
    fun onWhereToBuyStoreSelected(storeWS: StoreWS, position: Int)
}
