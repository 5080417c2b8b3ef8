/*
 * Robolectric tests of the online-reservation onboarding pager, driven only by its arrow buttons
 * across pages 0 to 3. The right arrow walks to the last page, where it turns invisible and the
 * confirm button appears. The left arrow on the first page wraps to the last one, and the right
 * arrow on the last page wraps back to the first. Confirming finishes the screen and records in
 * PrefManager that the onboarding was shown.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingOnlineResActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun swipingToTheLastPageAndConfirmingFinishes() {
        val app = connectedApp()
        val screen = AppStart.start(Intent(app, OnboardingOnlineResActivity::class.java)) as OnboardingOnlineResActivity
        val pager = screen.findViewById<ViewPager2>(R.id.vp_onboarding)
        val right = screen.findViewById<View>(R.id.iv_arrow_right)
        val gotIt = screen.findViewById<View>(R.id.button_ok_got_it)
        // Three clicks from page 0 reach page 3. Since the page change and the button are awaited
        // together, neither is checked too early.
        repeat(3) { right.performClick() }
        loopUntil { pager.currentItem == 3 && gotIt.visibility == View.VISIBLE }
        // INVISIBLE, not GONE, so the arrow still takes its place in the layout.
        assertEquals(View.INVISIBLE, right.visibility)
        gotIt.performClick()
        assertTrue(screen.isFinishing)
        // This is the flag that openEntry in the entry submission tests sets directly.
        assertTrue(PrefManager(app).isOnlineResOnboardingShown())
    }

    @Test
    fun arrowsWrapAroundAndTheFirstPageHidesTheLeftArrow() {
        val screen = AppStart.start(Intent(connectedApp(), OnboardingOnlineResActivity::class.java)) as OnboardingOnlineResActivity
        val pager = screen.findViewById<ViewPager2>(R.id.vp_onboarding)
        screen.findViewById<View>(R.id.iv_arrow_left).performClick()
        // From page 0 the left arrow wraps to page 3, and the right arrow from there wraps back to
        // 0.
        loopUntil { pager.currentItem == 3 }
        screen.findViewById<View>(R.id.iv_arrow_right).performClick()
        loopUntil { pager.currentItem == 0 }
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.iv_arrow_left).visibility)
        // On the first page the confirm button is GONE, unlike the arrow, which is only INVISIBLE.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.button_ok_got_it).visibility)
    }
}
