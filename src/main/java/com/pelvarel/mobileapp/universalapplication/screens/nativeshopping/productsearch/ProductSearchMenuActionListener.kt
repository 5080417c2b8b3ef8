/*
 * Reacts to the search action view opening and closing by changing which parts of the search
 * fragment are shown. Collapsing before any search has been done finishes the activity. Otherwise
 * collapsing brings back the results list and the menu items, and also the filter pills unless the
 * shimmer is visible. Expanding hides the results, the empty-result view, the filter pills and the
 * menu items, and asks the presenter for recent searches. Where scanning applies, expanding also
 * shows the barcode entry.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.pelvarel.mobileapp.universalapplication.utils.BarcodeUtils
import com.pelvarel.mobileapp.universalapplication.utils.isScanLearn

// Switches between the recent searches layout and the results layout as the search item expands or collapses

class ProductSearchMenuActionListener(
    private val fragment: ProductSearchFragment,
    private val menu: Menu,
) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
        // With no validated activity nothing changes, yet the collapse still goes ahead.
        fragment.validatedActivity?.let {
            if (!fragment.hasSearched) {
                it.finish()
            } else {
                fragment.binding.run {
                    fragment.setRecentLayoutVisible(true)
                    clRecentProductSearchItems.visibility = View.GONE
                    fragment.binding.clTopSearchSuggestionsItems.visibility = View.GONE
                    rvShopSearchResult.visibility = View.VISIBLE
                    // The filter pills come back only when the shimmer frame is gone.
                    if (frameLayoutShimmer.visibility == View.GONE) {
                        fragment.binding.includeFilterPillsLayout.rootPillsLayout.visibility = View.VISIBLE
                    }
                    fragment.setItemsVisibility(menu, true)
                }
            }
        }
        // Returning true lets the action view collapse.
        return true
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        if (fragment.isAttached) {
            fragment.validatedActivity?.let {
                if (isScanLearn(it)) {
                    fragment.binding.run {
                        clBarcode.visibility = View.VISIBLE
                        // Checks attachment again because the click can arrive after the fragment
                        // has detached.
                        clBarcode.setOnClickListener {
                            if (fragment.isAttached) {
                                fragment.presenter.sendUserTapsScanEvent()
                                fragment.baseActivity?.let { activity ->
                                    BarcodeUtils.showCameraPermission(activity, fragment.isAttached)
                                }
                            }
                        }
                    }
                }
            }
            fragment.binding.run {
                rvShopSearchResult.visibility = View.GONE
                svSearchResults.isFillViewport = false
                vNoProductSearchResult.visibility = View.GONE
                includeFilterPillsLayout.rootPillsLayout.visibility = View.GONE
                fragment.presenter.getRecentProductSearches()
                fragment.setItemsVisibility(menu, false)
            }
        }
        // Returning true lets the action view expand.
        return true
    }
}
