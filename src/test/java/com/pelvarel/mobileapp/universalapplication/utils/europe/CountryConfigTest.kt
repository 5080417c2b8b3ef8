/*
 * Drives the country picker dialog the way a user would and checks what switching to Germany
 * changes. The test signs in first so that the sign-out can be seen afterwards. It then opens the
 * dialog over a started MainActivity, clicks one list row and confirms. The main looper is turned
 * until the listener reports the switch or ten seconds pass. The assertions read the chosen
 * country code, the web service's base URL, the country saved in preferences and the sign-in
 * state.
 */
package com.pelvarel.mobileapp.universalapplication.utils.europe

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CountryConfigTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun switchingToGermanyMovesTheBaseUrlSavesTheCountryAndSignsOut() {
        val context = connectedApp()
        signIn(context)
        var switched = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        CountryConfig.showConfigDialog(activity, object : CountryConfigListener {
            override fun userSwitchedDCTCountry() {
                switched = true
            }
        })
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Germany's position in the dialog list; it is passed as both the clicked position and the
        // item id.
        val germany = 9
        dialog.listView.performItemClick(dialog.listView, germany, germany.toLong())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // The switch is expected to finish through work queued on the main looper, which runs only
        // when idled. So the looper is idled in 5 ms steps until switched is set or the deadline
        // passes.
        while (!switched && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        // The code, the base URL and the stored country must all agree on DE.
        assertEquals("DE", CountryConfig.currentCountryCode)
        assertEquals("https://www.storefront.de.example/", WebService.getBaseUrl(context))
        assertEquals("DE", CountryUtils.fromPrefs(context).code)
        // A country switch must leave the shopper signed out, which is why signIn ran first.
        assertFalse(WebService.isAuthenticated(context))
        assertTrue(switched)
    }
}
