/*
 * Enlarges drop-down text to 16sp and strips the left and bottom padding from the closed spinner
 * view. getListSize reports the size of the list passed in.
 */
package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class SpinnerAdapterWithNoPadding(context: Context, resId: Int, private var listString: List<String>) : ArrayAdapter<String>(context, resId, listString) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            (super.getDropDownView(position, convertView, parent) as TextView).apply {
                textSize = 16f
            }

    fun getListSize(): Int = listString.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            super.getView(position, convertView, parent).apply {
                setPadding(0, paddingTop, paddingRight, 0)
            }
}
