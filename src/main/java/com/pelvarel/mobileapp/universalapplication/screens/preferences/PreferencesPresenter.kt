/*
 * Backs the preferences screen. It registers the given view when constructed, leaves fetching the
 * preferred store to BasePresenter, and handles store removal and analytics. Removal clears the
 * local Realm record and the saved store id, then tells the view that no store is set.
 */
package com.pelvarel.mobileapp.universalapplication.screens.preferences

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
import kotlin.Unit
import timber.log.Timber

class PreferencesPresenter(application: Application, preferencesView: PreferencesContract.View) :
        BasePresenter<PreferencesContract.View>(application), PreferencesContract.Presenter {
    init {
        setView(preferencesView, this)
    }

    override fun view(): PreferencesContract.View = view

    override fun getPreferredStore() {
        super.getPreferredStore()
    }

    override fun context(): Context? = applicationContext

    override fun deletePreferredStore() {
        // For signed-in users the store is removed on the server first, and local data is cleared
        // only on success. A failure is only logged, so the store stays saved and on screen. For
        // signed-out users only the local data is cleared.
        if (WebService.isAuthenticated(applicationContext)) {
            UserWebService.deletePreferredStore(applicationContext, object : CallFinishedCallback<Unit> {
                override fun onSuccess(result: Unit) {
                    val realm = Realm.getDefaultInstance()
                    PreferredStoreTransactions.deletePreferredStoreDB(realm)
                    WebServiceSharedPrefManager(applicationContext).preferredStoreId = null
                    view.updateForNoPreferredStore()
                }

                override fun onFailure(error: WebServiceError) {
                    Timber.d(error.displayMessage())
                }
            })
        } else {
            val realm = Realm.getDefaultInstance()
            PreferredStoreTransactions.deletePreferredStoreDB(realm)
            WebServiceSharedPrefManager(applicationContext).preferredStoreId = null
            view.updateForNoPreferredStore()
        }
        // Tracked right after the request is started, so it fires whether or not the server
        // deletion later succeeds.
        AppAnalytics.getInstance(applicationContext).trackEvent("my-store-action", hashMapOf("&&events" to "event197"))
    }

    override fun sendChangeStoreEventAndPageViewAnalytic() {
        val map = hashMapOf("&&events" to "event254")
        // The event is skipped when context() returns null.
        context()?.let {
            AppAnalytics.getInstance(it).trackEvent("change_my_store_button", map)
        }
    }
}
