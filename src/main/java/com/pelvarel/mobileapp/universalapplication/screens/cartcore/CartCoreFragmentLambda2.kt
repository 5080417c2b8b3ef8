/*
 * Routes a view click to one of two static CartCoreFragment handlers, passing along the captured
 * fragment, the cart and the clicked view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore

import android.view.View
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS

// Forwards clicks to the fragment handler selected by classId.
class CartCoreFragmentLambda2(val fragment: CartCoreFragment, val cart: CCoreCartWS, val classId: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 selects the Loqate dialog handler; any other classId goes to the search-results
        // handler.
        when (classId) {
            0 -> CartCoreFragment.`showLoqateDialog$lambda$27`(fragment, cart, view)
            else -> CartCoreFragment.`searchResultsPickedListener$lambda$28`(fragment, cart, view)
        }
    }
}
