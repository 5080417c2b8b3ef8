/*
 * Hosts the store preferences screen. It inflates a view binding, sets up the app bar with the
 * title and a close icon, and puts PreferencesFragment into the content frame.
 */
package com.pelvarel.mobileapp.universalapplication.screens.preferences

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityPreferencesBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

/**
 * Implementation of the Preferences screen
 */
class PreferencesActivity : BaseActivity() {

    private lateinit var binding: ActivityPreferencesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreferencesBinding.inflate(layoutInflater)

        setContentView(binding.root)

        toolbar(
            binding.includeAppBar,
            R.string.my_account_store_preferences,
            CloseIconConfig()
        )

        // The fragment is added only when the frame is empty, so a fragment already restored there
        // is not added a second time.
        if (containerIsEmpty(R.id.frame_layout_content))
            addFragment(PreferencesFragment.newInstance(), R.id.frame_layout_content)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the app bar's countDownTimer each time the screen returns to the foreground.
        // binding is set in onCreate, which runs before this.
        refresh(binding.includeAppBar.countDownTimer)
    }
}
