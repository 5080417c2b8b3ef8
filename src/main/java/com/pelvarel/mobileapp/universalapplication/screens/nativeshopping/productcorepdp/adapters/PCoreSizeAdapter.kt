/*
 * Shows a product's sizes as toggle buttons in a RecyclerView and tracks which one the shopper
 * picked. onBindViewHolder labels each button from the chosen size system, enables only active,
 * in-stock sizes and checks the row at selectedPosition. A tap updates selectedPosition and
 * currentSize, rebinds every row and reports the result to the SizeSelectionListener with the
 * variants and sku given to the adapter. updateProductSizeSystem and updateProductSizeChart store
 * new state and rebind all rows.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemButtonSizeBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.listener.SizeSelectionListener
import com.pelvarel.mobileapp.universalapplication.utils.ProductSizeSystem
import com.pelvarel.mobileapp.webservice.models.PCoreColorWay
import com.pelvarel.mobileapp.webservice.models.PCorePDPSizeChartGrid
import com.pelvarel.mobileapp.webservice.models.PCorePDPSizeWS

/**
 * sizes, selectedPosition, sku and variants are public vars, so callers can replace them; a
 * selectedPosition of -1 matches no row, so no button is checked.
 */
class PCoreSizeAdapter(
    context: Context,
    var sizes: List<PCorePDPSizeWS>,
    var selectedPosition: Int,
    var sku: String?,
    var variants: Array<PCoreColorWay>?,
    private val listener: SizeSelectionListener
) : RecyclerView.Adapter<PCoreSizeAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Set only by a tap, so it stays null until the first tap even when the constructor's
     * selectedPosition already points at a size.
     */
    private var currentSize: PCorePDPSizeWS? = null
    private var productSizeChart: List<PCorePDPSizeChartGrid>? = null
    /**
     * Until updateProductSizeSystem is called this is null, and every label falls back to
     * size.size.
     */
    private var selectedSizeSystem: ProductSizeSystem? = null

    fun currentSize(): PCorePDPSizeWS? = currentSize
    fun currentSizeSystem(): ProductSizeSystem? = selectedSizeSystem

    override fun getItemCount(): Int = sizes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemButtonSizeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val size = sizes[position]
        with(holder.binding.tbValue) {
            // Either value is null when sizeVariants is missing, and the label for that system is
            // then null.
            val us = size.sizeVariants?.us
            val uk = size.sizeVariants?.uk
            // The chosen size system picks the label; EU, or none chosen yet, shows the default size.
            val sizeText = when (selectedSizeSystem) {
                ProductSizeSystem.US -> us
                ProductSizeSystem.UK -> uk
                else -> size.size
            }
            textOff = sizeText
            textOn = sizeText

            // A size counts as in stock only when both active and inventoryAvailable pass
            // nullSafe; the same test guards the click handler below.
            val inStock: Boolean = nullSafe(size.active) && nullSafe(size.inventory?.inventoryAvailable)
            isEnabled = inStock
            // Sizes that are inactive or out of stock are never shown as checked
            this.isChecked = inStock && position == selectedPosition

            // Disabled buttons get the out-of-stock description, so screen readers announce them
            // differently from selectable sizes.
            contentDescription = if (inStock) {
                if (this.isChecked) {
                    context.getString(R.string.native_shopping_pdp_size).formatWithMap(mapOf("size" to sizeText))
                } else {
                    context.getString(R.string.native_shopping_pdp_size).formatWithMap(mapOf("size" to sizeText))
                }
            } else {
                context.getString(R.string.native_shopping_pdp_size_out_of_stock).formatWithMap(mapOf("size" to sizeText))
            }
        }
        // The listener captures this row's size and position; a tap on a size that fails the stock
        // test clears any earlier choice and reports null instead.
        holder.binding.root.setOnClickListener {
            if (nullSafe(size.active) && nullSafe(sizes[position].inventory?.inventoryAvailable)) {
                selectedPosition = position
                // Rebinding every row unchecks the old button, e.g. moving from position 2 to 5
                // redraws both rows, not just the tapped one.
                notifyDataSetChanged()
                currentSize = sizes[selectedPosition]
                listener.onSizeSelected(size, variants, sku)
                return@setOnClickListener
            }
            selectedPosition = -1
            currentSize = null
            notifyDataSetChanged()
            listener.onSizeSelected(null, variants, sku)
        }
    }

    fun updateProductSizeChart(productSizeChart: List<PCorePDPSizeChartGrid>?) {
        this.productSizeChart = productSizeChart
        notifyDataSetChanged()
    }

    /**
     * After choosing UK, every button is relabelled with its sizeVariants.uk value on the next
     * bind.
     */
    fun updateProductSizeSystem(sizeSystem: ProductSizeSystem) {
        selectedSizeSystem = sizeSystem
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemButtonSizeBinding) : RecyclerView.ViewHolder(binding.root)
}
