/*
 * Shows product search results in a list. Callers pass a new list to updateList, which triggers a
 * full redraw. Each row reuses ProductSearchViewHolder from the product search screen, and the
 * row's click handling goes to the listener given to the constructor.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemSearchHomeBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.OnRecyclerViewItemClickListener
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchViewHolder
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS

class HomeSearchRecyclerViewAdapter(
    private val context: Context,
    private val onClickListener: OnRecyclerViewItemClickListener
) :
    RecyclerView.Adapter<ProductSearchViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSearchViewHolder {
        return ProductSearchViewHolder(RecyclerViewItemSearchHomeBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ProductSearchViewHolder, position: Int) {
        // Passes the whole list size as a string along with the item. Clicks on the row go to the
        // listener supplied at construction.
        holder.configureViewHolder(context, items[position], items.size.toString(), onClickListener)
    }

    /**
     * Declared after the methods but initialised during construction, before RecyclerView can call
     * onCreateViewHolder.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var items: List<ProductSearchWS> = mutableListOf()

    /**
     * Swaps the list reference and notifies a full data change, so every visible row is rebound.
     */
    fun updateList(items: List<ProductSearchWS>) {
        this.items = items
        notifyDataSetChanged()
    }
}
