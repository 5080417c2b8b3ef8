/*
 * Hosts the loyalty join screen for a signed-in user. It copies the postal code, phone number and
 * gender extras into fields and passes them to JoinLoyaltyFragment, which handles the form itself.
 * The toolbar is set up before the fragment is added. On each resume the screen refreshes the app
 * bar countdown timer and logs a "join_vip" page view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.joinloyalty

import android.os.Bundle
import android.view.MenuItem
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityJoinLoyaltyBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

class JoinLoyaltyActivity : BaseActivity() {

    // Binding
    private lateinit var binding: ActivityJoinLoyaltyBinding

    /**
     * Each of these three stays an empty string when the matching extra is absent, and the
     * fragment treats an empty string as "no prefill".
     */
    private var postalCodeDataBundle = ""
    private var phoneDataBundle = ""
    private var genderBundle = ""

    override fun mustBeAuthenticated(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityJoinLoyaltyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        if (extras != null) {
            // A missing key reads as null, and the elvis operator turns that into an empty string.
            postalCodeDataBundle = extras["ORDER_SUMMARY_POSTAL_CODE"] as String? ?: ""
            phoneDataBundle = extras["ORDER_SUMMARY_PHONE_NUMBER"] as String? ?: ""
            genderBundle = extras["ORDER_SUMMARY_GENDER"] as String? ?: ""
        }

        with(binding) {
            toolbar(includeAppBar, R.string.generic_flx_join_now, CloseIconConfig())
        }

        // The fragment is added only when the container holds nothing yet, so a re-created
        // activity whose fragment was restored does not get a second copy stacked on top.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            val fragment =
                JoinLoyaltyFragment.newInstance(postalCodeDataBundle, phoneDataBundle, genderBundle)
            addFragment(fragment, R.id.frame_layout_content)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home closes the screen, and the item still falls through to the superclass for its
            // return value.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            refresh(includeAppBar.countDownTimer)
        }
        AppAnalytics.getInstance(this).trackPageView("join_vip")
    }
}
