/*
 * Checks that creating the application starts the location SDK and that the SDK registers with the
 * server AppStart runs, using the app's API key. With LazyApplication ON, the application is made
 * only at getApplication, after the SDK's URL preferences have been written.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.ralrelix.sdk.bootstrap.SdkContainer
import com.ralrelix.sdk.placement.PlaceContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyApplicationTest {
    @Test
    fun startsTheLocationSdkWhichRegistersWithItsServer() {
        AppStart.pointLocationSdkAtServer()
        // Clearing these static instances makes getInstance below build them anew from this test's
        // application.
        SdkContainer.appContext = null
        SdkContainer.instance = null
        PlaceContainer.instance = null

        val app = RuntimeEnvironment.getApplication()

        val storage = SdkContainer.getInstance().localStorage
        // Registration completes asynchronously, and loopUntil idles the main looper for up to
        // twenty seconds.
        loopUntil { storage.isRegistered }
        assertEquals(BuildConfig.GIMBAL, storage.apiKey)
        val user = storage.registrationProperties.userId
        // The server maps each registered user id to the package name it registered with.
        assertEquals(app.packageName, AppStart.locationSdkServer().registrations[user])
    }
}
