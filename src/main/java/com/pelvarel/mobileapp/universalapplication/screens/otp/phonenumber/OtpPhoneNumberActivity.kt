/*
 * Hosts the phone-number step of the one-time-passcode flow. It inflates its layout, sets a
 * toolbar with a back icon, and places an OtpPhoneNumberFragment, built from the launching
 * intent's extras, into the content frame. Pressing back reports RESULT_CANCELED to the caller
 * before finishing.
 */
package com.pelvarel.mobileapp.universalapplication.screens.otp.phonenumber

import android.app.Activity
import android.os.Bundle

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityOtpPhoneNumberBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class OtpPhoneNumberActivity : BaseActivity() {

    private lateinit var binding: ActivityOtpPhoneNumberBinding

    override fun onBackPressed() {
        // The cancelled result is set before finish so that the caller receives it.
        setResult(Activity.RESULT_CANCELED)
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpPhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(
            binding.includeAppBar,
            R.string.one_time_passcode_screen_title,
            BackIconConfig()
        )

        //attach OTP fragment if not already added
        if (containerIsEmpty(R.id.frame_layout_content)) {
            // After recreation the restored fragment is already in the frame, and this check keeps
            // a second one from being stacked on top of it.
            addFragment(OtpPhoneNumberFragment.newInstance(intent.extras), R.id.frame_layout_content)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the app bar's countDownTimer is refreshed each time the screen
        // returns to the front.
        refresh(binding.includeAppBar.countDownTimer)
    }
}
