/*
 * Treats the first entry as a placeholder. It is drawn grey in both the closed spinner and the
 * drop-down, and isEnabled stops it being picked. The other drop-down rows are black at 16sp.
 */
package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Used to display a default string in the spinner that is not selectable
 */
class SpinnerAdapterWithDefaultValue(context: Context, resId: Int, objects: List<String>) : ArrayAdapter<String>(context, resId, objects) {

    var isErrorEnable = false

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getDropDownView(position, convertView, parent)
        val tv = v as TextView
        tv.textSize = 16f
        // Only row 0, the disabled placeholder, is grey.
        tv.setTextColor(if (position == 0) Color.GRAY else Color.BLACK)
        return v
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getView(position, convertView, parent)
        // Zeroes the left and bottom padding and keeps the top and right.
        v.setPadding(0, v.paddingTop, v.paddingRight, 0)
        if (position == 0) {
            // Only the placeholder is recoloured, and the other rows keep the layout's text
            // colour.
            v.findViewById<TextView>(android.R.id.text1).setTextColor(Color.GRAY)
        }
        return v
    }

    override fun isEnabled(position: Int): Boolean = position != 0
}
