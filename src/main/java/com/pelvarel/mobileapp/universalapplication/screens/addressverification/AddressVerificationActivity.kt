/*
 * Host screen for address verification that sets up the toolbar and places an
 * AddressVerificationFragment built from the intent extras: the suggested addresses, the address
 * entered and a location string. The fragment is only added when the content container is empty,
 * so a restored fragment is not duplicated after recreation. onResume refreshes the countdown
 * timer in the app bar.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressverification

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityAddressVerificationBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressResponseWS

/**
 * Shows the suggested addresses for the entered address in [AddressVerificationFragment].
 */
class AddressVerificationActivity : BaseActivity() {

    private lateinit var binding: ActivityAddressVerificationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, R.string.address_verification_title, BackIconConfig())
        if (containerIsEmpty(R.id.frame_layout_content)) {
            val suggestedAddresses: VerificationAddressResponseWS? = intent?.extras?.getParcelable("suggested_addresses")
            val addressEntered = intent?.extras?.getParcelable<AddressWS>("address_entered")
            // toString on a missing extra produces the text "null" rather than a Kotlin null.
            val location:String = intent?.extras?.get("address-verification-location").toString()
            addFragment(AddressVerificationFragment.newInstance(suggestedAddresses, addressEntered,location), R.id.frame_layout_content)
        }
    }

    override fun onResume() {
        super.onResume()

        // The timer is refreshed on every resume, not only on creation.
        refresh(binding.includeAppBar.countDownTimer)
    }
}
