package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters;

import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS;

/**
 * Upcoming product pdp callback for product size selection
 */
public interface OnProductSizeSystemListener {
    /**
     * Passes the chosen size with the key that names the variant for that size.
     */
    void onProductSizeSelected(SizeBySizeSystemWS sizeBySizeSystem, String sizeForVariantKey);
}
