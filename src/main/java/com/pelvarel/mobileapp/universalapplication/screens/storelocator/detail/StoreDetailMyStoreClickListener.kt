/*
 * Sends a click to a store-selection handler on one of two fragments. The constructor used fixes
 * classId, the fragment and the payload together. The store-detail constructor stores an
 * SCoreStoreWS, and the checkout constructor stores a CCoreCartUserWS. onClick later casts both
 * back by classId.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.detail

import android.os.Parcelable
import android.view.View
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.CCoreCheckoutFlowFragment
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS

// Shared by StoreDetailFragment (classId 0) and CCoreCheckoutFlowFragment (classId 1)
class StoreDetailMyStoreClickListener : View.OnClickListener {

    /**
     * Typed as Parcelable so a single field can hold either constructor's payload; onClick
     * restores the concrete type.
     */
    private val wsParcel: Parcelable?
    private var fragment: BaseFragment
    /**
     * Holds the store-detail Boolean or checkout's isPickup; each handler receives it in its own
     * argument position.
     */
    private val flag: Boolean
    private val classId: Int

    constructor(fragment: StoreDetailFragment,
                flag: Boolean,
                wsParcel: SCoreStoreWS?) {
        this.fragment = fragment
        this.classId = 0
        this.flag = flag
        this.wsParcel = wsParcel
    }

    constructor(fragment: CCoreCheckoutFlowFragment,
                cCoreCartUserWS: CCoreCartUserWS?,
                isPickup: Boolean) {
        this.fragment = fragment
        this.classId = 1
        this.wsParcel = cCoreCartUserWS
        this.flag = isPickup
    }

    override fun onClick(view: View?) {
        // The casts are valid only because each constructor sets classId and fragment as a pair.
        // If fragment is later given a different fragment type, this throws ClassCastException.
        when(classId) {
            0 -> (fragment as StoreDetailFragment).onSetMyStoreClick(flag, wsParcel as SCoreStoreWS?, view)
            else -> (fragment as CCoreCheckoutFlowFragment).onCheckoutStoreClick(wsParcel as CCoreCartUserWS?, flag, view)
        }
    }
}
