/*
 * Loads recent store searches from Realm into the recent-search view and watches the store
 * locator's shared LiveData. subscribe must run first, because it stores the Realm through the
 * base class and keeps the LiveData that setupRecentSearches and subscribeToData rely on. Of all
 * the updates, only errors have any effect, and that effect is a log entry.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.recent_searches

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorObservableData
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search.RecentSearchTransactions
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import io.realm.Realm
import timber.log.Timber

class RecentSearchPresenter : BasePresenter<RecentSearchContract.View>, RecentSearchContract.Presenter {
    private var observableData: MutableLiveData<StoreLocatorObservableData>? = null

    constructor(application: Application, recentSearchView: RecentSearchContract.View) : super(application) {
        setView(recentSearchView, this)
    }

    override fun setupRecentSearches() {
        // With no Realm instance the view receives null and hides its card.
        view.setUpListOfRecentSearchesCard(realmInstance?.let { RecentSearchTransactions.getRecentSearches(it) })
    }

    override fun subscribe(realm: Realm, observableData: MutableLiveData<StoreLocatorObservableData>?) {
        super.subscribe(realm)
        // Kept for subscribeToData; if it is null, no observer is registered.
        this.observableData = observableData
    }

    override fun subscribeToData() {
        // Logs the message of ERRORS updates and ignores every other change type.
        val lambda = Observer<StoreLocatorObservableData> { storeLocatorObservableData: StoreLocatorObservableData ->
            when (storeLocatorObservableData.dataChangeType) {
                StoreLocatorObservableData.DataChangeType.ERRORS -> {
                    val error: WebServiceError? = storeLocatorObservableData.error
                    Timber.e(error?.displayMessage())
                }
                else -> {
                }
            }
        }

        // Under unit tests the observer is registered with observeForever, which is tied to no
        // lifecycle. Otherwise it follows the view's lifecycle owner and is removed when that
        // owner is destroyed.
        if (ManifestUtils.isUnitTest(applicationContext)) {
            observableData?.observeForever(lambda)
        } else {
            observableData?.observe(view.lifecycleOwner, lambda)
        }
    }
}
