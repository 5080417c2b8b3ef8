package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation.selectsize

/**
 * Told which size button of the size list was tapped.
 */
interface OnProductSizeSystemListener {
    fun onProductSizeBucketClick(position: Int)
}
