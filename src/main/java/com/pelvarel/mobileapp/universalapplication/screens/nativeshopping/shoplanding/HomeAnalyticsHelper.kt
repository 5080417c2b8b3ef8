/*
 * Sends a "home-tile" analytics event when a home navigation tile is tapped, tagged with the
 * tile's tracking ID and, when a product is passed in, a "&&products" entry built with
 * ProductString.Builder.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.analytics.ProductString
import com.pelvarel.mobileapp.universalapplication.storage.models.browsed_product.BrowsedProductDB
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS
import timber.log.Timber

object HomeAnalyticsHelper {

    fun trackItemClick(context: Context, homeNavWS: HomeNavWS, productWS: ProductSearchWS? = null, browsedProductDB: BrowsedProductDB? = null) {
        // Nothing is tracked when the tile has no tracking ID.
        homeNavWS.trackingId?.let {
            Timber.d("Home Nav Tracking ID Clicked: %s", it)
            val eventMap = HashMap<String, String>()
            val productWs = ProductString.Builder()

            browsedProductDB?.sku?.let { sku -> productWs.product(sku).quantity(1) }
                ?.also { eventMap["&&products"] = productWs.toString() }
            // A search product replaces any browsed-product entry, but only when it has both a SKU
            // and a formatted price; otherwise the earlier entry, if any, stays.
            productWS?.let { ws ->
                val sku = ws.sku
                val price = ws.price?.formattedValue
                if (sku != null && price != null) {
                    productWs.product(sku).quantity(1).price(price).build().toString()
                    eventMap["&&products"] = productWs.toString()
                }
            }

            // eVar85 is set in every case, so the event is still sent when there is no product
            // entry.
            eventMap.put("eVar85", it)
            AppAnalytics.getInstance(context).trackEvent("home-tile", eventMap)
        }
    }
}
