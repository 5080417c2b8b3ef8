package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import android.view.View

class CCoreCheckoutFlowFragmentSpeedClickListener(
    val fragment: CCoreCheckoutFlowFragment,
    val speeds: List<*>,
    val items: List<*>,
    // Selects which fragment handler the click is forwarded to
    val lambdaIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Index 0 gives the delivery speed handler; any other index the pickup speed handler, both
        // with the same two lists.
        if (lambdaIndex == 0) {
            fragment.onDeliverySpeedClick(speeds, items, view)
        } else {
            fragment.onPickupSpeedClick(speeds, items, view)
        }
    }
}
