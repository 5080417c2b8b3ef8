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
        // Index 0 gives the primary handler; any other index the secondary, both with the same two
        // lists.
        if (lambdaIndex == 0) {
            fragment.onListClickPrimary(firstList, secondList, view)
        } else {
            fragment.onListClickSecondary(firstList, secondList, view)
        }
    }
}
