package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Shared result callback for six activity launches; each launcher must be built with a distinct
 * index.
 */
class CCoreCheckoutFlowFragmentResultCallback(
    val fragment: CCoreCheckoutFlowFragment,
    // Selects which fragment handler the activity result is forwarded to
    val lambdaIndex: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Indices 0 to 4 route to matching handlers; 5 and any other value reach
        // onGiftCardResult.
        when (lambdaIndex) {
            0 -> fragment.onCardResult(result)
            1 -> fragment.onSecurityCodeResult(result)
            2 -> fragment.onContactInfoResult(result)
            3 -> fragment.onPickupPersonResult(result)
            4 -> fragment.onPromoCodeResult(result)
            else -> fragment.onGiftCardResult(result)
        }
    }
}
