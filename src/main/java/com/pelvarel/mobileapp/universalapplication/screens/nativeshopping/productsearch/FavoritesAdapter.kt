/*
 * Shows each wish list as a row with its name and a select button, and reports the chosen list to
 * an optional listener. Rows are inflated through view binding and bound from the list given at
 * construction. A button click goes through a private companion helper to the listener.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.databinding.ItemFavoriteListBinding
import com.pelvarel.mobileapp.webservice.models.WishListItemResponseWS

class FavoritesAdapter(
    private val listItems: List<WishListItemResponseWS>,
    context: Context,
    val listener: OnListItemSelectedListener?,
) : RecyclerView.Adapter<FavoritesAdapter.FavoritesViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class FavoritesViewHolder(val binding: ItemFavoriteListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FavoritesViewHolder {
        val binding = ItemFavoriteListBinding.inflate(inflater, parent, false)
        return FavoritesViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: FavoritesViewHolder,
        listIndex: Int,
    ) {
        // listFavoriteItems holds the same list reference as listItems, so a bound position always
        // matches getItemCount.
        val listItem = listFavoriteItems[listIndex]
        holder.binding.tvFavoritesName.setText(listItem.wishListName)
        // The click listener is set again on every bind, so a recycled holder reports the item it
        // now shows rather than an earlier one.
        holder.binding.btnFavoritesSelect.setOnClickListener {
            onListItemClicked(this, listItem, it)
        }
    }

    private val listFavoriteItems: List<WishListItemResponseWS> = listItems

    private companion object {
        private fun onListItemClicked(
            favoritesAdapter: FavoritesAdapter,
            listItem: WishListItemResponseWS,
            view: View,
        ) {
            // With no listener, the click does nothing.
            favoritesAdapter.listener?.onListSelected(listItem)
        }
    }

    interface OnListItemSelectedListener {
        fun onListSelected(listItem: WishListItemResponseWS)
    }
}
