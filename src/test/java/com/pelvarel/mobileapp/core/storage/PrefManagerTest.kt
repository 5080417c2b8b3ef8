package com.pelvarel.mobileapp.core.storage

import android.app.Application
import android.content.Context
import com.pelvarel.mobileapp.universalapplication.utils.FirebaseRemoteConfigUtil
import com.pelvarel.mobileapp.universalapplication.utils.isHomeView
import com.pelvarel.mobileapp.universalapplication.utils.isMyStore
import com.pelvarel.mobileapp.universalapplication.utils.isOTPCountry
import com.pelvarel.mobileapp.universalapplication.utils.isSatori
import com.pelvarel.mobileapp.universalapplication.utils.isTwilio
import com.pelvarel.mobileapp.universalapplication.utils.updateFeaturesStringFromFirebaseConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A flag stored by remote config or by a Secret-screen switch is the flag the features read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun flags() = listOf(isMyStore(context), isHomeView(context), isSatori(context), isTwilio(context))

    @Test
    fun remoteConfigFlagsAndSecretSwitchesTurnTheFeaturesOn() {
        assertEquals(listOf(false, false, false, false), flags())

        // remote config, set up as the application does (its in-app defaults: my store and home on,
        // satori and twilio off)
        FirebaseRemoteConfigUtil.setupFirebaseConfig(context, 3600)
        FirebaseRemoteConfigUtil.updateFeatureBooleanFlagsFromFirebaseConfig(context) {}
        assertEquals(listOf(true, true, false, false), flags())

        // the Secret screen's switches
        PrefManager(context).setEnableSatori(true)
        PrefManager(context).setEnableTwilio(true)
        assertEquals(listOf(true, true, true, true), flags())
    }

    @Test
    fun aRemoteCountryListTurnsAFeatureOnForTheCountriesItNames() {
        // the device's country is not a European site country, so the UK site is the current one
        updateFeaturesStringFromFirebaseConfig(context, mapOf("feature_otp_countries" to "DE,FR"))
        assertEquals(false, isOTPCountry(context))
        updateFeaturesStringFromFirebaseConfig(context, mapOf("feature_otp_countries" to "DE,GB"))
        assertEquals(true, isOTPCountry(context))
    }
}
