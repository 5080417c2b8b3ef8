/*
 * Signs in a VIP member, starts the VIP summary screen with AppStart and waits until the offers
 * pager is visible. Once it is, the loading shimmer and the error card must both be gone, so the
 * offers loaded without falling into the error state.
 */
package com.pelvarel.mobileapp.universalapplication.screens.vipsummary

import android.content.Intent
import android.view.View
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.signedInUser
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VIPSummaryActivityTest {
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun summaryLoadsTheMembersOffers() {
        // vip = true makes this user a VIP member on the server, which the summary screen needs to
        // load offers.
        signedInUser(app, User("vip.member@shop.example", "VipMember1!", "Lee", "Gold", null, null, null, true, vip = true))
        val screen = AppStart.start(Intent(app, VIPSummaryActivity::class.java))
        val offers = screen.findViewById<View>(R.id.vip_rewards_offers_view_pager)
        // The wait is on the view's own visibility flag, not isShown, so the pager's parents need
        // not be visible.
        loopUntil { offers.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.vip_rewards_offers_frame_layout_shimmer).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.vip_rewards_offers_info_card_error).visibility)
    }
}
