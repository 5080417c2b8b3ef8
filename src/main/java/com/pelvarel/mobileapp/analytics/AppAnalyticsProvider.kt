/*
 * Declares the operations every analytics vendor implementation must support, which AppAnalytics
 * forwards to after looking the implementation up by vendor. It covers lifecycle collection, page
 * views, events, search impressions, colorway tracking, product strings and recommendations. It
 * also adds visitor information to a URL, with the result handed back through a listener.
 */
package com.pelvarel.mobileapp.analytics

import android.app.Activity
import android.os.Bundle
import com.pelvarel.mobileapp.analytics.models.TargetRecommendationProduct
import com.pelvarel.mobileapp.webservice.models.PCoreColorWay
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS

interface AppAnalyticsProvider {
    fun collectLifecycleData(activity: Activity?)
    fun pauseCollectingLifecycleData()

    fun trackProductSkuWhenPageViewAnalytic(sku: String, quantity: Int, price: String, size: String?, bundle: Bundle?)
    /**
     * contextData defaults to null for callers that pass only a tag.
     */
    fun trackPageView(aTag: String, contextData: Map<String, Any>? = null)
    fun trackEvent(aTag: String)
    fun trackEvent(aTag: String, aData: HashMap<String, String>?)
    fun trackSearchImpressions(response: ProductSearchPaginatedResponseWS, contextData: HashMap<String, String>)
    fun trackColorWay(colorWay: PCoreColorWay?)

    fun appendVisitorInfoForURL(url: String?, appendListener: AppendVisitorInfoForURLListener)

    fun trackListProductStrings(lines: List<ProductString>)

    fun trackRecommendationList(products: List<TargetRecommendationProduct>?)

}
