/*
 * Shows order entries as product rows with image, name, SKU, size and quantity, and price. The
 * pickup adapter uses it as the nested list for each group of entries. onCreateViewHolder inflates
 * the shared product info row binding through the inflater made once from the constructor context,
 * and onBindViewHolder fills that row from the entry at the bound position.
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

class CCoreOrderSummaryProductItemInfoAdapter(context: Context, private val items: List<CCoreCartOrderEntryWS>?) : RecyclerView.Adapter<CCoreOrderSummaryProductItemInfoAdapter.ViewHolder>() {

		private val inflater = LayoutInflater.from(context)

		/**
		 * The nullable list size is passed through checkForNull to give the Int row count that
		 * RecyclerView needs. The pickup adapter passes its group's list here, which is null when
		 * that group is.
		 */
		override fun getItemCount() = items?.size.checkForNull()

		override fun onBindViewHolder(holder: ViewHolder, position: Int) {
				with(holder.binding) {
						// The fields are filled only when the list holds entries. The image is
						// shown and loaded by SKU before the text is set.
						if (items?.isNotEmpty().nullSafe()) {
								ivProductImage.visibility = View.VISIBLE

								ProductImageUtils.loadImage(holder.itemView.context, ivProductImage, items?.get(position)?.productDetails?.sku)

								this@CCoreOrderSummaryProductItemInfoAdapter.items?.get(position)?.let { entryWS ->
										tvProductTitle.text = entryWS.productDetails?.name
										tvProductSku.text = holder.itemView.context.getString(R.string.ccore_ordersummary_product_sku).formatWithMap(mapOf("orderProductSku" to entryWS.productDetails?.sku))
										// Both size and quantity fill this template, under
										// orderProductSize and orderProductQty. The quantity is
										// turned into text with toString.
										tvProductSizeQty.text = (holder.itemView.context.getString(R.string.ccore_ordersummary_product_size_qty)).formatWithMap(mapOf("orderProductSize" to entryWS.productDetails?.size, "orderProductQty" to entryWS.quantity.toString()))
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
