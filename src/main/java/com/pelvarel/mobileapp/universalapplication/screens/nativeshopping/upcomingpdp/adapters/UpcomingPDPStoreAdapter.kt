/*
 * Binds a list of stores into rows that show the name, street address, a city/state/zip line, the
 * distance and a banner logo. Each piece is hidden when its data is missing. A row is only filled
 * when its store has an address. When there is more than one store, the name is prefixed by the
 * store's one-based order. A row is clickable only when its first address line is present, and the
 * click passes the store and its one-based position to the header action listener. storeList is
 * public and can be reassigned, but this adapter issues no change notifications itself.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemLaunchStoreBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnHeaderActionListener
import com.pelvarel.mobileapp.universalapplication.utils.BannerLogoUtil
import com.pelvarel.mobileapp.webservice.models.StoreWS

class UpcomingPDPStoreAdapter(val context: Context, var storeList: List<StoreWS>?, private val onWhereToBuyClickedListener: OnHeaderActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = storeList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLaunchStoreBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With a null list getItemCount returns 0, so no rows are bound; the null branch only
        // keeps the value nullable for the checks below.
        val store = if (storeList != null) {
            storeList!![position]
        } else {
            null
        }
        if (holder is ViewHolder) {
            with(holder.binding) {
                store?.address?.let { address ->
                    if (store.displayName.isNotNullOrBlank()) {
                        // Example: for the second of three stores, position 1 gives order number
                        // "2" in the formatted name, while a single store shows its display name
                        // alone.
                        tvStoreDisplayName.text = if (itemCount > 1) {
                            context.getString(R.string.native_shopping_pdp_reserve_store_display_name).formatWithMap(
                                mapOf(
                                    "numberOrderOfStore" to (position + 1).toString(),
                                    "storeDisplayName" to store.displayName))
                        } else {
                            store.displayName
                        }
                    }
                    if (address.line1.isNotNullOrBlank()) {
                        tvStoreAddress.text = address.line1.toTitleCase()
                        // Clickability is set or cleared on every bind because rows are recycled
                        // and could otherwise keep a listener from an earlier store.
                        holder.itemView.setOnClickListener {
                            onWhereToBuyClickedListener.onWhereToBuyStoreSelected(store, position + 1)
                        }

                        tvStoreAddress.visibility = View.VISIBLE
                    } else {
                        tvStoreAddress.visibility = View.GONE
                        holder.itemView.setOnClickListener(null)
                        holder.itemView.isClickable = false
                    }

                    // With a region, the visible text uses the short isocode, while the content
                    // description read by accessibility services uses the full region name and the
                    // postalCode passed through formatSpacingNumbers.
                    if (address.region != null && address.postalCode.isNotNullOrBlank() && address.town.isNotNullOrBlank()) {
                        tvStoreZipTown.text = context.getString(R.string.generic_city_state_zipcode).formatWithMap(
                            mapOf(
                                "state" to address.region?.isocodeShort,
                                "zipCode" to address.postalCode,
                                "city" to address.town.toTitleCase()))
                        tvStoreZipTown.visibility = View.VISIBLE

                        tvStoreZipTown.contentDescription = context.getString(R.string.generic_city_state_zipcode).formatWithMap(
                            mapOf(
                                "state" to address.region?.name,
                                "zipCode" to address.postalCode.formatSpacingNumbers(),
                                "city" to address.town.toTitleCase()))
                    } else if (address.postalCode.isNotNullOrBlank() && address.town.isNotNullOrBlank()) {
                        // Without a region, the line falls back to a city and zip format, with the
                        // same split between visible text and content description.
                        tvStoreZipTown.text = context.getString(R.string.generic_city_zip).formatWithMap(
                            mapOf(
                                "zipCode" to address.postalCode,
                                "city" to address.town.toTitleCase()))
                        tvStoreZipTown.visibility = View.VISIBLE

                        tvStoreZipTown.contentDescription = context.getString(R.string.generic_city_zip).formatWithMap(
                            mapOf(
                                "zipCode" to address.postalCode.formatSpacingNumbers(),
                                "city" to address.town.toTitleCase()))
                    } else {
                        tvStoreZipTown.visibility = View.GONE
                    }
                    // The distance is upper-cased before it is placed into the formatted distance
                    // string.
                    if (store.formattedDistance.isNotNullOrBlank()) {
                        tvStoreDistanceTown.text = context.getString(R.string.native_shopping_pdp_reserve_store_distance)
                            .formatWithMap(mapOf("storeDistance" to store.formattedDistance?.uppercase()))
                        tvStoreDistanceTown.visibility = View.VISIBLE
                    } else {
                        tvStoreDistanceTown.visibility = View.GONE
                    }

                    // The logo is shown only when a banner name is present, and BannerLogoUtil
                    // supplies both the drawable and its description from that name.
                    store.classification?.dba?.let { bannerName ->

                        ivStoreLogo.visibility = View.VISIBLE
                        ivStoreLogo.setImageDrawable(BannerLogoUtil.getBannerLogo(context, bannerName))
                        ivStoreLogo.contentDescription =BannerLogoUtil.getBannerContentDescription(context, bannerName)
                    }
                }
            }
        }
    }

    /**
     * onBindViewHolder checks for this holder type before it binds anything.
     */
    class ViewHolder(val binding: ItemLaunchStoreBinding): RecyclerView.ViewHolder(binding.root)
}
