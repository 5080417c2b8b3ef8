/*
 * Shows the about-FLX fragment in a content frame under a toolbar with a close icon. When
 * hasJoinedFlx is called, it sets an OK result with HAS_JOINED_FLX_KEY set to true, which the
 * starter reads when this activity closes.
 */
package com.pelvarel.mobileapp.universalapplication.screens.aboutflx

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityAboutFlxBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.headstart.HeadStartFragment.Companion.HAS_JOINED_FLX_KEY

/**
 * Hosts the about-FLX screen; once the user joins, the starter is told through the result.
 */
class AboutFLXActivity : BaseActivity(), JoinFlxListener {
    private lateinit var binding: ActivityAboutFlxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutFlxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, R.string.generic_flx_loyalty_about, CloseIconConfig())
        // A recreated activity gets its fragment back from the fragment manager, so a new one is
        // added only into an empty container, which avoids a duplicate.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(AboutFLXFragment.newInstance(), R.id.frame_layout_content)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the app bar's countdown timer is refreshed each time the screen
        // comes back.
        refresh(binding.includeAppBar.countDownTimer)
    }

    /**
     * Sets only the result; the activity stays open, and the starter sees the flag once it
     * finishes.
     */
    override fun hasJoinedFlx() {
        setResult(Activity.RESULT_OK, Intent().putExtra(HAS_JOINED_FLX_KEY, true))
    }
}
