/*
 * Hosts the zip code edit screen. It inflates the layout and sets the toolbar with the zip code
 * title and a back icon. It then passes the ZIPCODE and COUNTRY_ISO_CODE intent extras to a new
 * AddEditZipCodeRevampFragment as arguments; a missing extra becomes a null argument.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp.zipcode

import android.os.Bundle

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityAddEditZipcodeRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class AddEditZipCodeRevampActivity : BaseActivity() {
    private lateinit var binding: ActivityAddEditZipcodeRevampBinding
    override fun mustBeAuthenticated() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditZipcodeRevampBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(binding.includeAppBar, R.string.generic_zip_code, BackIconConfig())

        // The fragment is added only when containerIsEmpty reports the content frame empty, so
        // that case alone builds the arguments bundle.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            val args = Bundle().apply {
                this.putString("ZIPCODE", intent.getStringExtra("ZIPCODE"))
                this.putString("COUNTRY_ISO_CODE", intent.getStringExtra("COUNTRY_ISO_CODE"))
            }
            addFragment(AddEditZipCodeRevampFragment().apply { this.arguments = args }, R.id.frame_layout_content)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume passes the app bar's countDownTimer to refresh.
        refresh(binding.includeAppBar.countDownTimer)
    }
}
