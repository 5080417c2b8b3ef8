/*
 * One Robolectric test follows the passcode flow that guards adding a card. With enable_otp on,
 * the card form starts the phone number screen for a result, and after a confirming alert the
 * phone screen starts the code screen for a result. Robolectric delivers no results by itself, so
 * each is handed back with receiveResult: code screen to phone screen, then phone screen to card
 * form. The phone screen's result is read only after it has received the code screen's, so the
 * typed code reaches the card form as its VERIFICATION_CODE extra.
 */
package com.pelvarel.mobileapp.universalapplication.screens.otp

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.revamp.AddEditPaymentRevampActivity
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.otp.phonenumber.OtpPhoneNumberActivity
import com.pelvarel.mobileapp.universalapplication.screens.otp.verficationcode.OtpVerificationCodeActivity
import com.pelvarel.mobileapp.universalapplication.screens.signedInAccount
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class OtpPhoneNumberActivityTest {
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun typedPhoneGetsACodeWhoseEntryOpensTheCardForm() {
        // Adding a card with the passcode check on opens the phone number screen first
        signedInAccount(app, "otp.ok@shop.example")
        // The flag is set before the card form starts, because the form's request for the phone
        // screen is read right after it opens.
        PrefManager.setBooleanPreference(app, "enable_otp", true)
        val addCard = AppStart.start(Intent(app, AddEditPaymentRevampActivity::class.java))
        val phoneRequest = shadowOf(addCard).nextStartedActivityForResult
        // The phone screen is started from the very intent the card form requested, so its result
        // can later be matched to that request.
        val phone = AppStart.start(phoneRequest.intent)
        assertEquals(OtpPhoneNumberActivity::class.java, phone.javaClass)
        phone.type(R.id.ffv_phone_number, "4165550123")
        phone.findViewById<View>(R.id.btn_send_code).performClick()
        // The code is sent: an alert tells where, and its OK opens the code entry
        loopUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it as AlertDialog).title?.toString() } == "Check your phone" }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        loopUntil { shadowOf(phone).peekNextStartedActivityForResult() != null }

        val codeRequest = shadowOf(phone).nextStartedActivityForResult
        val code = AppStart.start(codeRequest.intent)
        assertEquals(OtpVerificationCodeActivity::class.java, code.javaClass)
        code.type(R.id.ffv_verification_code, "428913")
        code.findViewById<View>(R.id.btn_enter_code).performClick()
        // Entering the code finishes the code screen at once. Its result code and intent stay on
        // its shadow for the hand-back below.
        assertTrue(code.isFinishing)

        // The code travels back through the phone screen to the card form
        shadowOf(phone).receiveResult(codeRequest.intent, shadowOf(code).resultCode, shadowOf(code).resultIntent)
        shadowOf(addCard).receiveResult(phoneRequest.intent, shadowOf(phone).resultCode, shadowOf(phone).resultIntent)
        // The card number field is awaited before the intent extra is read.
        loopUntil { addCard.findViewById<View>(R.id.ffv_card_number) != null }
        // The code is read from the card form's own intent after the hand-back.
        assertEquals("428913", addCard.intent.getStringExtra("VERIFICATION_CODE"))
    }
}
