/*
 * Hosts the redeem screen: it inflates the layout, sets the app bar title with a back icon, and
 * places a RedeemPointsFragment built from the launching intent into the content frame. Pressing
 * the toolbar home button records that the onboarding for the current reservation kind was shown,
 * then goes back. Each resume refreshes the app bar's countdown timer.
 */
package com.pelvarel.mobileapp.universalapplication.screens.redeempoints

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityRedeemPointsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.utils.isOnlineReservation

class RedeemPointsActivity : BaseActivity() {

    private lateinit var binding: ActivityRedeemPointsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRedeemPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, R.string.redeem_headstarts_title, BackIconConfig())

        // The fragment is added only when the container is empty, so it is not added a second time
        // when one is already there.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            val intent: Intent = intent
            addFragment(RedeemPointsFragment.newInstance(intent), R.id.frame_layout_content)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Home marks the online-reservation onboarding flag or the launch-reservation one,
        // depending on isOnlineReservation. The superclass result is still returned.
        if (menuItem.itemId == android.R.id.home) {
            if (isOnlineReservation(this)) {
                PrefManager(this).onlineResOnboardingShown = true
            }
            else {
                PrefManager(this).setIsLaunchReservationOnBoardingAlreadyShown(true)
            }

            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }
}
