/*
 * Tests how deep links are routed and what the reached screens do. open resolves a link through
 * the package manager to the activity the manifest names and starts it with AppStart; next takes
 * the intents a screen has started until one names the wanted class and starts that one, and
 * routed only reports the class of the first screen a link leads to. Tests seed users in backend()
 * state, read their tokens to build links, then act on the reached screens: tabs, release page,
 * reset password form, sign-in and account activation.
 */
package com.pelvarel.mobileapp.universalapplication.screens.verificationdeeplink

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.appsettings.AppSettingsActivity
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.CreateAccountActivity
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.almostdone.CreateAccountAlmostDoneFragment
import com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.ForgotPasswordActivity
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.loyaltydashboard.DashboardActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.ProductUpcomingPDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.ReleaseCalendarFragment
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.validation.FormFieldView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DeepLinkVerificationActivityTest {
    /**
     * Made anew for each test, so link handling and backend state start fresh in every test.
     */
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /** The link as the system hands it on: to the activity the manifest's filters name. */
    private fun open(link: String): Activity {
        // The link is parsed as given; query parameters such as token and email stay in the URI
        // for the routed screen to read.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // resolveActivity picks the activity whose filters match, and the non-null assertion fails
        // the test when no filter does; setClassName then makes the intent explicit to that
        // activity.
        return AppStart.start(view.setClassName(app, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name))
    }

    /** The screen the router (or a screen after it) started, passing over the back stack it built. */
    private fun next(from: Activity, screen: Class<*>): Activity {
        // Kept across passes of the wait, so once a match is found it is not searched for again.
        var started: Intent? = null
        loopUntil {
            // Each pass drains started intents until a match; intents for other screens are
            // dropped, intents after the match stay queued, and an intent without a component
            // makes the non-null assertion throw.
            started = started ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component!!.className == screen.name }
            started != null
        }
        return AppStart.start(started!!)
    }

    private fun routed(link: String): String {
        val screen = open(link)
        // Peeking waits without taking the intent; the next line then takes only the first screen
        // started, whatever follows it.
        loopUntil { shadowOf(screen).peekNextStartedActivity() != null }
        return shadowOf(screen).nextStartedActivity.component!!.className
    }

    @Test
    fun webLinksRouteToTheirScreens() {
        assertEquals(AppSettingsActivity::class.java.name, routed("https://www.storefront.example/settings"))
        assertEquals(DashboardActivity::class.java.name, routed("https://www.storefront.example/account/flx/dashboard"))
        // The app's own scheme resolves to this routing activity itself, with no routing step
        // checked.
        assertEquals(DeepLinkVerificationActivity::class.java.name, app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("pelvarel://home")), 0)!!.activityInfo.name)
    }

    @Test
    fun releaseLinkWithItsEventIdOpensThatRelease() {
        // Set before the link opens, so the release page can load.
        PrefManager.setBooleanPreference(app, "enable_online_reservation", true)
        // The event id in the link decides which release is shown; the wait below checks the title
        // of that release.
        val page = next(open("https://www.storefront.example/release-pdp?eventId=evt-80555001"), ProductUpcomingPDPActivity::class.java)
        loopUntil { page.findViewById<TextView>(R.id.tv_product_title).text.toString() == "Retro High OG" }
    }

    @Test
    fun tabLinksOpenTheShopSubTabAndHandTheLaunchedSkuOn() {
        val shop = next(open("https://www.storefront.example/shop/2"), MainActivity::class.java)
        val tabs = shop.findViewById<TabLayout>(R.id.tab_layout)
        // The number in the path picks the tab: shop/2 selects position 1, the second of the two
        // tabs.
        loopUntil { tabs.tabCount == 2 && tabs.selectedTabPosition == 1 }
        assertEquals("Women", tabs.getTabAt(1)!!.text.toString())

        // The launched link is expected to reach the same main screen, with the release calendar
        // in its container.
        val releases = next(open("https://www.storefront.example/launched?sku=80555001"), shop.javaClass) as FragmentActivity
        val calendar = releases.supportFragmentManager.findFragmentById(R.id.layout_container) as ReleaseCalendarFragment
        // The sku from the link is handed to the calendar fragment as an argument, not read from
        // the intent.
        assertEquals("80555001", calendar.requireArguments().getString("deeplink_launched_item"))
    }

    @Test
    fun resetLinkWhenSignedOutSetsTheNewPasswordOnceOnTheServer() {
        val user = User("reset.link@shop.example", "Old1pass!", "Dana", "Tester", null, null, null, true)
        // Seeded straight into the backend's user table, keyed by e-mail.
        backend().state.users[user.email] = user
        // Requesting a reset gives the user a reset token, which the link below carries.
        await<Unit> { UserWebService.forgotPassword(app, user.email, it) }
        val link = "https://www.storefront.example/reset-password.html?token=${user.resetToken}"
        val form = next(open(link), ForgotPasswordActivity::class.java)
        // a shopper who forgot the password is not asked for it, nor for an e-mail the link doesn't give, nor told of cards
        assertTrue(form.findViewById<View>(R.id.ffv_new_password).isShown && !form.findViewById<View>(R.id.ffv_user_old_password).isShown)
        assertTrue(listOf(R.id.ffv_email, R.id.tv_sso_eu_title, R.id.tv_sso_eu_desc, R.id.tv_sso_protection, R.id.tv_sso_saved_cc).none { form.findViewById<View>(it).isShown })
        // Both password fields get the same value, as the form expects.
        form.type(R.id.ffv_new_password, "Fresh1pass!")
        form.type(R.id.ffv_confirm_password, "Fresh1pass!")
        form.findViewById<View>(R.id.btn_submit).performClick()
        // Submitting leads to sign-in; signing in with the new password proves the server took it.
        val signIn = next(form, SignInActivity::class.java)
        signIn.type(R.id.ffv_email, user.email)
        signIn.type(R.id.ffv_password, "Fresh1pass!")
        signIn.findViewById<View>(R.id.btn_sign_in).performClick()
        loopUntil { WebService.isAuthenticated(app) }

        // a link that gives the e-mail shows it, not to be edited
        val email = next(open("$link&email=${user.email}"), ForgotPasswordActivity::class.java).findViewById<FormFieldView>(R.id.ffv_email)
        assertTrue(email.isShown && !email.textInputEditText.isEnabled && email.text == user.email)
        // Waits for any dialog with a message, then compares it with the string resource so a
        // different message fails with its text.
        loopUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it as AlertDialog).message?.isNotEmpty() } == true }
        assertEquals(app.getString(R.string.reset_password_link_invalid), shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString())
    }

    @Test
    fun activationLinkActivatesTheAccountAndOpensSignIn() {
        val user = User("new.member@shop.example", "NewMember1!", "Sam", "New", null, null, null, false)
        backend().state.users[user.email] = user
        // The link carries the user's activation token and e-mail; the activation screen is
        // expected to start sign-in after it.
        val activation = next(open("https://www.storefront.example/ViewUserAccountActivation-ActivateAccount?token=${user.activationToken}&userId=${user.email}"),
            CreateAccountActivity::class.java)
        // Sign-in receives the activated e-mail as its SSO_EMAIL extra.
        assertEquals(user.email, next(activation, SignInActivity::class.java).intent.getStringExtra("SSO_EMAIL"))
        // Read from the same user object seeded into the backend, so the server marked it
        // activated.
        assertTrue(user.activated)
    }

    @Test
    fun aStaleActivationLinkResendsTheLinkFromItsForm() {
        val user = User("late.member@shop.example", "LateMember1!", "Kim", "Late", null, null, null, false)
        backend().state.users[user.email] = user
        // The token does not match the user's, so activation fails and the form offers to send the
        // link again.
        val activation = next(open("https://www.storefront.example/ViewUserAccountActivation-ActivateAccount?token=stale&userId=${user.email}"),
            CreateAccountActivity::class.java) as FragmentActivity
        val resend = activation.findViewById<View>(R.id.btn_submit)
        // The wait includes a click listener, since a click before the listener is set would do
        // nothing.
        loopUntil { resend.isShown && resend.hasOnClickListeners() }
        resend.performClick()
        loopUntil { activation.supportFragmentManager.findFragmentById(R.id.fcv_content) is CreateAccountAlmostDoneFragment }
        // The almost-done page is told the e-mail taken from the link.
        assertEquals(user.email, activation.supportFragmentManager.findFragmentById(R.id.fcv_content)!!.requireArguments().getString("email_id"))
    }

    @Test
    fun aShopLinkWithANamedTabOpensTheShopOnItsFirstTab() {
        val shop = next(open("https://www.storefront.example/shop/sale"), MainActivity::class.java)
        val tabs = shop.findViewById<TabLayout>(R.id.tab_layout)
        // A tab name that is not a number leaves the shop on position 0.
        loopUntil { tabs.tabCount == 2 && tabs.selectedTabPosition == 0 }
    }
}
