/*
 * Routes a click to one of three static handlers on AddEditAddressBookFragment, passing the
 * fragment and its view binding captured at construction plus the clicked view. One class serves
 * several click listeners, and the integer passed in when each listener is built fixes which
 * handler all of its clicks reach.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook

import android.view.View
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditAddressBookBinding

// Dispatches the fragment's click handlers; the class id selects which one runs.
class `AddEditAddressBookFragment$$ExternalSyntheticLambda1`(
    @JvmField val `f$0`: AddEditAddressBookFragment,
    @JvmField val `f$1`: FragmentAddEditAddressBookBinding,
    @JvmField val `$r8$classId`: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Ids 0 and 1 each have their own handler. Every other id, negative or large, falls to the
        // third one, so no id leaves a click unhandled.
        when (`$r8$classId`) {
            0 -> {
                AddEditAddressBookFragment.`$r8$lambda$DJ2EM_xeF0iHgzLA6wC77_NCIgI`(`f$0`, `f$1`, view)
                return
            }
            1 -> {
                AddEditAddressBookFragment.`$r8$lambda$4YSN5aRSfoDuOUwWPHHANVm6Evw`(`f$0`, `f$1`, view)
                return
            }
            else -> {
                AddEditAddressBookFragment.`$r8$lambda$w4P1qDVOCtTuxGjTTmHAc7wyYl0`(`f$0`, `f$1`, view)
                return
            }
        }
    }
}
