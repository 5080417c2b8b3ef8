package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.reservationentrysuccess.ReservationEntrySuccessActivity
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarUtils
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.services.LaunchStoreWebService
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.signIn
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.twilio.verify.TwilioVerify
import com.twilio.verify.domain.factor.models.PushFactor
import com.twilio.verify.models.ChallengeListPayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The launch-reservation entry: size picked on the size screen, the store chosen on the product page, submitted;
 * with push verification on, the device's factor is made, the back end asks for a challenge, it is approved on
 * the device and the entry is resubmitted.
 */
@RunWith(RobolectricTestRunner::class)
class ReservationEntryActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    private val app = connectedApp()

    @Test
    fun pickedSizeAndStoreAreEnteredAndVerifiedOnTheDevice() {
        PrefManager.setBooleanPreference(app, "enable_twilio", true)
        PrefManager(app).setIsLaunchReservationOnBoardingAlreadyShown(true)
        signIn(app)
        await<EventReservationInfoWS> { ReservationWebService.getReservationByProductId(app, RELEASE, it) }.data?.reservationId?.let { id ->
            await<Unit> { ReservationWebService.cancelReservation(app, id, it) }
        }
        // what the upcoming product page hands over: the release, with the store picked from the launch locator
        val release = await<ReleaseListWS> { ReleaseWebService.getReleaseCalendar(app, it) }.data!!.releaseCalendarProducts.first { it.id == RELEASE }
        val stores = await<StoreFinderSearchPageWS> { LaunchStoreWebService.getLaunchLocator(app, RELEASE, "Toronto", 50, 0, it) }.data!!.stores
        release.reservation!!.selectedStores = stores!!.filter { it.storeNumber == "01234" }
        val screen = AppStart.start(Intent(app, ReservationEntryActivity::class.java)
            .putExtra("PDP_MODEL_KEY", ReleaseCalendarUtils.constructPdpModel(app, release)))

        screen.findViewById<View>(R.id.btn_size_select).performClick()
        val sizes = { screen.findViewById<RecyclerView>(R.id.rv_sizes) }
        loopUntil { sizes()?.childCount ?: 0 > 1 }
        sizes().getChildAt(1).performClick()
        screen.findViewById<View>(R.id.btn_save_entry_size).performClick()
        loopUntil { screen.findViewById<View>(R.id.btn_submit_entry)?.isEnabled == true }
        screen.findViewById<View>(R.id.btn_submit_entry).performClick()

        loopUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val success = shadowOf(screen).nextStartedActivity
        assertEquals(ReservationEntrySuccessActivity::class.java.name, success.component!!.className)
        val entered = success.getParcelableExtra<EventReservationInfoWS>("eventReservationInfo")!!
        assertEquals("01234", entered.pickupStoreId)
        assertEquals("10.0", entered.selectedSize?.us)
        // the back end asked for a push challenge on this device's factor, and it was approved there
        val customerId = WebServiceSharedPrefManager(app).cCoreCustomerID
        val verify = TwilioVerify.Builder(app, 9).build()
        var factor: PushFactor? = null
        verify.getAllFactors({ all -> factor = all.map { it as PushFactor }.last { it.identity == customerId } }, { throw AssertionError(it) })
        verify.getAllChallenges(ChallengeListPayload(factor!!.sid, 8), { assertTrue(it.challenges.isEmpty()) }, { throw AssertionError(it) })
    }

    private companion object {
        const val RELEASE = "80555001"
    }
}
