/*
 * Robolectric tests for the settings screen that turns on API simulation and sets the base URL.
 * The screen controller is built and set up as a field for each test instance. The first test
 * checks that the switch is read through isApiSimulation, and that pausing and stopping the screen
 * copies the flag into WebServiceSharedPrefManager. The second test checks that only a web address
 * is saved and closes the screen.
 */
package com.pelvarel.mobileapp.universalapplication.screens.secret

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.utils.isApiSimulation
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecretActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    private val app = connectedApp()
    /**
     * The controller is kept, not only the activity, so a test can call pause() and stop().
     */
    private val screen = Robolectric.buildActivity(SecretActivity::class.java, Intent(app, SecretActivity::class.java)).setup()

    @Test
    fun apiSimulationSwitchReachesTheFeatureFlagsAndTheWebServicePrefs() {
        // API simulation starts off, so the tap below is what turns it on.
        assertFalse(isApiSimulation(app))
        screen.get().findViewById<View>(R.id.switch_enable_api_simulation).performClick()
        assertTrue(isApiSimulation(app))
        // leaving the screen copies the derived flags into the web-service layer's own prefs
        screen.pause().stop()
        // Before the screen stops, only the feature-flag side holds the change; this reads the
        // web-service layer's copy.
        assertTrue(WebServiceSharedPrefManager(app).isApiSimulation)
    }

    @Test
    fun baseUrlIsSavedOnlyWhenItIsAWebAddress() {
        val before = WebService.getBaseUrl(app)
        val field = screen.get().findViewById<EditText>(R.id.text_base_url_edit)
        // "stage shop" is not a web address, so the saved base URL stays the same and the screen
        // stays open.
        field.setText("stage shop")
        screen.get().findViewById<View>(R.id.btn_save_base_url).performClick()
        assertEquals(before, WebService.getBaseUrl(app))
        assertFalse(screen.get().isFinishing)

        field.setText("https://stage.shop.example/")
        screen.get().findViewById<View>(R.id.btn_save_base_url).performClick()
        assertEquals("https://stage.shop.example/", WebService.getBaseUrl(app))
        // A valid https address is saved as typed, trailing slash included, and the screen
        // finishes.
        assertTrue(screen.get().isFinishing)
    }
}
