/*
 * Builds the release-calendar tabs for a ViewPager2 once, in init, and serves their pre-created
 * list fragments by position. The list holds upcoming, then my releases only when launch
 * reservation is on, then launched. Product lists are routed to a fragment by tab type, and a sku
 * or product id by the tab's name string.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list.ReleaseCalendarListFragment
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list.ReleaseCalendarListFragment.Companion.newInstance
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.models.ReleaseTab
import com.pelvarel.mobileapp.universalapplication.utils.isLaunchReservation
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarUtils
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class ReleaseCalendarStateAdapter(fa: Fragment, context: Context) :
    FragmentStateAdapter(fa) {

    private val releaseFragList: ArrayList<ReleaseTab>
    /**
     * Returns the fragment built in init rather than a new one, so data pushed through
     * updateForList, setSku or setProductId reaches the instance this returns.
     */
    override fun createFragment(position: Int): ReleaseCalendarListFragment {
        return releaseFragList[position].frag
    }
    override fun getItemCount(): Int {
        return releaseFragList.size
    }
    /**
     * Linear search that returns the first tab whose type equals the argument. It returns null
     * when none does, for example the my-releases type when that tab was never created.
     */
    private fun getReleaseTab(type: Int): ReleaseTab? {
        for (tab in releaseFragList) {
            if (tab.type != null) if (tab.type != null && tab.type!! ==
                type
            ) return tab
        }
        return null
    }

    /**
     * Matches the tab whose name equals the localized launched title, so the sku reaches only that
     * tab's fragment. The loop stops at the first match.
     */
    fun setSku(context: Context, sku: String) {
        for ((name, _, frag) in releaseFragList) if (name == context.getString(
                R.string.release_calendar_section_launched
            )
        ) {
            frag.setSku(sku)
            break
        }
    }

    /**
     * Same lookup as setSku, but against the upcoming title, so the product id reaches the
     * upcoming tab's fragment.
     */
    fun setProductId(context: Context, productId: String) {
        for ((name, _, frag) in releaseFragList) if (name == context.getString(
                R.string.release_calendar_section_upcoming
            )
        ) {
            frag.setProductId(productId)
            break
        }
    }

    /**
     * A tab type with no matching tab is ignored without error.
     */
    fun updateForList(type: Int, products: List<ReleaseCalendarProductWS>) {
        getReleaseTab(type)?.let { it.frag.updateForList(products) }
    }

    /**
     * position must be below getItemCount, or the list lookup throws.
     */
    fun getPageTitle(position: Int): CharSequence? {
        return releaseFragList[position].title
    }

    // create objects that will be displayed within the ViewPager
    init {
        // The order of the adds fixes the page positions. With reservation on, upcoming is 0, my
        // releases 1 and launched 2; without it, launched is 1.
        releaseFragList = ArrayList()
        var fragment = newInstance()
        fragment.setTabType(ReleaseCalendarUtils.TAB_RELEASE_UPCOMING)
        releaseFragList.add(  // UPCOMING
            ReleaseTab(
                context.getString(R.string.release_calendar_section_upcoming),
                context.getString(R.string.release_calendar_section_upcoming),
                fragment, ReleaseCalendarUtils.TAB_RELEASE_UPCOMING))
        // Must agree with the presenter's check of the same flag, which sends a my-releases list
        // only when it is true.
        if (isLaunchReservation(context)) {
            fragment = newInstance()
            fragment.setTabType(ReleaseCalendarUtils.TAB_RELEASE_MYRELEASES)
            releaseFragList.add(  // MYRELEASES
                ReleaseTab(
                    context.getString(R.string.release_calendar_section_my_releases),
                    context.getString(R.string.release_calendar_section_my_releases),
                    fragment, ReleaseCalendarUtils.TAB_RELEASE_MYRELEASES
                ).apply {
                    contentDescription = context.getString(R.string.release_calendar_section_my_releases_a11y)
                }
            )
        }
        fragment = newInstance()
        fragment.setTabType(ReleaseCalendarUtils.TAB_RELEASE_LAUNCHED)
        releaseFragList.add(  // LAUNCHED
            ReleaseTab(
                context.getString(R.string.release_calendar_section_launched),
                context.getString(R.string.release_calendar_section_launched),
                fragment, ReleaseCalendarUtils.TAB_RELEASE_LAUNCHED))
    }
}
