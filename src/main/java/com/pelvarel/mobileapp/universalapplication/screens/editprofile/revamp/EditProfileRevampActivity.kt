/*
 * Activity that requires an authenticated user and hosts an editing fragment below a toolbar
 * titled with edit_name_title and showing a back icon. On first creation it places
 * EditNameRevampFragment into frame_layout_content. On each resume it refreshes the app bar's
 * countDownTimer.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp

import android.os.Bundle

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityEditProfileRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class EditProfileRevampActivity : BaseActivity() {

    override fun mustBeAuthenticated(): Boolean {
        return true
    }

    private lateinit var binding: ActivityEditProfileRevampBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileRevampBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(binding.includeAppBar, R.string.edit_name_title, BackIconConfig())
        val newInstance = EditNameRevampFragment.newInstance()
        // Adds the fragment only when there is no saved state, because on recreation the framework
        // restores the earlier fragment and adding another would stack two.
        if (savedInstanceState == null) addFragment(newInstance, R.id.frame_layout_content)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen.
        refresh(binding.includeAppBar.countDownTimer)
    }
}
