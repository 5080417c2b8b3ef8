/*
 * This screen comes between picking a non-standard speed and confirming it, and it hosts
 * DeliveryPickupSpeedRushExclusionFragment using the launching intent's extras. Its toolbar title
 * follows the isPickup extra. Pressing back reports RESULT_OK to the sheet that launched it.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.deliverypickupspeed

import android.app.Activity
import android.os.Bundle
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityDeliveryPickupSpeedRushExclusionBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils

class DeliveryPickupSpeedRushExclusionActivity : BaseActivity() {

    private lateinit var binding: ActivityDeliveryPickupSpeedRushExclusionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryPickupSpeedRushExclusionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing isPickup extra defaults to false, which selects the delivery title.
        if (intent.getBooleanExtra(
                "isPickup",
                false
            ).nullSafe()
        ) {
            toolbar(
                binding.includeAppBar,
                R.string.speed_bottom_sheet_pickup_title,
                CloseIconConfig()
            )
        } else {
            toolbar(
                binding.includeAppBar,
                R.string.speed_bottom_sheet_delivery_title,
                CloseIconConfig()
            )
        }
        // The fragment is added only when the container is empty, so a fragment that is restored
        // after recreation is not added a second time.
        if (containerIsEmpty(R.id.fl_content)) {
            // The extras are passed through unchanged, including isPickup, selectedDeliveryMode
            // and nonRushShippingItems from the launching sheet.
            addFragment(
                DeliveryPickupSpeedRushExclusionFragment.newInstance(intent.extras),
                R.id.fl_content,
                false
            )
        }
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity. No data intent is
        // attached, so the sheet's launcher reads a null mode.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the app bar's countDownTimer on every resume, including the first.
        refresh(binding.includeAppBar.countDownTimer)
    }

    override fun onStart() {
        super.onStart()
        // Initializes RiskifiedUtils with this activity each time the activity becomes visible.
        RiskifiedUtils.init(this)
    }
}
