package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.ProductUpcomingPDPActivity
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReleaseCalendarFragmentTest {
    private val app = connectedApp()

    @Test
    fun releasesTabListsTheUpcomingReleaseAndOpensIt() {
        PrefManager.setBooleanPreference(app, "enable_online_reservation", true)
        // as the program starts: core's server-time call stays off the outside host it names
        AppStart.pointAtServer(app)
        val main = AppStart.start(Intent(app, MainActivity::class.java).putExtra("arg_selected_item", R.id.menu_releases))
        val list = { main.findViewById<RecyclerView>(R.id.rv_release_calendar) }
        val row = { list()?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name) != null } } }
        loopUntil { row() != null }
        assertEquals("Retro High OG", row()!!.findViewById<TextView>(R.id.tv_name).text.toString())

        row()!!.performClick()
        assertEquals(ProductUpcomingPDPActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
