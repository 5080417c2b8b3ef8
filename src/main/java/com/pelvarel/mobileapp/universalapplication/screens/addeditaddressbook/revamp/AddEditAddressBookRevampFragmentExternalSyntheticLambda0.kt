/*
 * Routes a click to one of three static handlers on AddEditAddressBookRevampFragment, passing the
 * fragment, its binding captured at construction and the clicked view. The integer given when each
 * listener is built decides which handler receives all of that listener's clicks.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.revamp

import android.view.View
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditAddressBookRevampBinding

// Dispatches the fragment's click handlers; the class id selects which one runs.
class `AddEditAddressBookRevampFragment$$ExternalSyntheticLambda0`(
    @JvmField val `f$0`: AddEditAddressBookRevampFragment,
    @JvmField val `f$1`: FragmentAddEditAddressBookRevampBinding,
    @JvmField val `$r8$classId`: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Ids 0 and 1 map to their own handlers. Every other value, for example 2 or -5, reaches
        // the third, so no click is dropped.
        when (`$r8$classId`) {
            0 -> {
                AddEditAddressBookRevampFragment.`$r8$lambda$aCBwz8NjbMJowogFuY8QcVvcRNQ`(`f$0`, `f$1`, view)
                return
            }
            1 -> {
                AddEditAddressBookRevampFragment.`$r8$lambda$rz4zlgfFczrC96xS85CEefuzwjc`(`f$0`, `f$1`, view)
                return
            }
            else -> {
                AddEditAddressBookRevampFragment.`$r8$lambda$vLAQ3wYcS08iGTrW3mzwJKiEcKg`(`f$0`, `f$1`, view)
                return
            }
        }
    }
}
