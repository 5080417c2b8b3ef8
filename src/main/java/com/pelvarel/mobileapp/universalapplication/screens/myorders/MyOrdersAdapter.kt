/*
 * Binds one row per order: the order line is filled from a string template with the order number
 * and formatted total, and the date is shown as supplied. Each row's line items, when present, are
 * grouped by item status and handed to a nested MyOrdersItemAdapter with a fresh vertical layout
 * manager. The details button logs analytics, then reports the row position and order number to
 * the click listener.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myorders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemMyOrdersLayoutBinding
import com.pelvarel.mobileapp.webservice.models.OrderActivityItemWS

/**
 * Adapter to show all orders placed.
 */
class MyOrdersAdapter(
    val context: Context,
    private val items: List<OrderActivityItemWS>,
    private val onClickListener: OnRecyclerViewItemClickListener
) : RecyclerView.Adapter<MyOrdersAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The template is read once at construction; formatWithMap fills it per row using the
     * orderNumber and myorderTotal keys.
     */
    private val myOrdersString = context.getString(R.string.my_orders_order_number)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyOrdersLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvOrderNumber.text =
                myOrdersString.formatWithMap(mapOf("orderNumber" to item.number, "myorderTotal" to item.orderTotalFormatted))
            tvOrderDate.text = item.dateFormatted
            item.lineItems?.let { lineItems ->
                val myOrderItemsGroupList = lineItems.groupBy { it.itemGroupStatus }
                rvMyOrdersItems.layoutManager = LinearLayoutManager(rvMyOrdersItems.context)
                rvMyOrdersItems.adapter = MyOrdersItemAdapter(context, myOrderItemsGroupList)
            }
            // Both analytics calls run before the listener on every tap, and position is the value
            // captured when this row was bound.
            btnOrderDetails.setOnClickListener {
                val eventMap: HashMap<String, String> = HashMap()
                eventMap["&&events"] = "event106"
                context?.let { AppAnalytics.getInstance(context).trackEvent("Account-View-Order-Details-Event", eventMap) }
                AppAnalytics.getInstance(context).trackPageView("order_details")
                onClickListener.onItemClick(position, item.number.ifNull())
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(val binding: ItemMyOrdersLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
