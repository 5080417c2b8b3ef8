/*
 * Shows a product's sizes as a list of buttons labelled in the chosen size system (UK, US, or EU
 * by default). It tracks one selected row. Tapping a different row, or calling
 * updateSelectedProductSize, stores that position, rebinds every row so only it is highlighted,
 * and reports the position to the listener. Changing the size system also rebinds all rows so the
 * labels switch.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation.selectsize

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ListItemProductSizeBinding
import com.pelvarel.mobileapp.universalapplication.utils.ProductSizeSystem
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS

class ProductSizeSystemAdapter(context: Context,
                               private var productSizeList: List<SizeBySizeSystemWS>?,
                               private var productSizeSystem: ProductSizeSystem?,
                               private val onProductSizeSystemListener: OnProductSizeSystemListener
) : RecyclerView.Adapter<ProductSizeSystemAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Both colours are resolved once from the context at construction and reused for every bind.
     */
    private val selectedSizeTextColor = ContextCompat.getColor(context, R.color.text_color_primary_aux)
    private val unselectedSizeTextColor = ContextCompat.getColor(context, R.color.text_color_unselected_size)
    /**
     * -1 matches no real row, so nothing is highlighted until a selection is made.
     */
    var selectedProductSizePosition = -1

    /**
     * A null size list shows zero rows.
     */
    override fun getItemCount() = productSizeList?.size ?: 0

    fun updateProductSizeSystem(sizeSystem: ProductSizeSystem) {
        this.productSizeSystem = sizeSystem
        notifyDataSetChanged()
    }

    /**
     * Public, so it can preselect a row. Unlike onClick, it notifies the listener even when the
     * position is unchanged.
     */
    fun updateSelectedProductSize(position: Int) {
        selectedProductSizePosition = position
        notifyDataSetChanged()
        onProductSizeSystemListener.onProductSizeBucketClick(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemProductSizeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list or a null entry at this position skips binding.
        productSizeList?.get(position)?.let {
            holder.bind(it)
        }
    }

    inner class ViewHolder(val binding: ListItemProductSizeBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(productSize: SizeBySizeSystemWS) {
            // Any system other than UK or US, including null, shows the EU value.
            binding.btnValue.text = when (productSizeSystem) {
                ProductSizeSystem.UK -> productSize.uk
                ProductSizeSystem.US -> productSize.us
                else -> productSize.eu
            }
            // Example: with selection 3, only the row at adapter position 3 gets the aux
            // background and selected text colour.
            if (selectedProductSizePosition == adapterPosition) {
                binding.btnValue.setBackgroundResource(R.drawable.button_dark_aux_rounded)
                binding.btnValue.setTextColor(selectedSizeTextColor)
            } else {
                binding.btnValue.setBackgroundResource(R.drawable.button_dark_rounded)
                binding.btnValue.setTextColor(unselectedSizeTextColor)
            }

        }

        override fun onClick(v: View) {
            // Tapping the already-selected row does nothing. Tapping row 2 while the selection is
            // -1 selects it and sends 2 to the listener.
            if (selectedProductSizePosition != adapterPosition) {
                updateSelectedProductSize(adapterPosition)
            }
        }

    }

}
