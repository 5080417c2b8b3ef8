/*
 * Lists the variants of a product as image tiles in a RecyclerView. Each tile's image URL is built
 * from the variant's SKU and fixed width and height resources, then loaded with Glide.
 * isCurrentVariantEnabled and isCurrentVariantSelected decide the tile's style. A disabled variant
 * gets a diagonal-line overlay and an out-of-stock suffix on its description. A click passes the
 * variant's SKU to the listener, so the screen decides what selection means.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ListItemProductColorWayBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models.ProductVariant
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnProductColorWayRVListener
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenterLogo
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils

class ProductColorWayRVAdapter(
    val context: Context,
    var productColorWayList: List<ProductVariant>?,
    private val onProductColorWayRVListener: OnProductColorWayRVListener
) : RecyclerView.Adapter<ProductColorWayRVAdapter.ViewHolder>() {

    /**
     * This text is appended to a disabled variant's description for accessibility.
     */
    val outOfStock: String = context.getString(R.string.native_shopping_pdp_out_of_stock)
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * A null list shows no items.
     */
    override fun getItemCount() = productColorWayList?.size ?: 0

    class ViewHolder(val binding: ListItemProductColorWayBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ProductColorWayRVAdapter.ViewHolder, position: Int) {
        /**
         * A null entry in the list is left unbound.
         */
        productColorWayList?.get(position)?.let { v ->
            holder.binding.run {
                val imgUrl = ProductImageUtils.getStandardImage(
                    context,
                    context.resources.getInteger(R.integer.native_shopping_search_image_width_int),
                    context.resources.getInteger(R.integer.native_shopping_search_image_height_int),
                    v.sku.ifNull()
                )
                Glide.with(context)
                    .load(imgUrl)
                    .apply(optionsFitCenterLogo())
                    .into(ivProductColorWay)

                // Every branch sets the background, foreground and enabled state. A recycled
                // holder therefore never keeps styling from a variant it showed before.
                if (v.isCurrentVariantEnabled) {
                    clProductColorWay.isEnabled = true
                    clProductColorWay.foreground = null
                    if (v.isCurrentVariantSelected) {
                        clProductColorWay.setBackgroundResource(R.drawable.button_rounded)
                    } else {
                        // Resource id 0 removes the background, so an unselected enabled tile has
                        // none.
                        clProductColorWay.setBackgroundResource(0)
                    }
                    ivProductColorWay.contentDescription = v.description
                } else {
                    // A disabled variant never shows the selected background, even if it is
                    // flagged as selected.
                    clProductColorWay.setBackgroundResource(0)
                    clProductColorWay.isEnabled = false
                    clProductColorWay.foreground = ContextCompat.getDrawable(context, R.drawable.diagonal_line)
                    clProductColorWay.contentDescription = "${v.description} $outOfStock"
                }
            }

            // A variant without a SKU is not reported, so clicking its tile does nothing.
            holder.itemView.setOnClickListener {
                v.sku?.let { s ->
                    onProductColorWayRVListener.onProductColorWaySelected(s)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductColorWayRVAdapter.ViewHolder {
        return ViewHolder(ListItemProductColorWayBinding.inflate(inflater, parent, false))
    }
}
