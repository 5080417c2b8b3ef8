/*
 * Hosts HeadStartFragment under a toolbar whose icon depends on how the screen was launched.
 * onCreate reads the launch extras, then builds the toolbar, then adds the fragment once. The home
 * button records in preferences that the onboarding was shown, and sets a result Intent that
 * carries the release calendar product from the launch Intent.
 */
package com.pelvarel.mobileapp.universalapplication.screens.headstart

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityHeadStartBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.utils.isOnlineReservation
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class HeadStartActivity : BaseActivity() {
    private lateinit var binding: ActivityHeadStartBinding
    private var isHeadStartsFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHeadStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = intent?.extras
        // If the extra is missing, this is false, and the toolbar shows a back icon instead of a
        // close icon.
        isHeadStartsFlow = bundle?.getBoolean("isReservationEntrySuccessHeadStartsFlow", false)
            .nullSafe()

        with(binding) {
            toolbar(
                includeAppBar,
                R.string.head_start_title,
                if (isHeadStartsFlow) CloseIconConfig() else BackIconConfig()
            )
        }

        // After recreation the fragment manager restores the existing fragment, so this check
        // keeps a second copy from being stacked.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(HeadStartFragment.newInstance(intent), R.id.frame_layout_content)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // Which flag gets set depends on isOnlineReservation: online reservations set the
            // online onboarding flag, and all others set the launch-reservation flag.
            val prefManager = PrefManager(this)
            if (isOnlineReservation(this)) {
                prefManager.setOnlineResOnboardingShown(true)
            } else {
                prefManager.setIsLaunchReservationOnBoardingAlreadyShown(true)
            }

            // Inside apply, putExtra refers to the new Intent; the product is read from the
            // launching one.
            Intent().apply {
                // This is null when the launch Intent had no such extra; it is still put into the
                // result under the same key.
                val stockReleaseProductWS =
                    this@HeadStartActivity.intent?.extras?.getParcelable("RELEASE_CALENDAR_PRODUCT") as ReleaseCalendarProductWS?
                putExtra("RELEASE_CALENDAR_PRODUCT", stockReleaseProductWS)
                // setResult and finishActivity are activity calls here; the built Intent is
                // passed to setResult.
                setResult(4, this)
                finishActivity(4)
            }
        }

        // The superclass result is returned even after home has been handled above.
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        // The app bar countdown is refreshed on every resume, not only on first creation.
        refresh(binding.includeAppBar.countDownTimer)
    }
}
