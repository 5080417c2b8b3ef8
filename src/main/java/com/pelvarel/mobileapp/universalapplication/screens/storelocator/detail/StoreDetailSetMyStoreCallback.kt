/*
 * Handles the response to a set-preferred-store request made from the store detail screen. On
 * success it writes the store id to shared preferences, saves a Realm copy of the store, and
 * switches the fragment's binding to the "my store" look. It may also show a shop-store-inventory
 * button, then notifies the activity callbacks. When the flow started from preferences, it
 * finishes the activity with RESULT_OK. On failure it shows the error's display message in a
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

class StoreDetailSetMyStoreCallback(private val owner: StoreDetailFragment,
                               private val fromPreferences: Boolean) : CallFinishedCallback<PreferredStoreWS> {

    override fun onSuccess(result: PreferredStoreWS) {
        // If validatedActivity is null, the whole result is ignored, including the preference and
        // Realm writes.
        owner.validatedActivity?.let { activity ->
            WebServiceSharedPrefManager(activity).preferredStoreId = result.storeId
            // The converted object is kept so the inventory button's click can read its storeId
            // later.
            val realmPreferredStore = PreferredStoreTransactions.convertFromWS(result)
            PreferredStoreTransactions.save(Realm.getDefaultInstance(), realmPreferredStore)

            owner.binding.run {
                btnSetStore.visibility = View.GONE
                ivMyStore.visibility = View.VISIBLE
                tvMyStore.visibility = View.VISIBLE

                val isISAVersion = owner.isISAVersion
                val shouldShowShopStoreInventoryFeature = isShopStoreInventory(activity)

                // The inventory button appears only outside the ISA version and only when the
                // feature check passes. Otherwise its visibility is left as it is.
                if (!isISAVersion && shouldShowShopStoreInventoryFeature) {
                    btnShopStore.visibility = View.VISIBLE
                    btnShopStore.setOnClickListener {
                        // Re-checks the activity at click time, because the button can be tapped
                        // long after this callback ran.
                        owner.validatedActivity?.let {
                            owner.startActivity(ProductSearchFragment.shopStoreInventoryIntent(it, realmPreferredStore.storeId))
                            it.finish()
                        }
                    }
                }

                owner.storeLocatorActivityCallbacks?.handleFinishPreferredStoreChangeForResult()
                owner.storeLocatorActivityCallbacks?.setNotifyPreferredStoreChanged()

                // The preferences entry point gets RESULT_OK and an empty Intent so the caller
                // knows a store was chosen.
                if (fromPreferences) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
        }
    }

    override fun onFailure(error: WebServiceError) {
        // A null display message returns early, and no dialog is shown.
        owner.validatedActivity?.let { owner.showErrorDialog(error.displayMessage() ?: return) }
    }
}
