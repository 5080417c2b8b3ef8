/*
 * Binds one row per map entry, where each entry groups order line items under a Key; each row
 * shows delivery details taken from the group's first line item, plus a nested list of all of the
 * group's items. onBindViewHolder finds the entry at the adapter position and fills either the
 * gift-recipient section or the store/address section. It shows a track-package button that
 * forwards its link to the listener given in the constructor. It then hands the entry's list to a
 * new MyOrdersDetailsGroupItemAdapter. The map is only read here, so the row count and row order
 * follow the map passed in.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myorders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewMyOrderDetailsTrackGroupBinding
import com.pelvarel.mobileapp.webservice.models.Key
import com.pelvarel.mobileapp.webservice.models.LineItemWS

class MyOrdersDetailsGroupAdapter(
    context: Context,
    private val myOrderDetailsGroupList: Map<Key, MutableList<LineItemWS>>,
    private val myOrdersDetailsItemAdapterListener: MyOrderDetailsTrackGroupAdapterListener
) : RecyclerView.Adapter<MyOrdersDetailsGroupAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return myOrderDetailsGroupList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerViewMyOrderDetailsTrackGroupBinding.inflate(inflater, parent, false)
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Map entries have no index, so the entry is found by walking the entry set up to
        // position. Row order is therefore the map's iteration order, and each bind costs time
        // proportional to position.
        val entry: Map.Entry<Key, MutableList<LineItemWS>> =
            myOrderDetailsGroupList.entries.elementAt(position)

        holder.binding.apply {

            // Hidden first because holders are recycled. It is shown again only if the first item
            // has a gift email or an address.
            clOrderDetailsAdditionalInfo.visibility = View.GONE
            // Only the first item of the group is read, so an empty list here throws
            // IndexOutOfBoundsException. When an item has both an email and an address, the
            // address block below runs last and its visibility settings win.
            entry.value[0].giftReceipientEmail?.let { email ->
                clOrderDetailsAdditionalInfo.visibility = View.VISIBLE
                storeDetails.visibility = View.GONE
                giftRecipientDetails.visibility = View.VISIBLE
                tvOrderRecipientEmail.text = email
            }

            entry.value[0].addressLocation?.let { address ->
                clOrderDetailsAdditionalInfo.visibility = View.VISIBLE
                storeDetails.visibility = View.VISIBLE
                giftRecipientDetails.visibility = View.GONE
                // The store name is set only for store pickup when the name is non-null.
                if (address.isStorePickUp) {
                    address.storeName?.let {
                        tvOrderStoreName.visibility = View.VISIBLE
                        tvOrderStoreName.text = it
                    }
                }

                // The first address line gets street1 alone, then is overwritten by the
                // order_details_street template when street2 is also present. For example, "12
                // Main St" and "Apt 4" fill the addressLineOne and addressLineTwo keys.
                if (address.street1.isNotNullOrBlank()) {
                    tvOrderStoreAddressLine1.text = address.street1
                    if (address.street2.isNotNullOrBlank()) {
                        tvOrderStoreAddressLine1.text = holder.itemView.context.getString(R.string.order_details_street).formatWithMap(
                            mapOf(
                                Pair("addressLineOne", address.street1),
                                Pair("addressLineTwo", address.street2)
                            )
                        )
                    }
                }

                // Used only when city, state and zip are all non-blank. The city is title-cased
                // and the state is upper-cased with the locale from LocaleUtils before they fill
                // generic_city_state_zipcode.
                if (address.city.isNotNullOrBlank() && address.state.isNotNullOrBlank() && address.zip.isNotNullOrBlank()) {
                    tvOrderStoreAddressLine2.text =
                        holder.itemView.context.getString(R.string.generic_city_state_zipcode).formatWithMap(
                            mapOf<String, String?>(
                                Pair(
                                    "city",
                                    toTitleCase(address.city)
                                ),
                                Pair(
                                    "state",
                                    address.state?.uppercase(
                                        LocaleUtils.getLocaleEncode(holder.itemView.context)
                                    )
                                ),
                                Pair(
                                    "zipCode",
                                    address.zip.toString()
                                )
                            )
                        )
                    // The content description fills the same template with the same values, except
                    // that the zip is passed through formatSpacingNumbers, so screen readers get a
                    // different zip form than the visible text.
                    tvOrderStoreAddressLine2.contentDescription =
                        holder.itemView.context.getString(R.string.generic_city_state_zipcode).formatWithMap(
                            mapOf<String, String?>(
                                Pair(
                                    "city",
                                    toTitleCase(address.city)
                                ),
                                Pair(
                                    "state",
                                    address.state?.uppercase(
                                        LocaleUtils.getLocaleEncode(holder.itemView.context)
                                    )
                                ),
                                Pair("zipCode", address.zip.toString().formatSpacingNumbers())
                            )
                        )
                } else if (address.city.isNotNullOrBlank() && address.zip.isNotNullOrBlank()) {
                    // Fallback when the state is missing: generic_city_zip is filled with city and
                    // zip only. If city or zip is also missing, neither branch runs and the second
                    // address line keeps whatever text it already had.
                    tvOrderStoreAddressLine2.text =
                        holder.itemView.context.getString(R.string.generic_city_zip).formatWithMap(
                            mapOf(
                                Pair(
                                    "city",
                                    toTitleCase(address.city)
                                ),
                                Pair("zipCode", address.zip.toString())
                            )
                        )
                    tvOrderStoreAddressLine2.contentDescription =
                        holder.itemView.context.getString(R.string.generic_city_zip).formatWithMap(
                            mapOf(
                                Pair(
                                    "city",
                                    toTitleCase(address.city)
                                ),
                                Pair("zipCode", address.zip.formatSpacingNumbers())
                            )
                        )
                }
            }

            // A null link hides the button and leaves its listener untouched. A blank link
            // hides the button, though a listener is still attached.
            btnOrderDetailsTrackPackage.visibility = View.GONE
            entry.value[0].trackingLink?.let { link ->
                if (link.isNotNullOrBlank())
                    btnOrderDetailsTrackPackage.visibility = View.VISIBLE
                else
                    btnOrderDetailsTrackPackage.visibility = View.GONE
                // The handler passes the captured link, which is non-null inside this let, to the
                // listener supplied to the adapter.
                btnOrderDetailsTrackPackage.setOnClickListener {
                    myOrdersDetailsItemAdapterListener.onTrackPackageClicked(
                        link
                    )
                }
            }

            // A new layout manager and child adapter are built on every bind, so the nested list
            // always shows exactly this entry's line items, in list order.
            rvOrdersDetailsGroupLineitem.layoutManager =
                LinearLayoutManager(holder.itemView.context)
            val adapter =
                MyOrdersDetailsGroupItemAdapter(holder.itemView.context, entry.value)
            rvOrdersDetailsGroupLineitem.adapter = adapter
        }
    }

    class ViewHolder(val binding: RecyclerViewMyOrderDetailsTrackGroupBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by whoever constructs this adapter. It receives the tracking link of the group
     * whose button was tapped.
     */
    interface MyOrderDetailsTrackGroupAdapterListener {
        fun onTrackPackageClicked(trackLink: String)
    }
}
