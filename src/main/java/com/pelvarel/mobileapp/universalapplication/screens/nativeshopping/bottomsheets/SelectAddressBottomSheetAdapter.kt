/*
 * Feeds a RecyclerView of saved addresses in a bottom sheet. onCreateViewHolder inflates one row
 * binding per holder, and onBindViewHolder fills it from addressList by position: an uppercased
 * name, a title-cased street, an optional second line, a city/state/zip line, and markers for the
 * selected and default addresses. Rows other than the selected one get a select button. Tapping it
 * sets the default-shipping or default-billing flag on that AddressWS, chosen by isShipping, and
 * hands the address to the listener.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemSelectAddressBinding
import com.pelvarel.mobileapp.webservice.models.AddressWS
import java.util.Locale

/**
 * selectedAddressId falls back to defaultAddressId, so when no selection is passed the default
 * address is the one shown as selected.
 */
class SelectAddressBottomSheetAdapter(
    private val context: Context,
    private val addressList: List<AddressWS>? = null,
    private val defaultAddressId: String? = null,
    private val isShipping: Boolean = false,
    private val selectedAddressId: String? = defaultAddressId,
    private val selectAddressBottomSheetAdapterListener: SelectAddressBottomSheetAdapterListener
) : RecyclerView.Adapter<SelectAddressBottomSheetAdapter.SelectAddressViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * A null list yields zero rows rather than failing.
     */
    override fun getItemCount(): Int = addressList?.size ?: 0

    override fun onBindViewHolder(holder: SelectAddressViewHolder, position: Int) {
        val address = addressList?.get(position)
        holder.binding.apply {
            // Locale.ROOT keeps the uppercasing independent of the device language.
            tvCustomerName.text =
                context.getString(R.string.generic_localized_name)
                    .formatWithMap(
                        mapOf(
                            "firstName" to address?.firstName,
                            "lastName" to address?.lastName
                        )
                    ).uppercase(Locale.ROOT)

            tvStreetAddress.text = address?.line1.toTitleCase()

            // Holders are recycled, so every branch sets visibility explicitly; otherwise one
            // row's hidden or shown state would carry over to the next address bound into that
            // holder.
            if (address?.line2.isNotNullOrBlank()) {
                tvAddressLine2.text = address?.line2.toTitleCase()
                tvAddressLine2.visibility = View.VISIBLE
            } else tvAddressLine2.visibility = View.GONE

            // The line is made visible first so that a holder hidden by an earlier bind reappears.
            // Only the final else hides it.
            tvCityStateZip.visibility = View.VISIBLE
            // Three cases apply. With town, region and postal code, the city/state/zip format is
            // used with the short region ISO code. With only town and postal code, the city/zip
            // format is used. If the town or postal code is blank, the line is hidden.
            if (address?.town.isNotNullOrBlank() && address?.region != null && address.postalCode.isNotNullOrBlank()) {
                tvCityStateZip.text =
                    context.getString(R.string.generic_city_state_zipcode)
                        .formatWithMap(
                            mapOf(
                                "city" to address?.town.toTitleCase(),
                                "zipCode" to address?.postalCode,
                                "state" to address?.region?.isocodeShort
                            )
                        )

                // The accessibility text uses the raw town, the full region name and the postal
                // code passed through formatSpacingNumbers, while the visible text uses the
                // title-cased town and the short code.
                tvCityStateZip.contentDescription =
                    context.getString(R.string.generic_city_state_zipcode)
                        .formatWithMap(
                            mapOf(
                                "city" to address?.town,
                                "zipCode" to address?.postalCode.formatSpacingNumbers(),
                                "state" to address?.region?.name,
                            )
                        )
            } else if (address?.town.isNotNullOrBlank() && address?.postalCode.isNotNullOrBlank()) {
                tvCityStateZip.text =
                    context.getString(R.string.generic_city_zip).formatWithMap(
                        mapOf(
                            "city" to address?.town.toTitleCase(),
                            "zipCode" to address?.postalCode
                        )
                    )

                tvCityStateZip.contentDescription =
                    context.getString(R.string.generic_city_zip)
                        .formatWithMap(
                            mapOf(
                                "city" to address?.town,
                                "zipCode" to address?.postalCode.formatSpacingNumbers(),
                            )
                        )

            } else tvCityStateZip.visibility = View.GONE

            // A row that matches the selection shows the selected label and hides the button.
            // Every other row shows the button.
            if (address?.id == selectedAddressId.ifNull()) {
                tvIsSelected.visibility = View.VISIBLE
                btnSelect.visibility = View.GONE
            } else {
                tvIsSelected.visibility = View.GONE
                btnSelect.visibility = View.VISIBLE
                // The click sets the flag on the list element itself, so the change stays on that
                // shared AddressWS object after the listener returns.
                btnSelect.setOnClickListener {
                    if (isShipping)
                        address?.setAsDefaultShipping = true
                    else
                        address?.setAsDefaultBilling = true

                    // The listener is called only for a non-null address.
                    address?.let { adr ->
                        selectAddressBottomSheetAdapterListener.onSelectButtonClicked(
                            adr,
                            isShipping
                        )
                    }
                }
            }

            // The default badge is set separately from the selection check, so one row can show
            // both markers.
            if (address?.id == defaultAddressId.ifNull())
                tvIsDefault.visibility = View.VISIBLE
            else tvIsDefault.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAddressViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        val itemBinding = ItemSelectAddressBinding.inflate(inflater, parent, false)
        return SelectAddressViewHolder(itemBinding)
    }

    class SelectAddressViewHolder(val binding: ItemSelectAddressBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The listener receives the chosen address with its flag already set, plus which kind of
     * default it was chosen for.
     */
    interface SelectAddressBottomSheetAdapterListener {
        fun onSelectButtonClicked(listData: AddressWS, isShipping: Boolean)
    }
}
