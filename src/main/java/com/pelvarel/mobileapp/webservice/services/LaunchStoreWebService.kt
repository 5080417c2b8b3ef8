/*
 * Starts product-launch store-locator searches. Each search is enqueued asynchronously through
 * WebService.MyCall, and the callback receives a StoreFinderSearchPageWS. The two overloads differ
 * in how position is given: coordinates or a location string, each with a radius. Kotlin picks the
 * overload from the argument types.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context

import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class LaunchStoreWebService : WebService() {

    companion object {
        /**
         * lat, long and radius are nullable and are forwarded as they are, so any handling of null
         * happens in getProductLaunchLocator.
         */
        fun getLaunchLocator(context: Context, productCode: String?, lat: Double?, long: Double?, radius: Int?, currentPage: Int?, callback: CallFinishedCallback<StoreFinderSearchPageWS>) {
            getInstance(context).requestInstance?.getProductLaunchLocator(productCode, lat, long, radius)?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun getLaunchLocator(context: Context, productCode: String?, location: String?, radius: Int?, currentPage: Int?, callback: CallFinishedCallback<StoreFinderSearchPageWS>) {
            getInstance(context).requestInstance?.getProductLaunchLocator(productCode, location, radius)?.let { WebService.MyCall(it).enqueue(callback) }
        }
    }
}
