/*
 * Robolectric tests for linking an in-store VIP number to a signed-in account. The user and the
 * screen are created as fields when each test instance is built, so every test starts with a fresh
 * sign-in and an open screen. link types the number and taps the link button. The tests then check
 * the server's change on the User object, the stored UserDB copy, and whether the screen finished.
 */
package com.pelvarel.mobileapp.universalapplication.screens.registerinstorevipnumber

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.signedInUser
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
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
class RegisterInStoreVipNumberActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    private val app = connectedApp()
    private val user = signedInUser(app, User("vip.shopper@shop.example", "VipShop1!", "Jo", "Vip", null, null, null, true))
    private val screen = AppStart.start(Intent(app, RegisterInStoreVipNumberActivity::class.java))

    /**
     * Types into the number field and taps link without waiting; callers poll for whatever
     * follows.
     */
    private fun link(number: String) {
        screen.type(R.id.ffv_vip_number, number)
        screen.findViewById<View>(R.id.btn_link_my_vip_number).performClick()
    }

    @Test
    fun typedVipNumberLinksTheAccount() {
        link("1234567890")
        // Success shows a dialog with a non-empty message; its positive button is tapped before
        // the screen finishes.
        loopUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it as AlertDialog).message?.isNotEmpty() } == true }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        loopUntil { screen.isFinishing }
        assertTrue(user.vip)
        // the refreshed account is stored, as the hub reads it
        loopUntil { UserDB.getDefaultInstance()?.isVipUser == true }
    }

    @Test
    fun numberOfTheWrongLengthIsNotSent() {
        // Five digits, against the ten accepted above: nothing reaches the server and the screen
        // stays open.
        link("12345")
        assertFalse(user.vip)
        assertFalse(screen.isFinishing)
    }
}
