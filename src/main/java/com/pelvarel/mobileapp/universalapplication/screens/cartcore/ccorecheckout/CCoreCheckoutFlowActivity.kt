package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import android.content.Intent
import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityCcoreCheckoutFlowBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

/**
 * Host of the checkout, opened from the cart with the chosen payment method as the extra
 * "paymentMethod".
 */
class CCoreCheckoutFlowActivity : BaseActivity() {

    private lateinit var binding: ActivityCcoreCheckoutFlowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCcoreCheckoutFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(binding.includeAppBar, R.string.ccore_checkout_title, BackIconConfig())
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(CCoreCheckoutFlowFragment.newInstance(intent.extras), R.id.frame_layout_content, false)
        }
    }

    /** Back from a payment's page (its return address opens this screen again). */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { (supportFragmentManager.findFragmentById(R.id.frame_layout_content) as? CCoreCheckoutFlowFragment)?.onRedirectReturn(it) }
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }
}
