/*
 * Drives ReservationEntryPresenter directly through a hand-written view instead of the entry
 * screen, with push verification switched off, and checks the two ways the back end refuses an
 * entry. submit builds a fresh EntryScreen and presenter, then starts the flow with getUserInfo.
 * The only path to a submission here is createUpdateReservation, which sends a fixed entry for
 * store 01234 in US size 10.0. The outcome lands in entered or error. Each test signs in first,
 * and the first one cancels any standing reservation for its release so its first submission
 * starts clean.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationAttributesWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationDataWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The entry's submission branches besides the push-verified one (ReservationEntryActivityTest). */
@RunWith(RobolectricTestRunner::class)
class ReservationEntryPresenterTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    private val app = connectedApp() as Application

    /** The entry screen's side: it submits the entry the presenter asks for and records the outcome. */
    private class EntryScreen(val release: String) : ReservationEntryContract.ReservationEntryView {
        /**
         * Set only through setPresenter; submit reads it right after constructing the presenter,
         * so that construction must have made the call, or the read throws.
         */
        lateinit var presenter: ReservationEntryContract.ReservationEntryPresenter
        /**
         * entered and error are the two outcomes submit waits on; whichever becomes non-null first
         * ends the wait.
         */
        var entered: EventReservationInfoWS? = null
        var error: String? = null

        override fun setPresenter(presenter: BaseContract.Presenter) {
            // The cast throws ClassCastException if any other kind of presenter is handed in.
            this.presenter = presenter as ReservationEntryContract.ReservationEntryPresenter
        }
        /**
         * The process-wide lifecycle owner is used because no activity hosts this view.
         */
        override fun getLifecycleOwner(): LifecycleOwner = ProcessLifecycleOwner.get()
        /**
         * The customer id the presenter passes in goes into the request as it is, null included;
         * release picks the launch event, so submit(LAUNCHED) sends the same store and size for
         * the closed release.
         */
        override fun createUpdateReservation(id: String?) = presenter.submitReservation(SubmitReservationWS(customerId = id,
            data = SubmitReservationDataWS(attributes = SubmitReservationAttributesWS(launchEventId = release, storeIds = listOf("01234"),
                size = SizeBySizeSystemWS("10.0", null, null, "us", null)))))
        override fun submitReservationSuccess(eventReservationInfoWS: EventReservationInfoWS) { entered = eventReservationInfoWS }
        /**
         * Both failure callbacks write error: a web service failure as its display message, an
         * error card as its message text. Either way the tests can match on the text's prefix.
         */
        override fun submitReservationFail(error: WebServiceError) { this.error = error.displayMessage() }
        override fun showErrorCard(message: String, isSystemError: Boolean) { error = message }
        /**
         * These UI-only callbacks have nothing to record here.
         */
        override fun showFullName(fullName: String) {}
        override fun showProgressDialogSubmitReservation() {}
        override fun hideProgressDialog() {}
    }

    /**
     * Each call makes a new view and presenter, so two calls in one test are two separate
     * submissions by the same signed-in customer.
     */
    private fun submit(release: String = RELEASE): EntryScreen {
        val screen = EntryScreen(release)
        ReservationEntryPresenter(app, screen)
        screen.presenter.getUserInfo()
        loopUntil { screen.entered != null || screen.error != null }
        return screen
    }

    @Test
    fun withoutPushVerificationAnEntryGoesStraightInAndASecondForTheReleaseIsRefused() {
        PrefManager.setBooleanPreference(app, "enable_twilio", false)
        signIn(app)
        await<EventReservationInfoWS> { ReservationWebService.getReservationByProductId(app, RELEASE, it) }.data?.reservationId?.let { id ->
            await<Unit> { ReservationWebService.cancelReservation(app, id, it) }
        }

        // The first submission for the cleared release must come back SUBMITTED. The second, for
        // the same release, must be refused. Its text is also the assertion message, so a failure
        // shows what actually came back.
        assertEquals("SUBMITTED", submit().entered?.status)
        val refused = submit().error.orEmpty()
        assertTrue(refused, refused.startsWith("You already have a reservation for this release"))
    }

    @Test
    fun anEntryForAReleaseWhoseEntriesHaveClosedIsRefusedAndStoredNowhere() {
        PrefManager.setBooleanPreference(app, "enable_twilio", false)
        signIn(app)

        val refused = submit(LAUNCHED).error.orEmpty()
        assertTrue(refused, refused.startsWith("Entries for this release are closed"))
        // Reads the back end's stored reservations directly: no record for the closed release
        // means the refusal happened before anything was saved.
        assertTrue(backend().state.reservations.values.none { it.productId == LAUNCHED })
    }

    private companion object {
        /**
         * RELEASE is a release whose entries are open and LAUNCHED one whose entries have closed,
         * as the two tests' assertions require.
         */
        const val RELEASE = "80555001"
        const val LAUNCHED = "80555010"
    }
}
