/*
 * Routes a click on a user view to the checkout fragment, handing over the user bound at
 * construction and the clicked view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import android.view.View
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS

class CCoreCheckoutFlowFragmentUserClickListener(
    val fragment: CCoreCheckoutFlowFragment,
    val user: CCoreCartUserWS,
    // Selects which fragment handler the click is forwarded to
    val lambdaIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Index 0 selects the user; every other index, even out of range, edits it.
        if (lambdaIndex == 0) {
            fragment.onUserSelected(user, view)
        } else {
            fragment.onUserEdited(user, view)
        }
    }
}
