package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductUpcomingPDPActivityTest {
    private val app = connectedApp()

    @Test
    fun upcomingPageShowsTheReleaseAndFindsItsLaunchStoresNearAPlace() {
        val screen = AppStart.start(ProductUpcomingPDPActivity.newIntent(app, "80555001"))
        loopUntil { screen.findViewById<TextView>(R.id.tv_product_title).text.toString() == "Retro High OG" }
        assertEquals("$180.00", screen.findViewById<TextView>(R.id.tv_product_price).text.toString())

        screen.findViewById<TextFormFieldView>(R.id.ffv_search).setText("Toronto")
        screen.findViewById<TextView>(R.id.tv_search_for_store).performClick()
        val stores = screen.findViewById<RecyclerView>(R.id.rv_reservations_stores_list)
        loopUntil { stores.adapter?.itemCount == 1 }
    }
}
