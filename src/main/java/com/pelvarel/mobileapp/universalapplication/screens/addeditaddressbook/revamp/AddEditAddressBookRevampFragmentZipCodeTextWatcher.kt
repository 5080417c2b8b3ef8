/*
 * Watches the revamp form's zip field. After each edit it either asks the fragment's presenter for
 * the address location or tells the fragment that the location failed. A pending-lookup flag on
 * the fragment is shared with the watcher.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.revamp

import android.text.Editable
import android.text.TextWatcher
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditAddressBookRevampBinding
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS

// Validates the zip field and looks up the address location once a valid zip code is entered.
class AddEditAddressBookRevampFragmentZipCodeTextWatcher(
    @JvmField internal val binding: FragmentAddEditAddressBookRevampBinding,
    @JvmField internal val fragment: AddEditAddressBookRevampFragment
) : TextWatcher {

    /**
     * This is the only hook that does anything, and it runs once after each edit.
     */
    override fun afterTextChanged(s: Editable) {
        // The field is validated first, so the isValid check below judges the text just entered.
        binding.ffvAddressZip.validateFormField()
        // A lookup needs more than four characters, no pending request and a valid field. For
        // example, "12345" qualifies, but "1234" or a second valid edit while the flag is set goes
        // to the failure update below.
        if (s.length > 4 && !fragment.zipCodeCall && binding.ffvAddressZip.isValid()) {
            // The field's own text is sent, not the Editable.
            val text = binding.ffvAddressZip.text
            if (text != null) {
                // The flag is raised before the request so that later edits cannot start a
                // duplicate lookup.
                fragment.zipCodeCall = true
                fragment.presenter.getAddressLocation(ZipCodeWS(text, RegionManagerUtils.getDefaultCountry()))
                return
            }
            // When the field text is null, the method returns without calling the failure update.
            return
        }
        fragment.updateFieldWhenAddressLocationFailed()
    }

    override fun beforeTextChanged(string: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(string: CharSequence, start: Int, before: Int, count: Int) {
    }
}
