/*
 * Hosts the edit-card fragment on an authenticated screen. It copies the PAYMENT_DATA and
 * PAYMENT_LIST_SIZE intent extras into the fragment's arguments, and on each resume it refreshes
 * the app bar countdown timer and tracks a page view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.revamp.editPaymentCard

import android.os.Bundle
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityEditPaymentCardBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class EditPaymentCardRevampActivity : BaseActivity() {
    private lateinit var binding: ActivityEditPaymentCardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditPaymentCardBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        toolbar(binding.includeAppBar, R.string.payment_methods_edit_card, BackIconConfig())

        // The fragment is added only when the container is empty, so a recreated activity keeps
        // its restored fragment instead of stacking a second one on top.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            val extra = Bundle().apply {
                putParcelable("PAYMENT_DATA", intent.getParcelableExtra("PAYMENT_DATA"))
                // A missing extra gives a list size of 0. With 0,
                // EditCardRevampPresenter.deletePayment never takes its single-card branch.
                putInt("PAYMENT_LIST_SIZE", intent.getIntExtra("PAYMENT_LIST_SIZE", 0))
            }
            addFragment(EditPaymentCardsRevampFragment.newInstance().apply { arguments = extra }, R.id.frame_layout_content)
        }
    }

    override fun mustBeAuthenticated() = true

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the countdown is refreshed whenever
        // the screen returns to the foreground.
        refresh(binding.includeAppBar.countDownTimer)
        AppAnalytics.getInstance(this@EditPaymentCardRevampActivity).trackPageView("manage_payment_method")
    }
}
