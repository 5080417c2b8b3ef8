/*
 * Shows a list of size strings as toggle buttons and keeps track of one selected index.
 * onCreateViewHolder inflates each item binding, and onBindViewHolder sets the toggle's on and off
 * text to the size and checks it only when its position equals selectedPosition. A tap stores the
 * new position, rebinds the whole list so the old button is redrawn unchecked, then passes the
 * size string to the listener.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.sizeandquantity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.databinding.ItemButtonSizeLightBinding

class SizeAdapter(context: Context, var availableSizes: ArrayList<String>, var selectedPosition: Int, private val listener: SizeSelectedListener) : RecyclerView.Adapter<SizeAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)


    override fun getItemCount(): Int {
        return availableSizes.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sizeEntry = availableSizes[position]
        with(holder.binding) {
            tbValue.textOff = sizeEntry
            tbValue.textOn = sizeEntry
            tbValue.isChecked = position == selectedPosition
            // Tapping a size selects it, redraws the list and reports the choice
            root.setOnClickListener {
                selectedPosition = position
                // The whole list is rebound because two rows change, e.g. moving the selection
                // from 0 to 2 unchecks row 0 and checks row 2.
                notifyDataSetChanged()
                listener.onSizeSelected(sizeEntry)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemButtonSizeLightBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ItemButtonSizeLightBinding) : RecyclerView.ViewHolder(binding.root)
}
