/*
 * Callback for a size choice, where the size, its variants and the sku arrive together and each
 * may be null.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.listener

import com.pelvarel.mobileapp.webservice.models.PCoreColorWay
import com.pelvarel.mobileapp.webservice.models.PCorePDPSizeWS

interface SizeSelectionListener {
    fun onSizeSelected(size: PCorePDPSizeWS?, variants: Array<PCoreColorWay>?, sku: String?)
}
