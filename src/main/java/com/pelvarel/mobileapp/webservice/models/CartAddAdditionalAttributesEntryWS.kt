/*
 * Parcelable key/value attribute. Key and then value are written as strings, and createFromParcel
 * reads them back in the same order. Keeping the order matters because both fields share one type,
 * so a mismatch would swap them silently.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One key/value attribute of a cart entry.
 */
class CartAddAdditionalAttributesEntryWS(
    val key: String? = null,
    val value: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CartAddAdditionalAttributesEntryWS> {
        override fun createFromParcel(parcel: Parcel): CartAddAdditionalAttributesEntryWS = CartAddAdditionalAttributesEntryWS(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CartAddAdditionalAttributesEntryWS?> = arrayOfNulls(size)
    }
}
