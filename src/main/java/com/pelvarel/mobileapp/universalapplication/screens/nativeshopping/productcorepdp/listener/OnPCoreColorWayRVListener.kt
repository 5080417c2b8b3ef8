/*
 * Callback interface through which a picked PCoreColorWay is handed to its listener.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.listener

import com.pelvarel.mobileapp.webservice.models.PCoreColorWay

interface OnPCoreColorWayRVListener {
    fun onProductColorWaySelected(colorWay: PCoreColorWay)
}
