/*
 * Routes a view click to one of three static CartCoreFragment handlers, each given the captured
 * fragment and the clicked view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore

import android.view.View

// Forwards clicks to the fragment handler selected by classId.
class CartCoreFragmentLambda4(val fragment: CartCoreFragment, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 and 1 are matched exactly; every other classId, negatives included, reaches the
        // onViewCreated handler.
        when (classId) {
            0 -> CartCoreFragment.`hideSoftKeyboard$lambda$24`(fragment, view)
            1 -> CartCoreFragment.`showSuggestionsDialog$lambda$30`(fragment, view)
            else -> CartCoreFragment.`onViewCreated$lambda$4`(fragment, view)
        }
    }
}
