/*
 * Shows e-mailed gift card entries grouped by toKey(), with one row per group. Each row shows the
 * key's giftCardRecipientEmail above a nested vertical list of that group's entries, built by
 * CCoreOrderSummaryEmailGiftCardItemsInfoAdapter.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutOrderSummaryEmailGiftCardBinding
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderEntryWS
import com.pelvarel.mobileapp.webservice.models.toKey

class CCoreOrderSummaryEmailGiftCardItemsAdapter(
    val context: Context,
    emailItems: List<CCoreCartOrderEntryWS>?
): RecyclerView.Adapter<CCoreOrderSummaryEmailGiftCardItemsAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    // Gift card entries grouped by their order summary key (recipient e-mail)
    private val emaileStoreItems = emailItems?.groupBy { it.toKey() }?.entries

    /**
     * One row per distinct key. When emailItems is null the size is null and goes through
     * checkForNull.
     */
    override fun getItemCount() = emaileStoreItems?.size.checkForNull()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows follow the order in which keys first appear, because groupBy keeps insertion order.
        // elementAt walks the entry set on each bind.
        val emailItem = emaileStoreItems?.elementAt(position)
        val binding = holder.binding

        // Shows null text when the key has no recipient e-mail.
        binding.tvEmail.text = emailItem?.key?.giftCardRecipientEmail

        // Visibility, layout manager and adapter are reset on every bind, so a recycled row does
        // not show the previous group's gift cards.
        binding.rvGiftcardItems.visibility = View.VISIBLE
        binding.rvGiftcardItems.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        binding.rvGiftcardItems.adapter = CCoreOrderSummaryEmailGiftCardItemsInfoAdapter(context, emailItem?.value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutOrderSummaryEmailGiftCardBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: LayoutOrderSummaryEmailGiftCardBinding): RecyclerView.ViewHolder(binding.root)
}
