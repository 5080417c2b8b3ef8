package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * onTextClickListener picks the handler: 0 runs the lambda$4 handler and every other value runs
 * the lambda$2 handler.
 */
class ProductSearchFragmentExternalSyntheticLambda1(
    private val binding: ProductSearchFragment,
    private val applyTextSearch: AppCompatTextView,
    private val onTextClickListener: Int,
) : View.OnClickListener{
    override fun onClick(v: View) {
        // Any value other than 0 falls into the else branch.
        when (onTextClickListener) {
            0 -> ProductSearchFragment.`initViews$lambda$6$lambda$5$lambda$4`(binding, applyTextSearch, v)
            else -> ProductSearchFragment.`initViews$lambda$6$lambda$5$lambda$2`(binding, applyTextSearch, v)
        }
    }
}
