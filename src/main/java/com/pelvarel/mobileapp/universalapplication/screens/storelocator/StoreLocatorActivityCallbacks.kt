/*
 * Defines what the store locator's fragments may ask of their host activity: starting searches by
 * text or by location, reading the result LiveData, search title and last search term, reporting
 * detail, call and direction clicks, and delivering finished store lists. Most click and update
 * methods come in pairs for StoreWS and SCoreStoreWS. StoreLocatorActivity implements it.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivityCallbacks
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.google.android.gms.maps.model.LatLng

interface StoreLocatorActivityCallbacks : BaseActivityCallbacks {
    fun getObservableStores(): MutableLiveData<StoreLocatorObservableData>?

    fun handleStoreSearch(searchTerm: String?, latitude: String?, longitude: String?, radius: Int, language: String?)

    /**
     * Location search without a label resource; the activity fills in a generic current-location
     * label.
     */
    fun handleStoreSearch(location: LatLng?, latitude: String?, longitude: String?, radius: Int, language: String?)

    /**
     * resId is the string resource shown in the search view in place of a typed query.
     */
    fun handleStoreSearch(location: LatLng?, latitude: String?, longitude: String?, radius: Int, language: String?, resId: Int)

    fun getSearchTitle(): String?

    fun handleDoneSelectedStoreClick(selectedStoreList: List<StoreWS>?)

    /**
     * Ends the screen with a result only when it was opened to set the user's store.
     */
    fun handleFinishPreferredStoreChangeForResult()

    fun handleStoreDetailClick(bundle: Bundle?, store: StoreWS?, productQty: Int, activity: BaseActivity?, containerId: Int)

    fun handleStoreCallClick(store: StoreWS?)

    fun handleStoreDirectionsClick(store: StoreWS?)

    fun setPreferredStorePosition(position: Int?)

    fun setNotifyPreferredStoreChanged()

    fun setSearchTitle(title: String?)

    /**
     * storePosition may be left out and defaults to null; it is passed on to the list unchanged.
     */
    fun updateStoreData(stores: List<StoreWS>, storePosition: Int? = null)

    /**
     * productQty defaults to null when a caller leaves it out.
     */
    fun updateSCoreStoresData(stores: List<SCoreStoreWS>, productQty: Int? = null)

    fun handleStoreDetailClick(bundle: Bundle?, store: SCoreStoreWS?, productQty: Int, activity: BaseActivity?, containerId: Int)

    fun handleStoreCallClick(store: SCoreStoreWS?)

    fun handleStoreDirectionsClick(store: SCoreStoreWS?)

    fun getLastSearchTerm(): String?
}
