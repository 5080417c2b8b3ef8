package com.pelvarel.mobileapp.universalapplication

import android.app.Application
import android.content.Context
import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.analytics.AppAnalyticsVendor
import com.pelvarel.mobileapp.analytics.adobe.AdobeAppAnalyticsProvider
import com.pelvarel.mobileapp.analytics.firebase.FirebaseAppAnalyticsProvider
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.universalapplication.flipper.FlipperClientHandler
import com.pelvarel.mobileapp.universalapplication.storage.RealmUtils
import com.pelvarel.mobileapp.universalapplication.utils.FirebaseRemoteConfigUtil
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfig
import com.pelvarel.mobileapp.universalapplication.utils.isRoktEnabled
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.raltetia.roktsdk.RoktLegacy
import com.urbanairship.Autopilot
import timber.log.Timber

/**
 * The application class named in the manifest. It sets up what the screens expect to exist:
 * the Realm configuration, the web service, logging, the analytics providers, remote config and
 * the feature flags taken from it, the selected country, the launch date, the reviews client and
 * the push SDK (whose autopilot class is named in the manifest meta-data) and the location SDK.
 */
class MyApplication : Application() {

    companion object {
        /**
         * Remote config values are fetched again after an hour.
         */
        private const val REMOTE_CONFIG_CACHE_EXPIRATION = 3600L

        fun get(context: Context): MyApplication = context.applicationContext as MyApplication
    }

    lateinit var bvClient: BVConversationsClient
        private set

    override fun onCreate() {
        super.onCreate()
        RealmUtils.setup(this)
        Timber.plant(Timber.DebugTree())
        FlipperClientHandler.handleFlipperInit(this)
        WebService.getInstance(this)

        AppAnalytics.getInstance(this).addProvider(AppAnalyticsVendor.Adobe, AdobeAppAnalyticsProvider.Builder(this).build())
        AppAnalytics.getInstance(this).addProvider(
            AppAnalyticsVendor.Firebase,
            FirebaseAppAnalyticsProvider.Builder(this, FirebaseAnalytics.getInstance(this)).build()
        )

        FirebaseRemoteConfigUtil.setupFirebaseConfig(this, REMOTE_CONFIG_CACHE_EXPIRATION)
        FirebaseRemoteConfigUtil.updateFeatureBooleanFlagsFromFirebaseConfig(this) {}
        FirebaseRemoteConfigUtil.updateFeatureStringFirebaseConfig(this)

        // The European site serves the country saved on the device (or the one of its locale).
        CountryUtils.fromPrefs(this)
        if (ManifestUtils.getSiteId(this) == "fleu") {
            CountryConfig.setFlavor(this, CountryUtils.code)
        }

        WebServiceSharedPrefManager(this).setDateWhenAppLaunched(TimeUtils.getCurrentDateTime())
        bvClient = BVConversationsClient.Builder(this).build()
        Autopilot.automaticTakeOff(this)
        // The offers SDK starts here when the order summary may show its placement
        if (isRoktEnabled(this)) {
            RoktLegacy.init(getString(R.string.rokt_tag_id), BuildConfig.VERSION_NAME, this)
        }
        com.ralrelix.android.Gimbal.setApiKey(this, BuildConfig.GIMBAL)
    }
}
