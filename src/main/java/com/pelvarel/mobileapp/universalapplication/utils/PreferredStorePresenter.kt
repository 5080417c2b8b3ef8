/*
 * Supplies a default getPreferredStore for presenters. It first shows whatever preferred store is
 * cached in Realm, then asks the user web service for the current one, but only when the user is
 * authenticated. A successful reply is written to both the shared-preferences store id and Realm
 * before the view is updated, so the two stores stay in step. The view can therefore be updated
 * twice: once from cache and once from the reply.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
import com.pelvarel.mobileapp.webservice.models.PreferredStoreWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

import io.realm.Realm

import timber.log.Timber

interface PreferredStorePresenter: PreferredStoreBaseContract.PreferredStoreBasePresenter {

    override fun getPreferredStore() {
        //setup for caching mechanism

        val realm = Realm.getDefaultInstance()
        val cachedSavedPreferredStore = PreferredStoreTransactions.getPreferredStoreDB(realm)
        if (cachedSavedPreferredStore != null) {
            view().updateForPreferredStore(cachedSavedPreferredStore)
        } else {
            view().updateForNoPreferredStore()
        }

        //if the user is logged in get their PreferredStore
        if (WebService.isAuthenticated(context())) {

            // Runs asynchronously, after the cached result above has already reached the view.
            UserWebService.getPreferredStore(context(), object: CallFinishedCallback<PreferredStoreWS> {
                override fun onFailure(error: WebServiceError) {
                    Timber.d(error.displayMessage())
                    // On failure the cache is read again and its storeId is copied into shared
                    // preferences, so the id used elsewhere matches the store the view shows.
                    val cachedSavedPreferredStore = PreferredStoreTransactions.getPreferredStoreDB(Realm.getDefaultInstance())
                    if (cachedSavedPreferredStore != null) {
                        WebServiceSharedPrefManager(context()).preferredStoreId = cachedSavedPreferredStore.storeId
                        view().updateForPreferredStore(cachedSavedPreferredStore)
                    } else {
                        view().updateForNoPreferredStore()
                    }
                }

                override fun onSuccess(result: PreferredStoreWS) {
                    WebServiceSharedPrefManager(context()).preferredStoreId = result.storeId
                    val preferredStore = PreferredStoreTransactions.convertFromWS(result)
                    PreferredStoreTransactions.save(Realm.getDefaultInstance(), preferredStore)
                    view().updateForPreferredStore(preferredStore)
                }

            })

        }
    }
}
