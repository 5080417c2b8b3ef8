/*
 * Hosts the payment-methods screen. It requires an authenticated user, then inflates the layout
 * and toolbar and places the payment fragment in the content frame. On every resume it refreshes
 * the app-bar countdown timer and records a page view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.payment

import android.os.Bundle
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityPaymentMethodsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class PaymentActivity: BaseActivity() {
    private lateinit var binding: ActivityPaymentMethodsBinding
    /**
     * Tells the base activity that this screen needs an authenticated user.
     */
    override fun mustBeAuthenticated(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentMethodsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(includeAppBar = binding.includeAppBar, titleRes = R.string.payment_methods_manage_payment_methods_title, backIconConfig = BackIconConfig())

        // The fragment is added only while the container is empty, so a recreated activity that
        // already holds a fragment does not add a second one.
        when {
            containerIsEmpty(R.id.frame_layout_content) -> addFragment(fragment = PaymentFragment.newInstance(), containerId = R.id.frame_layout_content)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, not only on creation, so the timer refresh and the page-view
        // event repeat every time the user comes back.
        refresh(binding.includeAppBar.countDownTimer)
        AppAnalytics.getInstance(this).trackPageView("manage_payment_method")
    }
}
