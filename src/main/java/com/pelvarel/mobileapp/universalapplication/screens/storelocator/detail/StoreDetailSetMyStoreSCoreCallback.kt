/*
 * Completes the set-my-store request for StoreDetailFragment once the web service answers. A
 * successful PreferredStoreWS is stored in two places, the shared-preferences store id and a Realm
 * record. After that the fragment's buttons show the store as the user's own, and the store
 * locator callbacks are told the preferred store changed. If the screen was opened from
 * preferences, the activity returns RESULT_OK and closes. An error shows its display message in a
 * dialog.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchFragment
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
import com.pelvarel.mobileapp.universalapplication.utils.isShopStoreInventory
import com.pelvarel.mobileapp.webservice.models.PreferredStoreWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import io.realm.Realm

class StoreDetailSetMyStoreSCoreCallback(private val owner: StoreDetailFragment,
                                         private val fromPreferences: Boolean) : CallFinishedCallback<PreferredStoreWS> {

    override fun onSuccess(result: PreferredStoreWS) {
        // Without a validated activity, nothing is persisted and no view is touched.
        owner.validatedActivity?.let { activity ->
            WebServiceSharedPrefManager(activity).preferredStoreId = result.storeId
            val realmPreferredStore = PreferredStoreTransactions.convertFromWS(result)
            PreferredStoreTransactions.save(Realm.getDefaultInstance(), realmPreferredStore)

            owner.binding.run {
                // Hides the set button and shows the my-store icon and label, because the store is
                // now the preferred one.
                btnSetStore.visibility = View.GONE
                ivMyStore.visibility = View.VISIBLE
                tvMyStore.visibility = View.VISIBLE

                val isISAVersion = owner.isISAVersion
                val shouldShowShopStoreInventoryFeature = isShopStoreInventory(activity)

                // The shop-store button is offered only when this is not the ISA version and
                // isShopStoreInventory allows it.
                if (!isISAVersion && shouldShowShopStoreInventoryFeature) {
                    btnShopStore.visibility = View.VISIBLE
                    btnShopStore.setOnClickListener {
                        owner.validatedActivity?.let {
                            // Opens product search scoped to the saved store, then finishes the
                            // current activity.
                            owner.startActivity(ProductSearchFragment.shopStoreInventoryIntent(it, realmPreferredStore.storeId))
                            it.finish()
                        }
                    }
                }

                // The result-handling call runs before the change notification, and each call is
                // skipped if the callbacks are null.
                owner.storeLocatorActivityCallbacks?.handleFinishPreferredStoreChangeForResult()
                owner.storeLocatorActivityCallbacks?.setNotifyPreferredStoreChanged()

                if (fromPreferences) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
        }
    }

    override fun onFailure(error: WebServiceError) {
        // If displayMessage() is null, onFailure returns without showing anything.
        owner.validatedActivity?.let { owner.showErrorDialog(error.displayMessage() ?: return) }
    }
}
