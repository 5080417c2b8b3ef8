/*
 * Checks the head-start screen for a release entrant. The user signs in through the real sign-in
 * screen, any earlier reservation for the release is cancelled, a fresh one is submitted through
 * ReservationWebService, and the returned entry is passed to HeadStartActivity as an extra. The
 * test reads the head-start count the screen shows, then taps the member redeem card and expects
 * RedeemPointsActivity to be the next activity started.
 */
package com.pelvarel.mobileapp.universalapplication.screens.headstart

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.redeempoints.RedeemPointsActivity
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.webservice.SEEDED_EMAIL
import com.pelvarel.mobileapp.webservice.SEEDED_PASSWORD
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationAttributesWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationDataWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeadStartActivityTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own connected
     * app.
     */
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun entrantSeesTheirHeadStartsAndRedeemsPointsForMore() {
        // signed in through the sign-in screen, which stores the account and its loyalty tier
        val signIn = AppStart.start(Intent(app, SignInActivity::class.java))
        signIn.type(R.id.ffv_email, SEEDED_EMAIL)
        signIn.type(R.id.ffv_password, SEEDED_PASSWORD)
        signIn.findViewById<View>(R.id.btn_sign_in).performClick()
        // Sign-in has finished once the sign-in screen starts MainActivity; peek leaves that
        // intent queued rather than taking it.
        loopUntil { shadowOf(signIn).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }

        // Cancels an entry left by an earlier test so that the submit below starts from none; if
        // data or its reservationId is null, nothing is cancelled.
        await<EventReservationInfoWS> { ReservationWebService.getReservationByProductId(app, RELEASE, it) }.data?.reservationId?.let { id ->
            await<Unit> { ReservationWebService.cancelReservation(app, id, it) }
        }
        // Enters size 10.0 on the US size system at a single store; data!! fails the test if the
        // server returns no entry.
        val entry = await<EventReservationInfoWS> {
            ReservationWebService.submitReservation(app, SubmitReservationWS(data = SubmitReservationDataWS(attributes = SubmitReservationAttributesWS(
                launchEventId = RELEASE, storeIds = listOf("01234"), size = SizeBySizeSystemWS("10.0", null, null, "us", null)))), it)
        }.data!!

        // opened from the release calendar's "add head starts" with the entry
        val screen = AppStart.start(Intent(app, HeadStartActivity::class.java).putExtra("event_reservation_info", entry))
        val yours = screen.findViewById<AppCompatTextView>(R.id.tv_your_head_start)
        // The text stays empty until the screen's asynchronous load fills it.
        loopUntil { yours.text.isNotEmpty() }
        // one from the member's tier, of one plus three more for points
        assertEquals("1 of 4 head starts", yours.text.toString())

        // The member redeem card leads to point redemption.
        screen.findViewById<View>(R.id.cv_flx_redeem_member).performClick()
        // nextStartedActivity takes the intent off the queue.
        assertEquals(RedeemPointsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /**
     * The same release id is used for the lookup, the cancel and the submit.
     */
    private companion object {
        const val RELEASE = "80555001"
    }
}
