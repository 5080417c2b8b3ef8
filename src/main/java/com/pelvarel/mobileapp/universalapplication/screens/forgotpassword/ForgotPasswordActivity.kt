/*
 * Hosts the forgot-password flow in one content frame and picks its first screen from the current
 * intent. Both onCreate and onNewIntent call goToForgotPassword, which first tries
 * goToForgotPasswordSSO. That method uses a "deep_link_data" string in the extras to set a
 * reset-password toolbar and show the reset fragment for that link. When the extras or the link
 * are missing it yields null, and the caller falls back to the forgot-password title and the
 * email-entry fragment. onResume passes the app bar's countdown timer to refresh.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword

import android.content.Intent
import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityForgotBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.resetpassword.ForgotPasswordResetFragment

class ForgotPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityForgotBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        goToForgotPassword()
    }

    /**
     * A relaunch delivered to the existing instance re-runs the screen choice on the new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // goToForgotPasswordSSO reads `intent`, so the new intent must be stored first, or the
        // choice would use the original launch extras.
        setIntent(intent)
        goToForgotPassword()
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }

    private fun goToForgotPassword() {
        // The elvis fallback runs only when the deep-link branch yields null, so only one of the
        // two toolbars and fragments is set up per call.
        goToForgotPasswordSSO()
                ?:
                toolbar(
                        binding.includeAppBar,
                        R.string.forgot_password_title,
                        CloseIconConfig())
                        .also {
                            replaceFragment(com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.ForgotPasswordFragment.newInstance(), R.id.contentFrame, false)
                        }
    }
    private fun goToForgotPasswordSSO(): Any? {
        return intent.extras?.let { bundle ->
            (bundle.get("deep_link_data") as String?)?.let { deepLink ->
                bundle.putString("deep_link_data", deepLink)
                toolbar(binding.includeAppBar, R.string.generic_reset_password, CloseIconConfig())
                replaceFragment(ForgotPasswordResetFragment
                    .newInstance(deepLink, ForgotPasswordActivity::class.java.simpleName),
                    R.id.contentFrame,
                    false)
            }
        }
    }
}
