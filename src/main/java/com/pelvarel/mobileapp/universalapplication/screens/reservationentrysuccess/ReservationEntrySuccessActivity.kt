/*
 * Hosts the reservation-entry success screen. onCreate inflates the layout, sets a toolbar with a
 * close icon, and puts a ReservationEntrySuccessFragment built from the launching intent into the
 * content frame. The toolbar home item ends the screen with result code 4, and each resume
 * refreshes the toolbar countdown timer.
 */
package com.pelvarel.mobileapp.universalapplication.screens.reservationentrysuccess

import android.os.Bundle
import android.view.MenuItem
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityReservationHeadStartBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

class ReservationEntrySuccessActivity : BaseActivity() {

    private lateinit var binding: ActivityReservationHeadStartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReservationHeadStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(binding.includeAppBar, R.string.launch_reservation_entry_screen_title, CloseIconConfig())

        // The fragment is added only when the content frame reports empty, so a fragment restored
        // after recreation is not stacked under a second copy.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(
                ReservationEntrySuccessFragment.newInstance(intent),
                R.id.frame_layout_content
            )
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // The caller receives result code 4 when the toolbar close item is used, and the call
            // still falls through to super.
            setResult(4)
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }
}
