/*
 * Robolectric tests for the head-start redeem screen, opened with a reservation fetched through
 * ReservationWebService, as the head-start screen passes it. redeemScreen seeds a loyalty user
 * with points and a reservation that already has a given number of head starts redeemed. The tests
 * then check the result on the backend's Reservation object, or check which controls stay
 * disabled.
 */
package com.pelvarel.mobileapp.universalapplication.screens.redeempoints

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pelvarel.mobileapp.server.Reservation
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.signedInUser
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedeemPointsActivityTest {
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /** The redeem screen as the head-start screen opens it: with the reservation it holds. */
    private fun redeemScreen(redeemed: Int): Pair<Activity, Reservation> {
        // The user has loyalty turned on and 1200 points.
        signedInUser(app, User("head.start@shop.example", "HeadStart1!", "Sam", "Early", null, null, null, true, loyalty = true, points = 1200))
        // The id carries the redeemed count, so separate calls store separate reservations. The
        // reservation uses the backend's first product and starts as "SUBMITTED".
        val reservation = Reservation("res-hs$redeemed", backend().state.products.keys.first(), "10", null, "SUBMITTED", redeemed)
        backend().state.reservations[reservation.id] = reservation
        // await blocks until the web service's callback runs. `data!!` fails the test if the fetch
        // returned no reservation info.
        val info = await<EventReservationInfoWS> { ReservationWebService.getReservation(app, reservation.id, it) }.data!!
        // The screen reads the reservation from the "event_reservation_info" extra.
        val screen = AppStart.start(Intent(app, RedeemPointsActivity::class.java).putExtra("event_reservation_info", info))
        return screen to reservation
    }

    @Test
    fun acceptedTermsRedeemTheHeadStartsPickedOnTheReservation() {
        val (screen, reservation) = redeemScreen(0)
        screen.findViewById<View>(R.id.cb_terms_condition).performClick()
        screen.findViewById<View>(R.id.iv_plus_head_start).performClick()
        screen.findViewById<View>(R.id.btn_redeem).performClick()
        loopUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Starting from 0 redeemed, the checked terms and one plus tap end with 2 head starts
        // recorded on the reservation.
        assertEquals(2, reservation.headStartsRedeemed)
    }

    @Test
    fun noHeadStartLeftKeepsRedeemOff() {
        // Three head starts are already redeemed on this reservation.
        val (screen, _) = redeemScreen(3)
        screen.findViewById<View>(R.id.cb_terms_condition).performClick()
        // Checking the terms is not enough to enable redeem here; plus stays disabled too.
        assertFalse(screen.findViewById<View>(R.id.btn_redeem).isEnabled)
        assertFalse(screen.findViewById<View>(R.id.iv_plus_head_start).isEnabled)
    }
}
