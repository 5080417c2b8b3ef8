/*
 * Builds store-finder, release-calendar and store-availability requests and hands each one to the
 * shared WebService request instance, wrapping the returned call in MyCall and enqueuing it with
 * the caller's callback. The companion holds a product filter (size, sku, quantity).
 * validateISAProductQuery writes this filter, and the store searches read it afterwards, so a
 * search must validate before it builds its request. These fields are shared by every caller and
 * keep their values between calls. When requestInstance is null, nothing is enqueued and the
 * callback is never invoked.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class StoreWebService : WebService() {
    companion object {
        /**
         * Companion-level state: one value serves every caller until the next
         * validateISAProductQuery overwrites it, and null means no value is passed for that
         * filter.
         */
        private var productSize: String? = null
        private var productSku: String? = null
        private var productQty: Int? = null

        /**
         * Normalises the raw product filter into the shared fields. A null or empty size or sku
         * becomes null. Quantity is dropped when neither size nor sku remains, raised to 1 when
         * zero or negative, and otherwise kept as given, including null. Example: size "M", sku
         * null, qty 0 gives size "M" and qty 1, while size "", sku "" and qty 3 gives all three
         * null.
         */
        private fun validateISAProductQuery(isaSize: String?, isaSku: String?, isaQty: Int?) {
            productSize = if (isaSize?.isEmpty().nullSafe()) null else isaSize
            productSku = if (isaSku?.isEmpty().nullSafe()) null else isaSku

            productQty = when {
                // This branch is checked first, so a quantity with no size or sku is discarded
                // even when it is positive.
                productSize == null && productSku == null -> null
                isaQty != null && isaQty <= 0 -> 1
                else -> isaQty
            }
        }

        /**
         * Searches by free-text location, sending null for latitude and longitude, with the
         * product filter taken from the shared fields set just before.
         */
        fun getStores(
            context: Context,
            location: String?,
            isaSize: String?,
            isaSku: String?,
            isaQty: Int?,
            requestedPage: Int,
            pageSize: Int,
            callback: CallFinishedCallback<StoreFinderSearchPageWS>
        ) {
            validateISAProductQuery(isaSize, isaSku, isaQty)
            WebService.getInstance(context).requestInstance?.getStores(location, productSize, productSku, productQty, null, null, requestedPage, pageSize)
                ?.let { MyCall(it).enqueue(callback) }
        }

        /**
         * Coordinate-based variant with the same normalisation, sending the city name together
         * with latitude and longitude.
         */
        fun getStores(
                context: Context,
                cityName: String,
                isaSize: String?,
                isaSku: String?,
                isaQty: Int?,
                latitude: Double,
                longitude: Double,
                requestedPage: Int,
                pageSize: Int,
                callback: CallFinishedCallback<StoreFinderSearchPageWS>
        ) {
            validateISAProductQuery(isaSize, isaSku, isaQty)
            WebService.getInstance(context).requestInstance?.getStores(cityName, productSize, productSku, productQty, latitude, longitude, requestedPage, pageSize)
                    ?.let { MyCall(it).enqueue(callback) }
        }

        /**
         * Fetches one store's release calendar; no product filter is involved, so the shared
         * fields are left untouched.
         */
        fun getReleasesForStore(
            context: Context,
            storeID: String,
            callback: CallFinishedCallback<List<ReleaseCalendarProductWS>>
        ) {
            WebService.getInstance(context).requestInstance?.getReleasesForStore(storeID)?.let { MyCall(it).enqueue(callback) }
        }

        /**
         * @pickup: Check if the availability api is being called for pickup method
         */
        fun getStoresAvailability(
                context: Context,
                cityName: String?,
                availableStatus: String?,
                productSku: String?,
                searchType: String?,
                pickupMethodDefault: Boolean,
                latitude: Double?,
                longitude: Double?,
                location: String? = null,
                requestedCount: Int? = null,
                requestedPage: Int,
                callback: CallFinishedCallback<Array<SCoreStoreWS>>
        ) {
            // Puts searchType in the size slot, alongside the sku parameter and the quantity
            // already stored from an earlier query. The shared fields change for later calls, but
            // this request sends the raw cityName, productSku and searchType parameters, not the
            // normalised fields.
            validateISAProductQuery(searchType, productSku, productQty)
            // True selects the PFulfillment endpoint and false selects the plain availability
            // endpoint, with the same arguments in both cases.
            if (pickupMethodDefault) {
                WebService.getInstance(context).requestInstance?.getStoresAvailabilityPFulfillment(cityName, availableStatus, productSku, searchType, latitude, longitude, location, requestedCount = requestedCount, requestedPage =  requestedPage)?.let { MyCall(it).enqueue(callback) }
            } else {
                WebService.getInstance(context).requestInstance?.getStoresAvailability(cityName, availableStatus, productSku, searchType, latitude, longitude, location, requestedCount, requestedPage)?.let { MyCall(it).enqueue(callback) }
            }
        }

        /**
         * @pickup: Check if the availability api is being called for pickup method
         */
        fun getStoresAvailabilityPreferredStore(
                context: Context,
                storeId: String,
                cityName: String?,
                availableStatus: String?,
                productSku: String?,
                pickupMethodDefault: Boolean,
                searchType: String?,
                requestedCount: Int? = null,
                requestedPage: Int,
                callback: CallFinishedCallback<Array<SCoreStoreWS>>
        ) {
            // No product normalisation runs here, so the shared fields keep their earlier values;
            // pickupMethodDefault picks the PFulfillment endpoint.
            if (pickupMethodDefault) {
                WebService.getInstance(context).requestInstance?.getStoresAvailabilityPreferredStorePFulfillment(storeId, cityName, availableStatus, productSku, searchType, requestedCount, requestedPage)?.let { MyCall(it).enqueue(callback) }
            } else {
                WebService.getInstance(context).requestInstance?.getStoresAvailabilityPreferredStore(storeId, cityName, availableStatus, productSku, searchType, requestedCount, requestedPage)?.let { MyCall(it).enqueue(callback) }
            }
        }

        /**
         * @pickup: Check if the availability api is being called for pickup method
         */
        fun getStoresByLocationPreferredStore(
                context: Context,
                storeId: String,
                availableStatus: String?,
                pickupMethodDefault: Boolean,
                requestedCount: Int? = null,
                requestedPage: Int,
                callback: CallFinishedCallback<Array<SCoreStoreWS>>
        ) {
            // Pickup uses the Experience endpoint, otherwise the plain one; only the store id,
            // status and paging are sent.
            if (pickupMethodDefault) {
                WebService.getInstance(context).requestInstance?.getStoresExperienceLocationPreferredStore(storeId, availableStatus, requestedCount, requestedPage)?.let { MyCall(it).enqueue(callback) }
            } else {
                WebService.getInstance(context).requestInstance?.getStoresLocationPreferredStore(storeId, availableStatus, requestedCount, requestedPage)?.let { MyCall(it).enqueue(callback) }
            }
        }

        /**
         * @pickup: Check if the location api is being called for pickup method
         */
        fun getStoresLocation(
                context: Context,
                availableStatus: String?,
                pickupMethodDefault: Boolean,
                latitude: Double?,
                longitude: Double?,
                cityName: String? = null,
                requestedCount: Int? = null,
                requestedPage: Int,
                callback: CallFinishedCallback<Array<SCoreStoreWS>>
        ) {
            // Re-normalises the stored product query
            validateISAProductQuery(productSize, productSku, productQty)
            // Same Experience-versus-plain split as the preferred-store variant; neither request
            // is passed the stored product fields.
            if (pickupMethodDefault) {
                WebService.getInstance(context).requestInstance?.getStoresExperienceLocation(availableStatus, latitude, longitude, cityName, requestedCount, requestedPage)?.let { MyCall(it).enqueue(callback) }
            } else {
                WebService.getInstance(context).requestInstance?.getStoresLocation(availableStatus, latitude, longitude, cityName, requestedCount, requestedPage)?.let { MyCall(it).enqueue(callback) }
            }
        }

    }
}
