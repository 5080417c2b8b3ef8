/*
 * Adapts the app's analytics interface to Firebase Analytics. Only event tracking and page-view
 * tracking reach Firebase, and both go through one private logging method; every other tracking
 * hook has an empty body. The logging method tags each event with a country banner id built from
 * string resources. It uses a site-specific format when the manifest site id is "fleu". Instances
 * come only from the nested Builder, which passes its application as the context.
 */
package com.pelvarel.mobileapp.analytics.firebase

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.os.bundleOf
import com.pelvarel.mobileapp.analytics.AppAnalyticsProvider
import com.pelvarel.mobileapp.analytics.AppendVisitorInfoForURLListener
import com.pelvarel.mobileapp.analytics.ProductString
import com.pelvarel.mobileapp.analytics.R
import com.pelvarel.mobileapp.analytics.models.TargetRecommendationProduct
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.webservice.models.PCoreColorWay
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class FirebaseAppAnalyticsProvider private constructor(
    private val context: Context,
    private val firebaseAnalytics: FirebaseAnalytics
) : AppAnalyticsProvider {

    /**
     * Reads the build type from the manifest's application metadata. Only the values DEBUG and
     * MOCK return true, and a NameNotFoundException is logged and treated as a non-debug build.
     */
    private fun isDebug(): Boolean {
        try {
            val ai = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val buildType = ai.metaData.getString("com.pelvarel.mobileapp.BuildType")
            return buildType == "DEBUG" || buildType == "MOCK"

        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
        }
        return false
    }

    // Sends the event to Firebase with the country banner id appended
    private fun logEvent(eventName: String, data: Map<String, Any?>? = null) {
        // Events with no data map are dropped. The one-argument trackEvent passes null, so its
        // events are dropped here too.
        if (data == null) return
        // add banner id
        val bannerId  = if (ManifestUtils.getSiteId(context) == "fleu") {
            "m.${context.resources.getString(R.string.adobe_products_string_attr_suffix)}${CountryUtils.suffix}${
                context.resources.getString(
                    R.string.adobe_banner_attr_fleu
                )
            }"
        }else {
            "mobileapp.${context.resources.getString(R.string.adobe_banner_attr)}"
        }
        // The banner id goes on the right of the plus, so it replaces any countryBannerId key
        // already in the caller's data.
        val customData = data + mapOf("countryBannerId" to bannerId)
        // Each map entry becomes a Bundle pair. bundleOf picks the put method from each value's
        // runtime type and throws for types it does not support.
        firebaseAnalytics.logEvent(eventName, bundleOf(*customData.map { Pair(it.key, it.value)}.toTypedArray()))
    }

    override fun appendVisitorInfoForURL(
        url: String?,
        appendVisitor: AppendVisitorInfoForURLListener
    ) {
    }

    override fun collectLifecycleData(activity: Activity?) {
    }

    override fun pauseCollectingLifecycleData() {
    }

    override fun trackColorWay(colorWay: PCoreColorWay?) {
    }

    override fun trackEvent(aTag: String) {
        // Passes null data, which logEvent discards.
        trackEvent(aTag, null)
    }

    override fun trackEvent(
        tag: String,
        data: HashMap<String, String>?
    ) {
        logEvent(tag, data)
    }

    override fun trackListProductStrings(listProductStrings: List<ProductString>) {
    }

    override fun trackPageView(
        aTag: String,
        data: Map<String, Any>?
    ) {
        logEvent(aTag, data)
    }

    override fun trackProductSkuWhenPageViewAnalytic(
        sku: String,
        quantity: Int,
        price: String,
        category: String?,
        extraParams: Bundle?
    ) {
    }

    override fun trackRecommendationList(recommendations: List<TargetRecommendationProduct>?) {
    }


    override fun trackSearchImpressions(
        productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS,
        eventAttributes: HashMap<String, String>
    ) {
    }

    /**
     * build can be called more than once. Each call makes a new provider that shares the same
     * FirebaseAnalytics instance.
     */
    data class Builder(val application: Application, val firebaseAnalytics: FirebaseAnalytics) {

        fun build(): FirebaseAppAnalyticsProvider {
            return FirebaseAppAnalyticsProvider(application, firebaseAnalytics)
        }
    }
}
