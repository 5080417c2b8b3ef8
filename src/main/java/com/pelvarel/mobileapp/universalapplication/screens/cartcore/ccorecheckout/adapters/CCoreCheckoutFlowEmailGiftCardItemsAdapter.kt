/*
 * Shows one checkout row per distinct gift card email. It groups the cart items by the email on
 * their gift card attributes, and each row renders up to three product images plus a count of the
 * rest. The grouping is computed once in the constructor, so later changes to the passed list do
 * not change the rows. getItemCount and onBindViewHolder both read the same entry set by position.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.databinding.ItemCcoreCheckoutEmailGiftCardBinding
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS

class CCoreCheckoutFlowEmailGiftCardItemsAdapter constructor(
    context: Context,
    emailGiftCardItems: List<CCoreCartItemsWS>
) :
    RecyclerView.Adapter<CCoreCheckoutFlowEmailGiftCardItemsAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * Map of e-gift card items where key is the email address
     */
    private val emailItems = emailGiftCardItems
        .groupBy { item ->
            item.giftCardAttributes?.email
        }.entries

    class ViewHolder(val binding: ItemCcoreCheckoutEmailGiftCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = checkForNull(emailItems.size)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // elementAt walks the entry set up to the given position, because a set has no index
            // access.
            val currentIncItem = emailItems.elementAt(position)
            tvEmail.text = currentIncItem.key
            with(includeProductImages) {
                if (nullSafe(currentIncItem.value.isNotEmpty())) {
                    ivProductImageFirst.visibility = View.VISIBLE
                    // The first slot uses the sku of the group's first item; groupBy never yields
                    // an empty group.
                    ProductImageUtils.loadImage(
                        holder.itemView.context,
                        ivProductImageFirst,
                        currentIncItem.value[0].sku,
                    )
                }
                // Each image slot and the count label are shown or hidden on every bind, so a
                // recycled holder does not keep images from an earlier row.
                if (checkForNull(currentIncItem.value.size) > 1) {
                    ivProductImageSecond.visibility = View.VISIBLE
                    ProductImageUtils.loadImage(
                        holder.itemView.context,
                        ivProductImageSecond,
                        currentIncItem.value[1].sku,
                    )
                } else {
                    ivProductImageSecond.visibility = View.GONE
                }
                if (checkForNull(currentIncItem.value.size) > 2) {
                    ivProductImageThird.visibility = View.VISIBLE
                    ProductImageUtils.loadImage(
                        holder.itemView.context,
                        ivProductImageThird,
                        currentIncItem.value[2].sku,
                    )
                } else {
                    ivProductImageThird.visibility = View.GONE
                }
                // Items past the third get a text count instead of an image; for example, five
                // items fill three slots and show +2.
                if (checkForNull(currentIncItem.value.size) > 3) {
                    tvProductImageMore.visibility = View.VISIBLE
                    tvProductImageMore.text =
                        "+%s".format(checkForNull(currentIncItem.value.size) - 3)
                } else {
                    tvProductImageMore.visibility = View.GONE
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching to the parent, since RecyclerView adds the row view itself.
        return ItemCcoreCheckoutEmailGiftCardBinding.inflate(inflater, parent, false)
            .let(::ViewHolder)
    }
}
