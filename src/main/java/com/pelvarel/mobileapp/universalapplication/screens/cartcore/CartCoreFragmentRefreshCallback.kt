/*
 * Lets one object serve as both a swipe-to-refresh listener and an activity-result callback,
 * forwarding each to a static CartCoreFragment handler with the captured fragment.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

// Forwards refresh and activity results to the fragment; classId picks the result handler.
class CartCoreFragmentRefreshCallback(val fragment: CartCoreFragment, val classId: Int) :
    SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    /**
     * Refresh ignores classId, so every instance triggers the pull-to-refresh handler.
     */
    override fun onRefresh() {
        CartCoreFragment.onPullToRefresh(fragment)
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only 1 routes to checkout results; any other classId treats the result as coming from a
        // cart row screen.
        when (classId) {
            1 -> CartCoreFragment.onCheckoutResult(fragment, result)
            else -> CartCoreFragment.onCartRowScreenResult(fragment, result)
        }
    }
}
