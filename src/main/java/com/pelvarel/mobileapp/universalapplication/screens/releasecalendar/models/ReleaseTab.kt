package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.models

import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list.ReleaseCalendarListFragment

/**
 * One page of the release calendar: its name, the title the tab shows, the list fragment it holds
 * and its type (0 upcoming, 1 my releases, 2 launched).
 */
data class ReleaseTab(
    val name: String,
    val title: String,
    val frag: ReleaseCalendarListFragment,
    val type: Int?
) {
    var contentDescription: String? = null
}
