/*
 * Hosts the password-update screen for a signed-in user. It reads a CIAM flag and an activation
 * token from the intent and passes both to a single UpdatePasswordRevampFragment, which handles
 * the whole form. The flag also picks a close icon or a back icon for the toolbar.
 */
package com.pelvarel.mobileapp.universalapplication.screens.updatepassword

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityUpdatePasswordRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

class UpdatePasswordRevampActivity : BaseActivity() {

    private lateinit var binding: ActivityUpdatePasswordRevampBinding
    private var activationToken: String? = null
    private var shouldShowCiamUi = false

    override fun mustBeAuthenticated(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatePasswordRevampBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras leave the flag false and the token null, and both go to the fragment
        // unchanged.
        shouldShowCiamUi = intent?.extras?.getBoolean("shouldShowCiamUi") ?: false
        activationToken = intent?.extras?.getString("arg_activation_token")
        if (shouldShowCiamUi) {
            toolbar(binding.includeAppBar, R.string.generic_password, CloseIconConfig())
        } else {
            toolbar(binding.includeAppBar, R.string.generic_password, BackIconConfig())
        }

        // The fragment manager restores its fragments after the activity is recreated. Adding one
        // only when the container is empty stops a second copy being stacked on top of the
        // restored one.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            // The cast holds because the helper always builds an UpdatePasswordRevampFragment.
            val fragment = navigateToUpdatePwdRevampFragment() as UpdatePasswordRevampFragment
            addFragment(fragment, R.id.frame_layout_content)
        }
    }

    private fun navigateToUpdatePwdRevampFragment(): Fragment {
        val bundle = Bundle()
        // The fragment reads this literal key in onViewCreated, so the two spellings must match.
        // ACTIVATION_TOKEN has the same value as the intent key read in onCreate.
        bundle.putBoolean("shouldShowCiamUi", shouldShowCiamUi)
        bundle.putString(UpdatePasswordRevampFragment.ACTIVATION_TOKEN, activationToken)

        val fragment = UpdatePasswordRevampFragment.newInstance()

        fragment.arguments = bundle

        return fragment
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the timer is refreshed and a page view is counted each
        // time the screen comes back to the foreground.
        refresh(binding.includeAppBar.countDownTimer)
        AppAnalytics.getInstance(this).trackPageView("my_account")
    }
}
