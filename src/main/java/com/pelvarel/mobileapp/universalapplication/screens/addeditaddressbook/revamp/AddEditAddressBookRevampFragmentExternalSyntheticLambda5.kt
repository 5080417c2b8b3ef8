/*
 * Routes a checked-state change to one of two static handlers on AddEditAddressBookRevampFragment.
 * It passes the captured fragment and binding along with the button and its new checked state. The
 * integer given at construction decides which handler every change reaches.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.revamp

import android.widget.CompoundButton
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditAddressBookRevampBinding

// Dispatches the fragment's checked-change handlers; the class id selects which one runs.
class `AddEditAddressBookRevampFragment$$ExternalSyntheticLambda5`(
    @JvmField val `f$0`: AddEditAddressBookRevampFragment,
    @JvmField val `f$1`: FragmentAddEditAddressBookRevampBinding,
    @JvmField val `$r8$classId`: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // Only id 0 reaches the first handler. Every other id, such as 1 or 7, reaches the second.
        when (`$r8$classId`) {
            0 -> {
                AddEditAddressBookRevampFragment.`$r8$lambda$8r_ZUMo42luNb_KAFoYYWwsUq9c`(`f$0`, `f$1`, compoundButton, isChecked)
                return
            }
            else -> {
                AddEditAddressBookRevampFragment.`$r8$lambda$qU1S7dEkwacLq1497lxaESjSxX8`(`f$0`, `f$1`, compoundButton, isChecked)
                return
            }
        }
    }
}
