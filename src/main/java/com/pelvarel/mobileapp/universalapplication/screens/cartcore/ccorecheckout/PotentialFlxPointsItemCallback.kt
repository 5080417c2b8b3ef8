/*
 * Counts item responses down. Each non-null value decrements the shared counter and adds to the
 * checkout fragment's running total.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary.CCoreOrderSummaryFragment
import kotlin.jvm.internal.Ref

class PotentialFlxPointsItemCallback(
    private val itemListSize: Ref.IntRef
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        if (integer != null) {
            itemListSize.element--
            CCoreCheckoutFlowFragment.totalPotentialPoints += integer
            // For example, with the counter at 3, the third non-null value brings it to 0 and
            // publishes the total to the order summary.
            if (itemListSize.element == 0) {
                CCoreOrderSummaryFragment.totalPotentialPoints.value =
                    CCoreCheckoutFlowFragment.totalPotentialPoints
            }
        }
    }

}
