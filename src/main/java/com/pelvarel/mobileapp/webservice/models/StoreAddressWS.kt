/*
 * Puts a store address into a Parcel as a presence flag and a nested AddressWS, then displayName
 * and name, and CREATOR reads them back in the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Address of the store that fulfils an order line.
 */
class StoreAddressWS(
    val address: AddressWS? = null,
    val displayName: String? = null,
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 1 means an AddressWS follows and 0 means null; the reader only tests for 0, so any other
        // value leads to a nested read.
        parcel.writeInt(if (address == null) 0 else 1)
        address?.writeToParcel(parcel, flags)
        parcel.writeString(displayName)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoreAddressWS> {
        override fun createFromParcel(parcel: Parcel): StoreAddressWS = StoreAddressWS(
            if (parcel.readInt() == 0) null else AddressWS.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<StoreAddressWS?> = arrayOfNulls(size)
    }
}
