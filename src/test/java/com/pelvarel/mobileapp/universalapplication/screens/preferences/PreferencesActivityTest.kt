package com.pelvarel.mobileapp.universalapplication.screens.preferences

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.signedInUser
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    private val app = connectedApp()

    @Test
    fun preferredStoreIsShownAndRemoved() {
        val store = backend().state.stores.first()
        val user = signedInUser(app, User("my.store@shop.example", "MyStore1!", "Pat", "Local", null, null, null, true, preferredStore = store.number))
        val screen = AppStart.start(Intent(app, PreferencesActivity::class.java))
        loopUntil { screen.findViewById<TextView>(R.id.tv_store_title).text.toString().equals(store.name, ignoreCase = true) }
        screen.findViewById<View>(R.id.btn_remove_store).performClick()
        loopUntil { screen.findViewById<View>(R.id.clg_set_store).visibility == View.VISIBLE }
        assertNull(user.preferredStore)
    }
}
