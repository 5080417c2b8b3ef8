/*
 * Renders one list row for each entry of a map from status label to line items. Each row shows the
 * label as a pill styled red or green, up to three product thumbnails, and a "+N" count for any
 * further items. onCreateViewHolder inflates the row binding. onBindViewHolder then finds the
 * entry for a position by walking the map's entry set, so row order follows the map's iteration
 * order. The map is read on every bind and is not changed here.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myorders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemMyOrdersLineItemLayoutBinding
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.webservice.models.LineItemWS

class MyOrdersItemAdapter(
    val context: Context,
    items: Map<String?, List<LineItemWS>>
) : RecyclerView.Adapter<MyOrdersItemAdapter.ViewHolder>() {
    /**
     * Keeps the constructor map; getItemCount counts its keys, so a label with many line items
     * still yields a single row.
     */
    private val items = items
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * A view over the same map's entries rather than a snapshot; elementAt walks it from the start
     * on each bind, so position 0 is the first entry in the map's iteration order.
     */
    val groupItems = items.entries

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each entry pairs a label key, which may be null, with the line items shown under it.
        val item = groupItems.elementAt(position)

        with(holder.binding) {

            // The label and first thumbnail are only ever made visible here, never hidden again, so
            // a recycled holder can keep a label or first image from an earlier row.
            if (item.key.isNotNullOrBlank()) {
                tvLineItemStatus.visibility = View.VISIBLE
                tvLineItemStatus.text = item.key
            }

            // The key is compared with the same string resources that
            // MyOrdersPresenter.groupStatus writes into itemGroupStatus for CANCELLED and
            // CANCEL_INITIATED; any other key, including null or blank, gets the green style.
            if (item.key == context.getString(R.string.my_orders_order_status_cancelled) ||
                item.key == context.getString(R.string.my_orders_item_status_cancellation_requested)
            ) {
                tvLineItemStatus.background =
                    ContextCompat.getDrawable(context, R.drawable.button_rounded_pill_red)

                tvLineItemStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.error_red)
                )
            } else {
                tvLineItemStatus.background =
                    ContextCompat.getDrawable(context, R.drawable.button_rounded_pill_green)

                tvLineItemStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.success_green)
                )
            }

            with(includeProductImages) {

                // Thumbnails map to fixed indexes: with 2 items the first and second images load,
                // while the third image and the more-label are hidden.
                if (item.value.isNotEmpty()) {
                    ivProductImageFirst.visibility = View.VISIBLE
                    ProductImageUtils.loadImage(context, ivProductImageFirst, item.value[0].sku)
                }

                if (item.value.size > 1) {
                    ivProductImageSecond.visibility = View.VISIBLE
                    ProductImageUtils.loadImage(context, ivProductImageSecond, item.value[1].sku)
                } else {
                    ivProductImageSecond.visibility = View.GONE
                }

                if (item.value.size > 2) {
                    ivProductImageThird.visibility = View.VISIBLE
                    ProductImageUtils.loadImage(context, ivProductImageThird, item.value[2].sku)
                } else {
                    ivProductImageThird.visibility = View.GONE
                }

                // Only three images are shown, and the overflow is counted: 5 items give "+2" (5 -
                // 3).
                if (item.value.size > 3) {
                    tvProductImageMore.visibility = View.VISIBLE
                    tvProductImageMore.text = String.format("+%s", (item.value.size - 3))
                } else {
                    tvProductImageMore.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; parent only
        // supplies the layout params.
        val binding = ItemMyOrdersLineItemLayoutBinding.inflate(
            inflater,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemMyOrdersLineItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
