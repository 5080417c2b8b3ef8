/*
 * Hosts the online reservation onboarding screen. onCreate inflates the layout and adds
 * OnboardingOnlineResFragment to frame_layout_content only when containerIsEmpty reports that
 * container as empty. The toolbar home item records the onboarding as shown before navigating
 * back.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation

import android.os.Bundle
import android.view.MenuItem
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityOnBoardingLaunchReservation2LayoutBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class OnboardingOnlineResActivity : BaseActivity() {
    private lateinit var binding: ActivityOnBoardingLaunchReservation2LayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingLaunchReservation2LayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(
                OnboardingOnlineResFragment.newInstance(),
                R.id.frame_layout_content
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home saves the same flag that the fragment's skip and got-it buttons save, so
            // leaving by the toolbar also counts as having seen the onboarding; the item is still
            // passed to super afterwards.
            PrefManager(this).setOnlineResOnboardingShown(true)
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
