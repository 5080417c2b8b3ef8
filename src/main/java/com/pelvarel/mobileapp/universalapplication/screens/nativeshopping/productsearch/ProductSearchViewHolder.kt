/*
 * Fills one product tile from a ProductSearchWS and routes taps on the tile and on its favourite
 * icon to an OnRecyclerViewItemClickListener. The holder wraps either a standalone tile binding or
 * a search-home item.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.separateNameAndCategory
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemSearchHomeBinding
import com.pelvarel.mobileapp.universalapplication.databinding.ShopProductItemBinding
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS

/**
 * One product tile of a search result list (or of a home carousel, where the tile sits inside a
 * wider item): name, category line, prices and image; taps go to the listener.
 */
class ProductSearchViewHolder(root: View, val binding: ShopProductItemBinding) : RecyclerView.ViewHolder(root) {

    constructor(binding: ShopProductItemBinding) : this(binding.root, binding)

    /**
     * Here the holder's view is the whole home item, but every field that configureViewHolder sets
     * lies in the nested clMenuItem tile, so binding.root is that inner tile.
     */
    constructor(binding: RecyclerViewItemSearchHomeBinding) : this(binding.root, binding.clMenuItem)

    fun configureViewHolder(
        context: Context,
        item: ProductSearchWS?,
        count: String,
        listener: OnRecyclerViewItemClickListener,
        showFavorite: Boolean = false,
    ) {
        item ?: return
        val (name, category) = item.name.separateNameAndCategory()
        binding.tvProductTitle.text = name.ifNull()
        binding.tvProductSubtitle.text = category ?: item.description.ifNull()
        binding.tvCurrentPrice.text = item.price?.formattedValue.ifNull()
        // The original price shows only for a sale product that has a formatted original value;
        // otherwise it is cleared and hidden, so a recycled tile keeps no old price.
        val onSale = item.isSaleProduct == true && item.originalPrice?.formattedValue != null
        binding.tvOriginalPrice.text = if (onSale) item.originalPrice?.formattedValue else ""
        binding.tvOriginalPrice.visibility = if (onSale) View.VISIBLE else View.GONE
        binding.ivFavorite.visibility = if (showFavorite) View.VISIBLE else View.GONE
        binding.root.contentDescription = "${name.ifNull()} ${adapterPosition + 1}/$count"

        // The image of the variant whose sku matches the item's own comes first, then the first
        // image url; with neither, Glide is not called and the old image stays.
        val image = item.variantOptions?.firstOrNull { it.sku == item.sku }?.imageSet?.firstOrNull()
            ?: item.images?.firstOrNull()?.url
        image?.let { Glide.with(context).load(it).into(binding.ivProduct) }

        // The position is read at tap time, not at bind time.
        binding.root.setOnClickListener { listener.onProductItemClick(item, adapterPosition) }
        binding.ivFavorite.setOnClickListener { listener.onFavoriteItemClick(item, adapterPosition) }
    }
}
