/*
 * Drives the store search screen from two inputs: a device location lookup requested through the
 * view, and shared store locator LiveData handed in by subscribe. searchByCurrentLocation searches
 * near the device. When location is refused or fails, it replays the newest saved location or text
 * search from Realm, or falls back to a favorite-store search. subscribeToData turns search
 * results, search errors and saved-store errors posted to that data into view updates and
 * messages.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search

import android.app.Application
import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorObservableData
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search.MostRecentLocationTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search.RecentSearchTransactions
import com.pelvarel.mobileapp.universalapplication.utils.LocationUtils
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.services.LaunchStoreWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.google.android.gms.maps.model.LatLng

import io.realm.Realm

import timber.log.Timber

class StoreSearchPresenter(application: Application,
                           view: StoreSearchContract.View) : BasePresenter<StoreSearchContract.View>(application), StoreSearchContract.Presenter {

    init {
        setView(view, this)
    }

    /**
     * This is null until subscribe runs. The location callbacks read its value, and
     * subscribeToData observes it.
     */
    private var observableData: MutableLiveData<StoreLocatorObservableData>? = null

    override fun getLaunchStoreCoordinate(byCurrentLocation: String?, latitude: Double?, longitude: Double?) {
        LaunchStoreWebService.getLaunchLocator(
            applicationContext,
            byCurrentLocation,
            latitude,
            longitude,
            null,
            null,
            object : CallFinishedCallback<StoreFinderSearchPageWS> {
                override fun onSuccess(result: StoreFinderSearchPageWS) {
                    view.updateLaunchStoreResultUI(result)
                }

                // Failures that isUnauthenticatedFailure reports as unauthenticated are not passed
                // on to the view.
                override fun onFailure(error: WebServiceError) {
                    if (!isUnauthenticatedFailure(error)) {
                        view.onGetLaunchStoreFailure()
                    }
                }
            })
    }

    override fun searchByCurrentLocation() {
        view.getCurrentLocationForStoreSearch(
            false,
            object : LocationUtils.OnLocationResultCallback {
                // Each outcome acts only while the shared data holds no value, including when
                // subscribe was never called. Data that was already posted is never overridden by
                // a late location result.
                override fun onPermissionDenied() {
                    if (observableData?.value == null) {
                        searchByLastSavedSearch()
                    }
                }

                // A permanent denial shows the settings dialog instead of falling back to saved
                // searches.
                override fun onPermissionDeniedForever() {
                    if (observableData?.value == null) {
                        view.showNavigateToAppSettingsDialog()
                    }
                }

                override fun onError(errorMessage: String) {
                    if (observableData?.value == null) {
                        searchByLastSavedSearch()
                    }
                }

                override fun onLocationReceived(location: Location) {
                    if (observableData?.value == null) {
                        view.delegateStoreSearch(LatLng(location.latitude, location.longitude))
                    }
                }
            }
        )
    }

    private fun searchByLastSavedSearch() {
        val mostRecentLocation = MostRecentLocationTransactions.getMostRecentLocation(Realm.getDefaultInstance())
        val mostRecentSearhcItem = RecentSearchTransactions.getMostRecentSearchItem(Realm.getDefaultInstance())
        // If both a saved location and a saved text search exist, the later timestamp wins, and a
        // tie goes to the location. For example, a location stamp of 500 and a search stamp of 400
        // search the coordinates titled store_locator_last_location. If only one kind is saved,
        // that one is used. If neither is saved, a favorite-store search runs.
        when {
            mostRecentLocation != null && mostRecentSearhcItem != null -> when {
                mostRecentLocation.timeStamp >= mostRecentSearhcItem.timeStamp -> view.delegateStoreSearch(
                    LatLng(
                        mostRecentLocation.latitude,
                        mostRecentLocation.longitude
                    ), R.string.store_locator_last_location
                )
                else -> view.delegateStoreSearch(
                    mostRecentSearhcItem.searchTerms.ifNull()
                )
            }
            mostRecentLocation != null -> view.delegateStoreSearch(
                LatLng(
                    mostRecentLocation.latitude,
                    mostRecentLocation.longitude
                ), R.string.store_locator_last_location
            )
            mostRecentSearhcItem != null -> view.delegateStoreSearch(
                mostRecentSearhcItem.searchTerms.ifNull()
            )
            else -> view.delegateFavoriteStoreSearchWithoutTitleChange(object :
                CallFinishedCallback<Unit> {
                override fun onSuccess(result: Unit) {}
                // On failure the search text is cleared so no stale terms stay shown.
                override fun onFailure(error: WebServiceError) {
                    view.clearSearchText();
                    isUnauthenticatedFailure(error);
                }
            })
        }
    }

    /**
     * Calls the base subscribe first and then stores the data. subscribeToData must come after
     * this.
     */
    override fun subscribe(observableData: MutableLiveData<StoreLocatorObservableData>?) {
        super.subscribe()
        this.observableData = observableData
    }

    override fun subscribeToData(shouldCheckEmpty: Boolean) {
        // Dispatches on dataChangeType. Null data and any other change type are ignored.
        val observer = Observer<StoreLocatorObservableData?> { data ->
            data?.run {
                when (dataChangeType) {
                    StoreLocatorObservableData.DataChangeType.STORE_SEARCH -> updateData(
                        storeSearchResults,
                        shouldCheckEmpty
                    )
                    StoreLocatorObservableData.DataChangeType.ERRORS -> searchFailed(error)
                    StoreLocatorObservableData.DataChangeType.ERROR_SAVED_STORES -> getSavedStoresFailed()
                    else -> {
                        //Do nothing
                    }
                }
            }
        }
        if (null != observableData) {
            // Under unit tests the observer is registered forever, without a lifecycle. Otherwise
            // it is bound to the view's lifecycleOwner, so updates stop once that lifecycle is
            // destroyed.
            if (ManifestUtils.isUnitTest(applicationContext)) {
                observableData?.observeForever(observer)
            } else {
                observableData?.observe(view.lifecycleOwner, observer)
            }
        }
    }

    private fun getSavedStoresFailed() {
        view.changeProgressBarVisibility(false)
        view.showErrorMessage(
            applicationContext.getString(R.string.store_locator_error_unable_to_retrieve)
        )
    }

    /**
     * The floating button comes back only if earlier results are still in the shared data. The
     * timeout message is skipped for unauthenticated failures.
     */
    private fun searchFailed(error: WebServiceError?) {
        Timber.e(error?.displayMessage())
        view.changeProgressBarVisibility(false)
        if (null != observableData?.value?.storeSearchResults) {
            view.showFab()
        }
        if (!isUnauthenticatedFailure(error)) {
            view.showErrorMessage(
                applicationContext.getString(R.string.store_locator_error_search_timeout)
            )
        }
    }

    /**
     * The two modes test different lists. With shouldCheckEmpty, the stores size after
     * checkForNull must be above zero, or the empty-search message is shown. Without it, only a
     * result whose sCoreStores is non-null is forwarded, and anything else changes nothing.
     */
    private fun updateData(result: StoreFinderSearchPageWS?, shouldCheckEmpty: Boolean) {
        if (shouldCheckEmpty) {
            if (result?.stores?.size.checkForNull() > 0) {
                view.updateData(result!!)
            } else {
                searchIsEmpty()
            }
        } else {
            if (null != result && null != result.sCoreStores) {
                view.updateData(result)
            }
        }
    }

    /**
     * Hides both the progress bar and the progress dialog before showing the no-stores message.
     */
    private fun searchIsEmpty() {
        view.changeProgressBarVisibility(false)
        view.dismissProgressDialog()
        view.showErrorMessage(
            applicationContext.getString(R.string.generic_no_stores_found)
        )
    }
}
