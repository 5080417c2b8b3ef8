/*
 * Compares two nullable address lists for DiffUtil; a null list counts as size zero. Item identity
 * depends on whether the sizes differ, and content equality checks a fixed set of fields. When
 * only the default flags differ, the payload is a Bundle keyed by the companion constants, which
 * AddressBookAdapter's payload bind reads by key.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressbook

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.pelvarel.mobileapp.webservice.models.AddressWS

class AddressBookDiffCallback(private val oldAddressBookList: List<AddressWS>?,
                              private val newAddressBookList: List<AddressWS>?) : DiffUtil.Callback() {
    /**
     * These keys are shared with AddressBookAdapter, which matches bundle keys against them.
     */
    companion object {
        val KEY_DEFAULT_SHIPPING = "DEFAULT SHIPPING"
        val KEY_DEFAULT_PAYMENT = "DEFAULT PAYMENT"
    }

    override fun getOldListSize(): Int {
        return oldAddressBookList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newAddressBookList?.size ?: 0
    }

    /**
     * If both lists have the same size, every position pair counts as the same item. For example,
     * with 3 old and 3 new entries, DiffUtil sees no moves and goes straight to
     * areContentsTheSame. If the sizes differ, items match only when AddressWS equals returns
     * true.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldListSize != newListSize) {
            val oldCustomer = oldAddressBookList?.get(oldItemPosition)
            val newCustomer = newAddressBookList?.get(newItemPosition)
            if (oldCustomer != newCustomer)
                return false
        }
        return true
    }

    /**
     * Only the listed fields count, so a change in line2 or region alone does not mark the row
     * changed. The billing check reads setAsBilling.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldAddress = oldAddressBookList?.get(oldItemPosition)
        val newAddress = newAddressBookList?.get(newItemPosition)
        return ((oldAddress?.firstName) == (newAddress?.firstName) &&
                (oldAddress?.lastName) == (newAddress?.lastName) &&
                (oldAddress?.line1) == (newAddress?.line1) &&
                (oldAddress?.town) == (newAddress?.town) &&
                (oldAddress?.postalCode) == (newAddress?.postalCode) &&
                (oldAddress?.country) == (newAddress?.country) &&
                (oldAddress?.phone) == (newAddress?.phone) &&
                (oldAddress?.setAsBilling == newAddress?.setAsBilling) &&
                (oldAddress?.setAsDefaultShipping == newAddress?.setAsDefaultShipping))
    }

    /**
     * The bundle holds the new value of each changed flag, and a flag whose new value is null is
     * not written. For example, shipping going from false to true with billing unchanged gives
     * {"DEFAULT SHIPPING": true}. An empty bundle returns null, which leads DiffUtil to a full
     * rebind.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val newAddress = newAddressBookList?.get(newItemPosition)
        val oldAddress = oldAddressBookList?.get(oldItemPosition)
        val diff = Bundle()

        if (newAddress?.setAsDefaultShipping != oldAddress?.setAsDefaultShipping) {
            newAddress?.setAsDefaultShipping?.let { diff.putBoolean(KEY_DEFAULT_SHIPPING, it) }
        }
        if (newAddress?.setAsBilling != oldAddress?.setAsBilling) {
            newAddress?.setAsBilling?.let { diff.putBoolean(KEY_DEFAULT_PAYMENT, it) }
        }
        return if (diff.size() != 0) diff else null
    }
}
