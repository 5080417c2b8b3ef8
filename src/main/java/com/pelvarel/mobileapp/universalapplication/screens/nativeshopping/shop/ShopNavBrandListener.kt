/*
 * Callback interface that hands over the navigation section item that was tapped.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop

import com.pelvarel.mobileapp.webservice.models.HomeNavSectionItemWS

interface ShopNavBrandListener {
    fun onNavSectionItemClick(item: HomeNavSectionItemWS)
}
