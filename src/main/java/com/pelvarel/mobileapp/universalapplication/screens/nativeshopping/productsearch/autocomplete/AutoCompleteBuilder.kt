/*
 * Sets up a search view's autocomplete field when an activity is present. It sets the dropdown
 * background, the item-click listener and an AutoCompleteAdapter over the search terms. It also
 * keeps the dropdown as wide as the display by resetting its width after each layout of root.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.autocomplete

import android.app.Activity
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models.SearchTerms
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.RecentSearchListener

object AutoCompleteBuilder {

    fun buildSearchAutoComplete(
            activity: Activity?,
            autoComplete: SearchView.SearchAutoComplete?,
            root: View?,
            listener: AdapterView.OnItemClickListener,
            searchTerms: SearchTerms?,
            recentSearchListener: RecentSearchListener,
    ) {
        activity?.let {
            autoComplete?.let {
                it.setDropDownBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_search_suggestion))
                it.onItemClickListener = listener
                // Without search terms no adapter is set, and the field keeps whatever adapter it
                // already had.
                searchTerms?.let { terms ->
                    it.setAdapter(
                            AutoCompleteAdapter(
                                    activity,
                                    R.layout.search_suggestion_item,
                                    terms.terms,
                                    recentSearchListener
                            )
                    )
                }
            }
            // Runs on every layout change of root and uses the display width in pixels, not root's
            // own width. Each call to this method adds another listener.
            root?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                autoComplete?.dropDownWidth = root.resources.displayMetrics.widthPixels
            }
        }
    }
}
