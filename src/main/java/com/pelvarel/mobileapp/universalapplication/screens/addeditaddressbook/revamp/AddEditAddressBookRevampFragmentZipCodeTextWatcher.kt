package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.revamp

import android.text.Editable
import android.text.TextWatcher
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditAddressBookRevampBinding
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS

// Validates the zip field and looks up the address location once a valid zip code is entered.
class `AddEditAddressBookRevampFragment$zipCodeTextWatcher$1$1`(
    @JvmField internal val `$this_apply`: FragmentAddEditAddressBookRevampBinding,
    @JvmField internal val `this$0`: AddEditAddressBookRevampFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        `$this_apply`.ffvAddressZip.validateFormField()
        // A lookup needs at least 5 characters, no pending request, and a valid field. For
        // example, "12345" qualifies once the field validates.
        if (s.length > 4 && !`this$0`.zipCodeCall && `$this_apply`.ffvAddressZip.isValid()) {
            val text = `$this_apply`.ffvAddressZip.text
            // Valid input with null text returns without the failure update, which matches the
            // non-revamp watcher.
            if (text != null) {
                val addEditAddressBookRevampFragment = `this$0`
                // The flag is set before the request so further edits cannot start a second lookup
                // while this one is pending.
                addEditAddressBookRevampFragment.zipCodeCall = true
                addEditAddressBookRevampFragment.presenter.getAddressLocation(ZipCodeWS(text, RegionManagerUtils.getDefaultCountry()))
                return
            }
            return
        }
        // This is reached only when the length, pending-request or validity check fails.
        `this$0`.updateFieldWhenAddressLocationFailed()
    }

    /**
     * Only afterTextChanged does any work; the other callbacks are deliberately empty.
     */
    override fun beforeTextChanged(string: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(string: CharSequence, start: Int, before: Int, count: Int) {
    }
}
