/*
 * Shows the add or edit address screen. onCreate reads the intent extras once to choose the
 * toolbar title, then attaches AddEditAddressBookRevampFragment with the same extras, so the
 * fragment sees every flag the activity saw. onResume refreshes the countdown timer in the app
 * bar.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.revamp

import android.os.Bundle
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityAddEditAddressBookRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.webservice.models.AddressWS

class AddEditAddressBookRevampActivity : BaseActivity() {

    companion object {
        const val REQUEST_EDIT_ADDRESS_BOOK = 2
    }

    private lateinit var binding: ActivityAddEditAddressBookRevampBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditAddressBookRevampBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Edit mode depends only on whether an AddressWS parcel is present under this key. Both
        // boolean flags default to false when their extras are absent.
        val isEdit = intent.getParcelableExtra<AddressWS>("ARGUMENT_EDIT_ADDRESS_BOOK") != null
        var isCoreCheckoutFlow = intent.getBooleanExtra("CORE_CHECKOUT_FLOW", false).nullSafe()
        val isShipping = intent.getBooleanExtra("ARGUMENT_IS_SHIPPING", false).nullSafe()

        // Example: in core checkout, with shipping set and no address, the title is
        // ccore_checkout_flow_add_shipping_address. Outside core checkout the shipping flag is
        // ignored and only edit versus add matters.
        val titleRes = if (isCoreCheckoutFlow) {
            if (isShipping) {
                if (isEdit) R.string.ccore_checkout_flow_edit_shipping_address
                else R.string.ccore_checkout_flow_add_shipping_address
            } else {
                if (isEdit) R.string.ccore_checkout_flow_edit_billing_address
                else R.string.ccore_checkout_flow_add_billing_address
            }
        } else {
            if (isEdit) R.string.address_book_edit_address
            else R.string.address_book_add_address
        }

        toolbar(binding.includeAppBar, titleRes, BackIconConfig())

        // Adds the fragment only when the container is empty, so a fragment already in the
        // container is not stacked a second time.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            val fragment = AddEditAddressBookRevampFragment.newInstance(intent.extras)
            addFragment(fragment, R.id.frame_layout_content)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }

    /**
     * The screen opens without requiring login.
     */
    override fun mustBeAuthenticated(): Boolean {
        return false
    }

}
