/*
 * Describes one store with its address parts, optional coordinates, status flags and an optional
 * nested delivery-mode group, and carries it across an Android Parcel. A Parcel stores values
 * without names, so writeToParcel and createFromParcel must list the fields in exactly the same
 * order, and adding or moving a field means changing both. Strings are written directly. Nullable
 * doubles and the nested object get a presence int first, and the two booleans become 0/1 ints.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class SCoreStoreWS(
        val storeName: String? = null,
        val storeNumber: String? = null,
        val formattedAddress: String? = null,
        val addressLine1: String? = null,
        val addressLine2: String? = null,
        val addressLine3: String? = null,
        val phone: String? = null,
        val state: String? = null,
        val stateName: String? = null,
        val zipCode: String? = null,
        val city: String? = null,
        val country: String? = null,
        val countryName: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val formattedDistance: String? = null,
        val status: String? = null,
        val eligibleForBopis: Boolean = false,
        val productAvailable: Boolean = false,
        val deliveryMode: DeliveryModeGroupWS?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SCoreStoreWS> {
        /**
         * Reads fields back in write order: thirteen strings, then latitude and longitude, each as
         * a flag and then a double, then two more strings, the two boolean ints, and the
         * delivery-mode flag. Any non-zero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel): SCoreStoreWS =
                SCoreStoreWS(parcel.readString(),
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
                        if(parcel.readInt() == 0) null else parcel.readDouble(),
                        if(parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        if(parcel.readInt() == 0) null else DeliveryModeGroupWS.CREATOR.createFromParcel(parcel)
                )

        override fun newArray(size: Int): Array<SCoreStoreWS?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(storeName)
        out.writeString(storeNumber)
        out.writeString(formattedAddress)
        out.writeString(addressLine1)
        out.writeString(addressLine2)
        out.writeString(addressLine3)
        out.writeString(phone)
        out.writeString(state)
        out.writeString(stateName)
        out.writeString(zipCode)
        out.writeString(city)
        out.writeString(country)
        out.writeString(countryName)
        // Latitude and longitude are each written as 1 followed by the value, or as 0 alone when
        // null.
        latitude?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        longitude?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        out.writeString(formattedDistance)
        out.writeString(status)
        out.writeInt(if(eligibleForBopis) 1 else 0)
        out.writeInt(if(productAvailable) 1 else 0)
        // The nested group writes itself into the same Parcel right after its 1 flag, which is why
        // createFromParcel passes the same parcel to DeliveryModeGroupWS.CREATOR at that point.
        deliveryMode?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }
}
