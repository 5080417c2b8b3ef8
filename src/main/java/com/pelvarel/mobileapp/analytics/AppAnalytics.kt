/*
 * Routes analytics calls from app code to vendor-specific providers held in a map keyed by
 * AppAnalyticsVendor. Providers must be registered with addProvider before any tracking takes
 * effect. Each tracking method looks up the provider for its forVendor argument, which defaults to
 * Adobe, and forwards the call unchanged, so a call for an unregistered vendor does nothing. The
 * single instance comes from the companion SingletonHolder, which is given the private constructor
 * taking a Context. That context supplies the site ID for tag prefixes.
 */
package com.pelvarel.mobileapp.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.pelvarel.mobileapp.analytics.adobe.AdobeAppAnalyticsProvider
import com.pelvarel.mobileapp.analytics.models.TargetRecommendationProduct
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.SingletonHolder
import com.pelvarel.mobileapp.webservice.models.PCoreColorWay
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS

class AppAnalytics private constructor(val context: Context) {
    companion object : SingletonHolder<AppAnalytics, Context>(::AppAnalytics)

    private val providers: MutableMap<AppAnalyticsVendor, AppAnalyticsProvider> = mutableMapOf()

    fun addProvider(vendor: AppAnalyticsVendor, provider: AppAnalyticsProvider) {
        /**
         * Each vendor holds one provider, so registering a vendor again replaces the earlier
         * provider.
         */
        providers[vendor] = provider
    }

    fun trackProductSkuWhenPageViewAnalytic(
        sku: String,
        quantity: Int,
        price: String,
        size: String?,
        bundle: Bundle?,
        forVendor: AppAnalyticsVendor = AppAnalyticsVendor.Adobe
    ) {
        providers[forVendor]?.trackProductSkuWhenPageViewAnalytic(sku, quantity, price, size, bundle)
    }

    /**
     * Forwards with contextData left null, using the named forVendor argument.
     */
    fun trackPageView(aTag: String) = trackPageView(aTag, forVendor = AppAnalyticsVendor.Adobe)

    fun trackPageView(aTag: String, contextData: Map<String, Any>?) = trackPageView(aTag, contextData, AppAnalyticsVendor.Adobe)

    fun trackPageView(
        aTag: String,
        contextData: Map<String, Any>? = null,
        forVendor: AppAnalyticsVendor = AppAnalyticsVendor.Adobe
    ) {
        providers[forVendor]?.trackPageView(aTag, contextData)
    }

    fun trackEvent(
        aTag: String,
        forVendor: AppAnalyticsVendor = AppAnalyticsVendor.Adobe
    ) {
        // The one-tag form still calls the provider's two-argument trackEvent, passing null data,
        // rather than its single-argument overload.
        providers[forVendor]?.trackEvent(aTag, null)
    }

    fun trackEvent(
        tag: String,
        aData: HashMap<String, String>?,
        forVendor: AppAnalyticsVendor = AppAnalyticsVendor.Adobe
    ) {
        providers[forVendor]?.trackEvent(tag, aData)
    }

    fun trackSearchImpressions(
        productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS,
        eventAttributes: HashMap<String, String>,
        forVendor: AppAnalyticsVendor = AppAnalyticsVendor.Adobe
    ) {
        providers[forVendor]?.trackSearchImpressions(productSearchPaginatedResponseWS, eventAttributes)
    }

    fun trackColorWay(
        colorWay: PCoreColorWay?,
        forVendor: AppAnalyticsVendor = AppAnalyticsVendor.Adobe
    ) {
        providers[forVendor]?.trackColorWay(colorWay)
    }

    fun appendVisitorInfoForURL(
        url: String,
        appendVisitor: AppendVisitorInfoForURLListener,
        forVendor: AppAnalyticsVendor = AppAnalyticsVendor.Adobe
    ) {
        // If no provider is registered for the vendor, the listener is never called.
        providers[forVendor]?.appendVisitorInfoForURL(url, appendVisitor)
    }

    fun collectLifecycleData(
        activity: Activity,
        forVendor: AppAnalyticsVendor = AppAnalyticsVendor.Adobe
    ) {
        providers[forVendor]?.collectLifecycleData(activity)
    }

    fun pauseCollectingLifecycleData(
        forVendor: AppAnalyticsVendor = AppAnalyticsVendor.Adobe
    ) {
        providers[forVendor]?.pauseCollectingLifecycleData()
    }

    fun getTagWithPrefix(aTag: String): String {
        val siteID = ManifestUtils.getSiteId(context)
        // For example, a site ID of abc and a tag of home give abc:m:home.
        return "$siteID:m:$aTag"
    }

    fun trackListProductStrings(
        listProductStrings: List<ProductString>,
        forVendor: AppAnalyticsVendor = AppAnalyticsVendor.Adobe
    ) {
        providers[forVendor]?.trackListProductStrings(listProductStrings)
    }

    /**
     * This needs an AdobeAppAnalyticsProvider already registered under the Adobe key, because the
     * cast here is not guarded like the lookups in the other methods.
     */
    fun setAdobeECID(ecid: String) {
        //Only the Adobe provider supports setting the ECID
        (providers[AppAnalyticsVendor.Adobe] as AdobeAppAnalyticsProvider).ecid = ecid
    }

    fun trackRecommendationList(
        products: List<TargetRecommendationProduct>?,
        forVendor: AppAnalyticsVendor = AppAnalyticsVendor.Adobe
    ) {
        // A null list is passed on to the provider as is.
        providers[forVendor]?.trackRecommendationList(products)
    }
}
