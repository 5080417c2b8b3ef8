package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.pelvarel.mobileapp.universalapplication.utils.BarcodeUtils
import com.pelvarel.mobileapp.universalapplication.utils.isScanLearn

// Switches between the recent searches layout and the results layout as the search item expands or collapses

class ProductSearchMenuActionListener(
    private val binding: ProductSearchFragment,
    private val menuTyped: Menu,
) : MenuItem.OnActionExpandListener {
    /**
     * With no search done yet, collapsing closes the activity. Otherwise it restores the results
     * layout.
     */
    override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
        // Does nothing when validatedActivity is null, but still returns true.
        binding.validatedActivity?.let {
            if (!binding.hasSearched) {
                it.finish()
            } else {
                binding.binding.run {
                    binding.setRecentLayoutVisible(true)
                    clRecentProductSearchItems.visibility = View.GONE
                    binding.binding.clTopSearchSuggestionsItems.visibility = View.GONE
                    rvShopSearchResult.visibility = View.VISIBLE
                    // Filter pills come back only once the shimmer is gone, so they are not shown
                    // during loading.
                    if (frameLayoutShimmer.visibility == View.GONE) {
                        binding.binding.includeFilterPillsLayout.rootPillsLayout.visibility = View.VISIBLE
                    }
                    binding.setItemsVisibility(menuTyped, true)
                }
            }
        }
        // Returning true lets the collapse go ahead.
        return true
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        // When not attached, no layout change happens, yet the expand still goes ahead.
        if (binding.isAttached) {
            binding.validatedActivity?.let {
                // The barcode entry appears only when isScanLearn is true for the activity.
                if (isScanLearn(it)) {
                    binding.binding.run {
                        clBarcode.visibility = View.VISIBLE
                        // Attachment is checked again on tap, because the tap can come after the
                        // fragment has detached.
                        clBarcode.setOnClickListener {
                            if (binding.isAttached) {
                                binding.presenter.sendUserTapsScanEvent()
                                binding.baseActivity?.let { activity ->
                                    BarcodeUtils.showCameraPermission(activity, binding.isAttached)
                                }
                            }
                        }
                    }
                }
            }
            binding.binding.run {
                rvShopSearchResult.visibility = View.GONE
                // Lets the recent searches content size itself instead of filling the scroll view.
                svSearchResults.isFillViewport = false
                vNoProductSearchResult.visibility = View.GONE
                includeFilterPillsLayout.rootPillsLayout.visibility = View.GONE
                // Hides the results first, then requests recent searches to fill the expanded
                // search view.
                binding.presenter.getRecentProductSearches()
                binding.setItemsVisibility(menuTyped, false)
            }
        }
        return true
    }
}
