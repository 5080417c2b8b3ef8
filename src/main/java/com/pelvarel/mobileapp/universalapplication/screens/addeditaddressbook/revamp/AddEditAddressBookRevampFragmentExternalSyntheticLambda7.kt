/*
 * Forwards touch events to one of two static handlers on AddEditAddressBookRevampFragment, picked
 * by the integer given at construction. Only the fragment is captured.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.revamp

import android.view.MotionEvent
import android.view.View

// Dispatches the fragment's touch handlers; the class id selects which one runs.
class `AddEditAddressBookRevampFragment$$ExternalSyntheticLambda7`(
    @JvmField val `f$0`: AddEditAddressBookRevampFragment,
    @JvmField val `$r8$classId`: Int
) : View.OnTouchListener {

    /**
     * The Boolean comes straight from the handler, and Android takes true to mean the touch was
     * consumed.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        when (`$r8$classId`) {
            // Id 0 selects the first handler, and any other id selects the second.
            0 -> return AddEditAddressBookRevampFragment.`$r8$lambda$PsEmfGldi6eZ3XzbGu48BsB85h8`(`f$0`, view, motionEvent)
            else -> return AddEditAddressBookRevampFragment.`$r8$lambda$wFnvZld3MZ45BKbyxmrw8bMYl8E`(`f$0`, view, motionEvent)
        }
    }
}
