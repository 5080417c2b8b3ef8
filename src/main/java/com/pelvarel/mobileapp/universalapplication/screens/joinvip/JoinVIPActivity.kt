/*
 * Hosts the join-VIP fragment in a screen that requires an authenticated user. The screen has a
 * toolbar with the become-VIP title and a back icon.
 */
package com.pelvarel.mobileapp.universalapplication.screens.joinvip

import android.os.Bundle

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityJoinVipBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class JoinVIPActivity : BaseActivity() {
    private lateinit var binding: ActivityJoinVipBinding

    override fun mustBeAuthenticated(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(binding.includeAppBar,R.string.join_vip_become_vip_title, BackIconConfig())
        // The fragment is added only when the container is empty, so a recreated activity with a
        // restored fragment does not get a second one.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(JoinVIPFragment.newInstance(), R.id.frame_layout_content)
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar's countdown timer is refreshed, and a page view is tracked, on every resume
        // rather than only on creation.
        refresh(countDownTimer = binding.includeAppBar.countDownTimer)

        AppAnalytics.getInstance(this)?.trackPageView("join_vip")
    }

}
