/*
 * Routes a checked-state change to one of two static handlers on AddEditAddressBookFragment. It
 * passes the captured fragment and binding, the button and its new state unchanged. The integer
 * fixed at construction decides which handler every change from this listener reaches.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook

import android.widget.CompoundButton
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditAddressBookBinding

// Dispatches the fragment's checked-change handlers; the class id selects which one runs.
class `AddEditAddressBookFragment$$ExternalSyntheticLambda2`(
    @JvmField val `f$0`: AddEditAddressBookFragment,
    @JvmField val `f$1`: FragmentAddEditAddressBookBinding,
    @JvmField val `$r8$classId`: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // Only id 0 reaches the first handler. Any other value, such as 1 or -1, goes to the
        // second.
        when (`$r8$classId`) {
            0 -> {
                AddEditAddressBookFragment.`$r8$lambda$x1CpDKIvM_EyjnsqiAVyM66Y78M`(`f$0`, `f$1`, compoundButton, isChecked)
                return
            }
            else -> {
                AddEditAddressBookFragment.`$r8$lambda$6FYr5zdnWyKYnNbhjqUqF0QiGq0`(`f$0`, `f$1`, compoundButton, isChecked)
                return
            }
        }
    }
}
