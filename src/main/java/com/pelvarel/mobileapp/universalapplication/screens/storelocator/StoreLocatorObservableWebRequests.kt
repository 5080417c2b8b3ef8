/*
 * Runs store-locator searches against remote web services and publishes each outcome through one
 * LiveData that screens observe. A search enters through one of two getStores overloads, one for a
 * coordinate and one for a typed query. It goes either to the launch-locator service or to one of
 * four store-service calls, chosen by whether a sku and a preferred store id are given. Every
 * success passes through storeSearchSuccess and every failure through onWebRequestFailure. Both
 * fire an analytics event and then call propagateSearchData, which drops stores without an address
 * and sets the LiveData value. The lazily created LiveData and the last search term live in a
 * single shared instance.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.utils.PDPUtils
import com.pelvarel.mobileapp.universalapplication.utils.isDOMEnabled
import com.pelvarel.mobileapp.webservice.models.ErrorWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.services.LaunchStoreWebService
import com.pelvarel.mobileapp.webservice.services.StoreWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber
import java.util.Locale

class StoreLocatorObservableWebRequests private constructor() {

    /**
     * Null until first requested; getStoreSearchSubjectObservable creates it, and
     * completeStoreSearchObservable resets it to null.
     */
    private var storeSearchSubject: MutableLiveData<StoreLocatorObservableData>? = null
    /**
     * Only storeSearchSuccess writes this, and only with a non-null term, so a failed search or a
     * null query leaves the previous value in place.
     */
    var lastSearchTerm: String? = null
        private set

    private fun createStoreSearchObservable(): MutableLiveData<StoreLocatorObservableData> {
        return MutableLiveData<StoreLocatorObservableData>()
    }

    /**
     * Shared success path for all six request variants: it records the success analytics event,
     * remembers the term, and wraps the page as a STORE_SEARCH change before publishing it.
     */
    private fun storeSearchSuccess(result: StoreFinderSearchPageWS?, term: String?, context: Context) {
        sendStoreSearchActionEventAnalytics("event61", "Store-Search-Successful-Event", context)
        if (term != null) {
            lastSearchTerm = term
        }
        val serviceData = StoreLocatorObservableData(result, StoreLocatorObservableData.DataChangeType.STORE_SEARCH)
        propagateSearchData(serviceData)
    }
    /**
     * Coordinate-based search that picks one of four calls. With no sku, it searches stores by
     * preferred store id or by latitude/longitude. With a sku, it checks availability by preferred
     * store id or by latitude/longitude. Only the sku branches send size and distance, and radius
     * is passed to none of them. For example, a null sku with userStoreId "105" calls
     * getStoresByLocationPreferredStore, and the coordinates appear only in the result page, not
     * in the request.
     */
    private fun getUnAuthenticatedStores(storelocation: LatLng?, distance: String?, size: String?, radius: Int?, sku: String?, context: Context, userStoreId: String?) {
        if (sku == null) {
            if (userStoreId != null)
                // The banner resource is lowercased with Locale.ROOT, so the value sent does not
                // depend on the device's language settings.
                StoreWebService.getStoresByLocationPreferredStore(context,
                        userStoreId,
                        context.resources.getString(R.string.pcore_banner).lowercase(Locale.ROOT),
                        context.isDOMEnabled(), null, 6, object : CallFinishedCallback<Array<SCoreStoreWS>> {
                    override fun onSuccess(result: Array<SCoreStoreWS>) {
                        // The store call returns a bare array, so it is wrapped in a page object
                        // that carries only the search coordinates. With location (43.65, -79.38),
                        // the page holds latitude 43.65 and longitude -79.38, with sCoreStores set
                        // to the array. A null location leaves both as null.
                        val sCoreResult = StoreFinderSearchPageWS(null, null, null, null, null, null, storelocation?.latitude, storelocation?.longitude, null)
                        sCoreResult.sCoreStores = result
                        // A coordinate search has no typed text, so the localized current-location
                        // string is recorded as the search term.
                        storeSearchSuccess(sCoreResult, context.getString(R.string.generic_current_location), context)
                    }
                    override fun onFailure(error: WebServiceError) {
                        onWebRequestFailure(error, context)
                    }
                })
            else
                StoreWebService.getStoresLocation(context,
                        context.resources.getString(R.string.pcore_banner).lowercase(Locale.ROOT),
                        context.isDOMEnabled(), storelocation?.latitude, storelocation?.longitude, null, null, 6, object : CallFinishedCallback<Array<SCoreStoreWS>> {
                    override fun onSuccess(result: Array<SCoreStoreWS>) {
                        val sCoreResult = StoreFinderSearchPageWS(null, null, null, null, null, null, storelocation?.latitude, storelocation?.longitude, null)
                        sCoreResult.sCoreStores = result
                        storeSearchSuccess(sCoreResult, context.getString(R.string.generic_current_location), context)
                    }

                    override fun onFailure(error: WebServiceError) {
                        onWebRequestFailure(error, context)
                    }
                })
        } else {
            // A sku turns the search into an availability lookup for that item and size.
            if (userStoreId != null) {
                StoreWebService.getStoresAvailabilityPreferredStore(context, userStoreId,
                        context.resources.getString(R.string.pcore_banner).lowercase(Locale.ROOT), sku, size, context.isDOMEnabled(), distance, null, 6, object : CallFinishedCallback<Array<SCoreStoreWS>> {
                    override fun onSuccess(result: Array<SCoreStoreWS>) {
                        val sCoreResult = StoreFinderSearchPageWS(null, null, null, null, null, null, storelocation?.latitude, storelocation?.longitude, null)
                        sCoreResult.sCoreStores = result
                        storeSearchSuccess(sCoreResult, context.getString(R.string.generic_current_location), context)
                    }

                    override fun onFailure(error: WebServiceError) {
                        onWebRequestFailure(error, context)
                    }
                })
            } else {
                StoreWebService.getStoresAvailability(context,
                        context.resources.getString(R.string.pcore_banner).lowercase(Locale.ROOT),
                        sku, size,
                        distance,
                        context.isDOMEnabled(), storelocation?.latitude, storelocation?.longitude, null, null, 6,
                        object : CallFinishedCallback<Array<SCoreStoreWS>> {
                            override fun onSuccess(result: Array<SCoreStoreWS>) {
                                val sCoreResult = StoreFinderSearchPageWS(null, null, null, null, null, null, storelocation?.latitude, storelocation?.longitude, null)
                                sCoreResult.sCoreStores = result
                                storeSearchSuccess(sCoreResult, context.getString(R.string.generic_current_location), context)
                            }

                            override fun onFailure(error: WebServiceError) {
                                onWebRequestFailure(error, context)
                            }
                        })
            }
        }
    }

    /**
     * Publishes data and mutates the passed object: when a stores list is present, it is replaced
     * by a new list without the entries whose address is null. For example, three stores with one
     * null address are published as two. When storeSearchResults or its stores is null, stores
     * stays null.
     */
    private fun propagateSearchData(propagated: StoreLocatorObservableData) {
        val resultStores = propagated.storeSearchResults?.stores
        val stores = if (propagated.storeSearchResults == null || resultStores == null) {
            null
        } else {
            val nonNullStores = arrayListOf<StoreWS>()
            // Only stores is filtered here; the sCoreStores array set by the store-service
            // callbacks is published unchanged.
            for (store in resultStores) if (store.address != null) nonNullStores.add(store)
            nonNullStores
        }
        propagated.storeSearchResults?.stores = stores
        try {
            // Calling getStoreSearchSubjectObservable recreates the LiveData if it was reset, so
            // publishing never silently drops data for lack of a holder. Observers of an earlier,
            // reset instance receive nothing.
            getStoreSearchSubjectObservable()?.value = propagated
        } catch (exc: Throwable) {
            Timber.e("couldn't deliver the data: %s", exc.message)
            exc.printStackTrace()
            val errorList = ArrayList<ErrorWS>()
            // Builds a single error from the exception's message and its toString, with 0 as the
            // final argument; the other fields stay null.
            val errorWS = ErrorWS(exc.message, null, null, null, exc.toString(), 0)
            errorList.add(errorWS)
            val errorData = WebServiceError.initWithErrorList(errorList)
            getStoreSearchSubjectObservable()?.value = StoreLocatorObservableData(null, StoreLocatorObservableData.DataChangeType.ERRORS, errorData)
        }
    }

    /**
     * Sends one event to AppAnalytics with the event code under the "&&events" key and the given
     * event name.
     */
    private fun sendStoreSearchActionEventAnalytics(eventCode: String, eventName: String, context: Context) {
        val analyticsData = HashMap<String, String>()
        analyticsData["&&events"] = eventCode
        AppAnalytics.getInstance(context).trackEvent(eventName, analyticsData)
    }

    /**
     * After this, the next call to getStoreSearchSubjectObservable hands out a new LiveData, so
     * observers must subscribe again to receive later results.
     */
    fun completeStoreSearchObservable() {
        storeSearchSubject = null
    }

    /**
     * Subscribe to this observable to be notified when the store search data changes value.
     *
     * @return the store search data observable
     */
    fun getStoreSearchSubjectObservable(): MutableLiveData<StoreLocatorObservableData>? {
        // Lazy creation means callers can subscribe before any search has run and receive the
        // first result when it arrives.
        if (null == storeSearchSubject) {
            storeSearchSubject = createStoreSearchObservable()
        }
        return storeSearchSubject
    }

    /**
     * Retrieves the list of store locations from web service.
     *
     * @param location       the current device location by lat/lng
     * @param distance       search distance if user given this information.
     * @param size           the selected size
     * @param radius         not used by the request
     * @param sku            sku if user perform search item availability search
     * @param context        the context for resources
     * @param useLaunchLocator whether to search through the launch locator service
     * @param userStoreId in case user has preferred store= userPreference store
     */
    fun getStores(location: LatLng?, distance: String?, size: String?, radius: Int?, sku: String?, context: Context, useLaunchLocator: Boolean,
                  userStoreId: String?) {
        // Launch-locator results already come as a page object and go straight to
        // storeSearchSuccess. Distance, sku, radius and userStoreId are passed only on the other
        // path. The reservation mode reaches the service by parsing the enum's string form as an
        // Int, so that string must be numeric.
        if (useLaunchLocator) {
            LaunchStoreWebService.getLaunchLocator(context, size, location?.latitude, location?.longitude,
                    PDPUtils.SkuProcedureMode.APP_RESERVATION.toString().toInt(), null, object : CallFinishedCallback<StoreFinderSearchPageWS> {
                override fun onSuccess(result: StoreFinderSearchPageWS) {
                    storeSearchSuccess(result, context.getString(R.string.generic_current_location), context)
                }

                override fun onFailure(error: WebServiceError) {
                    onWebRequestFailure(error, context)
                }
            })
        }

        else
            getUnAuthenticatedStores(location, distance, size, radius, sku, context, userStoreId)
    }
    /**
     * Public failure path used by every request callback: it records the unsuccessful-search
     * analytics event, publishes an ERRORS change that carries the service error, and logs the
     * error's display message.
     */
    fun onWebRequestFailure(error: WebServiceError, context: Context) {
        sendStoreSearchActionEventAnalytics("event62", "Store-Search-Unsuccessful-Event", context)
        val serviceData = StoreLocatorObservableData(null, StoreLocatorObservableData.DataChangeType.ERRORS, error)
        propagateSearchData(serviceData)
        Timber.e("get stores failure: %s", error.displayMessage())
    }

    /**
     * Retrieves the list of store locations from web service.
     *
     * @param searchQuery the manually typed query for store search
     * @param distance    search distance if user given this information.
     * @param size        the selected size
     * @param radius      not used by the request
     * @param sku         sku if user perform search item availability search
     * @param context     the context for resources
     * @param useLaunchLocator whether to search through the launch locator service
     * @param userStoreId in case user has preferred store= userPreference store
     */
    fun getStores(searchQuery: String?, distance: String?, size: String?, radius: Int?, sku: String?, context: Context, useLaunchLocator: Boolean,
                  userStoreId: String?) {
        // This overload differs from the coordinate one only in its first parameter type, so a
        // bare null literal there is ambiguous to the compiler and callers must pass a typed
        // value.
        if (useLaunchLocator) {
            LaunchStoreWebService.getLaunchLocator(context, size, searchQuery, PDPUtils.SkuProcedureMode.APP_RESERVATION.toString().toInt(),
                    null, object : CallFinishedCallback<StoreFinderSearchPageWS> {
                override fun onSuccess(result: StoreFinderSearchPageWS) {
                    // For the launch locator, the typed query itself becomes lastSearchTerm,
                    // unless it is null.
                    storeSearchSuccess(result, searchQuery, context)
                }

                override fun onFailure(error: WebServiceError) {
                    onWebRequestFailure(error, context)
                }
            })
        }

        else
            getUnAuthenticatedStores(searchQuery, distance, size, radius, sku, context, userStoreId)
    }

        /**
         * Query-based counterpart of the coordinate version, with the same four-way choice by sku
         * and userStoreId. The query goes in the request only for the two calls without a
         * preferred store id. For example, sku "abc" with a null userStoreId calls
         * getStoresAvailability with the query and no coordinates. With a preferred store id, the
         * request carries only that id, and the query appears just in the result page and as the
         * search term.
         */
        private fun getUnAuthenticatedStores(searchQuery: String?, distance: String?, size: String?, radius: Int?, sku: String?, context: Context, userStoreId: String?) {
        if (sku == null) {
            if (userStoreId != null)
                StoreWebService.getStoresByLocationPreferredStore(context,
                        userStoreId,
                        context.resources.getString(R.string.pcore_banner).lowercase(Locale.ROOT),
                        context.isDOMEnabled(), null, 6, object : CallFinishedCallback<Array<SCoreStoreWS>> {
                    override fun onSuccess(result: Array<SCoreStoreWS>) {
                        // The page records the query text and leaves the coordinates null, the
                        // reverse of the coordinate-based wrapper.
                        val sCoreResult = StoreFinderSearchPageWS(null, null, null, null, searchQuery, null, null, null, null)
                        sCoreResult.sCoreStores = result
                        storeSearchSuccess(sCoreResult, searchQuery, context)
                    }

                    override fun onFailure(error: WebServiceError) {
                        onWebRequestFailure(error, context)
                    }
                })
            else
                StoreWebService.getStoresLocation(context,
                        context.resources.getString(R.string.pcore_banner).lowercase(Locale.ROOT),
                        context.isDOMEnabled(), null, null, searchQuery, null, 6, object : CallFinishedCallback<Array<SCoreStoreWS>> {
                    override fun onSuccess(result: Array<SCoreStoreWS>) {
                        val sCoreResult = StoreFinderSearchPageWS(null, null, null, null, searchQuery, null, null, null, null)
                        sCoreResult.sCoreStores = result
                        storeSearchSuccess(sCoreResult, searchQuery, context)
                    }

                    override fun onFailure(error: WebServiceError) {
                        onWebRequestFailure(error, context)
                    }
                })
        } else {
            // The availability call uses the preferred store id, the sku, the size and the
            // distance, but not the query.
            if (userStoreId != null) {
                StoreWebService.getStoresAvailabilityPreferredStore(context, userStoreId,
                        context.resources.getString(R.string.pcore_banner).lowercase(Locale.ROOT), sku, size, context.isDOMEnabled(), distance, null, 6, object : CallFinishedCallback<Array<SCoreStoreWS>> {
                    override fun onSuccess(result: Array<SCoreStoreWS>) {
                        val sCoreResult = StoreFinderSearchPageWS(null, null, null, null, searchQuery, null, null, null, null)
                        sCoreResult.sCoreStores = result
                        storeSearchSuccess(sCoreResult, searchQuery, context)
                    }

                    override fun onFailure(error: WebServiceError) {
                        onWebRequestFailure(error, context)
                    }
                })
            } else {
                // Coordinates are passed as null, so the service has only the query text to locate
                // stores.
                StoreWebService.getStoresAvailability(context,
                        context.resources.getString(R.string.pcore_banner).lowercase(Locale.ROOT),
                        sku, size,
                        distance,
                        context.isDOMEnabled(), null, null, searchQuery, null, 6,
                        object : CallFinishedCallback<Array<SCoreStoreWS>> {
                            override fun onSuccess(result: Array<SCoreStoreWS>) {
                                val sCoreResult = StoreFinderSearchPageWS(null, null, null, null, searchQuery, null, null, null, null)
                                sCoreResult.sCoreStores = result
                                storeSearchSuccess(sCoreResult, searchQuery, context)
                            }

                            override fun onFailure(error: WebServiceError) {
                                onWebRequestFailure(error, context)
                            }
                        })
            }
        }
        }

    /**
     * Lazily created singleton; the private constructor makes instance the only way to obtain an
     * object, so every caller shares the same LiveData and lastSearchTerm.
     */
    companion object {
        private var storeLocatorObservableWebRequests: StoreLocatorObservableWebRequests? = null
        val instance: StoreLocatorObservableWebRequests
            get() {
                // Created on first access and reused for the rest of the process; nothing here
                // ever clears it.
                if (null == storeLocatorObservableWebRequests) {
                    storeLocatorObservableWebRequests = StoreLocatorObservableWebRequests()
                }
                return storeLocatorObservableWebRequests!!
            }
    }
}
