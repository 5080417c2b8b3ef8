package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import android.content.DialogInterface

class CCoreCheckoutFlowFragmentExternalSyntheticLambda8(
    val fragment: CCoreCheckoutFlowFragment,
    // Selects which fragment handler the dialog click is forwarded to
    val lambdaIndex: Int
) : DialogInterface.OnClickListener {

    /**
     * Index 0 handles the dialog click in onDialogClickPrimary; all other indices in
     * onDialogClickSecondary.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        if (lambdaIndex == 0) {
            fragment.onDialogClickPrimary(dialogInterface, which)
        } else {
            fragment.onDialogClickSecondary(dialogInterface, which)
        }
    }
}
