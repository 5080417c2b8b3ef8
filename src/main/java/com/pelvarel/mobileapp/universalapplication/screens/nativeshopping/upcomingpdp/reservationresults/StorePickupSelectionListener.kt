package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults

import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnHeaderActionListener
import com.pelvarel.mobileapp.webservice.models.StoreWS

/**
 * The pickup store of a result is shown only; selecting it has no effect.
 */
class StorePickupSelectionListener : OnHeaderActionListener {
    override fun onWhereToBuyStoreSelected(storeWS: StoreWS, position: Int) {
    }
}
