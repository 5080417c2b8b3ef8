/*
 * Declares the two sides of the store map screen: the View draws store lists and map markers, and
 * the Presenter feeds it search results and cart actions. Most View methods come in pairs, one for
 * StoreWS and one for SCoreStoreWS, because the search results can carry either store model.
 * Presenter calls are ordered: in StoreMapPresenter, subscribe must store the LiveData before
 * subscribeToData can observe it.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.map_results

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorObservableData
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.pelvarel.mobileapp.webservice.models.CartAddWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreWS

interface StoreMapContract {

    interface View : BaseContract.View {
        fun clearMapData()
        fun selectStoreInList(position: Int)
        /**
         * isUnselected true returns a marker to its normal look. false shows it as the current
         * selection.
         */
        fun animateMarker(store: SCoreStoreWS?, position: Int, isUnselected: Boolean)
        fun animateMarker(store: StoreWS?, position: Int, isUnselected: Boolean)
        fun zoomToAllMarkers()
        fun zoomToMarker(store: SCoreStoreWS?, position: Int)
        fun zoomToMarker(store: StoreWS?, position: Int)
        fun updateData(stores: List<StoreWS>)
        fun updateSCoreData(stores: List<SCoreStoreWS>)
        fun updateMarkers(stores: List<StoreWS>?, searchString: String?)
        fun updateSCoreMarkers(stores: List<SCoreStoreWS>?, searchString: String?)
        fun showAlertOnNoStoresAvailable()
        fun onProductAddToCartFailure(errorMessage: String)
        fun dismissActivity()
        fun onEditCartProductFailure(errorMessage: String)
    }

    interface Presenter : BaseContract.Presenter {
        fun subscribe(observableData: MutableLiveData<StoreLocatorObservableData>?)
        /**
         * The flag chooses which store model, and so which View overloads, the presenter uses.
         */
        fun subscribeToData(isAppReservationFlow: Boolean = false)
        fun storeSelected(position: Int)
        fun addCCoreCartEntry(cartAddWS: CartAddWS, productSku: String, productSize: String)
        fun editCCoreCartEntry(cCoreCartEditItemWS: CCoreCartEditItemWS)
        fun sendPreferredStoreAnalytics(storeId: String?, context: Context)
    }
}
