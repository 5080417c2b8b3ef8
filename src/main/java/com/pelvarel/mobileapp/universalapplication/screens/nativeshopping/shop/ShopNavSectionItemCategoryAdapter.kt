/*
 * Shows a list of navigation section items as rows, each inflated from one item layout and bound
 * by position from the public items list. The listType value picks one of two looks per row: a
 * card with its own title, or a plain title. Tapping any row hands that row's item to the
 * listener. Assigning items or listType does not redraw anything by itself, because no notify call
 * is made in this class.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.universalapplication.databinding.ItemShopNavSectionItemCategoryBinding
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionItemWS

class ShopNavSectionItemCategoryAdapter(
    private val listener: ShopNavSectionItemCategoryListener,
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = listOf<HomeNavSectionItemWS>()
    var listType: Int? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever builds this class's ViewHolder, so the type check passes
        // for every holder it created.
        if (holder is ViewHolder) {
            with(holder.binding) {
                val item: HomeNavSectionItemWS = items[position]
                // The click handler is set again on each bind because holders are recycled, so the
                // lambda must capture the item now at this position.
                root.setOnClickListener { listener.onNavSectionItemCategoryClick(item) }
                // A listType whose checked value is 1 shows the card and hides the plain title;
                // any other value does the reverse, so exactly one of the two title views is
                // visible.
                if (checkForNull(listType) == 1) {
                    cvItem.visibility = View.VISIBLE
                    tvSectionItemTitle.visibility = View.GONE
                    tvSectionItemTitleCard.text = item.name
                } else {
                    cvItem.visibility = View.GONE
                    tvSectionItemTitle.visibility = View.VISIBLE
                    tvSectionItemTitle.text = item.name
                }
            }
        }
    }

    /**
     * The return type is narrowed to this class's ViewHolder, which is what lets onBindViewHolder
     * recognise it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemShopNavSectionItemCategoryBinding.inflate(inflater, parent, false))

    class ViewHolder(val binding: ItemShopNavSectionItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
