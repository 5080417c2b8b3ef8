/*
 * Holds an order's shipping or pickup address and passes it between Android components as a
 * Parcelable. writeToParcel writes the twelve nullable strings in declaration order and then the
 * pickup flag. createFromParcel reads them back by position in that same order, so adding or
 * moving a field means editing both places identically.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class MyOrderDetailsAddress(
    val firstName: String? = null,
    val lastName: String? = null,
    val street1: String? = null,
    val street2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val countryName: String? = null,
    val countryCode: String? = null,
    val phone: String? = null,
    val storeName: String? = null,
    val fullAddress: String? = null,
    val isStorePickUp: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(street1)
        out.writeString(street2)
        out.writeString(city)
        out.writeString(state)
        out.writeString(zip)
        out.writeString(countryName)
        out.writeString(countryCode)
        out.writeString(phone)
        out.writeString(storeName)
        out.writeString(fullAddress)
        // The flag travels as the int 1 or 0; on read, any nonzero int becomes true.
        out.writeInt(if (isStorePickUp) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MyOrderDetailsAddress> {
        /**
         * Arguments are positional, not named: the twelfth readString lands in fullAddress only
         * because this order mirrors writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MyOrderDetailsAddress {
            return MyOrderDetailsAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MyOrderDetailsAddress?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

}
