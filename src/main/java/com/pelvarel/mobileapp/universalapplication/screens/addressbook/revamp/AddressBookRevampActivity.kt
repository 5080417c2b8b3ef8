/*
 * Shows the address book on a screen that requires a signed-in user. It inflates its layout
 * through view binding, gives the toolbar a title and a back icon, and places
 * AddressBookRevampFragment in the content frame. It records a page view on every resume, not only
 * on first creation.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressbook.revamp

import android.os.Bundle

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityAddressBookRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class AddressBookRevampActivity : BaseActivity() {
    private lateinit var binding: ActivityAddressBookRevampBinding

    override fun mustBeAuthenticated(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressBookRevampBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(binding.includeAppBar, R.string.address_book_title_revamp, BackIconConfig())

        // The fragment is added only when the frame is empty, so a recreated activity whose
        // fragment was restored does not get a second copy.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(AddressBookRevampFragment(), R.id.frame_layout_content)
        }
    }

    override fun onResume() {
        super.onResume()
        AppAnalytics.getInstance(this).trackPageView("address_book")
    }
}
