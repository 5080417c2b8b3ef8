/*
 * Carries one store-locator update to its observers: the store search results, which kind of
 * change happened, and an optional web service error.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator

import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError

class StoreLocatorObservableData(var storeSearchResults: StoreFinderSearchPageWS?, val dataChangeType: DataChangeType, val error: WebServiceError? = null) {

    /**
     * Builds the results from zeros, an empty string and nulls, and leaves the error null.
     */
    constructor(dataChangeType: DataChangeType) : this(StoreFinderSearchPageWS(0.0, 0.0, 0.0, 0.0, "", null, 0.0, 0.0, null), dataChangeType, null)

    enum class DataChangeType {
        STORE_SEARCH,
        ERRORS,
        ERROR_SAVED_STORES,
    }
}
