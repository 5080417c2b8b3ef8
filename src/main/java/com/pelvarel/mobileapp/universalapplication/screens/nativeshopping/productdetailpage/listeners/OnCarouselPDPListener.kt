/*
 * Reports the view and its new zoomed state when zoom changes.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners

import android.view.View

interface OnCarouselPDPListener {
    fun onCarouselScaleZoomChanged(view: View, isZoomed: Boolean)
}
