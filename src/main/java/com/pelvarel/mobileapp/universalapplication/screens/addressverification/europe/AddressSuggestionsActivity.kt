/*
 * Hosts the address suggestions screen: it sets a toolbar with a close icon and places
 * AddressSuggestionsFragment in the content frame. The launching intent's extras become the
 * fragment's arguments.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressverification.europe

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityAddressSuggestionsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

class AddressSuggestionsActivity : BaseActivity() {

    private lateinit var binding: ActivityAddressSuggestionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressSuggestionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, R.string.address_book_select_address, CloseIconConfig())

        // The fragment is added only when the frame is empty, so a recreated activity keeps the
        // fragment the system restored instead of stacking a second one.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(
                AddressSuggestionsFragment.newInstance(intent?.extras),
                R.id.frame_layout_content
            )
        }
    }
}
