/*
 * Hosts PickupPersonFragment in R.id.fl_content under a toolbar with a close icon, passing the
 * activity's intent extras straight through as the fragment's arguments. The fragment is added
 * only when the container is empty, so a recreated activity keeps the restored fragment rather
 * than adding a second one.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.pickupperson

import android.os.Bundle

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityPickupPersonBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils

class PickupPersonActivity : BaseActivity() {
    private lateinit var binding: ActivityPickupPersonBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPickupPersonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, R.string.ccore_checkout_flow_pickup_person_title, CloseIconConfig())

        if (containerIsEmpty(R.id.fl_content)) {
            val page = PickupPersonFragment.newInstance(intent.extras)
            addFragment(page, R.id.fl_content, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The app-bar countdown timer is refreshed on every resume, not only at creation.
        refresh(binding.includeAppBar.countDownTimer)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so it repeats each time the activity becomes visible again.
        RiskifiedUtils.init(this)
    }
}
