/*
 * Robolectric tests of account creation against the test backend. Each test starts the screen and
 * fills its fields with type. It then waits with loopUntil for the asynchronous result: an alert
 * dialog's message, or the fragment shown in fcv_content. One test rejects an email the backend is
 * seeded with. One resends the VIP email from its own form. One registers an in-store VIP number
 * and checks that the backend stored the new user as VIP.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.success.CreateAccountSuccessFragment
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.resendvip.ResendVIPEmailFragment
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.webservice.SEEDED_EMAIL
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CreateAccountActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun takenEmailIsRejectedWithTheServersMessage() {
        // The form is filled in full, so the only reason left to reject it is the seeded email
        // already being taken.
        val app = connectedApp()
        val screen = AppStart.start(Intent(app, CreateAccountActivity::class.java))
        screen.type(R.id.ffv_first_name, "Robin")
        screen.type(R.id.ffv_last_name, "Taken")
        screen.type(R.id.ffv_email, SEEDED_EMAIL)
        screen.type(R.id.ffv_dob, "04/12/1990")
        screen.type(R.id.ffv_password, "Another1pass!")
        screen.type(R.id.ffv_phone_number, "4165550199")
        screen.type(R.id.ffv_address_zip, "M5B 2H1")
        screen.findViewById<View>(R.id.btn_create_account).performClick()
        // The loop waits for any non-empty message, and the next line reads it, so a different
        // server message fails with its own text instead of timing out.
        loopUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it as AlertDialog).message?.isNotEmpty() } == true }
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()
        // The message is passed as the assertion text, so a failure shows what the server sent.
        assertTrue(message, message.startsWith("An account already exists for this email"))
    }

    @Test
    fun vipEmailIsResentFromItsOwnForm() {
        val app = connectedApp()
        val screen = AppStart.start(Intent(app, CreateAccountActivity::class.java)) as CreateAccountActivity
        screen.type(R.id.ffv_email, SEEDED_EMAIL)
        // The resend button replaces the form in fcv_content with its own fragment, and submit is
        // only clicked once that fragment is present.
        screen.findViewById<View>(R.id.btn_resend_email).performClick()
        loopUntil { screen.supportFragmentManager.findFragmentById(R.id.fcv_content) is ResendVIPEmailFragment }
        // The email typed on the create account form is all that is typed before the resend
        // fragment's submit is clicked.
        screen.findViewById<View>(R.id.btn_submit).performClick()
        loopUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it as AlertDialog).message?.toString() } == "We sent you a new verification e-mail." }
    }

    @Test
    fun registeringAnInStoreVipNumberMakesTheNewAccountVip() {
        val app = connectedApp()
        // The loyalty remote config is set before the screen starts, and this test's VIP choices
        // are checked under that setting.
        PrefManager(app).setLoyaltyFeatureFireBaseRemoteConfig(false)
        val screen = AppStart.start(Intent(app, CreateAccountActivity::class.java)) as CreateAccountActivity
        screen.type(R.id.ffv_first_name, "Vida")
        screen.type(R.id.ffv_last_name, "Member")
        screen.type(R.id.ffv_email, "vip.signup@shop.example")
        screen.type(R.id.ffv_dob, "04/12/1990")
        screen.type(R.id.ffv_password, "Vip1member!")
        // The VIP number field is taken before the choice is made, so the same view can be checked
        // before and after.
        val vipNumber = screen.findViewById<View>(R.id.ffv_vip_number_sso)
        // Before either VIP choice is made, neither VIP number field is shown.
        assertFalse(vipNumber.isShown || screen.findViewById<View>(R.id.ffv_vip_number).isShown)
        // Choosing to register an existing VIP number shows its field at once, with no wait
        // needed.
        screen.findViewById<View>(R.id.rb_register_vip).performClick()
        assertTrue(vipNumber.isShown)
        // The two VIP choices exclude each other, so the become-VIP option stays unchecked.
        assertFalse(screen.findViewById<RadioButton>(R.id.rb_become_vip).isChecked)
        screen.type(R.id.ffv_vip_number_sso, "4412345678")
        screen.findViewById<View>(R.id.btn_create_account).performClick()
        // The success fragment in fcv_content shows that the account was created.
        loopUntil { screen.supportFragmentManager.findFragmentById(R.id.fcv_content) is CreateAccountSuccessFragment }
        // The backend stored the new account as VIP, so the typed number reached the server.
        assertTrue(backend().state.users.getValue("vip.signup@shop.example").vip)
    }
}
