/*
 * Hosts the sign-in screen: onCreate inflates the layout, sets up the close-icon toolbar and, only
 * while the content frame is empty, adds a SignInFragment built from the launching intent's
 * extras. The fragment reports back through SignInActivityCallbacks, and each onFinish closes the
 * activity, one of them setting a result code first.
 */
package com.pelvarel.mobileapp.universalapplication.screens.signin

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivitySignInBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

/**
 * Hosts the sign-in screen, handing the starter's extras to the fragment, and closes with the
 * result the fragment gives.
 */
class SignInActivity : BaseActivity(), SignInActivityCallbacks {
    private lateinit var binding: ActivitySignInBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, R.string.sign_in_title, CloseIconConfig())
        // When the frame already holds a fragment, for example one restored after recreation, no
        // second one is added.
        if (containerIsEmpty(R.id.contentFrame)) {
            // Without extras every flag reads as false and the SSO email falls back to an empty
            // string.
            val extras = intent.extras ?: Bundle()
            addFragment(
                SignInFragment.newInstance(
                    extras.getBoolean("shouldDismissInsteadOfNavigateToContent"),
                    extras.getBoolean("shouldDisplayGuestLogin"),
                    extras.getBoolean("shouldDisplayExistingLogin"),
                    extras.getBoolean("shouldNavigateToReleases"),
                    extras.getBoolean("fromWebEnrollment"),
                    extras.getBoolean("shouldNavigateToAppReservation"),
                    extras.getBoolean("shouldDisplayWelcome"),
                    extras.getBoolean("shouldShowCiamUi"),
                    extras.getString("SSO_EMAIL") ?: ""
                ),
                R.id.contentFrame
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the app bar's countdown timer is refreshed each time the screen
        // comes back.
        refresh(binding.includeAppBar.countDownTimer)
    }

    override fun onFinish(resultCode: Int) {
        // The result is set before finish so that the starter receives it.
        setResult(resultCode)
        finish()
    }

    override fun onFinish() {
        finish()
    }
}
