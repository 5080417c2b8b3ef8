/*
 * Hosts the store preferences screen. It sets up the app bar with a title and back icon, puts
 * PreferencesRevampFragment into the content frame, and refreshes the app bar's countdown timer on
 * every resume.
 */
package com.pelvarel.mobileapp.universalapplication.screens.preferences.revamp

import android.os.Bundle

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityPreferencesBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class PreferencesRevampActivity : BaseActivity() {

    private lateinit var binding: ActivityPreferencesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding.includeAppBar) {
            toolbar(this, R.string.generic_my_store_title, BackIconConfig())
        }
        // Adding only into an empty container stops a recreated activity, whose fragment the
        // system restores, from stacking a second copy.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(PreferencesRevampFragment.newInstance(), R.id.frame_layout_content)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }
}
