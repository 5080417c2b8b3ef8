/*
 * Hosts the one-time passcode entry screen: it inflates its layout, sets the app bar title and
 * back icon, and places an OtpVerificationCodeFragment in the content frame, which then handles
 * code entry and the activity's result. The fragment is added only while the frame is still empty.
 */
package com.pelvarel.mobileapp.universalapplication.screens.otp.verficationcode

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityOtpVerificationCodeBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class OtpVerificationCodeActivity : BaseActivity() {
    private lateinit var binding: ActivityOtpVerificationCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOtpVerificationCodeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        with(binding) {
            toolbar(includeAppBar, titleRes = R.string.one_time_passcode_screen_title,
                backIconConfig = BackIconConfig())
        }

        // Add OtpVerificationCodeFragment to Activity
        if (containerIsEmpty(R.id.frame_layout_content)) {
            val intent = intent
            val bundle = intent.extras
            // The intent extras, which may be null, become the fragment's arguments unchanged, so
            // keys such as phoneNumber reach it without being copied one by one.
            val fragment = OtpVerificationCodeFragment.newInstance(bundle)
            addFragment(fragment, R.id.frame_layout_content)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only after creation, so the app bar's countDownTimer is
        // refreshed again each time the screen comes back into view.
        refresh(binding.includeAppBar.countDownTimer)
    }


}
