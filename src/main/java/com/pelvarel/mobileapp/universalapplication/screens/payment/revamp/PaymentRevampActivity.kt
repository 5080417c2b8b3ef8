/*
 * Hosts the payment-method screen: it inflates its layout, sets the toolbar title with a back icon
 * and puts a payment fragment in the content frame. On each resume it refreshes the app bar's
 * countdown timer and logs a page view. The screen also requires an authenticated user.
 */
package com.pelvarel.mobileapp.universalapplication.screens.payment.revamp

import android.os.Bundle
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityPaymentMethodsRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class PaymentRevampActivity : BaseActivity() {

    private lateinit var binding: ActivityPaymentMethodsRevampBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentMethodsRevampBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, R.string.generic_payment, BackIconConfig())

        // Adds the fragment only when the frame is empty, so an activity recreated with its
        // fragment restored doesn't get a second copy.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(PaymentRevampFragment.newInstance(), R.id.frame_layout_content)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once in onCreate, so the timer is current when the user
        // returns.
        refresh(binding.includeAppBar.countDownTimer)

        AppAnalytics.getInstance(this).trackPageView("manage_payment_method")
    }

    override fun mustBeAuthenticated() = true

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
