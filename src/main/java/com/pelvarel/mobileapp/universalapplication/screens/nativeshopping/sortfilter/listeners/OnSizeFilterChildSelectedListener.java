package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners;

import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.ProductFilterChildrenAM;

/**
 * Interface to handle size when any variant of second level of filter is clicked
 */
public interface OnSizeFilterChildSelectedListener {
    /**
     * Receives the tapped second-level size filter child model.
     */
    void sizeFilterChildSelectedListener(ProductFilterChildrenAM productFilterChildrenAM);
}
