package com.pelvarel.mobileapp.universalapplication.screens.signin

import android.app.AlertDialog
import android.content.Intent
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.CreateAccountActivity
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.confirmaccount.ConfirmAccountActivity
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.webservice.SEEDED_EMAIL
import com.pelvarel.mobileapp.webservice.SEEDED_PASSWORD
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
class SignInActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    private val app = connectedApp()

    /**
     * The email defaults to the seeded account, so tests that pass only a password sign in as that
     * account.
     */
    private fun signIn(password: String, email: String = SEEDED_EMAIL): SignInActivity {
        val screen = AppStart.start(Intent(app, SignInActivity::class.java)) as SignInActivity
        screen.type(R.id.ffv_email, email)
        screen.type(R.id.ffv_password, password)
        screen.findViewById<android.view.View>(R.id.btn_sign_in).performClick()
        return screen
    }

    @Test
    fun typedCredentialsSignInAndOpenMain() {
        val screen = signIn(SEEDED_PASSWORD)
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        loopUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(WebService.isAuthenticated(app))
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        signIn("wrong-password")
        loopUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it as AlertDialog).message?.isNotEmpty() } == true }
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()
        // Only the start of the server's message is checked, so the text after it may vary.
        assertTrue(message, message.startsWith("The email or password you entered is incorrect"))
        assertFalse(WebService.isAuthenticated(app))
    }

    @Test
    fun notActivatedAndUnconfirmedAccountsAreSentOnToActivateOrConfirm() {
        // The boolean after the three nulls is false here, which makes an account that is not
        // activated.
        backend().state.users["not.active@shop.example"] = User("not.active@shop.example", "NotActive1!", "Kim", "Later", null, null, null, false)
        // This account is active but its email is not confirmed.
        backend().state.users["not.confirmed@shop.example"] = User("not.confirmed@shop.example", "NotConfirmed1!", "Jo", "Ciam", null, null, null, true, emailConfirmed = false)
        val activate = signIn("NotActive1!", "not.active@shop.example")
        loopUntil { shadowOf(activate).peekNextStartedActivity() != null }
        // An account that is not activated is sent to CreateAccountActivity.
        assertEquals(CreateAccountActivity::class.java.name, shadowOf(activate).nextStartedActivity.component!!.className)

        val confirm = signIn("NotConfirmed1!", "not.confirmed@shop.example")
        loopUntil { shadowOf(confirm).peekNextStartedActivity() != null }
        // An account with an unconfirmed email is sent to ConfirmAccountActivity.
        assertEquals(ConfirmAccountActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component!!.className)
        // Neither sign-in leaves the app authenticated.
        assertFalse(WebService.isAuthenticated(app))
    }
}
