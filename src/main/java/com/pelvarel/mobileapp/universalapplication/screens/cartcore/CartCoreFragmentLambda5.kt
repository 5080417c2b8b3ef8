/*
 * Routes a view click to one of three static CartCoreFragment handlers, passing the fragment and
 * the activity captured when the listener was built.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore

import android.view.View
import androidx.fragment.app.FragmentActivity

// Forwards clicks to the fragment handler selected by classId.
class CartCoreFragmentLambda5(val fragment: CartCoreFragment, val activity: FragmentActivity, val classId: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 and 1 are matched exactly; any other classId goes to the Clearpay handler.
        when (classId) {
            0 -> CartCoreFragment.`showOOSDialog$lambda$17`(fragment, activity, view)
            1 -> CartCoreFragment.`initAfterpayButton$lambda$22`(fragment, activity, view)
            else -> CartCoreFragment.`initClearpay$lambda$23`(fragment, activity, view)
        }
    }
}
