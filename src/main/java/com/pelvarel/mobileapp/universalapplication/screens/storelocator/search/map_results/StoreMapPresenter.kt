/*
 * Turns store search results from shared LiveData into calls on the map view and tracks which
 * store marker is selected. It also sends add-to-cart and edit-cart requests that close the screen
 * when they succeed. subscribe(observableData) must run before subscribeToData, or nothing is
 * observed. isAppReservationFlow picks the branch: false reads sCoreStores and the SCoreStoreWS
 * view calls, true reads stores and the StoreWS calls. The selection lives in one MarkerSet in the
 * companion object, which updateData resets and storeSelected fills in.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.map_results

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorObservableData
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorObservableData.DataChangeType
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.universalapplication.utils.ua.UrbanAirshipAutoPilot
import com.pelvarel.mobileapp.webservice.models.AirshipCartWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.CartAddWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.getOriginalUrl

import timber.log.Timber

class StoreMapPresenter(application: Application, view: StoreMapContract.View) : BasePresenter<StoreMapContract.View>(application), StoreMapContract.Presenter {
    companion object {
        /**
         * Lives in the companion, so every instance of this presenter shares it. null means
         * nothing is selected yet, and the next storeSelected then zooms to all markers instead of
         * comparing positions.
         */
        private var selectedMarkerSet: MarkerSet? = null

    }

    init {
        setView(view, this)
    }

    /**
     * Stays null until subscribe runs. storeSelected reads its current value instead of an
     * observer callback.
     */
    private var observableData: MutableLiveData<StoreLocatorObservableData>? = null
    private var isAppReservationFlow = false

    override fun subscribe(observableData: MutableLiveData<StoreLocatorObservableData>?) {
        super.subscribe()
        this.observableData = observableData
    }

    override fun subscribeToData(isAppReservationFlow: Boolean) {
        // Only STORE_SEARCH and ERRORS change the view. Every other change type is ignored.
        val subscribeToData = Observer<StoreLocatorObservableData> { storeLocatorObservableData ->
            when (storeLocatorObservableData.dataChangeType) {
                DataChangeType.STORE_SEARCH -> {
                    updateData(storeLocatorObservableData.storeSearchResults)
                }

                DataChangeType.ERRORS -> {
                    Timber.e(storeLocatorObservableData.error?.displayMessage())
                    view.clearMapData()
                    view.showAlertOnNoStoresAvailable()
                    isUnauthenticatedFailure(storeLocatorObservableData.error)
                }

                else -> {
                }
            }
        }
        // Set before observing because LiveData may hand an existing value to a new observer
        // straight away, and updateData reads this flag.
        this.isAppReservationFlow = isAppReservationFlow
        when {
            // Unit tests have no lifecycle owner to observe with, so the observer is attached
            // forever.
            ManifestUtils.isUnitTest(applicationContext) -> {
                observableData?.observeForever(subscribeToData)
            }

            else -> {
                // Tied to the view's lifecycle, so updates arrive only while that owner is active.
                observableData?.observe(view.lifecycleOwner, subscribeToData)
            }
        }
    }

    /**
     * If the results or the chosen list are null, nothing happens and the view keeps its old
     * content. An empty list clears the map and shows the no-stores alert. A non-empty list fills
     * the list and markers, then selects index 0.
     */
    private fun updateData(storeSearchResults: StoreFinderSearchPageWS?) {
        if (!isAppReservationFlow) {
            storeSearchResults?.let {
                it.sCoreStores?.let { sCoreStores ->
                    when {
                        sCoreStores.size > 0 -> {
                            view.updateSCoreData(sCoreStores.asList())
                            // The first store's storeNumber goes in as the search string here. The
                            // reservation branch passes the first store's name.
                            view.updateSCoreMarkers(sCoreStores.asList(), sCoreStores[0]?.storeNumber)

                            // Cleared before storeSelected(0) so the first store of a new search
                            // always gets the zoom-to-all path. Otherwise position 0 might match
                            // the last search's selection and no marker would animate.
                            selectedMarkerSet = null
                            storeSelected(0)
                            // A NullPointerException from the view is logged and does not stop the
                            // update.
                            try {
                                view.selectStoreInList(0)
                            } catch (npEx: NullPointerException) {
                                Timber.d("No store for this index")
                            }

                        }
                        else -> {
                            view.clearMapData()
                            view.showAlertOnNoStoresAvailable()
                        }
                    }

                }
            }
        } else {
            storeSearchResults?.let {
                it.stores?.let { stores ->
                    when {
                        stores.size > 0 -> {
                            view.updateData(stores)
                            view.updateMarkers(stores, stores[0]?.name)

                            selectedMarkerSet = null
                            storeSelected(0)
                            try {
                                view.selectStoreInList(0)
                            } catch (npEx: NullPointerException) {
                                Timber.d("No store for this index")
                            }

                        }
                        else -> {
                            view.clearMapData()
                            view.showAlertOnNoStoresAvailable()
                        }
                    }

                }
            }
        }
    }

    /**
     * A present pickupStore builds a "PICK" request for that store. Otherwise it builds a "SHIP"
     * request with no store. Both carry the given SKU and size and the cart entry's quantity and
     * entry type.
     */
    override fun addCCoreCartEntry(cartAddWS: CartAddWS, productSku: String, productSize: String) {

        val cartAddRequestWS = when {
            cartAddWS.pickupStore != null ->
                CCoreCartAddWS(productSku, productSize, null, null, cartAddWS?.productQuantity.toString(),
                        cartAddWS?.entryType, null, "PICK", cartAddWS?.pickupStore)
            else -> CCoreCartAddWS(productSku, productSize, null, null, cartAddWS?.productQuantity.toString(),
                    cartAddWS?.entryType, null, "SHIP", null)

        }
        CCoreCartManager.getInstance().addCCoreCartEntry(applicationContext, cartAddRequestWS, object : CallFinishedCallback<CCoreCartWS> {

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                view.dismissActivity()
                val cartItemsSize = result.cartItems?.size ?: 0
                // the last cart item is the one that was just added
                val productInfo: AirshipCartWS? = result.cartItems?.get(cartItemsSize - 1)?.productInfo
                productInfo?.let { UrbanAirshipAutoPilot.onAddToCart(it) }
            }

            override fun onFailure(error: WebServiceError) {
                // When isUnauthenticatedFailure returns true, this callback neither dismisses the
                // progress dialog nor reports a message.
                if (!isUnauthenticatedFailure(error)) {
                    view.dismissProgressDialog()
                    error.displayMessage()?.let { view.onProductAddToCartFailure(it) }
                }

            }

        })
        // Runs once per add call, after the request is handed to the cart manager and whichever
        // callback later fires.
        RiskifiedUtils.logRiskifiedRequest(applicationContext,
                getOriginalUrl("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/addCartItem"))
    }

    override fun editCCoreCartEntry(cCoreCartEditItemWS: CCoreCartEditItemWS) {
        // Copies sku, size, quantity, product type and cart item id into a new request. It picks
        // "PICK" with the locationId when one is set, else "SHIP" with no location.
        val cartUpdateRequestWS = when {
            cCoreCartEditItemWS.locationId != null ->
                CCoreCartEditItemWS(cCoreCartEditItemWS.sku, cCoreCartEditItemWS.size, cCoreCartEditItemWS.productQuantity,
                        cCoreCartEditItemWS.productType, cCoreCartEditItemWS.cartItemId, null, "PICK", cCoreCartEditItemWS.locationId, null)
            else -> CCoreCartEditItemWS(cCoreCartEditItemWS.sku, cCoreCartEditItemWS.size, cCoreCartEditItemWS.productQuantity,
                    cCoreCartEditItemWS.productType, cCoreCartEditItemWS.cartItemId, null, "SHIP", null, null)
        }

        CCoreCartManager.getInstance().editCCoreCartEntry(applicationContext, cartUpdateRequestWS, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                // Same failure handling as the add path, including the user message sent through
                // onProductAddToCartFailure.
                if (!isUnauthenticatedFailure(error)) {
                    view.dismissProgressDialog()
                    error.displayMessage()?.let { view.onProductAddToCartFailure(it) }
                }

            }

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                view.dismissActivity()
            }

        })
        RiskifiedUtils.logRiskifiedRequest(applicationContext,
                getOriginalUrl("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/editCartItem"))
    }

    /**
     * Sends the "my-store-action" event with one of two event codes: one when storeId is
     * non-blank, the other when it is null or blank.
     */
    override fun sendPreferredStoreAnalytics(storeId: String?, context: Context) {
        val builtParameter = HashMap<String,String>()
        when{
            isNotNullOrBlank(storeId)-> {
                builtParameter["&&events"] = "event185"
                AppAnalytics.getInstance(context).trackEvent("my-store-action", builtParameter)
            }
            else->{
                builtParameter["&&events"] = "event186"
                AppAnalytics.getInstance(context).trackEvent("my-store-action", builtParameter)
            }
        }
    }


    /**
     * Three cases against the stored selection. With none, it zooms to all markers, highlights the
     * new one and creates a MarkerSet. With a different position, say 2 then 5, it calls
     * zoomToMarker(store5, 5), animateMarker(store5, 5, false), then animateMarker(store2, 2,
     * true). With the same position it makes no view calls. Either way the new store is then
     * recorded.
     */
    override fun storeSelected(position: Int) {
        observableData?.value?.storeSearchResults?.let { storeSearchResults ->
            try {
                if (!isAppReservationFlow) {
                    // An index past the end throws, and the catches below log it. The selection
                    // then stays as it was.
                    val newStore = storeSearchResults.sCoreStores?.get(position)
                    when {
                        selectedMarkerSet == null -> {
                            view.zoomToAllMarkers()
                            view.animateMarker(newStore, position, false)

                            selectedMarkerSet = MarkerSet()
                        }

                        selectedMarkerSet?.position != position -> {
                            view.zoomToMarker(newStore, position)
                            view.animateMarker(newStore, position, false)
                            view.animateMarker(selectedMarkerSet?.selectedSCoreStore,
                                    selectedMarkerSet?.position.checkForNull(), true)
                        }
                    }
                    // A null store leaves the MarkerSet as it is, so a freshly created one keeps
                    // position -1.
                    setSelectedMarker(newStore, position)
                } else {
                    val newNewStore = storeSearchResults.stores?.get(position)
                    when {
                        selectedMarkerSet == null -> {
                            view.zoomToAllMarkers()
                            view.animateMarker(newNewStore, position, false)

                            selectedMarkerSet = MarkerSet()
                        }

                        selectedMarkerSet?.position != position -> {
                            view.zoomToMarker(newNewStore, position)
                            view.animateMarker(newNewStore, position, false)
                            view.animateMarker(selectedMarkerSet?.selectedStore,
                                    selectedMarkerSet?.position.checkForNull(), true)
                        }
                    }
                    setSelectedMarker(newNewStore, position)
                }
            } catch (ex: java.lang.NullPointerException) {
                Timber.d("No store for this index:%s", ex.message)
            } catch (ex: java.lang.IndexOutOfBoundsException) {
                Timber.d("No store for this index:%s", ex.message)
            }
        }
    }

    /**
     * Does nothing when there is no store or no MarkerSet yet. Only storeSelected creates the
     * MarkerSet.
     */
    private fun setSelectedMarker(storeWS: StoreWS?, position: Int) {
        storeWS?.let {
            selectedMarkerSet?.set(it, position)
        }
    }

    private fun setSelectedMarker(storeWS: SCoreStoreWS?, position: Int) {
        storeWS?.let {
            selectedMarkerSet?.set(it, position)
        }
    }

    /**
     * Records the selected store and its index. position is -1 until the first set call. Each
     * overload overwrites only its own store field and the shared position, and leaves the other
     * model's field alone.
     */
    class MarkerSet {
        var position: Int = -1
            private set
        var selectedStore: StoreWS? = null
            private set
        var selectedSCoreStore: SCoreStoreWS? = null
            private set
        private var lastMarkerImage: Int = 0

        fun set(storeWS: StoreWS, position: Int) {
            this.selectedStore = storeWS
            this.position = position
            // Reserved stores get the reserved marker drawable. All others get the plain search
            // marker.
            lastMarkerImage = when (storeWS.isStoreReserved.nullSafe()) {
                true -> R.drawable.map_marker_search_reserved
                else -> R.drawable.map_marker_search
            }
        }

        fun set(storeWS: SCoreStoreWS, position: Int) {
            this.selectedSCoreStore = storeWS
            this.position = position
            // SCoreStoreWS carries no reserved state here, so it always gets the plain marker.
            lastMarkerImage = R.drawable.map_marker_search
        }
    }
}
