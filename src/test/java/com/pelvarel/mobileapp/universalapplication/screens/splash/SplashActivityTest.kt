/*
 * Robolectric tests for where the splash screen goes after launch. launchAndWait starts
 * SplashActivity with the package's launch intent and runs the main looper for three seconds of
 * posted work. It then returns the intent the splash started. The first-launch preference in
 * PrefManager decides between onboarding and MainActivity. In MainActivity, the bottom navigation
 * should have the home item selected.
 */
package com.pelvarel.mobileapp.universalapplication.screens.splash

import android.content.Intent
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.onboarding.OnboardingActivity
import com.pelvarel.mobileapp.webservice.connectedApp
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    // its main screen's calls go to the server stand-in
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /**
     * The intent comes from the package manager, so the splash starts as the launcher would start
     * it.
     */
    private fun launchAndWait(): Intent {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Idling the main looper for three seconds runs tasks posted with delays up to that long,
        // such as the splash's move to the next screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstLaunchOpensOnboarding() {
        // With fresh preferences the first-launch flag is unset, so onboarding opens.
        assertEquals(OnboardingActivity::class.java.name, launchAndWait().component!!.className)
    }

    @Test
    fun laterLaunchOpensMain() {
        // Marking the first launch as shown makes the splash go straight to MainActivity.
        PrefManager(app).setShownFirstTimeLaunch(true)
        val next = launchAndWait()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // MainActivity is built from the splash's own intent, so the selected tab reflects what
        // that intent carries.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(com.pelvarel.mobileapp.universalapplication.R.id.menu_home,
            main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(
                com.pelvarel.mobileapp.universalapplication.R.id.bottom_navigation).selectedItemId)
    }
}
