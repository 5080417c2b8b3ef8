/*
 * Hosts the add/edit address fragment behind a toolbar whose title depends on three intent inputs:
 * whether an address to edit was passed, whether the screen is in the core checkout flow, and
 * whether that checkout address is for shipping. The whole intent extras bundle is forwarded to
 * the fragment, which does the actual editing.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook

import android.os.Bundle
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityAddEditAddressBookBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.webservice.models.AddressWS

class AddEditAddressBookActivity : BaseActivity() {
    private lateinit var binding: ActivityAddEditAddressBookBinding
    companion object {
        const val REQUEST_EDIT_ADDRESS_BOOK = 2
    }

    override fun mustBeAuthenticated() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditAddressBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val addressBook =
            intent.getParcelableExtra<AddressWS>("ARGUMENT_EDIT_ADDRESS_BOOK")
        val isCoreCheckoutFlow = intent.getBooleanExtra("CORE_CHECKOUT_FLOW", false).nullSafe()
        val isShippingAddress = intent.getBooleanExtra("ARGUMENT_IS_SHIPPING", false).nullSafe()
        // Outside checkout, only add versus edit matters. Inside checkout, the shipping flag picks
        // shipping or billing wording. For example, CORE_CHECKOUT_FLOW true, ARGUMENT_IS_SHIPPING
        // false and an address present give the edit billing address title.
        val titleStringRes = if (!isCoreCheckoutFlow) {
            if (addressBook != null) {
                R.string.address_book_edit_address
            } else {
                R.string.address_book_add_address
            }
        } else {
            when {
                isShippingAddress -> {
                    if (addressBook != null) {
                        R.string.ccore_checkout_flow_edit_shipping_address
                    } else {
                        R.string.ccore_checkout_flow_add_shipping_address
                    }
                }
                else -> {
                    if (addressBook != null) {
                        R.string.ccore_checkout_flow_edit_billing_address
                    } else {
                        R.string.ccore_checkout_flow_add_billing_address
                    }
                }
            }
        }
        toolbar(binding.includeAppBar, titleStringRes, CloseIconConfig())

        // Adding only into an empty container keeps a fragment that is already there after
        // recreation from being joined by a second copy.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(AddEditAddressBookFragment.newInstance(intent.extras), R.id
                    .frame_layout_content)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the app bar's countDownTimer is handed to refresh each time the
        // screen comes back, not just after onCreate.
        refresh(binding.includeAppBar.countDownTimer)
    }
}
