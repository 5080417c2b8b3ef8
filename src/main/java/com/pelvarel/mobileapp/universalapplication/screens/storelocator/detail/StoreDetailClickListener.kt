/*
 * Sends a click to one of two StoreDetailFragment handlers, picked by the classId fixed at
 * construction. The store and the clicked view are passed on unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.detail

import android.view.View
import com.pelvarel.mobileapp.webservice.models.StoreWS

class StoreDetailClickListener(private val fragment: StoreDetailFragment,
                               private val store: StoreWS?,
                               private val classId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only 0 selects the info handler; any other value, such as 1 or -1, selects the map
        // handler.
        when(classId) {
            0 -> fragment.onStoreInfoClick(store, view)
            else -> fragment.onStoreMapClick(store, view)
        }
    }
}
