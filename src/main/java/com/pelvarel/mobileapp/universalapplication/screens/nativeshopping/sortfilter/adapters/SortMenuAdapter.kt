/*
 * Shows SortAM entries in a RecyclerView, each as a checkable title row whose check-mark icon
 * appears only while the row is checked. Tapping a row flips its checked state and icon on the
 * view only, then reports the bound position to the listener. The SortAM's isChecked is never
 * changed here, so the list owner must update items and rebind for the choice to survive
 * recycling. add inserts into the same list the adapter reads and notifies the insertion.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.SortMenuItemBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.SortAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners.OnRecyclerViewItemClickListener

class SortMenuAdapter(
    context: Context?,
    private val items: MutableList<SortAM>,
    private val listener: OnRecyclerViewItemClickListener
) : RecyclerView.Adapter<SortMenuAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class ViewHolder(val binding: SortMenuItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]


        holder.binding.ctvTitle.apply {
            // The tag links the row's view to the SortAM bound to it.
            tag = item
            text = item.sortTitle

            isChecked = item.isChecked
            if(item.isChecked) {
                setCheckMarkDrawable(R.drawable.ic_circle_checked_color_nav_icon_select_24dp)
            } else {
                setCheckMarkDrawable(null)
            }

            // The toggle reads the view's current checked state, not item.isChecked, so repeated
            // taps alternate until the row is rebound.
            setOnClickListener {
                if(isChecked) {
                    setCheckMarkDrawable(null)
                    isChecked = false
                } else {
                    setCheckMarkDrawable(R.drawable.ic_circle_checked_color_nav_icon_select_24dp)
                    isChecked = true
                }
                listener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SortMenuItemBinding.inflate(inflater, parent, false))

    fun add(item: SortAM, position: Int) {
        items.add(position, item)
        notifyItemInserted(position)
    }
}
