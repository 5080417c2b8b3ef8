/*
 * Logs when the view it is registered on is attached to or detached from the window; nothing else
 * happens.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.view.View
import timber.log.Timber

class ProductSearchFragmentInitSearchView4() : View.OnAttachStateChangeListener{
    override fun onViewAttachedToWindow(v: View) {
        Timber.d("Search Expanded")
    }
    override fun onViewDetachedFromWindow(v: View) {
        Timber.d("Search Hide")
    }
}
