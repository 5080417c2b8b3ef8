/*
 * Shows order entries as delivery groups. Entries are grouped by toKey(), and each group becomes
 * one row. A row holds a nested vertical list of its entries, built by
 * CCoreOrderSummaryProductItemInfoAdapter, and an arrival-time line taken from the group's first
 * entry.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutCcoreOrderSummaryDeliveryProductsBinding
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderEntryWS
import com.pelvarel.mobileapp.webservice.models.toKey

class CCoreOrderSummaryDeliveryItemsAdapter(
    val context: Context,
    val items: List<CCoreCartOrderEntryWS>?
): RecyclerView.Adapter<CCoreOrderSummaryDeliveryItemsAdapter.ViewHolder>()  {

    private val inflater = LayoutInflater.from(context)
    // Entries grouped by their order summary key, one row per group
    private val storeItems = items?.groupBy { it.toKey() }?.entries

    /**
     * The row count is the number of distinct keys. When items is null the size is null and goes
     * through checkForNull.
     */
    override fun getItemCount() = storeItems?.size.checkForNull()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // groupBy keeps keys in the order they first appear, so row order follows that order.
        // elementAt walks the entry set, so each bind costs time in proportion to position.
        val item = storeItems?.elementAt(position)?.value
        val binding = holder.binding

        binding.rvDeliveryItems.visibility = View.VISIBLE
        // A new layout manager and nested adapter are set on every bind, so a recycled holder
        // never keeps a previous group's entries.
        binding.rvDeliveryItems.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        binding.rvDeliveryItems.adapter = CCoreOrderSummaryProductItemInfoAdapter(context, item)

        binding.tvArrivalTime.visibility = View.VISIBLE
        val arrivalTimeFrame = context.getString(R.string.ccore_checkout_flow_arrival_time_frame)
        // Only the first entry's delivery mode is read. For example, a mode named "Express" turns
        // {deliveryModeSpeed} into "express". A missing mode or name replaces the placeholder with
        // an empty string.
        val deliveryModeSpeed = item?.get(0)?.deliveryMode?.name?.lowercase()
        binding.tvArrivalTime.text = arrivalTimeFrame.replace("{deliveryModeSpeed}", deliveryModeSpeed.orEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutCcoreOrderSummaryDeliveryProductsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: LayoutCcoreOrderSummaryDeliveryProductsBinding): RecyclerView.ViewHolder(binding.root)
}
