/*
 * Checks that the edit-profile screen shows the signed-in account's full name, and that renaming
 * it through the name dialog updates both the backend user and the screen. The flow is: sign in an
 * account, start the screen, open the dialog with the name field's end button, fill in first and
 * last name, press the positive button, then wait until both the backend record and the displayed
 * name have changed.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.clickEndButton
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.signedInAccount
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.widgets.validation.FormFieldView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun typedNameIsSavedAndShown() {
        val app = connectedApp()
        // The returned user is the backend's own object, so its fields show what the server saved.
        val user = signedInAccount(app, "renamed@shop.example")
        val screen = AppStart.start(Intent(app, EditProfileActivity::class.java))
        // The field shows the account's name as it starts out, before any edit.
        assertEquals("Dana Tester", screen.findViewById<FormFieldView>(R.id.ffv_user_full_name).text)

        screen.clickEndButton(R.id.ffv_user_full_name)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Lets the main looper run the work the dialog has posted before its fields are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<FormFieldView>(R.id.ffv_user_first_name).textInputEditText.setText("Robin")
        dialog.findViewById<FormFieldView>(R.id.ffv_user_last_name).textInputEditText.setText("Lee")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Waits on both sides, because the save reaches the backend asynchronously and the screen
        // shows the new name only afterwards; "Robin" and "Lee" join to "Robin Lee".
        loopUntil { user.firstName == "Robin" && screen.findViewById<FormFieldView>(R.id.ffv_user_full_name).text == "Robin Lee" }
        assertEquals("Lee", user.lastName)
    }
}
