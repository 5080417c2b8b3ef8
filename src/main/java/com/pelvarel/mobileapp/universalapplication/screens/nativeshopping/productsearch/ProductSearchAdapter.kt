/*
 * Adapts product search results to the paginated base adapter. It creates a bound product view
 * holder for each row and hands it the row's item, the item count as text and the click listener.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.databinding.ShopProductItemBinding
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS
import com.pelvarel.mobileapp.widgets.GenericPaginationAdapter

class ProductSearchAdapter(
    context: Context,
    private val itemLayout: Int,
    private val onClickListener: OnRecyclerViewItemClickListener,
    private val isGridLayout: Boolean?,
) : GenericPaginationAdapter<ProductSearchWS?>(context) {
    override fun bindYourViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = listItems?.get(position)
        (holder as ProductSearchViewHolder).configureViewHolder(
            context,
            item,
            listItems?.size.toString(),
            onClickListener,
            true,
        )
    }

    /**
     * Ids are the row positions, so an item's id changes when items before it move.
     */
    override fun getYourItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getYourItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ShopProductItemBinding.inflate(inflater, parent, false)
        return ProductSearchViewHolder(binding)
    }
}
