/*
 * Hosts the entry submission screen. On first creation it puts one of two fragments in a single
 * container: the launch-reservation fragment or the entry submission fragment, chosen by a boolean
 * Intent extra. It may then open an onboarding screen on top. The same flag later decides whether
 * onResume titles the toolbar from the reservation status carried in the Intent. Hosted fragments
 * can restyle the toolbar through the two EntrySubmissionCallbacks overrides.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityEntrySubmissionBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfigWhite
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.flxlaunch.FlxLaunchReservationFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation.OnboardingOnlineResActivity
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class EntrySubmissionActivity : BaseActivity(), EntrySubmissionCallbacks {

    private lateinit var binding: ActivityEntrySubmissionBinding
    /**
     * Set only in onCreate from the Intent. It defaults to false, so a missing extra selects the
     * entry submission fragment and the status-based toolbar.
     */
    private var shouldNavigateToLaunchReservation = false
    override fun mustBeAuthenticated() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEntrySubmissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        shouldNavigateToLaunchReservation = intent.getBooleanExtra("FLX_LAUNCH_RESERVATION", false)

        // Skipped when the container already holds a fragment, so a recreated activity does not
        // stack a second one. Both fragment choices receive the whole Intent extras bundle.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            if (shouldNavigateToLaunchReservation) {
                addFragment(FlxLaunchReservationFragment.newInstance(intent?.extras), R.id.frame_layout_content, false)
            } else {
                addFragment(EntrySubmissionFragment.newInstance(intent?.extras), R.id.frame_layout_content, false)
            }
        }

        // Checked on every onCreate, including recreation, so onboarding keeps opening until the
        // preference reports it as shown. Nothing here records that it was shown.
        if (!PrefManager(this).isOnlineResOnboardingShown()) {
            startActivity(Intent(this, OnboardingOnlineResActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is applied again after returning and replaces
        // whatever toolbar the callbacks set. For example, a reservation status of 4 gives the
        // restore title, while a missing product or reservation gives null and the open title.
        if (!shouldNavigateToLaunchReservation){
            val releaseCalendarProductWS = intent.getParcelableExtra<ReleaseCalendarProductWS>("RELEASE_CALENDAR_PRODUCT")
            initToolbar(releaseCalendarProductWS?.reservation?.statusCode)
        }
    }

    override fun updateToolbarAfterJoinFlx() {
        toolbar(this.binding.includeAppBar, R.string.entry_submission_open_title, CloseIconConfig())
        supportActionBar?.setBackgroundDrawable(null)
    }

    override fun updateToolbarToBlack() {
        // Passes no title and paints the action bar main black, whereas updateToolbarAfterJoinFlx
        // clears the background.
        toolbar(this.binding.includeAppBar, null, CloseIconConfigWhite())
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.main_black)))
    }

    // Status 2 shows the edit title, status 4 the restore title, anything else the open title
    private fun initToolbar(statusCode: Int?) {
        when (statusCode) {
            2 -> toolbar(binding.includeAppBar, R.string.entry_submission_edit_title, CloseIconConfig())
            4 -> toolbar(binding.includeAppBar, R.string.entry_submission_restore_title, CloseIconConfig())
            else -> toolbar(binding.includeAppBar, R.string.entry_submission_open_title, CloseIconConfig())
        }
    }
}
