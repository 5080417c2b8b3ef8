/*
 * Checks that AppAnalytics forwards an event to the vendors the application registered, by reading
 * what each vendor wrote to the Robolectric log under its tag. The first trackEvent names no
 * vendor and the second names Firebase. The assertions look for the action and extra context in
 * the Adobe and Firebase logs.
 */
package com.pelvarel.mobileapp.analytics

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppAnalyticsTest {
    @Test
    fun eventsReachTheProvidersMyApplicationRegistered() {
        val analytics = AppAnalytics.getInstance(RuntimeEnvironment.getApplication())
        analytics.trackEvent("button-sign-out", hashMapOf("origin" to "settings"))
        analytics.trackEvent("button-sign-out", hashMapOf("origin" to "settings"), AppAnalyticsVendor.Firebase)

        val adobe = ShadowLog.getLogsForTag("AdobeMobileCore").joinToString { it.msg }
        // The joined log is the assertion message, so a failure shows what Adobe received.
        assertTrue(adobe, adobe.contains("action=button-sign-out") && adobe.contains("logged_in=n"))
        val firebase = ShadowLog.getLogsForTag("FirebaseAnalytics").joinToString { it.msg }
        assertTrue(firebase, firebase.contains("logEvent button-sign-out") && firebase.contains("countryBannerId"))
    }
}
