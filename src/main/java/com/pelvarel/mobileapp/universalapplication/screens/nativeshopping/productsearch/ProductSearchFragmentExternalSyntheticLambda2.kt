package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.view.View
import com.pelvarel.mobileapp.universalapplication.utils.BarcodeUtils

class ProductSearchFragmentExternalSyntheticLambda2(
    private val binding: ProductSearchFragment,
    private val clickListener: Int,
) : View.OnClickListener{
    override fun onClick(v: View) {
        when (clickListener) {
            0 -> binding.onClearRecentClick(v)
            1 -> binding.onFilterClick(v)
            2 -> binding.onSortFilterClick(v)
            3 -> binding.onClearFiltersClick(v)
            4 ->
                binding.showSortFilter(
                    binding.binding.pillSortBy.tavSortBy.getText(),
                )
            else -> {
                // Skips the scan event and camera permission when the fragment is not attached.
                if (binding.isAttached) {
                    binding.presenter.sendUserTapsScanEvent()
                    binding.baseActivity?.let {
                        BarcodeUtils.showCameraPermission(it, binding.isAttached)
                    }
                }
            }
        }
    }
}
