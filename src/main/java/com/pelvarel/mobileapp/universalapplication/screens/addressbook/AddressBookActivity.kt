/*
 * Shows the address book screen by inflating its layout, setting the toolbar title with a back
 * icon, and putting an AddressBookFragment into the content container. The fragment is added only
 * while containerIsEmpty reports the container empty, so a recreated activity whose fragment was
 * restored does not get a second copy. Each resume refreshes the app-bar countdown timer and logs
 * an "address_book" page view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressbook

import android.os.Bundle

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityAddressBookBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class AddressBookActivity : BaseActivity() {

    private lateinit var binding: ActivityAddressBookBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressBookBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)
        toolbar(binding.includeAppBar, R.string.address_book_title, BackIconConfig())
        if (containerIsEmpty(R.id.fcv_content)) {
            addFragment(AddressBookFragment(), R.id.fcv_content)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
        AppAnalytics.getInstance(this@AddressBookActivity).trackPageView("address_book")
    }

    /**
     * This screen answers true, so it is marked as needing an authenticated user.
     */
    override fun mustBeAuthenticated(): Boolean {
        return true
    }
}
