/*
 * Checks the loyalty dashboard for loyalty members created with signedInUser and given a points
 * balance. The first test waits for the balance, checks the member's name and the menu's four
 * rows, taps the FAQ row and expects a WebViewActivity pointed at the FAQ path on the app's own
 * base URL. The second test taps the banner and reads the LoyaltyCardRevampDialog, found by its
 * class name used as the fragment tag, for the member's name, member label and tier.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltydashboard

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loyaltycard.revamp.LoyaltyCardRevampDialog
import com.pelvarel.mobileapp.universalapplication.screens.webview.WebViewActivity
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.signedInUser
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.services.WebService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    /**
     * A new instance per test method, so each test has its own app.
     */
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun dashboardShowsTheMembersPointsAndOpensTheFaq() {
        signedInUser(app, User("flx.member@shop.example", "Member1pass!", "Robin", "Points", null, null, null, true, loyalty = true, points = 1250))
        val screen = AppStart.start(Intent(app, DashboardActivity::class.java))
        // The balance is shown as a bare number: 1250 points appear as "1250", with no separator.
        // The loop also waits for the asynchronous load.
        loopUntil { screen.findViewById<TextView>(R.id.tv_flx_points_balance).text.toString() == "1250" }
        assertEquals("Robin Points", screen.findViewById<TextView>(R.id.tv_flx_dashboard_user_name).text.toString())
        val menu = screen.findViewById<RecyclerView>(R.id.rv_dashboard_menu)
        // The menu has exactly four rows for a loyalty member.
        assertEquals(4, menu.adapter!!.itemCount)
        // the FAQ row (DashboardPresenter.FAQ) opens the loyalty FAQ page
        menu.findViewHolderForAdapterPosition(DashboardPresenter.FAQ)!!.itemView.performClick()
        loopUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent that the peek above left in place.
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // on the app's own server: the FAQ's path after the base URL
        assertEquals(WebService.getBaseUrl(app) + "/flx/faq", page.getStringExtra("PAGE_URL")!!.substringBefore('?'))
    }

    @Test
    fun bannerShowsTheMembersCard() {
        // Kept so that the member label can be checked against the customer id the backend gave
        // this user.
        val member = signedInUser(app, User("flx.card@shop.example", "Member1pass!", "Cam", "Card", null, null, null, true, loyalty = true, points = 300))
        val screen = AppStart.start(Intent(app, DashboardActivity::class.java)) as FragmentActivity
        loopUntil { screen.findViewById<TextView>(R.id.tv_flx_points_balance).text.toString() == "300" }
        screen.findViewById<View>(R.id.cv_loyalty_dashboard_banner).performClick()
        // A lambda so that each call looks the dialog up again, since its fragment and view exist
        // only some time after the click and may be null at first.
        val card = { screen.supportFragmentManager.findFragmentByTag(LoyaltyCardRevampDialog::class.java.name)?.view }
        loopUntil { card()?.findViewById<TextView>(R.id.tv_user_name)?.text?.toString() == "Cam Card" }
        // The label holds "FLX" followed by the customer id; an id of 42 would read "FLX42".
        assertTrue(card()!!.findViewById<TextView>(R.id.tv_member_label).text.contains("FLX" + member.customerId))
        // The tier label exactly as this member's card shows it.
        assertEquals("X1", card()!!.findViewById<TextView>(R.id.tv_current_tier).text.toString())
    }
}
