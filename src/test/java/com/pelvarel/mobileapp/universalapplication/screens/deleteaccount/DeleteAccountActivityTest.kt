/*
 * Drives the delete-account screen under Robolectric against the test backend. A user of its own
 * is put into the backend's user map, signed in through UserWebService, and the screen is started
 * through AppStart. The test clicks delete, waits for the password step, types the password,
 * confirms the alert and then checks that the backend no longer holds the user. Each step waits
 * with loopUntil because the screen's calls are answered asynchronously.
 */
package com.pelvarel.mobileapp.universalapplication.screens.deleteaccount

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.server.RetailBackend
import com.pelvarel.mobileapp.server.RetailServer
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.LoginWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.widgets.validation.FormFieldView
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DeleteAccountActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun typedPasswordConfirmedDeletesTheAccount() {
        // The MockWebServer is read from RetailServer's private server field by reflection, so the
        // test can reach the dispatcher's state and add or check users directly.
        val app = connectedApp()
        // An account of its own (the seeded one serves the other screens' tests), signed in.
        val server = RetailServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(RetailServer) as MockWebServer
        (server.dispatcher as RetailBackend).state.users[EMAIL] = User(EMAIL, PASSWORD, "Dana", "Leaving", null, null, null, true)
        // Awaited so that the session exists before the screen starts; the returned AuthWS is not
        // used.
        await<AuthWS> { UserWebService.login(app, LoginWS(EMAIL, PASSWORD, null), it) }
        val screen = AppStart.start(Intent(app, DeleteAccountActivity::class.java)) as DeleteAccountActivity
        // The first delete button only moves the screen to the password step; nothing is deleted
        // yet.
        screen.findViewById<View>(R.id.delete_account_button).performClick()
        // The password step is shown only after the click has been handled, so the test waits for
        // its visibility before touching the field.
        loopUntil { screen.findViewById<View>(R.id.enter_password).visibility == View.VISIBLE }
        // Pins the hint text exactly, trailing asterisk included.
        assertEquals("Password *", screen.findViewById<FormFieldView>(R.id.ffv_password).hint)
        screen.type(R.id.ffv_password, PASSWORD)
        screen.findViewById<View>(R.id.delete_account_button_on_enter_pwd).performClick()
        // The confirmation alert may appear only after the click's work has run, so the test waits
        // for it before pressing its positive button.
        loopUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The success view showing is not enough on its own; the next line checks the effect on
        // the backend.
        loopUntil { screen.findViewById<View>(R.id.success).visibility == View.VISIBLE }
        // The deletion must have reached the server: the backend's user map has no entry for the
        // e-mail any more.
        assertNull((server.dispatcher as RetailBackend).state.users[EMAIL])
    }

    /**
     * Used both to seed the backend user and to sign in and type on the screen, so the two must
     * stay equal.
     */
    private companion object {
        const val EMAIL = "leaving@shop.example"
        const val PASSWORD = "Leaving1pass!"
    }
}
