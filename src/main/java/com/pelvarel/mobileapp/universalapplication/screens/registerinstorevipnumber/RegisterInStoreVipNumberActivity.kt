/*
 * Hosts the screen for registering an existing in-store VIP number. It inflates the layout, sets
 * the app bar title with a back icon, and adds RegisterInStoreVipNumberFragment to the content
 * frame when that frame is empty. mustBeAuthenticated returns true. Each resume refreshes the app
 * bar countdown timer and records a page view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.registerinstorevipnumber

import android.os.Bundle
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityRegisterInStoreVipNumberBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class RegisterInStoreVipNumberActivity : BaseActivity() {

    private lateinit var binding: ActivityRegisterInStoreVipNumberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterInStoreVipNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, R.string.vip_register_existing, BackIconConfig())


        if (containerIsEmpty(R.id.contentFrame)) {
            addFragment(RegisterInStoreVipNumberFragment.newInstance(), R.id.contentFrame)
        }
    }

    override fun mustBeAuthenticated(): Boolean = true

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
        // The page view is tracked on every resume, so each return to this screen counts again.
        AppAnalytics.getInstance(this).trackPageView("register_in_store_vip_number")
    }
}
