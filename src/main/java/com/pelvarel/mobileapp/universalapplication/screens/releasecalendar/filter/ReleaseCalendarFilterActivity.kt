/*
 * Hosts the release calendar filter screen. onCreate inflates the layout, adds a toolbar with a
 * close icon, reads three string lists from the intent extras and puts a filter fragment into
 * fl_content. onResume refreshes the toolbar countdown and logs a page view on each return to the
 * foreground.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.filter

import android.os.Bundle
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityReleaseCalendarFilterBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

class ReleaseCalendarFilterActivity : BaseActivity() {

	/**
	 * The fragment reads its arguments under these same keys and returns the chosen filters under
	 * RELEASE_CALENDAR_FILTER_LIST_SELECTED.
	 */
	companion object {
		var RELEASE_CALENDAR_FILTER_LIST: String = "release_calendar_filter_list"
		var RELEASE_CALENDAR_FILTER_LIST_SELECTED: String = "release_calendar_filter_list_selected"
		var RELEASE_CALENDAR_FILTER_LIST_IMAGES: String = "release_calendar_filter_list_images"
		var RELEASE_CALENDAR_FILTER_REQUEST_CODE: Int = 9001
	}

	private lateinit var binding: ActivityReleaseCalendarFilterBinding

	/**
	 * called on activity creation
	 *
	 * @param savedInstanceState
	 * @return Unit
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityReleaseCalendarFilterBinding.inflate(layoutInflater)
		setContentView(binding.root)
		toolbar(binding.includeAppBar, R.string.release_calendar_filter_title, CloseIconConfig())

		// Any of these may be null when extras are missing; the fragment turns a null list into an
		// empty one.
		val filterList = intent.extras?.getStringArrayList(RELEASE_CALENDAR_FILTER_LIST)
		val selectedFilterList = intent.extras?.getStringArrayList(RELEASE_CALENDAR_FILTER_LIST_SELECTED)
		val filterImages = intent.extras?.getStringArrayList(RELEASE_CALENDAR_FILTER_LIST_IMAGES)

		// A fragment already in fl_content, such as one restored after recreation, is reused with
		// its own arguments; newInstance runs only when none of this type is found.
		val frag = supportFragmentManager.findFragmentById(R.id.fl_content) as? ReleaseCalendarFilterFragment
			?: ReleaseCalendarFilterFragment.newInstance(filterList, selectedFilterList, filterImages)

		replaceFragment(frag, R.id.fl_content);
	}

	/**
	 * called to refresh the countdown timer and track analytics for the screen
	 *
	 * @return Unit
	 */
	override fun onResume() {
		super.onResume()
		refresh(binding.includeAppBar.countDownTimer)
		AppAnalytics.getInstance(this).trackPageView("release_calendar_filter")
	}
}
