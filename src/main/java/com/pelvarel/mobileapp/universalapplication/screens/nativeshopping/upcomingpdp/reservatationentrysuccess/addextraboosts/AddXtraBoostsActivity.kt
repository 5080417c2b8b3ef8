/*
 * Hosts a screen whose content comes from AddXtraBoostsFragment. onCreate inflates the binding,
 * styles the toolbar, then adds the fragment into frame_layout_content with the intent's extras.
 * The binding must be assigned before initToolBar, which reads binding.includeAppBar. A home tap
 * goes back and re-puts the "RELEASE_CALENDAR_PRODUCT" parcelable onto this activity's intent.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess.addextraboosts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityAddXtraBoostsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfigWhite
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class AddXtraBoostsActivity : BaseActivity() {
    /**
     * Assigned in onCreate, so any use before then throws.
     */
    private lateinit var binding: ActivityAddXtraBoostsBinding

    private fun initToolBar() {
        binding.includeAppBar.apply {
            toolbar(
                this,
                R.string.xtra_boost_add_xtra_page_title,
                BackIconConfigWhite()
            )
            toolbar.toolbar.setTitleTextColor(Color.WHITE)
            // The safe call skips the black background when no action bar is set.
            supportActionBar?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(applicationContext, R.color.main_black)
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddXtraBoostsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolBar()
        // The fragment is added only while the container is reported empty, so an existing
        // fragment is not added twice.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(AddXtraBoostsFragment.newInstance(intent.extras), R.id.frame_layout_content)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            // Carry the product back on this activity's intent
            intent.apply {
                putExtra(
                    "RELEASE_CALENDAR_PRODUCT",
                    extras?.getParcelable<ReleaseCalendarProductWS>("RELEASE_CALENDAR_PRODUCT")
                )
            }
            finishActivity(4)
            // Returning true marks the home tap as handled, and any other item falls through to
            // the superclass.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
