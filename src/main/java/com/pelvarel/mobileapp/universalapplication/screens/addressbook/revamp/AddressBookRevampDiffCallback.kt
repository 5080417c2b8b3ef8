/*
 * DiffUtil callback for the address book list that compares old and new address lists so the
 * adapter can update only the changed rows. Null lists count as empty. Content is compared field
 * by field. For rows that changed, a Bundle payload carries only the changed default-shipping and
 * billing flags, so the adapter can rebind just those.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressbook.revamp

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.pelvarel.mobileapp.webservice.models.AddressWS

class AddressBookRevampDiffCallback(
    private val oldAddressBookList: List<AddressWS>?, private val newAddressBookList: List<AddressWS>?
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Both lists are read at the same position pair that DiffUtil supplies, so a null list
        // yields a null model on that side.
        val oldModel =  oldAddressBookList?.get(oldItemPosition)
        val newModel = newAddressBookList?.get(newItemPosition)

        // Rows count as unchanged only when every listed field matches. Fields outside this list
        // never cause a rebind.
        return oldModel?.firstName == newModel?.firstName
                && oldModel?.lastName == newModel?.lastName
                && oldModel?.line1 == newModel?.line1
                && oldModel?.town == newModel?.town
                && oldModel?.postalCode == newModel?.postalCode
                && oldModel?.country == newModel?.country
                && oldModel?.phone == newModel?.phone
                && oldModel?.setAsBilling == newModel?.setAsBilling
                && oldModel?.setAsDefaultShipping == newModel?.setAsDefaultShipping
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldListSize == newListSize
                || oldAddressBookList?.get(oldItemPosition) == newAddressBookList?.get(newItemPosition))
    }

    override fun getNewListSize(): Int = newAddressBookList?.size ?: 0

    override fun getOldListSize(): Int = oldAddressBookList?.size ?: 0

    /**
     * The payload holds only flags that differ and are non-null in the new model. For example,
     * billing going from false to true gives a Bundle with KEY_DEFAULT_PAYMENT = true.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {

        val newModel = newAddressBookList?.get(newItemPosition)
        val oldModel = oldAddressBookList?.get(oldItemPosition)

        val diff = Bundle()

        if (newModel?.setAsDefaultShipping != oldModel?.setAsDefaultShipping) {

            newModel?.setAsDefaultShipping?.let {
                diff.putBoolean(KEY_DEFAULT_SHIPPING, it)
            }
        }

        if (newModel?.setAsBilling != oldModel?.setAsBilling) {
            newModel?.setAsBilling?.let {
                diff.putBoolean(KEY_DEFAULT_PAYMENT, it)
            }
        }

        // An empty Bundle becomes null, so DiffUtil passes no payload and the adapter does a full
        // rebind.
        return if (diff.size() == 0) {
            null
        } else diff
    }

    /**
     * These keys are the names the adapter must use to read the payload Bundle.
     */
    companion object {
        val KEY_DEFAULT_SHIPPING = "DEFAULT SHIPPING"
        val KEY_DEFAULT_PAYMENT = "DEFAULT PAYMENT"
    }

}
