/*
 * Shows a list of order entries as product rows in the order summary, one row per entry, using the
 * same product info row layout as CCoreOrderSummaryProductItemInfoAdapter. onCreateViewHolder
 * inflates the row binding through the inflater made once from the constructor context, and
 * onBindViewHolder fills that row from the entry at the bound position. Unlike that adapter, the
 * quantity line here carries no size.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemCcoreOrderSummaryProductInfoBinding
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderEntryWS

class CCoreOrderSummaryEmailGiftCardItemsInfoAdapter(context: Context, private val items: List<CCoreCartOrderEntryWS>?) : RecyclerView.Adapter<CCoreOrderSummaryEmailGiftCardItemsInfoAdapter.ViewHolder>() {

		private val inflater = LayoutInflater.from(context)

		/**
		 * The nullable list size is passed through checkForNull to give the Int row count that
		 * RecyclerView needs.
		 */
		override fun getItemCount() = items?.size.checkForNull()

		override fun onBindViewHolder(holder: ViewHolder, position: Int) {
				with(holder.binding) {
						// Rows are filled only when the list holds entries. The image view is made
						// visible and its picture is loaded from the entry's SKU before the text
						// fields are set.
						if (items?.isNotEmpty().nullSafe()) {
								ivProductImage.visibility = View.VISIBLE

								ProductImageUtils.loadImage(holder.itemView.context, ivProductImage, items?.get(position)?.productDetails?.sku)

								this@CCoreOrderSummaryEmailGiftCardItemsInfoAdapter.items?.get(position)?.let { entryWS ->
										tvProductTitle.text = entryWS.productDetails?.name
										tvProductSku.text = holder.itemView.context.getString(R.string.ccore_ordersummary_product_sku).formatWithMap(mapOf("orderProductSku" to entryWS.productDetails?.sku))
										// Only the quantity, under the key orderProductQty, goes
										// into this template. The size-and-quantity template is
										// the one used by the product item adapter.
										tvProductSizeQty.text = holder.itemView.context.getString(R.string.ccore_ordersummary_product_qty).formatWithMap(mapOf("orderProductQty" to entryWS.quantity.toString()))
										tvProductPrice.text = entryWS.priceData?.formattedValue
								}
						}
				}
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
				val binding = ItemCcoreOrderSummaryProductInfoBinding.inflate(inflater, parent, false)
				return ViewHolder(binding)
		}

		class ViewHolder(val binding: ItemCcoreOrderSummaryProductInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
