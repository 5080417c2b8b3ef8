package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnHeaderActionListener
import com.pelvarel.mobileapp.webservice.models.StoreWS

/**
 * A store of the reservation results, tapped, is chosen (or no longer chosen) for the entry.
 */
class ReservationAdapterHeaderActionListener(private val fragment: ProductUpcomingPDPFragment) : OnHeaderActionListener {
    override fun onWhereToBuyStoreSelected(storeWS: StoreWS, position: Int) {
        fragment.onStoreSelected(storeWS)
    }
}
