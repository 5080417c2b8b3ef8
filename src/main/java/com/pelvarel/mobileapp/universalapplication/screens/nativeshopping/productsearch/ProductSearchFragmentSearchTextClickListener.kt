/*
 * Forwards a click on a search suggestion text to the fragment's top-search or recent-search
 * handler.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * handlerIndex picks the handler: 0 runs onTopSearchClick and every other value runs
 * onRecentSearchClick.
 */
class ProductSearchFragmentSearchTextClickListener(
    private val fragment: ProductSearchFragment,
    private val textView: AppCompatTextView,
    private val handlerIndex: Int,
) : View.OnClickListener{
    override fun onClick(v: View) {
        when (handlerIndex) {
            // The handlers are called on the fragment class and receive the fragment and text view
            // stored at construction, as well as the clicked view.
            0 -> ProductSearchFragment.onTopSearchClick(fragment, textView, v)
            else -> ProductSearchFragment.onRecentSearchClick(fragment, textView, v)
        }
    }
}
