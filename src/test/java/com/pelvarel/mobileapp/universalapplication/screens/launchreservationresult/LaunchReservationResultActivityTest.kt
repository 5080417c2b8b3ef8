/*
 * Tests the reservation-result screen, which a deep link opens with only a product_id extra. The
 * enter helper signs in the seeded user, cancels any entry left for the release and submits a new
 * one. The confirmed-entry test then confirms that entry before opening the screen, and checks the
 * store address, pick-up times, product title, pick-up person and QR code. The second test opens
 * the screen for a product id that is not a release and checks that the loading placeholder gives
 * way to the content view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.webservice.SEEDED_EMAIL
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationAttributesWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationDataWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchReservationResultActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /**
     * A new instance per test method, so each test has its own app.
     */
    private val app = connectedApp()

    /** The signed-in user's entry for the seeded release, as the entry screen submits it. */
    private fun enter(): EventReservationInfoWS {
        signIn(app)
        // Any entry an earlier test left for the release is cancelled first, so that the submit
        // creates a fresh one.
        await<EventReservationInfoWS> { ReservationWebService.getReservationByProductId(app, RELEASE, it) }.data?.reservationId?.let { id ->
            await<Unit> { ReservationWebService.cancelReservation(app, id, it) }
        }
        val form = SubmitReservationWS(data = SubmitReservationDataWS(attributes = SubmitReservationAttributesWS(
            launchEventId = RELEASE, storeIds = listOf("01234"), size = SizeBySizeSystemWS("10.0", null, null, "us", null))))
        // data!! fails the test if no entry comes back.
        return await<EventReservationInfoWS> { ReservationWebService.submitReservation(app, form, it) }.data!!
    }

    @Test
    fun confirmedEntryShowsItsPickupStoreAndQrCode() {
        val entry = enter()
        // Confirmation must happen before the screen opens, because the screen loads the entry's
        // state when it starts.
        await<EventReservationInfoWS> { ReservationWebService.confirmReservation(app, entry.reservationId!!, it) }

        // opened the way a deep link opens it: by the release's id only
        val screen = AppStart.start(Intent(app, LaunchReservationResultActivity::class.java).putExtra("product_id", RELEASE))
        // The confirmed layout is not in the hierarchy until the asynchronous load has chosen it,
        // so findViewById returns null until then.
        loopUntil { screen.findViewById<View>(R.id.cl_launch_reservation_result_confirmed) != null }

        // The address of the store the entry named.
        assertEquals("220 Yonge St", screen.findViewById<AppCompatTextView>(R.id.tv_reserved_store_address).text.toString())
        // the event's pick-up times, in this machine's zone
        val starts = screen.findViewById<AppCompatTextView>(R.id.tv_reserved_pickup_start_time).text.toString()
        // Accepts a month with an optional dot, a day, a clock time with AM or PM and a zone
        // token; "Pickup starts Mar. 5 at 10:00 AM EST" matches. The string is also the
        // assertion's message, so a failure shows the actual text.
        assertTrue(starts, starts.matches(Regex("Pickup starts \\w+\\.? \\d+ at \\d\\d:\\d\\d [AP]M \\S+")))
        val ends = screen.findViewById<AppCompatTextView>(R.id.tv_reserved_pickup_end_time).text.toString()
        assertTrue(ends, ends.matches(Regex("Pickup ends \\w+\\.? \\d+ at \\d\\d:\\d\\d [AP]M \\S+")))
        assertEquals("Retro High OG", screen.findViewById<AppCompatTextView>(R.id.tv_shoe_title).text.toString())
        // the entrant named on the entry picks it up
        val entrant = backend().state.users.getValue(SEEDED_EMAIL)
        assertEquals("${entrant.firstName} ${entrant.lastName}", screen.findViewById<AppCompatTextView>(R.id.tv_confirmed_pickup_person_detail).text.toString())
        // The QR code is shown only after this tap.
        screen.findViewById<View>(R.id.btn_view_qr_code).performClick()
        val qr = screen.findViewById<ImageView>(R.id.iv_qr_code)
        assertEquals(View.VISIBLE, qr.visibility)
        // A non-null drawable means an image was actually set on the view, not just that the view
        // is visible.
        assertNotNull(qr.drawable)
    }

    @Test
    fun aProductOffTheReleaseCalendarOpensWithoutCrashing() {
        // Signed in without submitting any entry.
        signIn(app)
        // a deep link naming a product that is no release: the calendar answers with no entry
        val screen = AppStart.start(Intent(app, LaunchReservationResultActivity::class.java).putExtra("product_id", "55088031"))
        // The safe call allows for the content view not being in the hierarchy yet.
        loopUntil { screen.findViewById<View>(R.id.cv_content)?.visibility == View.VISIBLE }
        // The shimmer placeholder must be hidden once the empty answer has been handled.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cv_shimmer).visibility)
    }

    private companion object {
        /**
         * The release used by enter and by the deep link.
         */
        const val RELEASE = "80555001"
    }
}
