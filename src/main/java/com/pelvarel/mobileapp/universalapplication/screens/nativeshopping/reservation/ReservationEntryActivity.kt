/*
 * Hosts the reservation entry screen. On creation it sets up the toolbar with a close icon, places
 * a ReservationEntryFragment built from the launching intent's extras, and may open the
 * launch-reservation onboarding screen on top. Each resume refreshes the toolbar's countdown
 * timer, and the screen reports that it requires authentication.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation

import android.content.Intent
import android.os.Bundle
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityReservationEntryBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.screens.onboardinglaunchreservation.OnBoardingLaunchReservationActivity
import com.pelvarel.mobileapp.universalapplication.utils.isHeadStart

class ReservationEntryActivity : BaseActivity() {

    private lateinit var binding: ActivityReservationEntryBinding

    companion object {
        const val REQUEST_SUBMIT_RESERVATION_CODE = 2
    }

    /**
     * Reads the product model, SKU and search location from the intent and passes them to the
     * fragment. Any missing key becomes null. With no extras at all, no fragment is added.
     */
    private fun loadFragment() {
        val extras: Bundle? = intent.extras
        if (extras != null) {
            val pdpModel = extras.getParcelable<PDPModel>("PDP_MODEL_KEY")
            val sizeLocation = extras.getString("CurrentPurchaseOptionSearchLocation")
            val sizeSku = extras.getString("PRODUCT_SKU_KEY")
            // The fragment is added only while the content frame reports empty, so a repeated call
            // does not stack a second copy.
            if (containerIsEmpty(R.id.frame_layout_content)) {
                addFragment(
                        ReservationEntryFragment.newInstance(pdpModel, sizeSku, sizeLocation),
                        R.id.frame_layout_content)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReservationEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(binding.includeAppBar,
                R.string.reservation_entry_my_reservation, CloseIconConfig())
        // Closing from the toolbar goes through onBackPressed, so it behaves exactly like the
        // system back button.
        binding.includeAppBar.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        loadFragment()
        // Runs after the fragment is placed. It starts onboarding only in head-start mode and only
        // while the preference says it has not been shown.
        if (this.isHeadStart() && !PrefManager(this).isLaunchReservationOnBoardingShown()) {
            startActivity(Intent(this, OnBoardingLaunchReservationActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the countdown is redrawn after returning from any other screen,
        // including the onboarding one.
        binding.includeAppBar.countDownTimer.apply {
            refresh(this)
        }
    }

    override fun mustBeAuthenticated(): Boolean {
        return true
    }

}
