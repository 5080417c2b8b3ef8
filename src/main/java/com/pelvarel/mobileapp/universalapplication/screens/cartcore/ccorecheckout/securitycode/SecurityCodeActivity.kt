/*
 * Hosts the security-code screen. It sets up the app bar and places one SecurityCodeFragment in
 * fl_content, passing this activity's intent extras to it as arguments.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.securitycode

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivitySecurityCodeBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class SecurityCodeActivity : BaseActivity() {

    private lateinit var binding: ActivitySecurityCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecurityCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val appBar = binding.includeAppBar
        toolbar(
            includeAppBar = appBar,
            titleRes = R.string.ccore_checkout_security_code_title,
            backIconConfig = BackIconConfig(),
        )

        // After recreation the fragment manager restores the earlier fragment, so adding only to
        // an empty container keeps a single copy.
        if (this.containerIsEmpty(R.id.fl_content)) {
            val fragment = SecurityCodeFragment.newInstance(intent.extras)
            addFragment(fragment, R.id.fl_content, addToBackStack = false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so the app bar's countdown timer is
        // handed to refresh again after returning from other screens.
        refresh(binding.includeAppBar.countDownTimer)
    }
}
