package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.server.Product
import com.pelvarel.mobileapp.server.Reservation
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.server.launchDay
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.ProductUpcomingPDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults.ReservationResultsActivity
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.filter.ReleaseCalendarFilterActivity
import com.pelvarel.mobileapp.universalapplication.screens.signedInUser
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.webservice.SEEDED_EMAIL
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReleaseCalendarFragmentTest {
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /**
     * Every test opens the tab through this helper, so each one points the app at the server
     * before MainActivity starts.
     */
    private fun releasesTab(): Activity {
        // as the program starts: core's server-time call stays off the outside host it names
        AppStart.pointAtServer(app)
        return AppStart.start(Intent(app, MainActivity::class.java).putExtra("arg_selected_item", R.id.menu_releases))
    }

    /** The page shown: the pager's first child. */
    private fun Activity.page(): View? = findViewById<ViewGroup>(R.id.view_pager)?.getChildAt(0)

    /**
     * Children without a tv_name view are left out. The result is empty while the page or its list
     * does not exist yet.
     */
    private fun Activity.rows(): List<View> = page()?.findViewById<RecyclerView>(R.id.rv_release_calendar)?.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.tv_name) != null }
    }.orEmpty()

    private fun Activity.names() = rows().map { it.findViewById<TextView>(R.id.tv_name).text.toString() }

    /**
     * Tabs are matched by their text; first() throws if no tab has that title.
     */
    private fun Activity.showTab(title: String) = findViewById<TabLayout>(R.id.tab_layout).let { tabs ->
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view.performClick()
    }

    @Test
    fun releasesTabListsTheUpcomingReleaseAndOpensIt() {
        // With online reservation turned on, an upcoming release opens the upcoming-product page,
        // not the core one.
        PrefManager.setBooleanPreference(app, "enable_online_reservation", true)
        val main = releasesTab()
        loopUntil { main.rows().isNotEmpty() }
        assertEquals("Retro High OG", main.names().first())

        main.rows().first().performClick()
        assertEquals(ProductUpcomingPDPActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun releasesAreUpcomingOrLaunchedByTodayAndALaunchedOneOpensItsProductPage() {
        val main = releasesTab()
        loopUntil { main.rows().isNotEmpty() }
        // The default tab holds only the upcoming release; "Velocity Knit" shows only under
        // "Launched".
        assertEquals(listOf("Retro High OG"), main.names())
        main.showTab("Launched")
        loopUntil { main.names() == listOf("Velocity Knit") }
        main.rows().first().performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ProductCorePDPActivity::class.java.name, started.component!!.className)
        // The launched product page receives the release's SKU as its extra.
        assertEquals("80555010", started.getStringExtra(ProductCorePDPActivity.PRODUCT_SKU_KEY))
    }

    @Test
    fun mockModeListsTheFixtureReleases() {
        // as the Secret screen's "use mock data" switch does
        WebService.setIsMock(app, true)
        // finally switches mock mode off even when an assertion fails, so the second half always
        // runs against the server.
        try {
            val main = releasesTab()
            loopUntil { main.rows().isNotEmpty() }
            assertEquals(listOf("Retro High OG"), main.names())
        } finally {
            WebService.setIsMock(app, false)
        }
        // switched off again: the server's releases, not "Something went wrong"
        val main = AppStart.start(Intent(app, MainActivity::class.java).putExtra("arg_selected_item", R.id.menu_releases))
        main.showTab("Launched")
        loopUntil { main.names() == listOf("Velocity Knit") }
    }

    @Test
    fun aConfirmedEntryOpensItsResultWithItsPickupTime() {
        PrefManager.setBooleanPreference(app, "enable_online_reservation", true)
        signIn(app)
        // Canceling the product's existing entries leaves the confirmed entry below as the one
        // that counts.
        backend().state.reservations.values.filter { it.productId == "80555001" }.forEach { it.status = "CANCELED" }
        val entry = Reservation("res-confirmed", "80555001", "10.0", "01234", "CONFIRMED", email = SEEDED_EMAIL, sizeRegion = "us")
        backend().state.reservations[entry.id] = entry
        try {
            val main = releasesTab()
            loopUntil { main.rows().isNotEmpty() }
            main.rows().first().performClick()
            val results = AppStart.start(shadowOf(main).nextStartedActivity)
            assertEquals(ReservationResultsActivity::class.java, results.javaClass)
            // the pick-up day and hours in this machine's zone
            val time = results.findViewById<TextView>(R.id.tv_confirmed_pick_up_time).text.toString()
            // The pattern expects a month word with an optional dot, then a day and a comma. After
            // that come a start hour with AM or PM, "to", an end hour with AM or PM, and a
            // time-zone token.
            assertTrue(time, time.matches(Regex("\\w+\\.? \\d+, \\d+ [AP]M to \\d+ [AP]M \\S+")))
            // The shown size joins the entry's size region in upper case with its size: "us" and
            // "10.0" give "US 10.0".
            assertEquals("US 10.0", results.findViewById<TextView>(R.id.tv_size).text.toString())
            // the entry card's pick-up status that this page fills
            assertEquals(View.VISIBLE, results.findViewById<View>(R.id.tv_pick_up_status).visibility)
        } finally {
            // The entry is canceled again whatever the outcome, so it no longer counts as live
            // once the test ends.
            entry.status = "CANCELED"
        }
    }

    /**
     * The online-reservation preference is not set here, so the same release opens the core
     * product page with SKU "80555001".
     */
    @Test
    fun withOnlineReservationOffAReleaseOpensItsProductPage() {
        val main = releasesTab()
        loopUntil { main.rows().isNotEmpty() }
        main.rows().first().performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ProductCorePDPActivity::class.java.name, started.component!!.className)
        assertEquals("80555001", started.getStringExtra(ProductCorePDPActivity.PRODUCT_SKU_KEY))
    }

    @Test
    fun aBrandPickedOnTheFilterScreenKeepsItsReleases() {
        // A second upcoming product under the brand "Baseline" raises the row count to 2. It is
        // removed in the finally block below.
        backend().state.products["80555002"] = Product("80555002", "Court Vision Mid", "Baseline", "White", "Women", 120.0, null, linkedMapOf("8.0" to 0), launchDay(16))
        try {
            val main = releasesTab()
            loopUntil { main.rows().size == 2 }
            shadowOf(main).clickMenuItem(R.id.action_filter)
            val request = shadowOf(main).nextStartedActivity
            val filter = AppStart.start(request)
            val brands = filter.findViewById<RecyclerView>(R.id.rv_filter)
            // The filter lists one row per brand, two here.
            loopUntil { brands.childCount == 2 }
            (0 until 2).map { brands.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tv_brand_name).text.toString() == "Stride" }
                .findViewById<View>(R.id.cl_brand_filter).performClick()
            filter.findViewById<View>(R.id.btn_apply).performClick()
            // The request's target is checked only after the filter screen has been used.
            assertEquals(ReleaseCalendarFilterActivity::class.java.name, request.component!!.className)
            // Delivering the filter's result makes the calendar apply the picked brand; only
            // "Retro High OG" remains.
            shadowOf(main).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
            loopUntil { main.names() == listOf("Retro High OG") }
        } finally {
            backend().state.products.remove("80555002")
        }
    }

    @Test
    fun myReleasesShowsTheEntriesOnceSignedInFromItsCard() {
        val main = releasesTab()
        // Before sign-in, the second tab shows an error card whose button opens SignInActivity.
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        val card = { main.page()?.findViewById<View>(R.id.info_card_error) }
        loopUntil { card()?.visibility == View.VISIBLE }
        card()!!.findViewById<View>(R.id.btn_system_error).performClick()
        val signIn = shadowOf(main).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, signIn.component!!.className)

        // The user is signed in, and the entry is added, only after the sign-in screen was
        // requested, just as a real sign-in would finish.
        val user = signedInUser(app, User("my.releases@shop.example", "MyReleases1!", "Robin", "Entrant", null, null, null, true))
        val entry = Reservation("res-mine", "80555001", "10.0", "01234", "SUBMITTED", email = user.email)
        backend().state.reservations[entry.id] = entry
        try {
            // RESULT_OK with no data is enough to make the page load the signed-in user's entries.
            shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, null)
            loopUntil { main.names() == listOf("Retro High OG") }
        } finally {
            entry.status = "CANCELED"
        }
    }
}
