/*
 * Covers joining the VIP program from JoinVIPActivity. The first test signs in a fresh backend
 * user with signedInUser, submits, waits for the congratulation alert, and then checks the change
 * in two places: the backend user's vip flag and, once it catches up, the stored UserDB record.
 * The second test logs in without the helper and deletes the stored user record before opening the
 * screen, then checks that submitting leaves no fragment tagged progressDialog.
 */
package com.pelvarel.mobileapp.universalapplication.screens.joinvip

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.signedInUser
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.LoginWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class JoinVIPActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    private val app = connectedApp()

    @Test
    fun joiningMakesTheSignedInUserAVip() {
        val user = signedInUser(app, User("new.vip@shop.example", "NewVip1!", "Ria", "Joiner", null, null, null, true))
        val screen = AppStart.start(Intent(app, JoinVIPActivity::class.java))
        screen.findViewById<View>(R.id.btn_submit).performClick()
        // Waits for an alert whose message is non-empty, not just any alert, so the check below
        // reads the final message.
        loopUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it as AlertDialog).message?.isNotEmpty() } == true }
        assertEquals(app.getString(R.string.join_vip_congratulation_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString())
        // The returned user is the backend's object, so this shows the server recorded the join.
        assertTrue(user.vip)
        // The stored record is updated asynchronously after the reply, so it is waited on rather
        // than asserted at once.
        loopUntil { UserDB.getDefaultInstance()?.isVipUser == true }
    }

    @Test
    fun joiningWithNoStoredUserRecordLeavesNoProgressDialog() {
        // Seeded by hand instead of through signedInUser, so that the stored record can be removed
        // after login.
        val user = User("unstored.vip@shop.example", "NewVip1!", "Ria", "Joiner", null, null, null, true)
        backend().state.users[user.email] = user
        await<AuthWS> { UserWebService.login(app, LoginWS(user.email, user.password, null), it) }
        // Removes the local user record that the login stored; the next line waits until the
        // default instance is really gone.
        UserTransactions.deleteUserDB(Realm.getDefaultInstance())
        loopUntil { UserDB.getDefaultInstance() == null }
        val screen = AppStart.start(Intent(app, JoinVIPActivity::class.java)) as FragmentActivity
        screen.findViewById<View>(R.id.btn_submit).performClick()
        // Checked straight after the click, with no waiting, so no progress dialog may have been
        // added at any point before this check.
        assertNull(screen.supportFragmentManager.findFragmentByTag("progressDialog"))
    }
}
