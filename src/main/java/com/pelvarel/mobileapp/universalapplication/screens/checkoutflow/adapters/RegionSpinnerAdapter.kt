/*
 * Supplies RegionWS items to a spinner through ArrayAdapter, which renders each item in the given
 * layout resource. The open dropdown rows get a larger text size, and the closed view loses its
 * left and bottom padding so that it sits flush with its container.
 */
package com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.pelvarel.mobileapp.webservice.models.RegionWS

class RegionSpinnerAdapter(pContext: Context,
                           resource: Int,
                           regionSpinnerList: List<RegionWS>)
    : ArrayAdapter<RegionWS>(pContext, resource, regionSpinnerList) {

    @SuppressLint("Override")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast needs the resource layout's root to be a TextView, otherwise ClassCastException
        // is thrown. The float setter treats 16 as scaled pixels.
        val v = super.getDropDownView(position, convertView, parent)
        (v as TextView).textSize = 16f
        return v
    }

    @SuppressLint("Override")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getView(position, convertView, parent)
        // Keeps the top and right padding from the layout and zeroes only the left and bottom
        // padding.
        v.setPadding(0, v.getPaddingTop(), v.getPaddingRight(), 0)
        return v
    }
}
