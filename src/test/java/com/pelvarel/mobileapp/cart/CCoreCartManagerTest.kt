/*
 * Tests the cart manager singleton against the connected test app. Adding an entry must publish
 * the new quantity through status and cartTotalUnitCount. A reservation TTL must drive the cart
 * screen's countdown until the timer hides, the expiry alert appears and the TTL data is zeroed.
 * await blocks until the manager answers the add call through the callback it is given.
 */
package com.pelvarel.mobileapp.cart

import android.view.View
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.CartCoreActivity
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.widgets.CountDownTimerView
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CCoreCartManagerTest {
    /**
     * getInstance returns one object that both tests use.
     */
    private val manager = CCoreCartManager.getInstance()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun addingToTheCartPublishesTheCount() {
        val context = connectedApp()
        val counts = mutableListOf<Int>()
        // observeForever collects every published status; only the last one, after adding quantity
        // "2", is checked.
        manager.status.observeForever { counts += it.quantity }

        await<CCoreCartWS> { manager.addCCoreCartEntry(context, CCoreCartAddWS("70981005", "M", null, null, "2", null, null, null, null), it) }
        assertEquals(2, counts.last())
        assertEquals(2, manager.cartTotalUnitCount)
    }

    @Test
    fun reservationCountdownRunsOutWithTheExpiryAlert() {
        val context = connectedApp()
        await<CCoreCartWS> { manager.addCCoreCartEntry(context, CCoreCartAddWS("70981005", "M", null, null, "1", null, null, null, null), it) }
        // The TTL is set after the add and before the screen starts, so the activity builds its
        // timer from a 2-second reservation.
        manager.updateReservationTTLSecondsData(reservationTTLSeconds = 2, reservationTTLSecondsUpdated = true)
        val activity = Robolectric.buildActivity(CartCoreActivity::class.java).setup().get()
        val timer = activity.findViewById<CountDownTimerView>(R.id.count_down_timer)
        // After 1 second, 1 of the 2 seconds remains, so the timer is still shown.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, timer.visibility)

        // Three more seconds run past the 2-second TTL, so the timer hides, the alert shows and
        // both TTL values reach 0.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(View.GONE, timer.visibility)
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(0L, manager.reservationTTLSecondsData.reservationTTLSeconds)
        assertEquals(0L, manager.reservationTTLSecondsData.reservationTTLSecondsLeft)
    }
}
