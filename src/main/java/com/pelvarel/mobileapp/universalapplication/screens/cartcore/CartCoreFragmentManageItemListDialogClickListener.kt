/*
 * Carries three untyped values into a dialog button click and casts them to the argument types of
 * the handler chosen by classId. One listener class thus serves both cart item removal and a
 * launch reservation error button.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult.LaunchReservationResultFragment
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS

// Shared dialog click listener; classId picks which handler receives the captured values.
class CartCoreFragmentManageItemListDialogClickListener(val first: Any?, val second: Any?, val third: Any?, val classId: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // With 0, the values must be fragment, cart item and id in that order. Any other value
        // expects builder, map and LaunchReservationResultFragment, and a mismatch throws
        // ClassCastException.
        when (classId) {
            0 -> CartCoreFragmentManageItemListClickListener.onDeleteConfirmed(
                first as CartCoreFragment,
                second as CCoreCartItemsWS,
                third as String,
                dialog,
                which
            )
            else -> LaunchReservationResultFragment.onCheckNowErrorButtonClick(
                first as AlertDialog.Builder,
                second as HashMap<*, *>,
                third as LaunchReservationResultFragment,
                dialog,
                which
            )
        }
    }
}
