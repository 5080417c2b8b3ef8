package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import android.view.View

class CCoreCheckoutFlowFragmentExternalSyntheticLambda3(
    val fragment: CCoreCheckoutFlowFragment,
    val firstList: List<*>,
    val secondList: List<*>,
    // Selects which fragment handler the click is forwarded to
    val lambdaIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Index 0 gives the delivery speed handler; any other index the pickup speed handler, both
        // with the same two lists.
        if (lambdaIndex == 0) {
            fragment.onDeliverySpeedClick(firstList, secondList, view)
        } else {
            fragment.onPickupSpeedClick(firstList, secondList, view)
        }
    }
}
