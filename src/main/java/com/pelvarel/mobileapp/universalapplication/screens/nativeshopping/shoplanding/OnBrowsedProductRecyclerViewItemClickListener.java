/*
 * Callback that passes a clicked browsed-product row's stored record and its list position to a
 * handler.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding;

import com.pelvarel.mobileapp.universalapplication.storage.models.browsed_product.BrowsedProductDB;

public interface OnBrowsedProductRecyclerViewItemClickListener {
    public void onProductItemClick(BrowsedProductDB browsedProductDB, int position);
}
