package com.pelvarel.mobileapp.universalapplication.screens.signin

import android.app.AlertDialog
import android.content.Intent
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.webservice.SEEDED_EMAIL
import com.pelvarel.mobileapp.webservice.SEEDED_PASSWORD
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.services.WebService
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
    private val app = connectedApp()

    private fun signIn(password: String): SignInActivity {
        val screen = AppStart.start(Intent(app, SignInActivity::class.java)) as SignInActivity
        screen.type(R.id.ffv_email, SEEDED_EMAIL)
        screen.type(R.id.ffv_password, password)
        screen.findViewById<android.view.View>(R.id.btn_sign_in).performClick()
        return screen
    }

    @Test
    fun typedCredentialsSignInAndOpenMain() {
        val screen = signIn(SEEDED_PASSWORD)
        loopUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(WebService.isAuthenticated(app))
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        signIn("wrong-password")
        loopUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it as AlertDialog).message?.isNotEmpty() } == true }
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()
        assertTrue(message, message.startsWith("The email or password you entered is incorrect"))
        assertFalse(WebService.isAuthenticated(app))
    }
}
