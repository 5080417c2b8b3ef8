/*
 * Handles removal of the preferred store for the revamped preferences view. For an authenticated
 * user, deletePreferredStore asks the server first and clears the local Realm record and the saved
 * preferredStoreId only on success. Otherwise it clears them locally at once. Either way the view
 * then switches to its no-store state. A failed server call is only logged, which leaves the view
 * and the local data as they were.
 */
package com.pelvarel.mobileapp.universalapplication.screens.preferences.revamp

import android.app.Application
import android.content.Context

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

import io.realm.Realm

import timber.log.Timber

class PreferencesRevampPresenter (
    application: Application,
    preferencesView: PreferencesRevampContract.View
) : BasePresenter<PreferencesRevampContract.View>(application), PreferencesRevampContract.Presenter {

    override fun context(): Context = applicationContext
    override fun view(): PreferencesRevampContract.View = view

    init {
        setView(preferencesView, this)
    }

    override fun deletePreferredStore() {
        if (WebService.isAuthenticated(applicationContext)) {
            UserWebService.deletePreferredStore(applicationContext, object : CallFinishedCallback<Unit> {
                override fun onSuccess(result: Unit) {
                    PreferredStoreTransactions.deletePreferredStoreDB(Realm.getDefaultInstance())
                    WebServiceSharedPrefManager(applicationContext).preferredStoreId = null
                    view().updateForNoPreferredStore()
                }

                override fun onFailure(error: WebServiceError) {
                    Timber.d(error.displayMessage())
                }
            })
        } else {
            PreferredStoreTransactions.deletePreferredStoreDB(Realm.getDefaultInstance())
            WebServiceSharedPrefManager(applicationContext).preferredStoreId = null
            view().updateForNoPreferredStore()
        }
        // This event is tracked on both paths, whether or not the server delete succeeds.
        val extraData = hashMapOf("&&events" to "event197")
        AppAnalytics.getInstance(applicationContext).trackEvent("my-store-action", extraData)
    }
}
