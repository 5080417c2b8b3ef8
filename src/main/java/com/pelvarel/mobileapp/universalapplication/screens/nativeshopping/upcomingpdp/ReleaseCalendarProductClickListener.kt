/*
 * Forwards clicks on a release-calendar product to the fragment, passing that product along with
 * the clicked view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import android.view.View
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class ReleaseCalendarProductClickListener(
    private val fragment: ProductUpcomingPDPFragment,
    private val ws: ReleaseCalendarProductWS,
    private val classId: Int
) : View.OnClickListener {

    // classId selects which fragment action this listener forwards to
    override fun onClick(view: View) {
        // 0 maps to onSelectStoreClick, 1 to onNotifyClick and 2 to onShopNowClick; any other
        // value, negatives included, maps to onSetReminderClick.
        when (classId) {
            0 -> fragment.onSelectStoreClick(ws, view)
            1 -> fragment.onNotifyClick(ws, view)
            2 -> fragment.onShopNowClick(ws, view)
            else -> fragment.onSetReminderClick(ws, view)
        }
    }
}
