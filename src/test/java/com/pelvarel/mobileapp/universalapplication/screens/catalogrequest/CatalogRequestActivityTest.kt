/*
 * Robolectric tests of the catalog request screen for a signed-in account against the test
 * backend. One test lets the saved default address fill the form, types the remaining fields,
 * sends it and waits for the confirmation dialog. The other holds the lock on backend().state
 * while the form is filled and sent, so the server answers nothing until it is released. It then
 * checks that no progress dialog fragment is left behind.
 */
package com.pelvarel.mobileapp.universalapplication.screens.catalogrequest

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelvarel.mobileapp.server.Address
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.signedInAccount
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.widgets.validation.FormFieldView
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CatalogRequestActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun theFormFilledFromTheAccountIsSent() {
        val app = connectedApp()
        // The address added here is marked as the account's default; the form's postal address
        // field is filled from it.
        signedInAccount(app, "catalog@shop.example").addresses +=
            Address("addr-home", "Dana", "Tester", "100 Main Street", null, "Toronto", "M5B 2H1", "ON", "CA", "4165550199", true, true)
        // The screen is started after the address is added, so its account load already includes
        // the address.
        val screen = AppStart.start(Intent(app, CatalogRequestActivity::class.java))
        // The saved default address fills the form; the rest is typed (postal code and phone are checked as US ones)
        loopUntil { screen.findViewById<FormFieldView>(R.id.ffv_postal_address).text == "100 Main Street" }
        screen.type(R.id.ffv_address_zip, "10001")
        screen.type(R.id.ffv_phone_number, "2125550123")
        // The date of birth is typed in the same two-digit day and month format the create account
        // tests use.
        screen.type(R.id.ffv_date_of_birth, "02/03/1991")
        screen.findViewById<View>(R.id.btn_send_catalog).performClick()
        // The confirmation dialog appears once the server has accepted the request, so the test
        // waits for its message.
        loopUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it as AlertDialog).message?.toString() } == "Your catalog request has been sent." }
    }

    @Test
    fun sendingBeforeTheStatesHaveLoadedLeavesNoProgressDialog() {
        val app = connectedApp()
        signedInAccount(app, "catalog.early@shop.example")
        // The server answers nothing (so the state list stays empty) until the form has been sent
        val screen = synchronized(backend().state) {
            // The screen is cast to FragmentActivity so its support fragment manager can be
            // searched once the lock is released.
            val screen = AppStart.start(Intent(app, CatalogRequestActivity::class.java)) as FragmentActivity
            screen.type(R.id.ffv_first_name, "Dana")
            screen.type(R.id.ffv_last_name, "Tester")
            screen.type(R.id.ffv_postal_address, "100 Main Street")
            screen.type(R.id.ffv_address_city, "New York")
            screen.type(R.id.ffv_address_zip, "10001")
            screen.type(R.id.ffv_date_of_birth, "02/03/1991")
            // Send is clicked while the server is still held, so the state list is still empty
            // when the form goes out.
            screen.findViewById<View>(R.id.btn_send_catalog).performClick()
            screen
        }
        // After the block ends the server can answer again, and no fragment tagged
        // "progressDialog" may be left.
        assertNull(screen.supportFragmentManager.findFragmentByTag("progressDialog"))
    }
}
