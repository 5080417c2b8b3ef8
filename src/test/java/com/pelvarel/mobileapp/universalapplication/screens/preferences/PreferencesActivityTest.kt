package com.pelvarel.mobileapp.universalapplication.screens.preferences

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.signedInUser
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreferencesActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    private val app = connectedApp()

    @Test
    fun preferredStoreIsShownAndRemoved() {
        // The first seeded store supplies both the number saved on the user and the name expected
        // on screen.
        val store = backend().state.stores.first()
        val user = signedInUser(app, User("my.store@shop.example", "MyStore1!", "Pat", "Local", null, null, null, true, preferredStore = store.number))
        // from the account tab, as the shopper opens it
        val tab = AppStart.start(Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_myaccount))
        val menu = tab.findViewById<RecyclerView>(R.id.rv_my_account_menu)
        // Rows are looked up only once the adapter exists; `!!` on a view holder fails the test if
        // that row is not bound yet.
        loopUntil { menu.adapter != null }
        (0 until menu.adapter!!.itemCount).map { menu.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.contentDescription == "Store Preferences" }.performClick()
        // The intent the menu row started is launched by hand, since Robolectric does not start
        // it.
        val screen = AppStart.start(shadowOf(tab).nextStartedActivity)
        // The comparison ignores case, so the title may be shown in a different case than the
        // store's name.
        loopUntil { screen.findViewById<TextView>(R.id.tv_store_title).text.toString().equals(store.name, ignoreCase = true) }
        // While a store is set, the set-store button is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btn_set_store).visibility)
        screen.findViewById<View>(R.id.btn_remove_store).performClick()
        loopUntil { screen.findViewById<View>(R.id.clg_set_store).visibility == View.VISIBLE }
        assertNull(user.preferredStore)
        // one state at a time: the set-store panel, none of the old store's
        for (id in listOf(R.id.btn_set_store, R.id.tv_set_store_desc)) assertEquals(View.VISIBLE, screen.findViewById<View>(id).visibility)
        for (id in listOf(R.id.btn_remove_store, R.id.btn_update_store, R.id.tv_store_title, R.id.tv_my_store_line1))
            assertEquals(View.GONE, screen.findViewById<View>(id).visibility)
    }
}
