/*
 * Configures Firebase Remote Config with a minimum fetch interval and in-app defaults from the
 * remote_config_defaults XML resource, and tags Analytics with a server environment and build type
 * derived from the web service base URL. Callers fetch through fetchFirebaseConfig, then apply
 * current values with the two update methods. Both update methods take their key sets from that
 * same defaults XML, and setupFirebaseConfig registers the defaults those reads fall back to when
 * the server has no value for a key.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.core.extensions.getBuildType
import com.pelvarel.mobileapp.core.extensions.getServerEnvironment
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.services.WebService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import timber.log.Timber

object FirebaseRemoteConfigUtil {
    /**
     * fetchInterval is the maximum age in seconds of cached values this call accepts; e.g. 3600
     * answers from a cached config under an hour old without a network request. Fetched values are
     * not activated here.
     */
    fun fetchFirebaseConfig(listener: OnCompleteListener<Void?>, fetchInterval: Long) {
        FirebaseRemoteConfig.getInstance().fetch(fetchInterval)
            .addOnCompleteListener(listener)
    }

    fun setupFirebaseConfig(context: Context, cacheExpiration: Long) {
        val instance = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheExpiration)
            .build()
        // Both setters return Tasks that are not awaited here, so they complete in the background.
        instance.setConfigSettingsAsync(configSettings)
        instance.setDefaultsAsync(R.xml.remote_config_defaults)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // If the base URL is null the property value is null, which clears that user property in
        // Analytics.
        val serverEnvParam = WebService.getBaseUrl(context)?.getServerEnvironment()
        firebaseAnalytics.setUserProperty("mobile_server_env", serverEnvParam)

        val firebaseAnalyticsBuildType = FirebaseAnalytics.getInstance(context)
        val buildTypeUrl = WebService.getBaseUrl(context)?.getBuildType()
        firebaseAnalyticsBuildType.setUserProperty("mobile_build_type", buildTypeUrl)
        Timber.d(
            "WebService.getBaseUrl(context): %s",
            WebService.getBaseUrl(context)
        )
    }

    /**
     * Reads each boolean key's current value, hands the whole map on, then calls the callback with
     * true; no path here passes false.
     */
    fun updateFeatureBooleanFlagsFromFirebaseConfig(context: Context, updatedRemoteConfig: ((Boolean) -> Unit)) {
        getDefaultBooleanFeatureFlags(context).mapValues {
            FirebaseRemoteConfig.getInstance().getBoolean(it.key)
        }.let {
            updateFeaturesBooleanFromFirebaseConfig(context, it)
        }
        updatedRemoteConfig(true)
    }

    fun updateFeatureStringFirebaseConfig(context: Context) {
        val featureStringFlags =
            getDefaultStringFeatureFlags(context).mapValues {
                FirebaseRemoteConfig.getInstance().getString(it.key)
            }

        updateFeaturesStringFromFirebaseConfig(context, featureStringFlags)
    }

    /**
     * Defaults in remote_config_defaults.xml whose value is exactly "true" or "false" are boolean
     * feature flags; any other value is treated as a string feature flag.
     **/

    fun getDefaultBooleanFeatureFlags(context: Context): Map<String, Boolean> {
        // Only the exact lowercase strings match, so a default of "True" is treated as a string
        // flag.
        return DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults).filter {
            (it.value == "true" || it.value == "false")
        }.mapValues {
            nullSafe(it.value?.toBoolean())
        }
    }

    private fun getDefaultStringFeatureFlags(context: Context): Map<String, String> {
        // This filter is the exact complement of the boolean one, so each key lands in exactly one
        // of the two maps.
        return DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults).filter {
            (it.value != "true" && it.value != "false")
        }.mapValues {
            (it.value?.toString()).ifNull()
        }
    }


}
