/*
 * Tests the account tab of MainActivity, opened through the ARG_SELECTED_ITEM extra, for a plain
 * signed-in user, a loyalty member, a signed-out visitor and a VIP. Menu rows are found by their
 * content description with the tap helper, and each tap is checked through the next activity the
 * screen started. The sign-out test confirms the dialog and then waits until the web service
 * reports no session and a new MainActivity start is queued.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myaccount

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.appsettings.AppSettingsActivity
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.rewardsoffers.RewardsOffersActivity
import com.pelvarel.mobileapp.universalapplication.screens.signedInUser
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.universalapplication.screens.vipsummary.VIPSummaryActivity
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.services.WebService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MyAccountFragmentTest {
    /**
     * A new instance per test method, so each test has its own app.
     */
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /**
     * Each call starts a fresh MainActivity on the account tab.
     */
    private fun accountTab() = AppStart.start(Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_myaccount))

    /**
     * Maps every adapter position to its laid-out view and clicks the first whose content
     * description equals the title. A row that is not laid out has no view holder, and the !!
     * fails the test; if no row matches, first throws NoSuchElementException.
     */
    private fun RecyclerView.tap(title: String) =
        (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.contentDescription == title }.performClick()

    @Test
    fun accountTabShowsTheSignedInUserAndSignsOut() {
        signedInUser(app, User("hub.user@shop.example", "HubUser1!", "Alex", "Member", null, "5145550101", "H2X1Y4", true))
        val screen = accountTab()
        // The safe calls allow for the header views not existing until the tab has loaded.
        loopUntil { screen.findViewById<TextView>(R.id.tv_user_name)?.text?.toString() == "Alex Member" }
        assertEquals("hub.user@shop.example", screen.findViewById<TextView>(R.id.tv_user_details_email).text.toString())
        val menu = screen.findViewById<RecyclerView>(R.id.rv_my_account_menu)
        menu.tap("App Settings")
        // nextStartedActivity takes the intent off the queue, so the sign-out check below sees
        // only what comes after it.
        assertEquals(AppSettingsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Sign-out asks for confirmation first; the next step presses the alert's positive button.
        menu.tap("Sign Out")
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for both effects: the session is cleared and an activity start is queued. Peek
        // leaves the intent in place for the next line.
        loopUntil { !WebService.isAuthenticated(app) && shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun flxBannerShowsTheMembersNumberAndPointsAlone() {
        // A loyalty member with a points balance, so the tab shows the loyalty banner.
        signedInUser(app, User("flx.hub@shop.example", "FlxHub1pass!", "Sam", "Points", null, null, null, true, loyalty = true, points = 1200))
        val screen = accountTab()
        // The balance view may not exist before the tab loads, hence the safe calls; 1200 points
        // appear as "1200".
        loopUntil { screen.findViewById<TextView>(R.id.tv_flx_points_balance)?.text?.toString() == "1200" }
        // isShown also requires every parent to be visible, so this checks the banner as the user
        // sees it.
        assertTrue(screen.findViewById<View>(R.id.tv_flx_overview_user_id).isShown)
        // For an enrolled member, neither the description nor the enrolled title may be shown
        // alongside the number and points.
        assertFalse(screen.findViewById<View>(R.id.tv_flx_desc).isShown || screen.findViewById<View>(R.id.tv_flx_title_enrolled).isShown)
    }

    @Test
    fun signedOutTabOffersSignIn() {
        val screen = accountTab()
        val menu = screen.findViewById<RecyclerView>(R.id.rv_my_account_menu)
        // The menu's adapter is set only once the tab has loaded.
        loopUntil { menu.adapter != null }
        // Signed out, the menu offers a Sign In row.
        menu.tap("Sign In")
        assertEquals(SignInActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Tapping the row only opens the sign-in screen; no session is created.
        assertFalse(WebService.isAuthenticated(app))
    }

    @Test
    fun vipBannerOpensTheSummaryAndItsOffer() {
        val vip = signedInUser(app, User("vip.hub@shop.example", "VipHub1pass!", "Lee", "Gold", null, null, null, true, vip = true))
        val screen = accountTab()
        // The banner content is "VIP" followed by the customer id the backend gave this user; an
        // id of 77 would read "VIP77".
        loopUntil { screen.findViewById<TextView>(R.id.tv_banner_content)?.text?.toString() == "VIP" + vip.customerId }
        assertEquals("VIP Member", screen.findViewById<TextView>(R.id.tv_banner_title).text.toString())
        screen.findViewById<View>(R.id.cv_my_account_banner).performClick()
        // Starts the captured intent so that the summary screen itself can be checked.
        val summary = AppStart.start(shadowOf(screen).nextStartedActivity)
        assertEquals(VIPSummaryActivity::class.java, summary.javaClass)
        // The offer title comes from the backend once the summary has loaded it.
        loopUntil { summary.findViewById<TextView>(R.id.tv_offer_title)?.text?.toString() == "VIP 10% off" }
        summary.findViewById<View>(R.id.cv_root_offer).performClick()
        // Tapping the offer card leads to rewards and offers.
        assertEquals(RewardsOffersActivity::class.java.name, shadowOf(summary).nextStartedActivity.component!!.className)
    }
}
