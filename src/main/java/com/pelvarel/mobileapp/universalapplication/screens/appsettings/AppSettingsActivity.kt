/*
 * Hosts the app settings screen: onCreate sets up the view binding and an app bar with a back
 * icon, then places AppSettingsFragment in the content container, and every onResume refreshes the
 * app bar's countdown timer and logs a page view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.appsettings

import android.os.Bundle
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityAppSettingsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

/**
 * App Settings Activity
 * Contains an app bar with options for user's settings
 */
class AppSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityAppSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAppSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(
            binding.includeAppBar,
            R.string.app_settings_title,
            backIconConfig = BackIconConfig()
        )

        // The empty check keeps a recreated activity, whose fragment manager has already restored
        // the fragment, from stacking a second copy on top.
        if (containerIsEmpty(R.id.fcv_content)) {
            addFragment(AppSettingsFragment.newInstance(), R.id.fcv_content)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)

        // Runs on every resume, so coming back from another screen logs another page view.
        AppAnalytics.getInstance(this)
            .trackPageView("app_settings")
    }
}
