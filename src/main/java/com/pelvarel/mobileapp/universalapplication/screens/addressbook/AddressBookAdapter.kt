/*
 * Shows a list of AddressWS entries as cards with name, street lines, a town/region/postal line,
 * country, phone and default billing/shipping labels; any row whose data is blank is hidden. The
 * adapter keeps its own copy of the list. updateAddressBookListItems replaces that copy completely
 * and refreshes every row. The payload overload of onBindViewHolder applies only the default-flag
 * changes carried in AddressBookDiffCallback bundles. Clicks on the set-default, edit and delete
 * buttons and on the whole card all go to one optional RecyclerItemClickListener, which gets the
 * clicked view and the adapter position.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressbook

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemAddressBookBinding
import com.pelvarel.mobileapp.universalapplication.listener.RecyclerItemClickListener
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.universalapplication.utils.formatPhoneNumber
import com.pelvarel.mobileapp.webservice.models.AddressWS

class AddressBookAdapter(private val context: Context,
                         addressBooksArrayList: ArrayList<AddressWS>) : RecyclerView.Adapter<AddressBookAdapter.AddressBookHolder>() {
    private var recyclerItemClickListener: RecyclerItemClickListener? = null

    private val inflater = LayoutInflater.from(context)
    /**
     * ArrayList(collection) copies the entries, so later changes to the caller's list do not reach
     * the adapter until updateAddressBookListItems is called.
     */
    private val currentAddressBookArrayList: MutableList<AddressWS> = ArrayList(addressBooksArrayList)

    /**
     * Puts the billing text first and the shipping text after a leading space. If only shipping is
     * default, the result starts with a space, and if neither flag is set it is an empty string.
     */
    private fun getDefaultAddressContentDescription(address: AddressWS): String {
        val contentDescription = StringBuilder()
        if (address.setAsDefaultBilling.nullSafe()) {
            contentDescription.append(context.getString(R.string.address_book_default_billing_address_a11y))
        }
        if (address.setAsDefaultShipping.nullSafe()) {
            contentDescription.append(" " + context.getString(R.string.address_book_default_shipping_address_a11y))
        }
        return contentDescription.toString()
    }

    /**
     * Returns the live internal list, not a copy, so changing it without a notify call leaves the
     * RecyclerView out of step with its data.
     */
    val addressBookArrayList: MutableList<AddressWS>
        get() = currentAddressBookArrayList

    override fun getItemCount(): Int {
        return currentAddressBookArrayList.size
    }

    fun setRecyclerItemClickListener(recyclerItemClickListener: RecyclerItemClickListener) {
        this.recyclerItemClickListener = recyclerItemClickListener
    }

    /**
     * Clears the list and then adds the new entries, so the argument must not be
     * addressBookArrayList itself, because clear() would empty it before addAll.
     * notifyDataSetChanged rebinds every row with no item animations.
     */
    fun updateAddressBookListItems(newAddressBookList: List<AddressWS>) {
        currentAddressBookArrayList.clear()
        currentAddressBookArrayList.addAll(newAddressBookList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressBookHolder {
        val binding = ItemAddressBookBinding.inflate(inflater, parent, false)
        return AddressBookHolder(binding)
    }

    /**
     * Every view's visibility is set on both branches because holders are recycled and would
     * otherwise keep the state left by a previous row.
     */
    override fun onBindViewHolder(holder: AddressBookHolder, position: Int) {
        val address = currentAddressBookArrayList[position]
        val binding = holder.binding
        val hasFirstName = address.firstName.isNotNullOrBlank()
        val hasLastName = address.lastName.isNotNullOrBlank()
        val customerName: String

        // The name shows only when both first and last name are non-blank; if either one is
        // missing, the whole name row is hidden.
        if (hasFirstName && hasLastName) {
            binding.tvCustomerName.visibility = View.VISIBLE
            customerName = context.getString(R.string.generic_localized_name).formatWithMap(
                    mapOf("firstName" to address.firstName.toTitleCase(),
                            "lastName" to address.lastName.toTitleCase()))
            binding.tvCustomerName.text = customerName
        } else {
            binding.tvCustomerName.visibility = View.GONE
        }
        // The set-default action is hidden only when the address is default for both billing and
        // shipping; an address that is default for just one still offers it.
        val isDefaultAddress = address.setAsDefaultBilling.nullSafe() && address.setAsDefaultShipping.nullSafe()
        binding.tvSetDefaultAddress.visibility = if (isDefaultAddress) View.GONE else View.VISIBLE
        if (address.line1.isNotNullOrBlank()) {
            binding.tvStreetAddress.visibility = View.VISIBLE
            binding.tvStreetAddress.text = address.line1
        } else {
            binding.tvStreetAddress.visibility = View.GONE
        }
        if (address.line2.isNotNullOrBlank()) {
            binding.tvAddressLine2.visibility = View.VISIBLE
            binding.tvAddressLine2.text = address.line2
        } else {
            binding.tvAddressLine2.visibility = View.GONE
        }
        // Armed forces towns keep their original casing
        val town = address.town.run {
            when {
                isNotNullOrBlank() && RegionManagerUtils.isAddressArmedForces(address.region) -> address.town
                isNotNullOrBlank() -> address.town.toTitleCase()
                else -> ""
            }
        }
        // The region text is built from the raw town and region, not from the cased town computed
        // above.
        val region = RegionManagerUtils.getAddressStringFromAddressRegion(address.town, address.region)
        val postalCode = if (address.postalCode.isNotNullOrBlank()) address.postalCode else ""
        // Visibility depends on the formatted string, not on the three parts, so whether an
        // address with all three parts empty hides this row depends on the template text.
        val townRegionPostal = context.getString(R.string.generic_town_region_postal_code).formatWithMap(
                mapOf("town" to town,
                        "region" to region,
                        "postalCode" to postalCode
                ))
        if (townRegionPostal.isNotNullOrBlank()) {
            binding.tvCityStateZip.visibility = View.VISIBLE
            binding.tvCityStateZip.text = townRegionPostal
            // The spoken description is built separately from the shown text and passes the postal
            // code through formatSpacingNumbers.
            binding.tvCityStateZip.contentDescription = "$town $region ${postalCode.formatSpacingNumbers()}"
        } else {
            binding.tvCityStateZip.visibility = View.GONE
        }
        if (address.country?.name.isNotNullOrBlank()) {
            binding.tvCountry.visibility = View.VISIBLE
            binding.tvCountry.text = address.country?.name
        } else {
            binding.tvCountry.visibility = View.GONE
        }
        if (address.phone.isNotNullOrBlank()) {
            binding.tvPhoneNumber.visibility = View.VISIBLE
            binding.tvPhoneNumber.text = address.phone?.formatPhoneNumber()
        } else {
            binding.tvPhoneNumber.visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the label's space reserved, so the card layout does not
        // shift between default and non-default rows.
        binding.tvDefaultBilling.visibility = if (address.setAsDefaultBilling.nullSafe()) View.VISIBLE else View.INVISIBLE
        binding.tvDefaultShipping.visibility = if (address.setAsDefaultShipping.nullSafe()) View.VISIBLE else View.INVISIBLE
        binding.viewDefaultAddressContainer.contentDescription = getDefaultAddressContentDescription(address)
    }

    /**
     * Empty payloads mean a full bind. Otherwise only the first payload is read, and it is cast to
     * Bundle, so a payload of any other type throws. Only key presence is checked: a matching key
     * makes that label visible, and no other view is touched.
     */
    override fun onBindViewHolder(holder: AddressBookHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val bundle = payloads[0] as Bundle
            for (key in bundle.keySet()) {
                if (key == AddressBookDiffCallback.KEY_DEFAULT_PAYMENT)
                    holder.binding.tvDefaultBilling.visibility = View.VISIBLE
                if (key == AddressBookDiffCallback.KEY_DEFAULT_SHIPPING)
                    holder.binding.tvDefaultShipping.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The class is inner so it can read the adapter's recyclerItemClickListener field.
     */
    inner class AddressBookHolder(val binding: ItemAddressBookBinding) : RecyclerView.ViewHolder(binding.root),
            View.OnClickListener {

        /**
         * adapterPosition can be RecyclerView.NO_POSITION (-1) while an item is being removed or a
         * layout is pending, and the listener receives that value as given.
         */
        override fun onClick(view: View) {
            if (recyclerItemClickListener != null) {
                recyclerItemClickListener?.onItemClickListener(view, adapterPosition)
            }
        }

        /**
         * One handler serves four views, so the listener must tell the actions apart by the view
         * it receives.
         */
        init {
            binding.tvSetDefaultAddress.setOnClickListener(this)
            binding.tvEditAddress.setOnClickListener(this)
            binding.tvDeleteAddress.setOnClickListener(this)
            itemView.setOnClickListener(this)
        }
    }
}
