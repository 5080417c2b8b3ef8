/*
 * Satisfies the header action interface with an empty store-selected method, so store taps
 * reported here are dropped.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnHeaderActionListener
import com.pelvarel.mobileapp.webservice.models.StoreWS

class SelectedStoresHeaderActionListener : OnHeaderActionListener {
    override fun onWhereToBuyStoreSelected(storeWS: StoreWS, position: Int) {
    }
}
