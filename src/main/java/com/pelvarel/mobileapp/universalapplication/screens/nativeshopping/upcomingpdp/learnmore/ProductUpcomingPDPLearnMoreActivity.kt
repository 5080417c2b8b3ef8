/*
 * Shows the upcoming-product learn-more screen by inflating a layout, setting a toolbar with a
 * title and close-icon setup, and placing the learn-more fragment in the content frame.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.learnmore

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityUpcomingProductPdpLearnMoreBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

class ProductUpcomingPDPLearnMoreActivity : BaseActivity() {

    private lateinit var binding: ActivityUpcomingProductPdpLearnMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpcomingProductPdpLearnMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeAppBar.let { toolbar(it, R.string.upcoming_pdp_learn_more_title, CloseIconConfig()) }
        // The fragment's arguments are this activity's intent extras, so its eligibility keys must
        // arrive on the launching intent.
        replaceFragment(ProductUpcomingPDPLearnMoreFragment.newInstance(intent?.extras), R.id.frame_layout_content)
    }

}
