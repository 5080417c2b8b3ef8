/*
 * Forwards each ActionComponentData value delivered to this observer to one of two handlers on the
 * checkout fragment, picked once by the index given at construction.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import androidx.lifecycle.Observer
import com.adyen.checkout.components.ActionComponentData

class CCoreCheckoutFlowFragmentActionObserver(
    val fragment: CCoreCheckoutFlowFragment,
    // Selects which fragment handler the observed value is forwarded to
    val lambdaIndex: Int
) : Observer<ActionComponentData> {

    override fun onChanged(data: ActionComponentData) {
        // Only index 0 reaches onActionComponentDataChanged; every other value, negative ones
        // included, goes to onActionComponentDataUpdated.
        if (lambdaIndex == 0) {
            fragment.onActionComponentDataChanged(data)
        } else {
            fragment.onActionComponentDataUpdated(data)
        }
    }
}
