/*
 * Shows the order confirmation screen. It inflates the view binding, sets a toolbar with the
 * thank-you title and a close icon, and places CCoreOrderSummaryFragment in fl_content with the
 * launching intent's extras. Each onResume refreshes the app bar's countdown timer and logs the
 * confirmation page view. Each onStart calls RiskifiedUtils.init.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary

import android.os.Bundle
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityCcoreOrderSummaryBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils

class CCoreOrderSummaryActivity : BaseActivity() {
    private lateinit var binding: ActivityCcoreOrderSummaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCcoreOrderSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(
            binding.includeAppBar,
            R.string.generic_thank_you,
            CloseIconConfig())

        // The fragment is added only when containerIsEmpty reports fl_content empty, so a
        // recreated activity whose fragment is already in place does not get a second copy.
        if (containerIsEmpty(R.id.fl_content)) {
            val fragment = CCoreOrderSummaryFragment.newInstance(intent.extras)
            addFragment(fragment, R.id.fl_content, addToBackStack = false)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
        AppAnalytics.getInstance(this).trackPageView("checkout_flow_order_confirmation")
    }

    override fun onStart() {
        super.onStart()
        RiskifiedUtils.init(this)
    }
}
