/*
 * Spinner adapter over a list of CountryWS. The drop-down rows show each country's name, and the
 * closed spinner view gets tighter padding. The adapter offers the countries' ISO codes as
 * autofill options, with "US" in any letter case offered as "USA".
 */
package com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.webservice.models.CountryWS

class CountrySpinnerAdapter constructor(context: Context, resource: Int,
                                        listCountryWS: List<CountryWS>) :
        ArrayAdapter<CountryWS>(context, resource, listCountryWS) {
    private var country: Array<CharSequence?> = emptyArray()

    init {
        listCountryWS.let {
            // With an empty list `country` stays empty.
            if (it.isNotEmpty()) {
                // Each entry maps to the country at the same index. For example, isocodes ["us",
                // "CA"] give ["USA", "CA"]. The comparison ignores case, but other codes keep
                // their original case.
                country = Array(size = it.size) { i ->
                    if (it[i].isocode.ifNull().equals("US", ignoreCase = true)) "USA"
                    else it[i].isocode.ifNull()
                }
            }
        }
    }

    override fun getAutofillOptions(): Array<CharSequence?> = country

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The base adapter creates or recycles the row, and only its text and size are replaced
        // here. setTextSize with a bare float uses sp units.
        val label = super.getDropDownView(position, convertView, parent) as TextView
        val item = getItem(position)
        label.text = item?.name
        label.textSize = 16f
        return label
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getView(position, convertView, parent)
        // Clears the left and bottom padding and keeps the top and right padding that the layout
        // gave the view.
        v.setPadding(0, v.paddingTop, v.paddingRight, 0)
        return v
    }
}
