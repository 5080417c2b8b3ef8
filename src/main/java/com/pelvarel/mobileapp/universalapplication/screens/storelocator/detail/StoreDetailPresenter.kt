/*
 * Presenter for a store detail screen. It keeps the chosen store in a LiveData, feeds it to the
 * view for the detail fields and the map marker, and sends cart add and edit requests as pickup or
 * ship entries. subscribe must run first, because observableStoreData is only created there.
 * Before that, setStoreData, shareStore and both subscribeTo methods reach it through safe calls
 * and do nothing. Each cart call goes through CCoreCartManager with a callback that dismisses the
 * progress dialog and then either closes the screen or shows an error. The isV1 flag chooses
 * whether StoreWS or SCoreStoreWS is read from the stored data.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.detail

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorObservableData
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.universalapplication.utils.ua.UrbanAirshipAutoPilot
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.CartAddWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.getOriginalUrl
import timber.log.Timber

class StoreDetailPresenter(application: Application, view: StoreDetailContract.View): BasePresenter<StoreDetailContract.View>(application), StoreDetailContract.Presenter {

    /**
     * Stays null until subscribe creates it, and each setStoreData replaces its value.
     */
    var observableStoreData: MutableLiveData<StoreDetailData>? = null
    /**
     * Set by subscribe; its observer in subscribeToViewData only writes to the log.
     */
    private var observableStoreSearchData: MutableLiveData<StoreLocatorObservableData>? = null

    /**
     * setStoreData fills one of storeWS or sCoreStoreWS and leaves the other null. storeNumber is
     * passed on to drawMapMarker.
     */
    class StoreDetailData(val storeWS: StoreWS?, val sCoreStoreWS: SCoreStoreWS?, var storeNumber: Int) {
        private var mLastMarkerImage = R.drawable.map_marker_search

        companion object {
            private val NOT_IN_LIST = -1
        }
    }

    init {
        setView(view, this)
    }

    private fun setViewData(storeWS: StoreWS) {
        view.setupStoreData(storeWS)
    }

    private fun setViewData(storeWS: SCoreStoreWS) {
        view.setupStoreData(storeWS)
    }

    /**
     * pickupStore chooses the fulfilment. With pickupStore "12" and quantity 2 the request carries
     * "2", "PICK" and "12". With no pickupStore it carries "SHIP" and no store.
     */
    override fun addCCoreCartEntry(cartAddWS: CartAddWS, productSku: String, productSize: String) {
        var ccoreCartAddWS: CCoreCartAddWS? = null
        if(cartAddWS.pickupStore != null){
            ccoreCartAddWS = CCoreCartAddWS(productSku, productSize, null, null, cartAddWS.productQuantity.toString(), cartAddWS.entryType, null, "PICK",
                    cartAddWS.pickupStore)
        }else{
            ccoreCartAddWS = CCoreCartAddWS(productSku, productSize, null, null, cartAddWS.productQuantity.toString(), cartAddWS.entryType, null, "SHIP", null)
        }

        CCoreCartManager.instance.addCCoreCartEntry(applicationContext, ccoreCartAddWS, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                // On an unauthenticated failure the callback returns early, so the progress dialog
                // stays up and no message is shown.
                if(isUnauthenticatedFailure(error)) return
                view.dismissProgressDialog()
                // The view is only told about the failure when displayMessage() gives a non-null
                // text.
                error.displayMessage()?.let { view.onProductAddToCartFailure(it) }
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                view.dismissActivity()
                // If cartItems is null, the safe call skips the lookup, so the fallback 0 is never
                // used and UrbanAirship is not notified.
                val lastCartItem = result.cartItems?.lastIndex ?: 0
                result.cartItems?.get(lastCartItem)?.productInfo?.let { UrbanAirshipAutoPilot.onAddToCart(it) }
            }
        })
        // This runs as soon as the request is started, not in a callback, so it is logged whether
        // the call succeeds or fails.
        RiskifiedUtils.logRiskifiedRequest(applicationContext, getOriginalUrl("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/addCartItem"))
    }

    /**
     * The item is rebuilt with locationId choosing "PICK" or "SHIP". In the ship case the location
     * is forced to null, and the sixth and ninth arguments are always null.
     */
    override fun editCCoreCartEntry(cCoreCartEditItemWS: CCoreCartEditItemWS) {
        var editItemWS: CCoreCartEditItemWS? = null
        if(cCoreCartEditItemWS.locationId != null) {
            editItemWS = CCoreCartEditItemWS(cCoreCartEditItemWS.sku, cCoreCartEditItemWS.size, cCoreCartEditItemWS.productQuantity,
                    cCoreCartEditItemWS.productType, cCoreCartEditItemWS.cartItemId, null, "PICK", cCoreCartEditItemWS.locationId, null)
        }else{
            editItemWS = CCoreCartEditItemWS(cCoreCartEditItemWS.sku, cCoreCartEditItemWS.size, cCoreCartEditItemWS.productQuantity,
                    cCoreCartEditItemWS.productType, cCoreCartEditItemWS.cartItemId, null, "SHIP", null, null)
        }

        CCoreCartManager.instance.editCCoreCartEntry(applicationContext, editItemWS, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                // Same early return as in addCCoreCartEntry: the dialog stays up and no message is
                // shown.
                if(isUnauthenticatedFailure(error)) return
                view.dismissProgressDialog()
                error.displayMessage()?.let{ view.onProductAddToCartFailure(it) }
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                view.dismissActivity()
            }
        })

        RiskifiedUtils.logRiskifiedRequest(applicationContext, getOriginalUrl("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/editCartItem"))
    }

    /**
     * The item is sent unchanged. There is no unauthenticated check here, so every failure
     * dismisses the dialog and reports through onEditCartProductFailure.
     */
    override fun editCartEntry(cCoreCartEditItemWS: CCoreCartEditItemWS) {
        CCoreCartManager.instance.editCCoreCartEntry(applicationContext, cCoreCartEditItemWS, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                error.displayMessage()?.let{ view.onEditCartProductFailure(it) }
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                view.dismissActivity()
            }
        })

        RiskifiedUtils.logRiskifiedRequest(applicationContext, getOriginalUrl("api/users/carts/{guid}/entries"))
    }

    override fun sendPreferredStoreAnalytics(storeID: String?, context: Context) {
        val analyticsData = HashMap<String, String>()
        // Both branches track "my-store-action". event185 is sent when isNotNullOrBlank() holds,
        // and event186 is sent otherwise, for example for a null id.
        if(storeID.isNotNullOrBlank()){
            analyticsData["&&events"] = "event185"
            AppAnalytics.getInstance(context).trackEvent("my-store-action", analyticsData)
        }else{
            analyticsData["&&events"] = "event186"
            AppAnalytics.getInstance(context).trackEvent("my-store-action", analyticsData)
        }
    }

    override fun setStoreData(storeData: StoreWS, storeNumber: Int) {
        // Setting the value notifies every observer added by subscribeToMapData and
        // subscribeToViewData. LiveData requires this call to be made on the main thread.
        observableStoreData?.value = StoreDetailData(storeData, null, storeNumber)
    }

    override fun setStoreData(sCoreStoreData: SCoreStoreWS, storeNumber: Int) {
        observableStoreData?.value = StoreDetailData(null, sCoreStoreData, storeNumber)
    }

    // isV1 selects the StoreWS model, otherwise the SCoreStoreWS model is used
    override fun shareStore(isV1: Boolean) {
        // Nothing is shared if subscribe has not run. If no store was set, value is null and the
        // view receives null.
        observableStoreData?.apply {
            try {
                when (isV1) {
                    // The field not chosen by isV1 is null when the data came from the other
                    // setStoreData overload.
                    true -> view.onShareStore(value?.storeWS)
                    else -> view.onShareStore(value?.sCoreStoreWS)
                }
            }
            catch (ex: NullPointerException) {
                // Catches only a NullPointerException thrown inside view.onShareStore; the error
                // is logged and not passed on.
                Timber.e("Store detail data was null")
            }
        }
    }

    override fun subscribe(observableStoreSearchData: MutableLiveData<StoreLocatorObservableData>?) {
        // The base subscribe runs before this presenter's own setup.
        super.subscribe()
        // The LiveData is created only once, so calling subscribe again keeps the current store
        // and its observers.
        if (observableStoreData == null) {
            observableStoreData = MutableLiveData()
        }
        // Replaced on every call, even with null. Observers attached to the previous instance are
        // not moved.
        this.observableStoreSearchData = observableStoreSearchData
    }

    override fun subscribeToMapData(isV1: Boolean) {
        // Whatever isV1 chooses is passed to the view as it is, even when that field is null.
        val detailDataObserver = Observer<StoreDetailData> { data ->
            when (isV1) {
                true -> {
                    view.drawMapMarker(data.storeWS, data.storeNumber)
                    view.zoomToMarker(data.storeWS)
                }
                else -> {
                    view.drawMapMarker(data.sCoreStoreWS, data.storeNumber)
                    view.zoomToMarker(data.sCoreStoreWS)
                }
            }
        }
        when {
            // Unit tests have no active lifecycle owner, so observeForever is used there.
            // Otherwise the observer follows the view's lifecycle and is removed when that
            // lifecycle is destroyed.
            ManifestUtils.isUnitTest(applicationContext) -> observableStoreData?.observeForever(detailDataObserver)
            else -> observableStoreData?.observe(view.lifecycleOwner, detailDataObserver)
        }
    }

    override fun subscribeToViewData(userLocation: Location?, isV1: Boolean) {
        // Only a non-null model of the chosen type reaches the view. Data stored through the other
        // overload is ignored.
        val observerStoreDetailData = Observer<StoreDetailData> { data ->
            run {
                when (isV1) {
                    true -> {
                        data.storeWS?.let { setViewData(it) }
                    }
                    else -> {
                        data.sCoreStoreWS?.let { setViewData(it) }
                    }
                }
            }
        }

        // An ERRORS change logs the error's message. Every other change type, and a null value,
        // logs the generic text.
        val observersStoreLocatorData = Observer<StoreLocatorObservableData?> { data ->
            when (data?.dataChangeType) {
                StoreLocatorObservableData.DataChangeType.ERRORS -> {
                    Timber.e(data?.error?.displayMessage())
                }
                else -> {
                    Timber.e("Error while subscribeToViewData")
                }
            }
        }

        when {
            // Each call adds new observers and never removes earlier ones, so calling this twice
            // delivers every change twice.
            ManifestUtils.isUnitTest(applicationContext) -> {
                observableStoreData?.observeForever(observerStoreDetailData)
                observableStoreSearchData?.observeForever(observersStoreLocatorData)
            }
            else -> {
                observableStoreData?.observe(view.lifecycleOwner, observerStoreDetailData)
                observableStoreSearchData?.observe(view.lifecycleOwner, observersStoreLocatorData)
            }
        }
    }
}
