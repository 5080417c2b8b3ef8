/*
 * Carries a release list response together with three product lists to the observers;
 * RecentReleasesViewHolder reads only the second and third lists of sortedReleases.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import com.pelvarel.mobileapp.core.utils.Triplet
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS

class ReleaseCalendarObservableData(
    val releaseCalendar: ReleaseListWS,
    val sortedReleases: Triplet<List<ReleaseCalendarProductWS>, List<ReleaseCalendarProductWS>, List<ReleaseCalendarProductWS>>
)
