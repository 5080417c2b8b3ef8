/*
 * Shows a list of selectable size buttons for a reservation and tracks at most one chosen size by
 * its adapter position. A tap on a row goes through updateSelectedProductSize. That method stores
 * the position, or -1 on deselection, tags the size with a lowercase region, redraws every row and
 * then tells the listener. The listener always receives the shipping option string given at
 * construction. Each bind reads selectedProductSizePosition, so every button's checked state
 * follows that single field.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemButtonSizeBinding
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS

class ReservationSizeAdapter(context: Context,
                             private var productSizeList: List<SizeBySizeSystemWS>?,
                             private val onProductSizeSystemListener: OnProductSizeSystemListener,
                             private val shippingOptionEnabled: String?) : RecyclerView.Adapter<ReservationSizeAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * -1 means no size is selected; any other value is taken as an index into productSizeList.
     */
    var selectedProductSizePosition = -1

    override fun getItemCount(): Int = productSizeList?.size ?: 0

    /**
     * Returns -1 both when the list is null and when no entry matches through areSizesEqual.
     */
    fun getPositionBySize(ws: SizeBySizeSystemWS?): Int = productSizeList?.indexOfFirst { it.areSizesEqual(ws) } ?: -1

    fun updateSelectedProductSize(ws: SizeBySizeSystemWS?, selectedProductSizePosition: Int) {
        // A null size means deselection, so the position argument is ignored and the field falls
        // back to -1.
        if (ws == null){
            this.selectedProductSizePosition = -1
        } else {
            this.selectedProductSizePosition = selectedProductSizePosition
        }
        ws?.selectedRegion = "US".lowercase()
        // A full refresh is needed because the row that was checked before, wherever it sits, must
        // be rebound as unchecked.
        notifyDataSetChanged()
        // The listener is called after the refresh and receives null on deselection.
        onProductSizeSystemListener.onProductSizeSelected(ws, shippingOptionEnabled)
    }

    fun deselectAllOptions() {
        selectedProductSizePosition = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemButtonSizeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder (holder: ViewHolder, position: Int) {
        val ws = if (productSizeList != null) {
            productSizeList!![position]
        } else {
            null
        }
        with(holder.binding) {
            tbValue.textOff = ws?.us
            tbValue.textOn = ws?.us
            tbValue.isChecked = selectedProductSizePosition == position
            tbValue.contentDescription = if (tbValue.isChecked) {
                tbValue.context.getString(R.string.native_shopping_reserve_size_selected)
            } else {
                tbValue.context.getString(R.string.native_shopping_reserve_size_not_selected)
            }
            root.setOnClickListener {
                // Tapping the row that is already checked turns it off; any other row becomes the
                // new selection.
                if (selectedProductSizePosition != position) {
                    updateSelectedProductSize(ws, position)
                    tbValue.contentDescription = tbValue.context.getString(R.string.native_shopping_reserve_size_selected)
                } else {
                    updateSelectedProductSize(null, position)
                }
            }
        }
    }

    inner class ViewHolder(val binding: ItemButtonSizeBinding) : RecyclerView.ViewHolder(binding.root)
}
