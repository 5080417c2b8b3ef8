package com.pelvarel.mobileapp.universalapplication.screens.verificationdeeplink

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.screens.appsettings.AppSettingsActivity
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.loyaltydashboard.DashboardActivity
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkVerificationActivityTest {
    private val app = connectedApp()

    private fun routed(link: String): String {
        val screen = AppStart.start(Intent(Intent.ACTION_VIEW, Uri.parse(link), app, DeepLinkVerificationActivity::class.java))
        loopUntil { shadowOf(screen).peekNextStartedActivity() != null }
        return shadowOf(screen).nextStartedActivity.component!!.className
    }

    @Test
    fun webLinksRouteToTheirScreens() {
        assertEquals(AppSettingsActivity::class.java.name, routed("https://www.store.example/settings"))
        assertEquals(DashboardActivity::class.java.name, routed("https://www.store.example/account/flx/dashboard"))
    }
}
