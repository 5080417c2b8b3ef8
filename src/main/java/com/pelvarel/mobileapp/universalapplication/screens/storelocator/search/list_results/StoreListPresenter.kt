/*
 * Connects the store-list screen to store-search results and to the cart service. subscribe stores
 * a LiveData holder, and subscribeToData must come after it because it only registers an observer
 * on a holder that is already stored. The flow flag set in subscribeToData decides whether search
 * results reach the view as stores or as SCore stores. Cart add and edit requests are first logged
 * through RiskifiedUtils. Each request becomes a PICK entry when a store or location is given, or
 * a SHIP entry otherwise, and a successful request closes the screen.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.list_results

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorObservableData
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.universalapplication.utils.ua.UrbanAirshipAutoPilot
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.CartAddWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.getOriginalUrl
import timber.log.Timber

class StoreListPresenter(application: Application, view: StoreListContract.View) : BasePresenter<StoreListContract.View>(application), StoreListContract.Presenter {

    /**
     * Stays null until subscribe is called; while it is null, subscribeToData registers nothing.
     */
    private var observableData: MutableLiveData<StoreLocatorObservableData>? = null
    /**
     * Read by updateData each time a STORE_SEARCH result arrives, so the latest subscribeToData
     * call decides the routing for every observer already registered.
     */
    private var isAppReservationFlow = false

    init {
        setView(view, this)
    }

    /**
     * In the reservation flow, a null or empty stores list is dropped and the view keeps its
     * current rows. In the other flow, sCoreStores is passed on even when it is empty; only null
     * is skipped.
     */
    private fun updateData(ws: StoreFinderSearchPageWS?) {
        if (isAppReservationFlow) {
            ws?.stores.takeUnless { it.isNullOrEmpty() }?.let {
                view.updateData(it)
            }
        } else {
            ws?.sCoreStores?.let {
                view.updateSCoreData(it)
            }
        }
    }

    override fun addCCoreCartEntry(cartAddWS : CartAddWS, productSku : String, productSize : String) {
        // Logs the add-item endpoint, resolved by getOriginalUrl, before the request is sent.
        RiskifiedUtils.logRiskifiedRequest(applicationContext, getOriginalUrl("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/addCartItem"))

        val cCoreCartAddWS :CCoreCartAddWS
        // A pickup store makes the entry a "PICK" entry that carries that store; without one it
        // becomes a "SHIP" entry with no store. The quantity is sent as text, so 2 becomes "2".
        if(cartAddWS.pickupStore !=null){
            cCoreCartAddWS = CCoreCartAddWS(
                    productSku,
                    productSize,
                    null,
                    null,
                    cartAddWS.productQuantity.toString(),
                    cartAddWS.entryType,
                    null,
                    "PICK",
                    cartAddWS.pickupStore
            )
        }else {
            cCoreCartAddWS = CCoreCartAddWS(
                    productSku,
                    productSize,
                    null,
                    null,
                    cartAddWS.productQuantity.toString(),
                    cartAddWS.entryType,
                    null,
                    "SHIP",
                    null
            )
        }

        CCoreCartManager.getInstance().addCCoreCartEntry(applicationContext, cCoreCartAddWS, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                // On an unauthenticated failure, neither the dialog nor the view is touched. Other
                // failures close the progress dialog and show the error's message, but only when
                // it has one.
                if (!isUnauthenticatedFailure(error)) {
                    view.dismissProgressDialog()
                    error.displayMessage()?.let { view.onProductAddToCartFailure(it) }
                        }
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                view.dismissActivity()
                // Treats the last cart item as the newest: with 3 items the index is 2. With no
                // items it stays 0, getOrNull returns null, and no UrbanAirship event is sent.
                var indexOfLatestProductAddedToCart = result.cartItems?.size ?: 0
                if (indexOfLatestProductAddedToCart > 0) {
                    indexOfLatestProductAddedToCart--
                }
                result.cartItems?.getOrNull(indexOfLatestProductAddedToCart)?.productInfo?.let {
                    UrbanAirshipAutoPilot.onAddToCart(it)
                }
            }
        })
    }

    override fun editCCoreCartEntry(cCoreCartEditItemWS: CCoreCartEditItemWS) {

        RiskifiedUtils.logRiskifiedRequest(applicationContext, getOriginalUrl("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/editCartItem"))

        val cCoreCartEditItemWSCopy : CCoreCartEditItemWS
        // Makes the same PICK/SHIP choice as addCCoreCartEntry, keyed on locationId. A new object
        // is built, so the caller's item is left as it is.
        if(cCoreCartEditItemWS.locationId !=null){
            cCoreCartEditItemWSCopy = CCoreCartEditItemWS(
                    cCoreCartEditItemWS.sku,
                    cCoreCartEditItemWS.size,
                    cCoreCartEditItemWS.productQuantity,
                    cCoreCartEditItemWS.productType,
                    cCoreCartEditItemWS.cartItemId,
                    null,
                    "PICK",
                    cCoreCartEditItemWS.locationId,
                    null
            )
        }else {
            cCoreCartEditItemWSCopy = CCoreCartEditItemWS(
                    cCoreCartEditItemWS.sku,
                    cCoreCartEditItemWS.size,
                    cCoreCartEditItemWS.productQuantity,
                    cCoreCartEditItemWS.productType,
                    cCoreCartEditItemWS.cartItemId,
                    null,
                    "SHIP",
                    null,
                    null
            )
        }

        CCoreCartManager.getInstance().editCCoreCartEntry(applicationContext, cCoreCartEditItemWSCopy, object : CallFinishedCallback<CCoreCartWS> {
            override fun onFailure(error: WebServiceError) {
                // Handled as in addCCoreCartEntry, with the message shown through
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
    }


    override fun sendPreferredStoreAnalytics(checkoutFIS: String?, context: Context) {
        val analyticsVariableMap = HashMap<String, String>()
        // A non-blank checkoutFIS sends one event code and a null or blank one sends the other;
        // both use the same "my-store-action" name.
        if (checkoutFIS.isNotNullOrBlank()) {
            analyticsVariableMap.put("&&events", "event185")
            AppAnalytics.getInstance(context).trackEvent("my-store-action", analyticsVariableMap)
        } else {
            analyticsVariableMap.put("&&events", "event186")
            AppAnalytics.getInstance(context).trackEvent("my-store-action", analyticsVariableMap)
        }
    }

    override fun subscribe(observableData: MutableLiveData<StoreLocatorObservableData>?) {
        // Runs the base subscribe, then keeps the holder; subscribeToData must follow this call or
        // it will have nothing to observe.
        super.subscribe()
        this.observableData = observableData
    }

    override fun subscribeToData(isAppReservationFlow: Boolean) {
        // Only STORE_SEARCH and ERRORS change the view; an error logs its message and empties the
        // list.
        val observer = Observer<StoreLocatorObservableData> { it ->
            when (it.dataChangeType) {
                StoreLocatorObservableData.DataChangeType.STORE_SEARCH -> {
                    updateData(it.storeSearchResults)
                }
                StoreLocatorObservableData.DataChangeType.ERRORS -> {
                    Timber.e(it.error?.displayMessage())
                    view.clearListData()
                }
                else -> {
                    // does not process any others
                }
            }
        }

        // Set before observing, because LiveData can hand its current value to a new observer
        // straight away, and updateData reads this flag at that moment.
        this.isAppReservationFlow = isAppReservationFlow

        // In unit tests the observer is attached with observeForever, with no lifecycle. In the
        // app it follows the view's lifecycleOwner and only receives values while that owner is
        // active.
        if (ManifestUtils.isUnitTest(applicationContext)) {
            observableData?.observeForever(observer)
        } else {
            observableData?.observe(view.lifecycleOwner, observer)
        }
    }
}
