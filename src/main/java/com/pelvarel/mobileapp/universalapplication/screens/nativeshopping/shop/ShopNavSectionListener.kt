/*
 * Single-method callback that receives the whole navigation section the user tapped.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop

import com.pelvarel.mobileapp.webservice.models.HomeNavSectionWS

interface ShopNavSectionListener {
    fun onNavSectionClick(sectionWS: HomeNavSectionWS)
}
