/*
 * Hosts the VIP summary fragment under a toolbar with a back icon for signed-in users, and its
 * info menu item opens the VIP membership rules page in a custom tab. The CustomTabsManager is
 * created and set up in each onResume and unbound in onPause, so the menu handler relies on the
 * activity having resumed.
 */
package com.pelvarel.mobileapp.universalapplication.screens.vipsummary

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityVipSummaryBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.HelpURL

class VIPSummaryActivity : BaseActivity() {
    private lateinit var binding: ActivityVipSummaryBinding
    private lateinit var customTabsManager: CustomTabsManager

    /**
     * Returning true marks this screen as requiring an authenticated user.
     */
    override fun mustBeAuthenticated(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(
            binding.includeAppBar,
            R.string.vip_summary_title,
            BackIconConfig())
        // The fragment is added only when the container is empty, so recreation with a restored
        // fragment does not add a second copy.
        if (containerIsEmpty(R.id.frame_layout_content)) addFragment(VIPSummaryFragment.newInstance(), R.id.frame_layout_content)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_vip_summary, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.vip_summary_info -> {
                val url = HelpURL.getVipMembershipRules(this)
                val title = getString(R.string.vip_membership_rules_title)
                customTabsManager.showUrl(this@VIPSummaryActivity, url, title)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        customTabsManager.unbindService(this)
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
        AppAnalytics.getInstance(this).trackPageView("vip_summary")
        // A fresh manager is made on every resume because onPause unbinds the previous one.
        customTabsManager = CustomTabsManager()
        customTabsManager.setupCustomTab(this@VIPSummaryActivity)
    }
}
