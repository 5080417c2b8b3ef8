/*
 * Routes a click on an address view to the checkout fragment, passing the address bound at
 * construction together with the clicked view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import android.view.View
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS

class CCoreCheckoutFlowFragmentAddressClickListener(
    val fragment: CCoreCheckoutFlowFragment,
    val address: CCoreCartAddressWS,
    // Selects which fragment handler the click is forwarded to
    val lambdaIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Index 0 treats the click as selecting the address; any other index treats it as editing.
        if (lambdaIndex == 0) {
            fragment.onAddressSelected(address, view)
        } else {
            fragment.onAddressEdited(address, view)
        }
    }
}
