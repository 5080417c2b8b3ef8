/*
 * Forwards touch events on a view to one of two static handlers on AddEditAddressBookFragment,
 * chosen by the integer given at construction. Only the fragment is captured, not a binding.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook

import android.view.MotionEvent
import android.view.View

// Dispatches the fragment's touch handlers; the class id selects which one runs.
class `AddEditAddressBookFragment$$ExternalSyntheticLambda7`(
    @JvmField val `f$0`: AddEditAddressBookFragment,
    @JvmField val `$r8$classId`: Int
) : View.OnTouchListener {

    /**
     * The handler's Boolean is returned as is, and Android reads it as whether the touch was
     * consumed.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        when (`$r8$classId`) {
            // Id 0 picks the first handler, and every other id picks the second.
            0 -> return AddEditAddressBookFragment.`$r8$lambda$C7lP_zN6sAEkOmlF0fOXgByXcm4`(`f$0`, view, motionEvent)
            else -> return AddEditAddressBookFragment.`$r8$lambda$uDAt_NMYl6mSb2r6a2Ec9pIs_dc`(`f$0`, view, motionEvent)
        }
    }
}
