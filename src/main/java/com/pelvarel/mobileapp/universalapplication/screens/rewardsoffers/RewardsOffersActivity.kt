/*
 * Shows a single VIP reward offer. On first creation, onCreate sets a back-arrow toolbar and
 * passes the VipOfferWS parcel from the intent extras to RewardsOffersFragment. The info menu item
 * opens the VIP membership rules in a custom tab. customTabsManager is created and set up fresh in
 * each onResume and unbound in onPause, so the menu handler and onPause both rely on onResume
 * having run at least once.
 */
package com.pelvarel.mobileapp.universalapplication.screens.rewardsoffers

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityRewardsOffersBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.vipsummary.VIPSummaryFragment
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.HelpURL
import com.pelvarel.mobileapp.webservice.models.VipOfferWS

class RewardsOffersActivity : BaseActivity() {

    private lateinit var binding: ActivityRewardsOffersBinding
    private lateinit var customTabsManager: CustomTabsManager

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardsOffersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, R.string.vip_summary_rewards_offers, BackIconConfig())
        if (containerIsEmpty(R.id.frame_layout_content)) {
            // The offer is null when the extra is absent, and it goes to the fragment unchanged.
            val offerWS: VipOfferWS? = intent?.extras?.getParcelable(VIPSummaryFragment.OFFER_RESPONSE)
            addFragment(RewardsOffersFragment.newInstance(offerWS), R.id.frame_layout_content)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_vip_summary, menu)
        // Returning true makes the inflated menu, including the info item, appear.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.vip_summary_info) {
            customTabsManager.showUrl(
                this,
                HelpURL.getVipMembershipRules(this),
                getString(R.string.vip_membership_rules_title)
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with setupCustomTab in onResume, and the next resume replaces the manager
        // with a new one.
        customTabsManager.unbindService(this)
    }

    public override fun onResume() {
        super.onResume()
        this.refresh(binding.includeAppBar.countDownTimer)
        // The page view is tracked on every resume, not only on the first display.
        AppAnalytics.getInstance(this).trackPageView("vip_reward_offer")
        customTabsManager = CustomTabsManager()
        customTabsManager.setupCustomTab(this)
    }
}
