package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS

/**
 * Captures activity and cart at creation, so a click uses that cart even if the fragment's
 * changes.
 */
class CCoreCheckoutFlowFragmentSheetClickListener(
    val fragment: CCoreCheckoutFlowFragment,
    val activity: FragmentActivity,
    val cart: CCoreCartWS,
    // Selects which fragment handler the click is forwarded to
    val lambdaIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Index 0 calls onAppliedPromoClick; every other index calls onRetailDeliveryChargeInfoClick.
        if (lambdaIndex == 0) {
            fragment.onAppliedPromoClick(activity, cart, view)
        } else {
            fragment.onRetailDeliveryChargeInfoClick(activity, cart, view)
        }
    }
}
