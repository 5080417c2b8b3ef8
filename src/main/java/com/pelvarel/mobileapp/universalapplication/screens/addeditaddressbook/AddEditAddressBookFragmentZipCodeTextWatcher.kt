/*
 * Watches the zip field of the address form. After each edit it either starts a location lookup
 * through the fragment's presenter or tells the fragment that the location is not available. A
 * flag on the fragment records that a lookup is pending, so this watcher and the fragment share
 * that state.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook

import android.text.Editable
import android.text.TextWatcher
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditAddressBookBinding
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS

// Validates the zip field and looks up the address location once a valid zip code is entered.
class AddEditAddressBookFragmentZipCodeTextWatcher(
    @JvmField internal val binding: FragmentAddEditAddressBookBinding,
    @JvmField internal val fragment: AddEditAddressBookFragment
) : TextWatcher {

    /**
     * Only the after-change hook does work, and it runs once per edit.
     */
    override fun afterTextChanged(s: Editable) {
        // Validation runs before the checks below, so isValid reflects the text just typed.
        binding.ffvAddressZip.validateFormField()
        // "1234" (length 4) always fails here. "12345" passes only if it is valid and no lookup is
        // already pending. While the flag is set, each further edit takes this failure path
        // instead of sending another request.
        if (s.length <= 4 || fragment.zipCodeCall || !binding.ffvAddressZip.isValid()) {
            fragment.updateFieldWhenAddressLocationFailed()
            return
        }
        // The request uses the field's own text, not the Editable passed in. When that text is
        // null, nothing happens at all.
        val text = binding.ffvAddressZip.text
        if (text != null) {
            // The flag is set before the request is made, so edits during the request cannot start
            // a second lookup.
            fragment.zipCodeCall = true
            fragment.presenter.getAddressLocation(ZipCodeWS(text, RegionManagerUtils.getDefaultCountry()))
        }
    }

    override fun beforeTextChanged(string: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(string: CharSequence, start: Int, before: Int, count: Int) {
    }
}
