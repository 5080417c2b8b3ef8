/*
 * Hosts ApplyPromoCodeFragment under a closable toolbar titled for applying a promo code, passing
 * the launching intent's extras on as the fragment's arguments.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.promocode

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityApplyPromoCodeBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils

class ApplyPromoCodeActivity : BaseActivity() {
    private lateinit var binding: ActivityApplyPromoCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityApplyPromoCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(binding.includeAppBar, R.string.generic_apply_promo_code, CloseIconConfig())
        // After recreation the fragment manager already holds the fragment, so adding only into an
        // empty container avoids stacking a second copy.
        if (containerIsEmpty(R.id.fl_content)) {
            val fragment = ApplyPromoCodeFragment.newInstance(intent.extras)
            addFragment(fragment, R.id.fl_content, addToBackStack = false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the app-bar countdown on every resume.
        refresh(binding.includeAppBar.countDownTimer)
    }

    override fun onStart() {
        super.onStart()
        // Riskified is initialised on each start, before any request the fragment may log.
        RiskifiedUtils.init(this)
    }
}
