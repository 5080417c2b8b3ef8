/*
 * Builds each cart row from its cart item. Price, sale price, fulfillment and store address come
 * from the item's nested price and store data, and null fields fall back to empty text, zero or
 * hidden views. The remove, image, quantity and edit-pickup taps pass the row's item back to the
 * optional listener, and nothing happens when the listener is null.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemCoreCartBinding
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.universalapplication.utils.isBopis
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS

/**
 * One row per cart item: image, name, colourway, size and quantity, price (the original price
 * struck beside a lower sale price), and the ship or pick-up line; row actions go to the listener.
 */
class CartCoreItemsAdapter(
    private val items: List<CCoreCartItemsWS>,
    private val listener: CCoreCartItemClickListener?
) : RecyclerView.Adapter<CartCoreItemsAdapter.ViewHolder>() {

    class ViewHolder(val binding: RecyclerViewItemCoreCartBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RecyclerViewItemCoreCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        with(holder.binding) {
            tvItemName.text = item.name
            tvProductColorway.text = item.colorway
            // A null size is shown as an empty string and a null quantity as 0, so the format
            // arguments are never null.
            tvProductGenderSizeQty.text = context.getString(R.string.ccore_cart_size_quantity, item.size ?: "", item.quantity ?: 0)
            qtyText.text = (item.quantity ?: 0).toString()
            tvPrice.text = item.priceData?.formattedValue
            // The item is on sale only when the current value is strictly below the original
            // price. For example, 40.0 against 50.0 shows the sale group. A missing original price
            // counts as 0.0, so the sale group is never shown then, and two missing prices compare
            // 0.0 < 0.0, which is false.
            val onSale = (item.priceData?.value ?: 0.0) < (item.priceData?.originalPrice ?: 0.0)
            clgSalePrice.visibility = if (onSale) View.VISIBLE else View.GONE
            tvOriginalPrice.text = item.priceData?.formattedOriginalPrice
            tvSalePrice.text = item.priceData?.formattedValue
            // Any fulfillment type outside the delivery set, including null, is treated as
            // pick-up, which shows the store details.
            val shipped = Constants.DELIVERY_FULFILLMENT_TYPES.contains(item.fulfillmentType)
            shipOrPickupLabel.text = context.getString(if (shipped) R.string.ccore_cart_ship else R.string.generic_pick_up)
            pickupDetailsSection.visibility = if (shipped) View.GONE else View.VISIBLE
            storeName.text = item.deliveryPointOfService?.displayName
            // the store's street, second line and city, province and postal code (in the how-to sheet's and order summary's format)
            val address = item.deliveryPointOfService?.address
            // Prefers regionIsocodeShort and falls back to regionISOShort. A null result picks the
            // city-and-zip format below.
            val state = address?.regionIsocodeShort ?: address?.regionISOShort
            // The third line is blank unless both city and postal code exist, and the blank line
            // hides its view.
            val lines = listOf(address?.addressLine1, address?.addressLine2, when {
                address?.city == null || address.postalCode == null -> ""
                state == null -> context.getString(R.string.generic_city_zip).formatWithMap(mapOf("city" to address.city.toTitleCase(), "zipCode" to address.postalCode))
                else -> context.getString(R.string.generic_city_state_zipcode).formatWithMap(mapOf("city" to address.city.toTitleCase(), "state" to state.uppercase(), "zipCode" to address.postalCode))
            })
            // zip pairs the three views with the three lines in order. A line that is null or
            // blank hides its view, and a line with text shows it again, so a recycled row doesn't
            // keep a stale line.
            listOf(addressFirstLine, addressSecondLine, addressThirdLine).zip(lines).forEach { (view, line) ->
                view.text = line
                view.visibility = if (line.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            excludedFromDiscountText.visibility = if (item.excludedFromDiscount) View.VISIBLE else View.GONE
            ProductImageUtils.loadImage(context, ivItemImage, item.sku)
            // A missing cartItemId is passed as an empty string.
            btnRemove.setOnClickListener { listener?.onDelete(item.name, item.cartItemId ?: "", item) }
            ivItemImage.setOnClickListener { listener?.onProductImageClick(item) }
            qtySection.setOnClickListener { listener?.onEditEntryClick(item) }
            // its sheet's "How to get it" card shows only where BOPIS is on
            editPickupButton.visibility = if (isBopis(context)) View.VISIBLE else View.GONE
            editPickupButton.setOnClickListener { listener?.onEditEntryClick(item) }
        }
    }
}
