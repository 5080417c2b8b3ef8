/*
 * Declares both sides of the store search screen. The View shows the search sheet, floating
 * button, progress and errors, and it runs location lookups and searches. The Presenter receives
 * shared store locator data and picks which search the view should run.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search

import androidx.lifecycle.MutableLiveData

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.utils.LocationUtils
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorObservableData
import com.google.android.gms.maps.model.LatLng

interface StoreSearchContract {
    interface View : BaseContract.View {
        val searchViewState: StoreSearchFragment.ViewStateBottomSheet?
        fun setSearchState(
            searchTerms: String?,
            animateTransition: Boolean
        )

        /**
         * The presenter passes false for requestHasRemainingResults and handles whichever
         * permission, error or location outcome the callback reports.
         */
        fun getCurrentLocationForStoreSearch(
            requestHasRemainingResults: Boolean,
            callback: LocationUtils.OnLocationResultCallback
        )

        fun hideSearchView()

        fun showSearchView()

        fun showFab()

        fun hideFab()

        fun setFabImage(iconDrawable: Int)

        fun isProgressBarShown(): Boolean

        fun showErrorMessage(message: String)

        fun changeProgressBarVisibility(isLoading: Boolean)

        fun updateData(result: StoreFinderSearchPageWS?)

        fun updateLaunchStoreResultUI(results: StoreFinderSearchPageWS?)

        fun onGetLaunchStoreFailure()

        /**
         * The presenter uses this titled form for a saved last location and the bare coordinate
         * form for the live device location.
         */
        fun delegateStoreSearch(location: LatLng?, titleId: Int)

        fun delegateStoreSearch(location: LatLng)

        fun delegateStoreSearch(
            searchTerms: String
        )

        fun delegateFavoriteStoreSearchWithoutTitleChange(
            callback: CallFinishedCallback<Unit>?
        )

        fun showNavigateToAppSettingsDialog()

        fun clearSearchText()
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * Call this before subscribeToData, which observes only the data stored here and does
         * nothing while it is null.
         */
        fun subscribe(observableData: MutableLiveData<StoreLocatorObservableData>?)

        fun getLaunchStoreCoordinate(
            byCurrentLocation: String?,
            latitude: Double?,
            longitude: Double?
        )

        /**
         * When shouldCheckEmpty is true, a result with no stores shows a no-stores message instead
         * of updating the view.
         */
        fun subscribeToData(shouldCheckEmpty: Boolean = false)
        fun searchByCurrentLocation()
    }
}
