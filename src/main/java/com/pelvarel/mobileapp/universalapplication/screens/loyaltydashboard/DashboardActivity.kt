/*
 * Shows the loyalty dashboard screen. It inflates the layout through view binding, sets the
 * toolbar title and a back or close icon chosen from the launch extras, then places a
 * DashboardFragment built from the launching intent in the content container. Each resume
 * refreshes the app bar's countdown timer.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltydashboard

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityDashboardBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.NavIconConfig

class DashboardActivity : BaseActivity() {

    private lateinit var binding: ActivityDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        val extras = intent.extras

        // Opened from another screen: show a close icon instead of back
        val navIconConfig: NavIconConfig = when (extras?.getString("refering_activity")) {
            // Only a missing extra gives the back icon, and any non-null value selects close.
            null -> BackIconConfig()
            else -> CloseIconConfig()
        }

        toolbar(binding.includeAppBar, R.string.my_account_loyalty_dashboard, navIconConfig)

        // The fragment is added only when the container check passes, so a recreated activity does
        // not add a second copy.
        if (containerIsEmpty(R.id.fl_content)) {
            addFragment(DashboardFragment.newInstance(intent), R.id.fl_content)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so the timer is refreshed after returning
        // from other screens.
        refresh(binding.includeAppBar.countDownTimer)
    }
}
