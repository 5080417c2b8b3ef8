/*
 * Sends a click to the fragment's phone or email handler, picked by classId. The store, both
 * strings and the clicked view are passed through unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.detail

import android.view.View
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS

class StoreDetailContactClickListener(private val fragment: StoreDetailFragment,
                                      private val store: SCoreStoreWS?,
                                      private val first: String?,
                                      private val second: String?,
                                      private val classId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only 0 selects phone; every other classId, for example 1 or 7, selects email.
        when(classId) {
            0 -> fragment.onStorePhoneClick(store, first, second, view)
            else -> fragment.onStoreEmailClick(store, first, second, view)
        }
    }
}
