package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults

import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnHeaderActionListener
import com.pelvarel.mobileapp.webservice.models.StoreWS

/**
 * Empty implementation for headers that require an OnHeaderActionListener; store selection has no
 * effect on this screen.
 */
class ManageStoresHeaderActionListener : OnHeaderActionListener {
    /**
     * Action triggered on store selection; nothing is done here.
     *
     * @param storeWS
     */
    override fun onWhereToBuyStoreSelected(storeWS: StoreWS, position: Int) {
    }
}
