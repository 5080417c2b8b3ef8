/*
 * Forwards view clicks to the fragment: classId 0 calls onLocationClick, and every other value,
 * negatives included, calls onStoreSearchClick.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import android.view.View

class ProductUpcomingPDPClickListener(
    private val fragment: ProductUpcomingPDPFragment,
    private val classId: Int
) : View.OnClickListener {

    // classId selects which fragment action this listener forwards to
    override fun onClick(view: View) {
        when (classId) {
            0 -> fragment.onLocationClick(view)
            else -> fragment.onStoreSearchClick(view)
        }
    }
}
