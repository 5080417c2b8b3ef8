/*
 * Implements OnHeaderActionListener with a store selection callback that does nothing, so picking
 * a store from the header has no effect wherever this listener is used.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission

import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnHeaderActionListener
import com.pelvarel.mobileapp.webservice.models.StoreWS

class EntrySubmissionFragmentManageSelectedStoresListener : OnHeaderActionListener {
    override fun onWhereToBuyStoreSelected(storeWS: StoreWS, positionSelected: Int) {}
}
