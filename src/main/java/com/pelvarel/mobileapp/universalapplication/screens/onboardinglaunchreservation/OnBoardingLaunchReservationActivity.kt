/*
 * Hosts the launch-reservation onboarding screen. It sets up a toolbar with the onboarding title
 * and a close icon, then places the onboarding fragment in the content frame.
 */
package com.pelvarel.mobileapp.universalapplication.screens.onboardinglaunchreservation

import android.os.Bundle
import android.view.MenuItem
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityOnBoardingLaunchReservationLayoutBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

class OnBoardingLaunchReservationActivity : BaseActivity() {

    private lateinit var binding: ActivityOnBoardingLaunchReservationLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnBoardingLaunchReservationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(
                binding.includeAppBar,
                titleRes = R.string.onboarding_launch_reservation_title,
                backIconConfig = CloseIconConfig()
        )

        // Adding only when the container is empty keeps a second fragment from being stacked on
        // one restored after recreation.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(OnBoardingLaunchReservationFragment.newInstance(), R.id.frame_layout_content)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the close icon here. Leaving through it marks the onboarding as shown,
        // which is the same flag the fragment's got-it button sets.
        if (item.itemId == android.R.id.home) {
            PrefManager(this).setIsLaunchReservationOnBoardingAlreadyShown(true)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume and passes the app bar's countdown timer to refresh.
        refresh(binding.includeAppBar.countDownTimer)
    }
}
