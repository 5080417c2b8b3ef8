/*
 * Hosts the store locator screen: launch extras are read into fields, a StoreSearchFragment is put
 * in the root container, and searches and store clicks from it are passed to a StoreLocatorActions
 * instance. Results come back through the LiveData returned by getObservableStores and through
 * updateStoreData or updateSCoreStoresData, which push the lists into the search fragment. The
 * screen ends by finishing, with RESULT_OK in the reservation-selection and set-my-store cases.
 * When isMyStore holds and the user is authenticated, the preferred store is also fetched and
 * cached in shared preferences and Realm.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.detail.StoreDetailFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.StoreSearchFragment
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.universalapplication.utils.isMyStore
import com.pelvarel.mobileapp.webservice.models.PreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import timber.log.Timber

/**
 * Implements StoreLocatorActivityCallbacks so the hosted fragments can start searches, report
 * clicks and deliver result lists without knowing this activity's type.
 */
class StoreLocatorActivity : BaseActivity(), StoreLocatorActivityCallbacks {

    private var storeSearchFragment: StoreSearchFragment? = null
    private var isAppReservationFlow = false
    /**
     * Starts empty, but whenever the intent has extras it is replaced by the extra, which is null
     * if that key is missing.
     */
    private var selectedStoreList: ArrayList<StoreWS>? = arrayListOf()
    private var searchTitle: String? = null
    private var storeLocatorActions: StoreLocatorActions? = null

    private var productSize: String? = ""
    private var productQty: Int = 0
    private var productSku: String? = ""
    private var isISAVersion: Boolean = false
    private var productId: String? = null
    /**
     * When true, Back from the search fragment and a finished preferred-store change both end the
     * activity with RESULT_OK.
     */
    private var isSetMyStoreRequest = false
    /**
     * Passed to the next search only; both handleStoreSearch paths set it to null right after, so
     * later searches send null.
     */
    private var preferredStoreId: String? = null

