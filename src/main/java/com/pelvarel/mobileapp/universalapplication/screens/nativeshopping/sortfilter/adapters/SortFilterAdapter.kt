/*
 * Supplies a ViewPager2 with two pages: a filter page at position 0 and a sort page at position 1,
 * each built from the optional bundle given to the constructor. The filterFragment and
 * sortFragment properties start as eager instances made at construction. createFragment replaces
 * the matching property with the instance it hands the pager, so callers reading them see the page
 * the pager last asked for. getPageTitle supplies tab labels from string resources for the same
 * two positions.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adapters

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.FilterFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.SortFragment

class SortFilterAdapter(
    fragmentActivity: FragmentActivity, private val context: Context, private val bundle: Bundle?
) : FragmentStateAdapter(fragmentActivity) {
    companion object {
        const val POSITION_FILTER_TAB = 0
        const val POSITION_SORT_TAB = 1
        const val NUMBER_OF_TAB = 2
    }

    /**
     * Both fragments are built from the same bundle; every createFragment call builds a fresh
     * instance and keeps the latest one here.
     */
    var filterFragment: FilterFragment = FilterFragment.newInstance(bundle)
        private set
    var sortFragment: SortFragment = SortFragment.newInstance(bundle)
        private set

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            POSITION_FILTER_TAB -> {
                FilterFragment.newInstance(bundle).also { filterFragment = it }
            }
            POSITION_SORT_TAB -> {
                SortFragment.newInstance(bundle).also { sortFragment = it }
            }
            else -> FilterFragment.newInstance(bundle).also { filterFragment = it }
        }
    }

    /**
     * Fixed at two, so the pager asks createFragment only for positions 0 and 1; the else branch
     * there serves any other position as a filter page.
     */
    override fun getItemCount(): Int {
        return NUMBER_OF_TAB
    }

    fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            POSITION_FILTER_TAB -> {
                return context.getString(R.string.generic_filter)
            }
            POSITION_SORT_TAB -> {
                return context.getString(R.string.native_shopping_sort_tab_title)
            }
        }
        // Any position other than the two tab constants gets no title.
        return null
    }
}
