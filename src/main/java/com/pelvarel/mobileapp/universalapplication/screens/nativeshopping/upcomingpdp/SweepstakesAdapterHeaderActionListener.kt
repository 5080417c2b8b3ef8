/*
 * Implements the store-selected callback as a no-op, so any store tap routed to this listener does
 * nothing.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnHeaderActionListener
import com.pelvarel.mobileapp.webservice.models.StoreWS

class SweepstakesAdapterHeaderActionListener : OnHeaderActionListener {
    override fun onWhereToBuyStoreSelected(storeWS: StoreWS, position: Int) {
    }
}
