package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Shared result callback for six activity launches; each launcher must be built with a distinct
 * index.
 */
class CCoreCheckoutFlowFragmentExternalSyntheticLambda22(
    val fragment: CCoreCheckoutFlowFragment,
    // Selects which fragment handler the activity result is forwarded to
    val lambdaIndex: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Indices 0 to 4 route to matching handlers; 5 and any other value reach
        // onActivityResult5.
        when (lambdaIndex) {
            0 -> fragment.onActivityResult0(result)
            1 -> fragment.onActivityResult1(result)
            2 -> fragment.onActivityResult2(result)
            3 -> fragment.onActivityResult3(result)
            4 -> fragment.onActivityResult4(result)
            else -> fragment.onActivityResult5(result)
        }
    }
}
