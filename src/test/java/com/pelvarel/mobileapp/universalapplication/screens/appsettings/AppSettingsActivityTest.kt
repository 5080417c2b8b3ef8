package com.pelvarel.mobileapp.universalapplication.screens.appsettings

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.utils.ua.UrbanAirshipAutoPilot
import com.pelvarel.mobileapp.webservice.connectedApp
import com.urbanairship.UAirship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppSettingsActivityTest {
    private val app = connectedApp()

    @Test
    fun pushSwitchesChangeTheStoredSettingsAndThePushSdk() {
        val screen = AppStart.start(Intent(app, AppSettingsActivity::class.java))
        val push = screen.findViewById<CompoundButton>(R.id.switch_push_notifications)
        assertTrue(push.isChecked)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cl_push_properties).visibility)

        screen.findViewById<View>(R.id.switch_sound_setting).performClick()
        assertFalse(UrbanAirshipAutoPilot.isSoundEnabled(app))

        push.performClick()
        assertFalse(UrbanAirshipAutoPilot.isNotificationsEnabled(app))
        assertFalse(UAirship.shared().pushManager.isUserNotificationsEnabled)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cl_push_properties).visibility)
    }
}