    private var currentSearchLocation: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_store_locator)

        storeLocatorActions = StoreLocatorActions(this@StoreLocatorActivity)

        // Without extras every field keeps its declared default, such as productQty 0 and
        // isAppReservationFlow false.
        if (intent?.extras != null) {
            productSize = intent.extras?.getString("PRODUCT_SIZE_KEY")
            productSku = intent.extras?.getString("PRODUCT_SKU_KEY")

            currentSearchLocation = intent.extras?.getString("CurrentPurchaseOptionSearchLocation")

            // Bundle.getInt gives 0 for a missing key, so the elvis only covers a null bundle.
            productQty = intent.extras?.getInt("PRODUCT_QTY_KEY") ?: 0
            isAppReservationFlow = intent.extras?.getBoolean("IsAppReservationFlow", false) ?: false
            selectedStoreList = intent.extras?.getParcelableArrayList<StoreWS>("SelectedStoreListKey")
            isISAVersion = intent.extras?.getBoolean("STORE_LOCATOR_IS_ISA_VERSION_KEY", false) ?: false
            productId = intent?.extras?.getString("product_id")
            isSetMyStoreRequest = intent?.extras?.getBoolean("is_select_my_store_request", false) ?: false
            preferredStoreId = intent?.extras?.getString("STORE_LOCATOR_PREFERRED_STORE")
        }
        // The fragment receives the same launch bundle, which may be null, and reads its own
        // options from it.
        storeSearchFragment = StoreSearchFragment.newInstance(intent.extras)
        storeSearchFragment?.let { addFragment(it, R.id.coordinator_layout_store_root, true) }

        // Both checks must pass; an unauthenticated user skips the preferred-store request
        // entirely.
        if(isMyStore(this)) {
            if (WebService.isAuthenticated(this)) {
                getPreferredStore(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        RiskifiedUtils.init(this)
    }

    override fun onResume() {
        super.onResume()

        //Tracking
        AppAnalytics.getInstance(this).trackPageView("store_locator")

        intent?.let {
            it.extras?.clear()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Ends the search result stream held by the actions object when the screen goes away.
        storeLocatorActions?.completeStoreSearchObservable()
    }

    /**
     * Up is handled exactly like Back, including closing an open search view instead of leaving.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    override fun onBackPressed() {
        // The choice depends on which fragment is currently in the root container. For the search
        // fragment with its bottom sheet in STATE_SHOW, Back only closes the search state and
        // refreshes the map; otherwise a set-my-store request finishes with RESULT_OK, a back
        // stack deeper than one is popped, and a single entry finishes the activity.
        val fragment = supportFragmentManager.findFragmentById(R.id.coordinator_layout_store_root)
        if (fragment is StoreSearchFragment) {
            if (storeSearchFragment?.searchViewState == StoreSearchFragment.ViewStateBottomSheet.STATE_SHOW) {
                storeSearchFragment?.showSaveReservedStore()
                storeSearchFragment?.updateStoresListInMapFragment()
                dismissSearchState(getObservableStores()?.value)
            } else {
                if (isSetMyStoreRequest) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if (supportFragmentManager.backStackEntryCount > 1) {
                    super.onBackPressed()
                } else {
                    finish()
                }
            }
        } else if (fragment is StoreDetailFragment) {
            // A detail fragment is always popped, returning to whatever lies beneath it.
            popFragment()
        } else {
            if (supportFragmentManager.backStackEntryCount > 1) {
                super.onBackPressed()
            } else {
                finish()
            }
        }
    }

    private fun changeSearchViewState(storeSearchTerm: String?, hideKeyboard: Boolean) {
        storeSearchFragment?.setSearchState(storeSearchTerm, hideKeyboard)
    }

    /**
     * Hides the search view and shows the list button only when a search has returned stores and
     * no progress bar is shown.
     */
    private fun dismissSearchState(storeLocatorObservableData: StoreLocatorObservableData?) {
        storeSearchFragment?.hideSearchView()
        // Show fab ONLY if search has completed with results
        val stores = storeLocatorObservableData?.storeSearchResults?.stores
        // For example, with 4 stores and the progress bar hidden the list icon is set and the
        // button shown; with 0 stores or a shown progress bar the button state is left as it was.
        if (stores != null &&
            stores.size > 0 &&
            !nullSafe(storeSearchFragment?.isProgressBarShown())
        ) {
            storeSearchFragment?.setFabImage(R.drawable.ic_list_primary_aux_24dp)
            storeSearchFragment?.showFab()
        }
        // The second store type is checked the same way, so results of either kind are enough to
        // show the button; if both are non-empty the same calls run twice.
        val sCoreStores = storeLocatorObservableData?.storeSearchResults?.sCoreStores
        if (sCoreStores != null &&
            sCoreStores.size > 0 &&
            !nullSafe(storeSearchFragment?.isProgressBarShown())
        ) {
            storeSearchFragment?.setFabImage(R.drawable.ic_list_primary_aux_24dp)
            storeSearchFragment?.showFab()
        }
    }

    /**
     * Searches for stores by query string. The search view state is updated to reflect the
     * search in progress and the stores are requested.
     * @param searchTerm the query by which to search stores
     */
    override fun handleStoreSearch(searchTerm: String?, latitude: String?, longitude: String?, radius: Int, appVersion: String?) {
        // Text search keeps the keyboard open (false), while the location variant below hides it.
        showProgressDialogWithMessage(this.getString(R.string.store_locator_searching_stores_a11y))
        changeSearchViewState(searchTerm, false)
        setSearchTitle(this.getString(R.string.store_locator_search_results))
        // The reservation flag and any launch-time preferred store id are sent with the query.
        storeLocatorActions?.searchStores(searchTerm, latitude, longitude, radius, appVersion, nullSafe(isAppReservationFlow), preferredStoreId)
        preferredStoreId = null
        // The query text is stored as a recent search after the request is started.
        storeLocatorActions?.saveRecentSearch(Realm.getDefaultInstance(), searchTerm)
    }

    /**
     * Searches for stores around a location, showing the current location label in the search view.
     *
     * @param location coordinates to search for stores using location
     */
    override fun handleStoreSearch(location: LatLng?, latitude: String?, longitude: String?, radius: Int, language: String?) {
        // Uses the generic current-location string as the label shown in the search view.
        handleStoreSearch(location, latitude, longitude, radius, language, R.string.generic_current_location)
    }

    /**
     * Searches for stores around a location. The search view state is updated to reflect the
     * search in progress and the stores are requested.
     * @param location coordinates to search for stores using location
     * @param resId string resource shown as the search term
     */
    override fun handleStoreSearch(location: LatLng?, latitude: String?, longitude: String?, radius: Int, appVersion: String?, resId: Int) {
        showProgressDialogWithMessage(this.getString(R.string.store_locator_searching_stores_a11y))
        // The label comes from the given string resource rather than from user input, and the
        // keyboard is hidden.
        changeSearchViewState(this@StoreLocatorActivity.getString(resId), true)
        setSearchTitle(this.getString(R.string.store_locator_stores_near_me))
        storeLocatorActions?.searchStores(location, latitude, longitude, radius, appVersion, nullSafe(isAppReservationFlow), preferredStoreId)
        preferredStoreId = null
        // The coordinates, not the label, are stored as a recent location.
        storeLocatorActions?.saveRecentLocation(Realm.getDefaultInstance(), location)
    }

    override fun getLastSearchTerm(): String? {
        return storeLocatorActions?.getLastSearchTerm()
    }

    override fun getObservableStores(): MutableLiveData<StoreLocatorObservableData>? {
        return storeLocatorActions?.getObservableStores()
    }

    override fun getSearchTitle(): String? {
        return searchTitle
    }

    override fun handleDoneSelectedStoreClick(selectedStoreList: List<StoreWS>?)
    {
        val returnIntent = Intent()
        // The selection is returned under the same key the launch extras use for the initial
        // selection.
        returnIntent.putParcelableArrayListExtra("SelectedStoreListKey", selectedStoreList as ArrayList<StoreWS>?)
        setResult(Activity.RESULT_OK,returnIntent)
        finish()
    }

    /**
     * Does nothing unless the screen was opened as a set-my-store request.
     */
    override fun handleFinishPreferredStoreChangeForResult() {
        if (isSetMyStoreRequest) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun setNotifyPreferredStoreChanged() {
        storeSearchFragment?.setNotifyPreferredStoreChanged()
    }

    override fun setPreferredStorePosition(position: Int?) {
        storeSearchFragment?.setPreferredStorePosition(position)
    }

    override fun handleStoreDetailClick(bundle: Bundle?, store: StoreWS?, productQty: Int, activity: BaseActivity?, containerId: Int) {
        AppAnalytics.getInstance(this).trackEvent("button-get-store-details")
        storeLocatorActions?.clickStoreDetails(bundle, store, productQty, activity, containerId)
    }

    override fun handleStoreCallClick(store: StoreWS?) {
        AppAnalytics.getInstance(this).trackEvent("button-call-store")
        storeLocatorActions?.clickPhone(store)
    }

    override fun handleStoreDirectionsClick(store: StoreWS?) {
        AppAnalytics.getInstance(this).trackEvent("button-get-store-directions")
        storeLocatorActions?.clickDirections(store)
    }

    override fun handleStoreDetailClick(bundle: Bundle?, store: SCoreStoreWS?, productQty: Int, activity: BaseActivity?, containerId: Int) {
        AppAnalytics.getInstance(this).trackEvent("button-get-store-details")
        storeLocatorActions?.clickStoreDetails(bundle, store, productQty, activity, containerId)
    }

    override fun handleStoreCallClick(store: SCoreStoreWS?) {
        AppAnalytics.getInstance(this).trackEvent("button-call-store")
        storeLocatorActions?.clickPhone(store)
    }

    override fun handleStoreDirectionsClick(store: SCoreStoreWS?) {
        AppAnalytics.getInstance(this).trackEvent("button-get-store-directions")
        storeLocatorActions?.clickDirections(store)
    }

    override fun setSearchTitle(title: String?) {
        searchTitle = title
    }

    /**
     * Closes the progress dialog opened by handleStoreSearch, hands the list to the fragment, then
     * updates the reservation controls.
     */
    override fun updateStoreData(stores: List<StoreWS>, storePosition: Int?) {
        dismissProgressDialog()
        storeSearchFragment?.updateStoreData(stores, storePosition)

        // Only stores whose isStoreReserved is exactly true count; a null flag counts as not
        // reserved. With 5 stores of which 2 are reserved, the save button is enabled and the text
        // gets 2; with none reserved the button is disabled.
        val reservedStoreCount = stores.filter { it.isStoreReserved == true }.size
        storeSearchFragment?.setReserveSaveButtonStatus(reservedStoreCount > 0)
        storeSearchFragment?.setReservedStoreText(reservedStoreCount)
    }

    override fun updateSCoreStoresData(stores: List<SCoreStoreWS>, productQty: Int?) {
        dismissProgressDialog()
        storeSearchFragment?.updateSCoreStoresData(stores, productQty)
    }

    /**
     * Refreshes the cached preferred store id; callers do not wait for it, and nothing in the
     * activity is updated from the result.
     */
    private fun getPreferredStore(context: Context) {
        UserWebService.getPreferredStore(context, object : CallFinishedCallback<PreferredStoreWS> {
            override fun onSuccess(result: PreferredStoreWS) {
                // On success the id goes to shared preferences and the whole store is saved in
                // Realm.
                WebServiceSharedPrefManager(context).preferredStoreId = result.storeId
                val preferredStoreDB = PreferredStoreTransactions.convertFromWS(result)
                val realm = Realm.getDefaultInstance()
                PreferredStoreTransactions.save(realm, preferredStoreDB)
            }

            override fun onFailure(error: WebServiceError) {
                Timber.d(error.displayMessage())

                // On failure the id falls back to the copy saved in Realm; if none exists the
                // shared preference is set to null.
                val realm = Realm.getDefaultInstance()
                val preferredStoreDB = PreferredStoreTransactions.getPreferredStoreDB(realm)
                WebServiceSharedPrefManager(context).preferredStoreId = preferredStoreDB?.storeId
            }
        })
    }
}
