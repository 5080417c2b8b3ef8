/*
 * Tells the listener how many suggestions the typed text currently has.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

interface RecentSearchListener {
    fun onSuggestions(count: Int)
}
