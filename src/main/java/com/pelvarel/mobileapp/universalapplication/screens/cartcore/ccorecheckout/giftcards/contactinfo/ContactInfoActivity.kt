/*
 * Hosts the guest contact-info form for checkout: it inflates the layout, sets up a toolbar with a
 * close icon and a title-cased title, and places the form fragment in fl_content, passing the
 * intent extras on as the fragment's arguments. Every resume refreshes the app bar's countdown
 * timer, and every start initializes the Riskified helper with this activity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.giftcards.contactinfo

import android.os.Bundle
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityContactInfoBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils

class ContactInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityContactInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContactInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includeAppBar.apply {
            toolbar(this, null, CloseIconConfig())
            toolbar.toolbar.title = getString(R.string.ccore_checkout_flow_contact_info_title).toTitleCase()
        }

        // The fragment is added only when fl_content is empty, so a recreated activity keeps any
        // fragment already restored there instead of stacking a second copy on top.
        if (containerIsEmpty(R.id.fl_content)) {
            val fragment = ContactInfoFragment.newInstance(intent.extras)
            addFragment(fragment, R.id.fl_content, false)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }

    override fun onStart() {
        super.onStart()
        RiskifiedUtils.init(this)
    }
}
