/*
 * Declares the view and presenter contract for the store detail screen. Most view operations come
 * as overloaded pairs, one for SCoreStoreWS and one for StoreWS, and the presenter's setStoreData
 * is paired the same way. The view side receives store details, map markers, zoom and animation
 * requests, share requests and cart failure messages. The presenter side takes store selection,
 * cart additions and edits, data subscriptions and analytics.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.detail

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorObservableData
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.pelvarel.mobileapp.webservice.models.CartAddWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreWS

interface StoreDetailContract {
    interface View: BaseContract.View {
        fun setupStoreData(store: SCoreStoreWS?)
        fun setupStoreData(store: StoreWS?)

        fun drawMapMarker(store: SCoreStoreWS?, index: Int)
        fun drawMapMarker(store: StoreWS?, index: Int)

        fun animateMarker(store: SCoreStoreWS?, position: Int, isAnimate: Boolean)
        fun animateMarker(store: StoreWS?, position: Int, isAnimate: Boolean)

        fun zoomToMarker(store: SCoreStoreWS?)
        fun zoomToMarker(store: StoreWS?)
        fun onProductAddToCartFailure(message: String)
        fun onEditCartProductFailure(message: String)
        fun dismissActivity()
        fun onShareStore(storeDataService: StoreWS?)
        fun onShareStore(storeDataService: SCoreStoreWS?)
    }

    interface Presenter: BaseContract.Presenter {
        /**
         * The live data carries StoreLocatorObservableData updates, which hold results, a change
         * type and an optional error.
         */
        fun subscribe(liveData: MutableLiveData<StoreLocatorObservableData>?)
        /**
         * Default argument values declared here apply to calls made through this interface, and
         * implementations that override the method cannot declare their own.
         */
        fun shareStore(mainThread: Boolean = false)
        fun setStoreData(store: SCoreStoreWS, index: Int)
        fun setStoreData(store: StoreWS, index: Int)
        fun editCartEntry(scoreProduct: CCoreCartEditItemWS)
        fun addCCoreCartEntry(storeAddWs: CartAddWS, pickupLocation: String, reservationCode: String)
        fun editCCoreCartEntry(product: CCoreCartEditItemWS)
        fun subscribeToViewData(location: Location?, mainThread: Boolean = false)
        fun subscribeToMapData(mainThread: Boolean = false)
        /**
         * The store name may be null, but a Context must always be supplied.
         */
        fun sendPreferredStoreAnalytics(storeName: String?, context: Context)
    }
}
