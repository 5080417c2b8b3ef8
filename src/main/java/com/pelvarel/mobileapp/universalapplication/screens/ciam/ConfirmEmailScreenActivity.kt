/*
 * Hosts the email confirmation screen. It reads the email from its launch intent, sets a toolbar
 * with a close icon, and adds a confirmation fragment that carries that email into the content
 * frame. A receiver registered in onCreate and unregistered in onDestroy lets any broadcast with
 * the CLOSE_CONFIRM_EMAIL action finish this activity from elsewhere in the app.
 */
package com.pelvarel.mobileapp.universalapplication.screens.ciam

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityConfirmEmailScreenBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

class ConfirmEmailScreenActivity : BaseActivity() {

    private lateinit var binding: ActivityConfirmEmailScreenBinding

    /**
     * Falls back to an empty string when the intent has no extras or no email entry, so the
     * fragment bundle gets a non-null value.
     */
    private val email by lazy {
        intent?.extras?.getString(ConfirmEmailScreenFragment.ARG_EMAIL) ?: run { "" }
    }

    /**
     * The intent contents are ignored, so any broadcast that matches the filter closes the screen.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            this@ConfirmEmailScreenActivity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the layout is built and paired with the unregister call in onDestroy,
        // so each created instance removes its own receiver.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            IntentFilter(CLOSE_CONFIRM_EMAIL),
            ContextCompat.RECEIVER_EXPORTED
        )

        binding = ActivityConfirmEmailScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, R.string.ciam_confirm_email_title, CloseIconConfig())

        addFragment(
            fragment = ConfirmEmailScreenFragment.newInstance(
                bundleOf(
                    Pair(
                        ConfirmEmailScreenFragment.ARG_EMAIL, email
                    )
                )
            ),
            containerId = R.id.frame_layout_content
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Senders must use this exact action string for the receiver to close the screen.
         */
        const val CLOSE_CONFIRM_EMAIL = "CLOSE_CONFIRM_EMAIL"
    }
}
