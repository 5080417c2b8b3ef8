/*
 * When the notification bottom sheet's button is pressed, opens the payment type selection sheet
 * and then dismisses the notification sheet, using the activity's fragment manager for both.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import androidx.fragment.app.FragmentActivity
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.NotificationBottomSheet
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.NotificationBottomSheetCallback
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.SelectPaymentTypeBottomSheetFragment

class PaymentBottomSheetCallback(private val activity: FragmentActivity,
                                 private val fragment: CCoreCheckoutFlowFragment) :
    NotificationBottomSheetCallback {

    override fun onBottomSheetButtonClicked() {
        val fm = activity.supportFragmentManager
        // Every argument is read from the fragment at click time, so the sheet gets the payment
        // types, saved cards, billing address and balance held then; the fragment is also passed
        // last.
        SelectPaymentTypeBottomSheetFragment.show(fm, fragment.eligiblePaymentTypes,
            fragment.cCorePaymentMethod.paymentMethod,
            fragment.savedCCList,
            fragment.cCorePaymentMethod.creditCardPaymentInfo,
            fragment.billingAddress,
            fragment.cCorePaymentMethod.gfPaymentInfo,
            fragment.cCorePaymentMethod.totalBalance,
            fragment)
        NotificationBottomSheet.dismiss(fm)
    }
}
