/*
 * Backs a search-suggestion dropdown. AutoSuggestFilter keeps every term that starts with the
 * typed text, ignoring case, and reports at most five of them. publishResults stores the matches
 * and that count in the adapter and passes the count to the listener. getView draws each row from
 * the filtered list and styles the row's leading characters, as many as the last query had, with a
 * text appearance.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.autocomplete

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.RecentSearchListener

class AutoCompleteAdapter(
        context: Context,
        resource: Int, var items: List<String>,
        private val listener: RecentSearchListener
) : ArrayAdapter<String>(context, resource, items) {

    private var filteredData = listOf<String>()
    /**
     * Returned by getCount, so only the first `count` entries of filteredData are shown as rows,
     * even when more terms matched.
     */
    private var count = 0
    private var currentQuery: String? = null

    override fun getCount(): Int = count

    override fun getFilter(): Filter = AutoSuggestFilter()

    override fun getItem(position: Int): String = filteredData[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup): View {
        val dropDownView = super.getDropDownView(position, convertView, parent)
        val string = dropDownView as TextView
        val spanString = SpannableStringBuilder(getItem(position))

        val currentQuery = currentQuery
        // Matches start with the query, so the styled range is the typed prefix: query "sh" on
        // "shoes" styles "sh". The length check keeps the span end within the text.
        if (currentQuery != null && currentQuery.length <= spanString.length) {
            spanString.setSpan(
                    TextAppearanceSpan(context, R.style.Body14Primary),
                    0,
                    currentQuery.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // When no span is applied, the text set by the superclass is left in place.
            string.setText(spanString)
        }

        return dropDownView
    }

    inner class AutoSuggestFilter : Filter() {
        override fun performFiltering(query: CharSequence?): FilterResults {
            val results = FilterResults()

            val itemMatched = ArrayList<String>()

            query?.let {
                // Stored for getView. A null query leaves the previous value and produces an empty
                // result.
                currentQuery = query.toString()
                items.forEach { item ->
                    if (item.startsWith(prefix = query, ignoreCase = true)) {
                        itemMatched.add(item)
                    }
                }
            }

            results.values = itemMatched
            // Caps the row count without trimming values: 8 matches give values of size 8 and
            // count 5.
            results.count = if (itemMatched.size < 5) itemMatched.size else 5

            return results
        }

        override fun publishResults(query: CharSequence?, results: FilterResults?) {
            results?.let {
                filteredData = results.values as List<String>
                count = results.count
                listener.onSuggestions(it.count)
            }

            notifyDataSetChanged()
        }
    }
}
