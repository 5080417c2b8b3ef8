/*
 * Shows the expired-password-link screen. On creation it broadcasts a close request to the
 * confirm-email screen, then shows its layout under a toolbar with a close icon, and its try-again
 * button replaces this screen with account confirmation.
 */
package com.pelvarel.mobileapp.universalapplication.screens.updatepassword.expiredlinkemail

import android.content.Intent
import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityExpiredEmailLinkBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.confirmaccount.ConfirmAccountActivity

class ExpiredEmailLinkActivity : BaseActivity() {
    private lateinit var binding: ActivityExpiredEmailLinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ask the ConfirmEmailActivity to close itself
        sendBroadcast(Intent("CLOSE_CONFIRM_EMAIL"))

        binding = ActivityExpiredEmailLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(
            binding.includeAppBar, R.string
                .reset_password_confirmation_link_expired_title, CloseIconConfig()
        )
        binding.btnTryAgain.setOnClickListener {
            navigateToAccountConfirmation()
        }
    }

    fun navigateToAccountConfirmation() {
        // Starting the confirmation screen and then finishing this one keeps this screen off the
        // back stack, so Back from confirmation does not return to the expired-link message.
        startActivity(Intent(this@ExpiredEmailLinkActivity, ConfirmAccountActivity::class.java))
        finish()
    }
}
