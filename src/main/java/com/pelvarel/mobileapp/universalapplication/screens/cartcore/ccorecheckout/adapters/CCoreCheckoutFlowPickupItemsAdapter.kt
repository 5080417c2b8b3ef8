/*
 * Shows one checkout row per pickup store. Cart items are grouped once by their store key, and
 * each row gets an arrival line, the store's name and address, and up to three product images with
 * a count of the rest. The arrival line depends on the constructor's pickupType and selected
 * delivery mode rather than on the row, so all rows of one adapter get the same wording. The
 * address comes from the first item of each group, since all items in a group share a store key.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemCcoreCheckoutPickupStoreBinding
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.webservice.models.CCoreCartDeliveryModesWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS
import com.pelvarel.mobileapp.webservice.models.toStoreKey

class CCoreCheckoutFlowPickupItemsAdapter constructor(
    context: Context,
    pickupItems: List<CCoreCartItemsWS>,
    private val pickupType: String,
    private val selectedDeliveryModesWS: CCoreCartDeliveryModesWS? = null,
    private val hasRushDeliveryItems: Boolean? = false,
) : RecyclerView.Adapter<CCoreCheckoutFlowPickupItemsAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    /**
     * Items grouped by their pickup store key
     */
    private val pickupStoreItems = pickupItems.groupBy(CCoreCartItemsWS::toStoreKey).entries

    class ViewHolder(val binding: ItemCcoreCheckoutPickupStoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = checkForNull(pickupStoreItems.size)

    /**
     * The lint warning is suppressed for the literal +%s count text built in code.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // elementAt iterates the entry set up to the given position, since sets have no index
            // access.
            val currentIncItem = pickupStoreItems.elementAt(position)
            // This is an exact string comparison; any other value, including a different case,
            // takes the delivery branch.
            if (pickupType == "PICKUP_IN_STORE") {
                tvArrivalTime.visibility = View.VISIBLE
                tvArrivalTime.text =
                    holder.itemView.context.getString(R.string.generic_pick_up)
            } else {
                // selectedDeliveryModesWS is a private val, so this null check lets it be used
                // without safe calls below.
                if (selectedDeliveryModesWS != null) {
                    if (nullSafe(hasRushDeliveryItems)) {
                        tvStandardShipping.visibility = View.VISIBLE
                    } else {
                        tvStandardShipping.visibility = View.GONE
                    }
                    // The arrival line is made visible in both branches; only its text differs.
                    tvArrivalTime.visibility = View.VISIBLE
                    // The mode name is lowercased before it is put into the time frame string; a
                    // null name puts null into the map.
                    val pickupSpeed = selectedDeliveryModesWS.name?.lowercase()
                    tvArrivalTime.text =
                        holder.itemView.context.getString(R.string.ccore_checkout_flow_s2s_time_frame)
                            .formatWithMap(mapOf("pickupSpeed" to pickupSpeed))
                }
            }

            with(includeAddress) {
                // groupBy never yields an empty group, so index 0 exists. The whole address block
                // is hidden when that store has no address.
                currentIncItem.value[0].deliveryPointOfService?.address
                    ?.let { currentIncItemAddress ->
                        root.visibility = View.VISIBLE
                        tvAddressTitle.text =
                            currentIncItem.value[0].deliveryPointOfService?.displayName?.uppercase()
                        tvAddressLine1.text = currentIncItemAddress.addressLine1.toTitleCase()
                        // Set to GONE when blank, so a reused holder does not show the previous
                        // store's second line.
                        if (isNotNullOrBlank(currentIncItemAddress.addressLine2)) {
                            tvAddressLine2.visibility = View.VISIBLE
                            tvAddressLine2.text = currentIncItemAddress.addressLine2.toTitleCase()
                        } else {
                            tvAddressLine2.visibility = View.GONE
                        }
                        val city = currentIncItemAddress.city
                        val zipCode = currentIncItemAddress.postalCode
                        val state = currentIncItemAddress.regionIsocodeShort

                        // City and zip are both required to write the line; state only chooses
                        // between the two templates.
                        if (city != null && zipCode != null) {
                            if (state != null) {
                                val cityStateZip = holder.itemView.context.getString(
                                    R.string.generic_city_state_zipcode,
                                ).formatWithMap(
                                    mapOf(
                                        "city" to city.toTitleCase(),
                                        "state" to state.uppercase(),
                                        "zipCode" to zipCode,
                                    )
                                )
                                // The content description, which screen readers announce, uses the
                                // full region name and the zip passed through formatSpacingNumbers
                                // instead of the displayed short forms.
                                val cityStateZipContentDesc = holder.itemView.context.getString(
                                    R.string.generic_city_state_zipcode,
                                ).formatWithMap(
                                    mapOf(
                                        "city" to city.toTitleCase(),
                                        "state" to currentIncItemAddress.regionName,
                                        "zipCode" to zipCode.formatSpacingNumbers(),
                                    )
                                )
                                tvCityStateZip.text = cityStateZip
                                tvCityStateZip.contentDescription = cityStateZipContentDesc
                            } else {
                                // Without a state, the city-zip template is used, again with a
                                // separate spoken form of the zip.
                                val cityZip = holder.itemView.context.getString(
                                    R.string.generic_city_zip,
                                ).formatWithMap(
                                    mapOf(
                                        "city" to city.toTitleCase(),
                                        "zipCode" to zipCode,
                                    )
                                )
                                val cityZipContentDesc = holder.itemView.context.getString(
                                    R.string.generic_city_zip,
                                ).formatWithMap(
                                    mapOf(
                                        "city" to city.toTitleCase(),
                                        "zipCode" to zipCode.formatSpacingNumbers(),
                                    )
                                )
                                tvCityStateZip.text = cityZip
                                tvCityStateZip.contentDescription = cityZipContentDesc
                            }
                        }
                    } ?: run {
                    root.visibility = View.GONE
                }
            }
            // The images come from the same group that supplied the address.
            val productImageList = currentIncItem.value
            with(includeProductImages) {
                if (nullSafe(productImageList.isNotEmpty())) {
                    ivProductImageFirst.visibility = View.VISIBLE
                    ProductImageUtils.loadImage(
                        holder.itemView.context,
                        ivProductImageFirst,
                        productImageList[0].sku,
                    )
                }
                // Slots beyond the item count are hidden, so images from an earlier row do not
                // remain on a reused holder.
                if (checkForNull(productImageList.size) > 1) {
                    ivProductImageSecond.visibility = View.VISIBLE
                    ProductImageUtils.loadImage(
                        holder.itemView.context,
                        ivProductImageSecond,
                        productImageList[1].sku,
                    )
                } else {
                    ivProductImageSecond.visibility = View.GONE
                }
                if (checkForNull(productImageList.size) > 2) {
                    ivProductImageThird.visibility = View.VISIBLE
                    ProductImageUtils.loadImage(
                        holder.itemView.context,
                        ivProductImageThird,
                        productImageList[2].sku,
                    )
                } else {
                    ivProductImageThird.visibility = View.GONE
                }
                // A count replaces the items past the third; with four items the label reads +1.
                if (checkForNull(productImageList.size) > 3) {
                    tvProductImageMore.visibility = View.VISIBLE
                    tvProductImageMore.text = "+%s".format(checkForNull(productImageList.size) - 3)
                } else {
                    tvProductImageMore.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching to the parent, since RecyclerView attaches the row view
        // itself.
        return ItemCcoreCheckoutPickupStoreBinding.inflate(inflater, parent, false)
            .let(::ViewHolder)
    }
}
