/*
 * Shows an order's line items as one row per status group, each row holding a nested list of
 * tracking groups. Rows follow the iteration order of the given map, read by position. Each bound
 * row colors its status heading red for the two cancellation statuses and green otherwise, then
 * regroups that status's items by toKey and gives them to a MyOrdersDetailsGroupAdapter along with
 * the shared listener.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myorders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewMyOrderDetailsBinding
import com.pelvarel.mobileapp.webservice.models.LineItemWS
import com.pelvarel.mobileapp.webservice.models.toKey

/**
 * Adapter to show items in each order with shipping details.
 */
class MyOrdersDetailsAdapter(
    context: Context,
    private val myOrderDetailsGroupList: Map<String, List<LineItemWS>>,
    private val myOrdersDetailsGroupAdapterListener: MyOrdersDetailsGroupAdapter.MyOrderDetailsTrackGroupAdapterListener
) : RecyclerView.Adapter<MyOrdersDetailsAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerViewMyOrderDetailsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // elementAt walks the entry set from the start on each call, so binding position n steps
        // through n entries.
        val item = this.myOrderDetailsGroupList.entries.elementAt(position)
        holder.binding.apply {
            tvOrderDetailsStatus.text = item.key
            // Keys are compared with localized strings, so only map keys equal to the cancelled or
            // cancellation-requested display text turn red.
            if (item.key == holder.itemView.context.getString(R.string.my_orders_order_status_cancelled) || item.key == holder.itemView.context.getString(R.string.my_orders_item_status_cancellation_requested)) {
                tvOrderDetailsStatus.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.error_red
                    )
                )
            } else {
                tvOrderDetailsStatus.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.success_green
                    )
                )
            }
            rvOrdersDetailsTrackitem.layoutManager = LinearLayoutManager(holder.itemView.context)
            // groupByTo with a LinkedHashMap keeps the order in which each toKey value first
            // appears among this status's items.
            val myOrderTrackDetailsList = item.value.groupByTo(LinkedHashMap()) { it.toKey() }
            rvOrdersDetailsTrackitem.adapter = MyOrdersDetailsGroupAdapter(holder.itemView.context, myOrderTrackDetailsList, myOrdersDetailsGroupAdapterListener)
        }
    }

    override fun getItemCount(): Int {
        return this.myOrderDetailsGroupList.size
    }

    class ViewHolder(
        val binding: RecyclerViewMyOrderDetailsBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
