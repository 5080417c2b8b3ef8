/*
 * Renders a list of AddressWS entries as address-book rows in a RecyclerView. The adapter keeps
 * its own mutable list, and updateAddressBookListItems replaces the whole list and redraws every
 * row. A full bind shows or hides each text field depending on whether its data is present, and
 * picks a default-address tag. It shows the add-address button only on the last row. A partial
 * bind driven by Bundle payloads from AddressBookRevampDiffCallback touches only the tag. Clicks
 * on a row or its buttons are sent to an optional RecyclerItemClickListener with the row's adapter
 * position.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressbook.revamp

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
import com.pelvarel.mobileapp.universalapplication.databinding.ItemAddressBookRevampBinding
import com.pelvarel.mobileapp.universalapplication.listener.RecyclerItemClickListener
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.universalapplication.utils.formatPhoneNumber
import com.pelvarel.mobileapp.webservice.models.AddressWS

class AddressBookRevampAdapter(private val context: Context, addressBooksArrayList: ArrayList<AddressWS>) : RecyclerView.Adapter<AddressBookRevampAdapter.AddressBookHolder>() {
    /**
     * Stays null until setRecyclerItemClickListener is called; until then, clicks are ignored.
     */
    private var recyclerItemClickListener: RecyclerItemClickListener? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * toMutableList builds a new list, so later changes to the caller's ArrayList do not reach the
     * adapter, and the adapter's changes do not reach the caller's list.
     */
    private val currentAddressBookArrayList = addressBooksArrayList.toMutableList()

    /**
     * Uses the same order as the visible tag in onBindViewHolder: both defaults, or
     * defaultAddress, comes first, then billing, then shipping. For example, billing true and
     * shipping null gives the billing description, and no flags at all give an empty string.
     */
    private fun getDefaultAddressContentDescription(address :AddressWS) : String {
        return if (address.defaultAddress == true
            || (address.setAsDefaultShipping.nullSafe() && address.setAsDefaultBilling.nullSafe())) {
            context.getString(R.string.address_book_default_address_a11y)
        }
        else if (address.setAsDefaultBilling == true) {
            context.getString(R.string.address_book_default_billing_address_a11y)
        }
        else if (address.setAsDefaultShipping == true) {
            context.getString(R.string.address_book_default_shipping_address_a11y)
        }
        else "" //default return
    }
    /**
     * Returns the backing list itself, not a copy, and changing it does not notify the
     * RecyclerView.
     */
    fun getAddressBookArrayList(): MutableList<AddressWS> {
        return currentAddressBookArrayList
    }

    override fun getItemCount(): Int {
        return currentAddressBookArrayList.size
    }

    fun setRecyclerItemClickListener(recyclerItemClickListener: RecyclerItemClickListener) {
        this.recyclerItemClickListener = recyclerItemClickListener
    }

    fun updateAddressBookListItems(newAddressBookList: List<AddressWS>) {
        currentAddressBookArrayList.clear()
        currentAddressBookArrayList.addAll(newAddressBookList)
        // Every row is redrawn, which also moves the add-address button when the list length
        // changes.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressBookHolder {
        val itemBinding =  ItemAddressBookRevampBinding
            .inflate(inflater, parent, false)

        return AddressBookHolder(itemBinding)
    }

    /**
     * Holders are reused, so every field sets its visibility in both directions; otherwise a view
     * hidden for one address would stay hidden for the next.
     */
    override fun onBindViewHolder(holder: AddressBookHolder, position: Int) {
        val binding = holder.binding
        val item: AddressWS = currentAddressBookArrayList[position]

        //customer name
        if (isNotNullOrBlank(item.firstName) && isNotNullOrBlank(item.lastName)) {
            binding.tvCustomerName.visibility = View.VISIBLE
            binding.tvCustomerName.text = context.getString(R.string.generic_localized_name)
                .formatWithMap(mapOf("firstName" to item.firstName.toTitleCase(), "lastName" to item.lastName.toTitleCase()))
        } else binding.tvCustomerName.visibility = View.GONE

        //street address
        if (isNotNullOrBlank(item.line1)) {
            binding.tvStreetAddress.visibility = View.VISIBLE
            binding.tvStreetAddress.text = item.line1
        } else binding.tvStreetAddress.visibility = View.GONE

        //apt/suite etc.
        if (isNotNullOrBlank(item.line2)) {
            binding.tvAddressLine2.visibility = View.VISIBLE
            binding.tvAddressLine2.text = item.line2
        } else binding.tvAddressLine2.visibility = View.GONE

        // Armed forces towns are shown as given; all other towns are title-cased.
        val addressTown =
            if(isNotNullOrBlank(item.town)) {
                // A blank town becomes an empty string, so the template below still gets a value
                // for every key.
                if(RegionManagerUtils.isAddressArmedForces(item.region)) item.town
                else item.town.toTitleCase()
            } else ""

        val addressRegion = RegionManagerUtils.getAddressStringFromAddressRegion(item.town, item.region)
        val addressPostCode = if (isNotNullOrBlank(item.postalCode)) item.postalCode else ""
        // Whether this line is shown depends on the formatted result, not on each part being
        // present.
        val cityStateZip = context.getString(R.string.generic_town_region_postal_code)
            .formatWithMap(mapOf("town" to addressTown,
                "region" to addressRegion,
                "postalCode" to addressPostCode))

        if (isNotNullOrBlank(cityStateZip)) {
            binding.tvCityStateZip.visibility = View.VISIBLE
            binding.tvCityStateZip.text = cityStateZip
            // The spoken description is built separately from the visible text, joining the parts
            // with spaces and passing the postal code through formatSpacingNumbers.
            binding.tvCityStateZip.contentDescription = addressTown + " " + addressRegion + " " + addressPostCode.formatSpacingNumbers()
        } else binding.tvCityStateZip.visibility = View.GONE

        //phone
        if (isNotNullOrBlank(item.phone)) {
            binding.tvPhoneNumber.visibility = View.VISIBLE
            binding.tvPhoneNumber.text = item.phone.formatPhoneNumber()
        } else binding.tvPhoneNumber.visibility = View.GONE

        //default address tag
        binding.tvDefaultAddress.visibility = View.GONE
        // Both billing and shipping set counts as the default address. For example, billing true
        // and shipping true gives the default tag with the rounded background, while billing true
        // and shipping false gives the billing text.
        if (item.defaultAddress == true || (item.setAsDefaultBilling == true && item.setAsDefaultShipping == true)) {
            binding.tvDefaultAddress.visibility = View.VISIBLE
            binding.tvDefaultAddress.text = context.getString(R.string.address_book_default_address)
            binding.tvDefaultAddress.background = context.getDrawable(R.drawable.bg_round_default_address_button)
        } else if (item.setAsDefaultBilling == true) {
            binding.tvDefaultAddress.visibility = View.VISIBLE
            binding.tvDefaultAddress.text = context.getString(R.string.address_book_default_billing)
        } else if (item.setAsDefaultShipping == true) {
            binding.tvDefaultAddress.visibility = View.VISIBLE
            binding.tvDefaultAddress.text = context.getString(R.string.address_book_default_shipping)
        } else {
            binding.tvDefaultAddress.visibility = View.GONE
        }

        //button to add address
        if (currentAddressBookArrayList.size - 1 == position) {
            binding.btnAddAddress.visibility = View.VISIBLE //add address button only on last item
        } else binding.btnAddAddress.visibility = View.GONE

        //content description for Default address tag
        binding.tvDefaultAddress.contentDescription = getDefaultAddressContentDescription(item)
    }

    /**
     * An empty payload list falls back to a full bind. Otherwise only the first payload is read,
     * as a Bundle, and only the tag is changed. If both keys are present, the shipping key is
     * handled second in the loop, so its text is the one left on screen.
     */
    override fun onBindViewHolder(holder: AddressBookHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val payload = payloads[0] as Bundle
            for (key in payload.keySet()) {
                if (key == AddressBookRevampDiffCallback.KEY_DEFAULT_PAYMENT) {
                    holder.binding.tvDefaultAddress.text = context.getString(R.string.address_book_default_billing)
                    holder.binding.tvDefaultAddress.visibility = View.VISIBLE
                }

                if (key == AddressBookRevampDiffCallback.KEY_DEFAULT_SHIPPING) {
                    holder.binding.tvDefaultAddress.text = context.getString(R.string.address_book_default_shipping)
                    holder.binding.tvDefaultAddress.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * All four views share one listener and report the same position, so a
     * RecyclerItemClickListener tells them apart by the clicked view.
     */
    inner class AddressBookHolder(val binding: ItemAddressBookRevampBinding)
        : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        override fun onClick(v: View) {
            if (recyclerItemClickListener != null) {
                // adapterPosition reflects the latest adapter data and can be
                // RecyclerView.NO_POSITION while the row is waiting to be removed.
                recyclerItemClickListener?.onItemClickListener(v, adapterPosition)
            }
        }

        init {
            // Listeners are set once, when the holder is created, not on every bind.
            itemView.setOnClickListener(this)
            binding.ivToEditAddress.setOnClickListener(this)
            binding.clListAddressBook.setOnClickListener(this)
            binding.btnAddAddress.setOnClickListener(this)
        }
    }
}
