/*
 * Builds the pickup section of the order summary. Entries are grouped once at construction by
 * their toKey value, and each group becomes one row. A row shows an arrival or pickup line, the
 * address of the group's first entry, and a nested list of that group's entries drawn by
 * CCoreOrderSummaryProductItemInfoAdapter. The pickup type and the delivery mode of the optional
 * selected entry are fixed at construction and shared by every row.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutOrderSummaryPickupStoreBinding
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderEntryWS
import com.pelvarel.mobileapp.webservice.models.toKey

class CCoreOrderSummaryPickupItemsAdapter(val context: Context, val items: List<CCoreCartOrderEntryWS>?, private val pickupType: String?, selectedItem: CCoreCartOrderEntryWS? = null) : RecyclerView.Adapter<CCoreOrderSummaryPickupItemsAdapter.ViewHolder>() {

		/**
		 * This is read once from the optional selected entry. When it is null and the pickup type
		 * is not in-store, the arrival line is not set.
		 */
		private val selectedDeliveryModeWS = selectedItem?.deliveryMode

		// Entries grouped by store, keeping the order of first appearance
		private val storeItems = items?.groupBy { it.toKey() }?.entries

		private val inflater = LayoutInflater.from(context)

		/**
		 * There is one row per group, not per entry: three entries under two keys give two rows.
		 */
		override fun getItemCount() = storeItems?.size.checkForNull()

		override fun onBindViewHolder(holder: ViewHolder, position: Int) {

				// The groups keep the insertion order of the map from groupBy, so position maps to
				// the n-th distinct key. elementAt walks the entry set from its start on each
				// bind.
				val item = storeItems?.elementAt(position)

				with(holder.binding) {

						if (pickupType == "PICKUP_IN_STORE") {
								tvArrivalTime.visibility = View.VISIBLE
								tvArrivalTime.text = holder.itemView.context.getString(R.string.generic_pick_up)
						} else {
								selectedDeliveryModeWS?.let {
										tvArrivalTime.visibility = View.VISIBLE
										// The delivery mode name is lowercased before it fills the
										// pickupSpeed value.
										tvArrivalTime.text = holder.itemView.context.getString(R.string.ccore_checkout_flow_s2s_time_frame).formatWithMap(mapOf("pickupSpeed" to it.name?.lowercase()))
								}
						}

						// groupBy never makes an empty group, so a first entry exists whenever the
						// row's group does. Its store address stands for the whole group.
						val address = item?.value?.get(0)?.storeAddress?.address

						this.includeAddress.tvAddressTitle.text = address?.firstName?.uppercase()

						// A missing city or postal code gives an empty string. With both present
						// but no short region code, the city-zip template is used. With all three,
						// the state is added in upper case. After the first branch, the compiler
						// treats address and its city as non-null.
						val cityStateZip =
								when {
										(address?.city == null || address.postalCode == null) -> ""
										address.regionIsocodeShort == null -> holder.itemView.context.getString(R.string.generic_city_zip).formatWithMap(mapOf("city" to address.city.toTitleCase(), "zipCode" to address.postalCode))

										else -> holder.itemView.context.getString(R.string.generic_city_state_zipcode).formatWithMap(mapOf("city" to address.city.toTitleCase(), "state" to address.regionIsocodeShort?.uppercase(), "zipCode" to address.postalCode))
								}

						// A non-blank second line selects the template that also takes
						// addressLineTwo. Both templates also receive cityStateZip.
						if (address?.line2.isNotNullOrBlank()) {
								this.includeAddress.tvAddressLine.text = holder.itemView.context.getString(R.string.ccore_ordersummary_product_store_address_line2).formatWithMap(mapOf("addressLineOne" to address?.line1.toTitleCase(), "addressLineTwo" to address?.line2.toTitleCase(), "cityStateZip" to cityStateZip))
						} else {
								this.includeAddress.tvAddressLine.text = holder.itemView.context.getString(R.string.ccore_ordersummary_product_store_address).formatWithMap(mapOf("addressLineOne" to address?.line1.toTitleCase(), "cityStateZip" to cityStateZip))
						}

						rvPickupItems.visibility = View.VISIBLE
						// A new layout manager and adapter are set on each bind, so a recycled row
						// does not keep the previous group's entries.
						rvPickupItems.layoutManager = LinearLayoutManager(rvPickupItems.context)
						rvPickupItems.adapter = CCoreOrderSummaryProductItemInfoAdapter(this@CCoreOrderSummaryPickupItemsAdapter.context, item?.value)
				}
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
				val binding = LayoutOrderSummaryPickupStoreBinding.inflate(inflater, parent, false)
				return ViewHolder(binding)
		}

		class ViewHolder(val binding: LayoutOrderSummaryPickupStoreBinding) : RecyclerView.ViewHolder(binding.root)
}
