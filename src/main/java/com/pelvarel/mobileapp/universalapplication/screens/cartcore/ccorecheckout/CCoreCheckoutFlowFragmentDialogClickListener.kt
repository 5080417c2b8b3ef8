package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import android.content.DialogInterface

class CCoreCheckoutFlowFragmentDialogClickListener(
    val fragment: CCoreCheckoutFlowFragment,
    // Selects which fragment handler the dialog click is forwarded to
    val lambdaIndex: Int
) : DialogInterface.OnClickListener {

    /**
     * Index 0 handles the dialog click in onCartChangedDialogClick; all other indices in
     * onInternationalWarningDialogClick.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        if (lambdaIndex == 0) {
            fragment.onCartChangedDialogClick(dialogInterface, which)
        } else {
            fragment.onInternationalWarningDialogClick(dialogInterface, which)
        }
    }
}
