package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import android.view.View

/**
 * One listener class serves five fragment click handlers, chosen once at construction.
 */
class CCoreCheckoutFlowFragmentClickListener(
    val fragment: CCoreCheckoutFlowFragment,
    // Selects which fragment handler the click is forwarded to
    val lambdaIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Indices 0 to 3 map to their own handler; 4 and anything out of range all go to
        // onTermsConditionClick.
        when (lambdaIndex) {
            0 -> fragment.onPlaceOrderClick(view)
            1 -> fragment.onShippingAddressClick(view)
            2 -> fragment.onBillingAddressClick(view)
            3 -> fragment.onApplyPromoClick(view)
            else -> fragment.onTermsConditionClick(view)
        }
    }
}
