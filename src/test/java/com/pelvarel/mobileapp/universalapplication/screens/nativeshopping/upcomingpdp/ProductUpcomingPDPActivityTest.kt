/*
 * Robolectric tests drive the upcoming-release product page against an in-process backend whose
 * state each test reads or edits through backend().state. Each test opens the page by product id
 * through AppStart.start, then waits with loopUntil for the title to load before it acts, because
 * the page fills its views only after its calls are answered. A test that adds a product or a
 * reservation to the shared backend state removes or cancels it in a finally block, so later tests
 * still see the seeded data. Activities the page starts are taken from its Robolectric shadow and,
 * where their screen matters, started in turn through AppStart.start.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.server.Product
import com.pelvarel.mobileapp.server.Reservation
import com.pelvarel.mobileapp.server.launchDay
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation.ReservationEntryActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.EntrySubmissionActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.learnmore.ProductUpcomingPDPLearnMoreActivity
import com.pelvarel.mobileapp.webservice.SEEDED_EMAIL
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.signIn
import com.pelvarel.mobileapp.widgets.validation.FormFieldView
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ProductUpcomingPDPActivityTest {
    /**
     * JUnit builds a new instance of the class for each test method, so connectedApp() runs once
     * per test.
     */
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun aStoreChosenNearAPlaceGoesWithTheSubmittedEntry() {
        // The id passed to newIntent picks the release. Every test here waits on the title text,
        // because the title stays empty when no release loads, as the no-release test shows.
        val screen = AppStart.start(ProductUpcomingPDPActivity.newIntent(app, "80555001"))
        // The first assertions run only after this wait, since price and date come from the same
        // load as the title.
        loopUntil { screen.findViewById<TextView>(R.id.tv_product_title).text.toString() == "Retro High OG" }
        assertEquals("$180.00", screen.findViewById<TextView>(R.id.tv_product_price).text.toString())
        // the release date as the calendar formats it, not as the server sends it
        val date = screen.findViewById<TextView>(R.id.tv_release_date).text.toString()
        // The date text doubles as the assertion message, so a failure prints what was rendered. A
        // blank date, or one that still holds the raw timezone token, fails.
        assertFalse(date, date.isBlank() || date.contains("GMT"))

        // Here the query is set straight on the form field and the search starts from the search
        // text's click. The next two tests use the type helper and the keyboard action instead.
        screen.findViewById<TextFormFieldView>(R.id.ffv_search).setText("Toronto")
        screen.findViewById<TextView>(R.id.tv_search_for_store).performClick()
        val stores = screen.findViewById<RecyclerView>(R.id.rv_reservations_stores_list)
        // The seeded backend yields exactly one reservation store near Toronto. Clicking it moves
        // that store into the chosen-stores list awaited below.
        loopUntil { stores.childCount == 1 }
        stores.getChildAt(0).performClick()
        val chosen = screen.findViewById<RecyclerView>(R.id.rv_store_pickup_list)
        loopUntil { chosen.childCount == 1 }
        // of the entry card only the chosen stores show: no "Your entry", "Size", "None yet" or empty lines
        val card = chosen.parent as ViewGroup
        // Collects every child of the card that is visible and requires that list to be only the
        // chosen-stores RecyclerView, so any other row left visible fails the test.
        assertEquals(listOf(chosen), (0 until card.childCount).map { card.getChildAt(it) }.filter { it.visibility == View.VISIBLE })
        screen.findViewById<View>(R.id.btn_submit_entry).performClick()
        // nextStartedActivity takes the intent the submit button started off the shadow's queue.
        // The release travels under RELEASE_CALENDAR_PRODUCT with the chosen store already in its
        // reservation's selected stores.
        val entry = shadowOf(screen).nextStartedActivity
        assertEquals(EntrySubmissionActivity::class.java.name, entry.component!!.className)
        val release = entry.getParcelableExtra<ReleaseCalendarProductWS>("RELEASE_CALENDAR_PRODUCT")!!
        assertEquals(listOf("01234"), release.reservation!!.selectedStores!!.map { it.storeNumber })

        // The submission intent was already taken off the queue, so the next started activity is
        // the learn-more screen, which is then really started.
        screen.findViewById<View>(R.id.btn_entry_options_learn_more).performClick()
        val learnMore = AppStart.start(shadowOf(screen).nextStartedActivity)
        assertEquals(ProductUpcomingPDPLearnMoreActivity::class.java, learnMore.javaClass)
        // the release's event is open to store pickup and ship to me
        loopUntil { learnMore.findViewById<View>(R.id.tv_store_pickup) != null }
        assertEquals(View.VISIBLE, learnMore.findViewById<View>(R.id.tv_store_pickup).visibility)
        assertEquals(View.VISIBLE, learnMore.findViewById<View>(R.id.tv_ship_to_me).visibility)
    }

    @Test
    fun sweepstakesInfoOfTheStoresFoundShowsFromItsButton() {
        val screen = AppStart.start(ProductUpcomingPDPActivity.newIntent(app, "80555001"))
        loopUntil { screen.findViewById<TextView>(R.id.tv_product_title).text.toString() == "Retro High OG" }
        // This search runs from the keyboard's search action on the field's inner edit text, not
        // from the search button.
        screen.type(R.id.ffv_search, "Calgary")
        screen.findViewById<FormFieldView>(R.id.ffv_search).textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val sweepstakes = screen.findViewById<RecyclerView>(R.id.rv_sweepstakes_stores_list)
        // The seeded data yields one sweepstakes store near Calgary.
        loopUntil { sweepstakes.childCount == 1 }
        screen.findViewById<View>(R.id.ib_sweepstakes_info).performClick()
        // entries until three days before the launch, the draw two days before
        val launch = LocalDate.parse(backend().state.products["80555001"]!!.launchDate!!.take(10))
        fun day(before: Long) = launch.minusDays(before).format(DateTimeFormatter.ofPattern("MMMM d", Locale.US))
        // The message is read from the latest alert dialog Robolectric recorded, which is the one
        // the info button opened.
        assertEquals("Enter the draw at Stephen Avenue Calgary until ${day(3)}; winners are drawn on ${day(2)}.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString())
    }

    @Test
    fun storesFoundNearTorontoShowOnlyTheSectionsThatHaveStores() {
        val screen = AppStart.start(ProductUpcomingPDPActivity.newIntent(app, "80555001"))
        loopUntil { screen.findViewById<TextView>(R.id.tv_product_title).text.toString() == "Retro High OG" }
        screen.type(R.id.ffv_search, "Toronto")
        screen.findViewById<TextView>(R.id.tv_search_for_store).performClick()
        // Toronto gives one reservation store and no sweepstakes store, so only the reservations
        // heading may show.
        loopUntil { screen.findViewById<RecyclerView>(R.id.rv_reservations_stores_list).childCount == 1 }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_reservations_results).visibility)
        // no sweepstakes store near Toronto: neither its heading nor its info button
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_sweepstakes_results).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ib_sweepstakes_info).visibility)
    }

    @Test
    fun theAlertPanelClosesFromItsCloseButton() {
        val screen = AppStart.start(ProductUpcomingPDPActivity.newIntent(app, "80555001"))
        loopUntil { screen.findViewById<TextView>(R.id.tv_product_title).text.toString() == "Retro High OG" }
        // The alert panel is visible once the page has loaded. Its close button must hide it with
        // GONE, which frees its space, rather than INVISIBLE.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cl_pdp_alert).visibility)
        screen.findViewById<View>(R.id.ib_close_alert).performClick()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cl_pdp_alert).visibility)
    }

    @Test
    fun pageOpenedByIdShowsThatRelease() {
        // The product goes into the shared backend map before the page opens. It is removed in
        // finally, so a failing assertion still leaves the seeded products as they were.
        backend().state.products["80555003"] = Product("80555003", "Dunk Low Retro", "Stride", "Panda", "Men", 140.0, null, linkedMapOf("9.0" to 0), launchDay(13))
        try {
            val screen = AppStart.start(ProductUpcomingPDPActivity.newIntent(app, "80555003"))
            loopUntil { screen.findViewById<TextView>(R.id.tv_product_title).text.toString() == "Dunk Low Retro" }
            // its entries open ten days before the launch: none taken yet
            assertEquals("Turn on notifications", screen.findViewById<TextView>(R.id.btn_submit_entry).text.toString())
        } finally {
            backend().state.products.remove("80555003")
        }
    }

    @Test
    fun pageOpenedByTheIdOfAProductWithNoReleaseStaysOpen() {
        // Air Runner 2 has no release: the calendar answers it with no releases at all
        val screen = AppStart.start(ProductUpcomingPDPActivity.newIntent(app, "55088031"))
        // There is nothing on the page to wait for, so the pending calls are answered directly.
        // After that the page must neither finish nor fill its title.
        answerCallsInFlight()
        assertFalse(screen.isFinishing)
        assertEquals("", screen.findViewById<TextView>(R.id.tv_product_title).text.toString())
    }

    @Test
    fun aLaunchedReleaseOrOneWithEntriesClosedTakesNoEntry() {
        // Velocity Knit launched five days back: its button opens its product page
        val launched = AppStart.start(ProductUpcomingPDPActivity.newIntent(app, "80555010"))
        loopUntil { launched.findViewById<TextView>(R.id.tv_product_title).text.toString() == "Velocity Knit" }
        assertEquals("See purchase options", launched.findViewById<TextView>(R.id.btn_submit_entry).text.toString())
        launched.findViewById<View>(R.id.btn_submit_entry).performClick()
        // The check compares the class name of the started intent's component, so the core product
        // page itself is never started.
        assertEquals(ProductCorePDPActivity::class.java.name, shadowOf(launched).nextStartedActivity.component!!.className)
        // entries close three days before the launch: the button shows the notifications panel, no entry screen
        backend().state.products["80555003"] = Product("80555003", "Dunk Low Retro", "Stride", "Panda", "Men", 140.0, null, linkedMapOf("9.0" to 0), launchDay(2))
        try {
            val closed = AppStart.start(ProductUpcomingPDPActivity.newIntent(app, "80555003"))
            loopUntil { closed.findViewById<TextView>(R.id.tv_product_title).text.toString() == "Dunk Low Retro" }
            assertEquals("Turn on notifications", closed.findViewById<TextView>(R.id.btn_submit_entry).text.toString())
            closed.findViewById<View>(R.id.btn_submit_entry).performClick()
            assertEquals(View.VISIBLE, closed.findViewById<View>(R.id.cl_turn_on_notifications).visibility)
            // assertNull confirms the click started no activity at all, so the button only showed
            // the panel.
            assertNull(shadowOf(closed).nextStartedActivity)
        } finally {
            backend().state.products.remove("80555003")
        }
    }

    @Test
    fun anEntryOpenedFromTheCalendarGoesToItsReservationEntry() {
        PrefManager.setBooleanPreference(app, "enable_online_reservation", true)
        PrefManager(app).setIsLaunchReservationOnBoardingAlreadyShown(true)
        signIn(app)
        // Every earlier reservation for this product is cancelled. That leaves the one added
        // below, SUBMITTED for size 10.0 at store 01234, as the only live entry for it.
        backend().state.reservations.values.filter { it.productId == "80555001" }.forEach { it.status = "CANCELED" }
        val entry = Reservation("res-launch", "80555001", "10.0", "01234", "SUBMITTED", email = SEEDED_EMAIL)
        backend().state.reservations[entry.id] = entry
        try {
            AppStart.pointAtServer(app)
            // The main screen opens on the releases tab through the arg_selected_item extra.
            val main = AppStart.start(Intent(app, MainActivity::class.java).putExtra("arg_selected_item", R.id.menu_releases))
            // list is a lambda, so each check looks the RecyclerView up again. The safe call in
            // the loop below covers the time before it exists.
            val list = { main.findViewById<RecyclerView>(R.id.rv_release_calendar) }
            // Waits until at least one row has a name view, then clicks the first such row. Rows
            // without one are skipped.
            loopUntil { list()?.let { rv -> (0 until rv.childCount).any { rv.getChildAt(it).findViewById<View>(R.id.tv_name) != null } } == true }
            val row = list().let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<View>(R.id.tv_name) != null } }
            row.performClick()
            val page = AppStart.start(shadowOf(main).nextStartedActivity)
            // The product page starts the reservation entry screen on its own, without a tap, once
            // it finds the submitted entry. peek waits for that intent without taking it off the
            // queue.
            loopUntil { shadowOf(page).peekNextStartedActivity() != null }
            val reservationEntry = AppStart.start(shadowOf(page).nextStartedActivity)
            assertEquals(ReservationEntryActivity::class.java, reservationEntry.javaClass)
            // The store detail shows the name of the entry's store 01234.
            assertEquals("Downtown Toronto", reservationEntry.findViewById<TextView>(R.id.tv_store_detail).text.toString())
        } finally {
            // Only the status is reset. The entry stays in the backend map as CANCELED, which the
            // cancel loop in later runs skips harmlessly.
            entry.status = "CANCELED"
        }
    }
}
