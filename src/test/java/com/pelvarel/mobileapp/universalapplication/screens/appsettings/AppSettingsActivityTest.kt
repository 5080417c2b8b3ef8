/*
 * Drives the app settings screen under Robolectric and checks three effects. The push and sound
 * switches change both the app's stored flags and the Urban Airship push manager. When the system
 * blocks notifications, a warning replaces the switch, and its button opens the app's notification
 * settings. The secret screen, reached from a settings row, saves a base URL that later
 * web-service calls go to. Each test starts its screen through AppStart, and the @After hook
 * answers calls the screens chain off so that they land before the next test.
 */
package com.pelvarel.mobileapp.universalapplication.screens.appsettings

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.pelvarel.mobileapp.server.RetailBackend
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.utils.ua.UrbanAirshipAutoPilot
import com.pelvarel.mobileapp.webservice.SEEDED_EMAIL
import com.pelvarel.mobileapp.webservice.SEEDED_PASSWORD
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.LoginWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.signIn
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppSettingsActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /**
     * Built again for each test, since JUnit 4 creates a new test-class instance for every test
     * method.
     */
    private val app = connectedApp()

    @Test
    fun pushSwitchesChangeTheStoredSettingsAndThePushSdk() {
        val screen = AppStart.start(Intent(app, AppSettingsActivity::class.java))
        val push = screen.findViewById<CompoundButton>(R.id.switch_push_notifications)
        // Push starts switched on, so the properties section beside it starts visible.
        assertTrue(push.isChecked)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cl_push_properties).visibility)

        // Sound is toggled while push is still on and its properties section is still VISIBLE; the
        // stored sound flag must then read off.
        screen.findViewById<View>(R.id.switch_sound_setting).performClick()
        assertFalse(UrbanAirshipAutoPilot.isSoundEnabled(app))

        // Turning push off has to reach three places: the app's stored flag, the SDK push
        // manager's user-notifications flag and the visibility of the properties section.
        push.performClick()
        assertFalse(UrbanAirshipAutoPilot.isNotificationsEnabled(app))
        assertFalse(UAirship.shared().pushManager.isUserNotificationsEnabled)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cl_push_properties).visibility)
    }

    @Test
    fun blockedNotificationsShowTheWarningThatOpensTheirSettings() {
        // The notification manager's shadow is set to report notifications disabled before the
        // screen starts, so the screen's first layout already sees them blocked.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val screen = AppStart.start(Intent(app, AppSettingsActivity::class.java))
        assertTrue(screen.findViewById<View>(R.id.tv_push_notifications_warning_title).isShown)
        assertFalse(screen.findViewById<View>(R.id.switch_push_notifications).isShown)
        screen.findViewById<View>(R.id.btn_push_notification_warning_go_to_settings).performClick()
        // The warning's button is checked only by the action of the intent it starts, taken from
        // the activity shadow's queue of started activities.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(screen).nextStartedActivity.action)
    }

    @Test
    fun secretRowSavesABaseUrlThatTheNextRequestGoesTo() {
        // The settings screen is opened as a signed-in user; the login further down uses the
        // seeded email and password.
        signIn(app)
        val settings = AppStart.start(Intent(app, AppSettingsActivity::class.java))
        settings.findViewById<View>(R.id.tv_app_setting_secret_screen).performClick()
        // The settings row starts the secret screen by intent; the test takes that intent off the
        // shadow's queue and starts it through AppStart.
        val secret = AppStart.start(shadowOf(settings).nextStartedActivity)
        // A second MockWebServer with its own RetailBackend listens on the loopback address, with
        // port 0 picking any free port, so requests that reach it can be told apart from those
        // sent to the first server.
        val stage = MockWebServer().apply { dispatcher = RetailBackend(); start(InetAddress.getByName("127.0.0.1"), 0) }
        secret.findViewById<EditText>(R.id.text_base_url_edit).setText(stage.url("/").toString())
        secret.findViewById<View>(R.id.btn_save_base_url).performClick()
        // await blocks until the login's callback answers, so every request the sign-in made has
        // been sent before the check below.
        await<AuthWS> { UserWebService.login(app, LoginWS(SEEDED_EMAIL, SEEDED_PASSWORD, null), it) }
        // the sign-in (after its session call) reached the newly saved server
        assertTrue(generateSequence { stage.takeRequest(1, TimeUnit.SECONDS) }.any { it.path!!.endsWith("/login") })
        // The check drains this server's request queue until takeRequest's one-second timeout
        // returns null, which ends the sequence; the server is shut down afterwards so its port is
        // released.
        stage.shutdown()
    }
}
