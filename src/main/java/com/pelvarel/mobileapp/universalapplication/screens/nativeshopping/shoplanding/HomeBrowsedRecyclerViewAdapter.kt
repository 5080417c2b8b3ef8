/*
 * Binds browsed products into RecyclerView rows and reports taps to the supplied listener. Each
 * row shows a name, a category subtitle and an image built from the SKU. Callers replace the whole
 * list through updateList, which triggers a full rebind. onBindViewHolder then reads each product
 * by position and sets text, the accessibility description, view visibility and the Glide image
 * load.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemSearchHomeBinding
import com.pelvarel.mobileapp.universalapplication.storage.models.browsed_product.BrowsedProductDB
import com.pelvarel.mobileapp.universalapplication.utils.PDPUtils
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenterLogo

class HomeBrowsedRecyclerViewAdapter(
    private val context: Context,
    private val onClickListener: OnBrowsedProductRecyclerViewItemClickListener
) : RecyclerView.Adapter<HomeBrowsedRecyclerViewAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows appear until updateList is called.
     */
    private var items: List<BrowsedProductDB> = ArrayList()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return items.count()
    }

    fun updateList(items: List<BrowsedProductDB>) {
        this.items = items
        // The list is swapped wholesale, so every visible row is rebound rather than individual
        // changes being animated.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RecyclerViewItemSearchHomeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = items[position]

        holder.binding.clMenuItem.apply {
            if (product.name?.isNotEmpty().nullSafe()) {
                tvProductTitle.text = product.name
                // layoutPosition is zero-based, hence +1; for example, the third of five rows
                // reads the name followed by the template filled with itemNumber "3" and itemSize
                // "5".
                tvProductTitle.contentDescription = "${product.name}" + context.getString(R.string.native_shopping_shop_landing_item_count_a11y).formatWithMap(
                        mapOf(
                                "itemNumber" to (holder.layoutPosition + 1).toString(),
                                "itemSize" to itemCount.toString()
                        )
                )

            }

            // Browsed rows never show a pill or prices.
            tvPill.visibility = View.GONE
            tvCurrentPrice.visibility = View.GONE
            tvOriginalPrice.visibility = View.GONE

            // Setup subtitle (Product Ex: Black - Shoe - Men's)
            tvProductSubtitle.text = PDPUtils.buildCategory(context, product.gender, product.colorway, product.category)
            // The subtitle is switched to visible here only when at least one of colorway,
            // category or gender has text.
            if (product.colorway.isNotNullOrBlank() || product.category.isNotNullOrBlank() || product.gender.isNotNullOrBlank()) {
                tvProductSubtitle.visibility = View.VISIBLE
            }

            // Product image
            val sku: String = product.sku.ifNull()
            if (sku.isNotEmpty()) {
                // The image URL is sized from integer resources for width and height.
                val imageUrl = ProductImageUtils.getStandardImage(
                    context,
                    context.resources.getInteger(R.integer.native_shopping_search_image_width_int),
                    context.resources.getInteger(R.integer.native_shopping_search_image_height_int),
                    sku
                )

                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(optionsFitCenterLogo())
                    .into(ivProduct)
            } else {
                // With no SKU there is no URL to load, so any pending Glide request on this view
                // is cancelled and the image is removed; otherwise a recycled row could keep
                // another product's picture.
                Glide.with(context).clear(ivProduct)
                ivProduct.setImageDrawable(null)
            }
        }

        // adapterPosition is read when the click happens, so the listener gets the row's current
        // position, which can differ from the bind position after list changes.
        holder.binding.root.setOnClickListener {
            onClickListener.onProductItemClick(
                product,
                holder.adapterPosition
            )
        }
    }

    class ViewHolder(val binding: RecyclerViewItemSearchHomeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
