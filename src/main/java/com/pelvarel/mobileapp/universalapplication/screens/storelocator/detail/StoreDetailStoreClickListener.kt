/*
 * Sends a click to one of four StoreDetailFragment store actions, chosen by classId: 0 calls, 1
 * gives directions, 2 opens the website, and any other value shares.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.detail

import android.view.View
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS

class StoreDetailStoreClickListener(private val fragment: StoreDetailFragment,
                                    private val store: SCoreStoreWS?,
                                    private val classId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Every value outside 0 to 2, including negatives, falls through to share.
        when(classId) {
            0 -> fragment.onStoreCallClick(store, view)
            1 -> fragment.onStoreDirectionsClick(store, view)
            2 -> fragment.onStoreWebsiteClick(store, view)
            else -> fragment.onStoreShareClick(store, view)
        }
    }
}
