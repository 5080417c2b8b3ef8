package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook

import android.text.Editable
import android.text.TextWatcher
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditAddressBookBinding
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS

// Validates the zip field and looks up the address location once a valid zip code is entered.
class `AddEditAddressBookFragment$zipCodeTextWatcher$1$1`(
    @JvmField internal val `$this_apply`: FragmentAddEditAddressBookBinding,
    @JvmField internal val `this$0`: AddEditAddressBookFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        `$this_apply`.ffvAddressZip.validateFormField()
        // The failure path runs when the text has fewer than 5 characters, a lookup is already
        // pending, or the field is invalid. For example, "1234" clears the fields and never
        // queries.
        if (s.length <= 4 || `this$0`.zipCodeCall || !`$this_apply`.ffvAddressZip.isValid()) {
            `this$0`.updateFieldWhenAddressLocationFailed()
            return
        }
        val text = `$this_apply`.ffvAddressZip.text
        // With null text neither the lookup nor the failure update runs, so the fields keep their
        // current state.
        if (text != null) {
            val addEditAddressBookFragment = `this$0`
            // The flag is set before the request so further edits cannot start a second lookup
            // while this one is pending.
            addEditAddressBookFragment.zipCodeCall = true
            addEditAddressBookFragment.presenter.getAddressLocation(ZipCodeWS(text, RegionManagerUtils.getDefaultCountry()))
        }
    }

    /**
     * Only afterTextChanged does any work; the other callbacks are deliberately empty.
     */
    override fun beforeTextChanged(string: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(string: CharSequence, start: Int, before: Int, count: Int) {
    }
}
