/*
 * Defines the view and presenter pair for the store-search list screen. The presenter is handed a
 * shared LiveData through subscribe, and subscribeToData then starts observing it. Search results
 * reach the view either as StoreWS lists or as SCoreStoreWS arrays. Cart add and edit requests end
 * with the view closing itself or showing a failure message.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.list_results

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorObservableData
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.pelvarel.mobileapp.webservice.models.CartAddWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreWS

interface StoreListContract {
    interface View : BaseContract.View {
        fun updateData(stores: List<StoreWS>)
        fun updateSCoreData(sCoreStores: Array<SCoreStoreWS>)
        fun clearListData()
        fun dismissActivity()
        fun onProductAddToCartFailure(message:String)
        fun onEditCartProductFailure(message:String)
    }

    interface Presenter : BaseContract.Presenter {
        fun addCCoreCartEntry(cartAddWS: CartAddWS, productSku: String, productSize: String)
        fun editCCoreCartEntry(cCoreCartEditItemWS: CCoreCartEditItemWS)
        fun sendPreferredStoreAnalytics(checkoutFIS: String?, context: Context)
        fun subscribe(observableData: MutableLiveData<StoreLocatorObservableData>?)
        /**
         * When called without an argument, the flag defaults to false, which routes results to
         * updateSCoreData.
         */
        fun subscribeToData(isAppReservationFlow: Boolean = false)
    }
}
