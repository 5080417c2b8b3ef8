package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * onTextClickListener picks the handler: 0 runs onTopSearchClick and every other value runs
 * onRecentSearchClick.
 */
class ProductSearchFragmentExternalSyntheticLambda1(
    private val binding: ProductSearchFragment,
    private val applyTextSearch: AppCompatTextView,
    private val onTextClickListener: Int,
) : View.OnClickListener{
    override fun onClick(v: View) {
        // Any value other than 0 falls into the else branch.
        when (onTextClickListener) {
            0 -> ProductSearchFragment.onTopSearchClick(binding, applyTextSearch, v)
            else -> ProductSearchFragment.onRecentSearchClick(binding, applyTextSearch, v)
        }
    }
}
