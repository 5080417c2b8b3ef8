/*
 * Routes a click to one of the search fragment's handlers, chosen by the index given at
 * construction.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.view.View
import com.pelvarel.mobileapp.universalapplication.utils.BarcodeUtils

class ProductSearchFragmentExternalSyntheticLambda2(
    private val fragment: ProductSearchFragment,
    private val handlerIndex: Int,
) : View.OnClickListener{
    override fun onClick(v: View) {
        when (handlerIndex) {
            0 -> fragment.onClearRecentClick(v)
            1 -> fragment.onFilterClick(v)
            2 -> fragment.onSortFilterClick(v)
            3 -> fragment.onClearFiltersClick(v)
            // Index 4 opens the sort options using the text currently shown on the sort pill.
            4 ->
                fragment.showSortFilter(
                    fragment.binding.pillSortBy.tavSortBy.getText(),
                )
            else -> {
                // Any index other than 0 to 4 starts the scan flow, but only if the fragment is
                // still attached when the click happens.
                if (fragment.isAttached) {
                    fragment.presenter.sendUserTapsScanEvent()
                    fragment.baseActivity?.let {
                        BarcodeUtils.showCameraPermission(it, fragment.isAttached)
                    }
                }
            }
        }
    }
}
