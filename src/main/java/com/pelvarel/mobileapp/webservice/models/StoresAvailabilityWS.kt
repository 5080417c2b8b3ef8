/*
 * Bundles optional lookup values (a store id, coordinates, an address, a product key, a radius and
 * a page size) and parcels them in a fixed order. Every field defaults to null, so callers set
 * only what they need. Strings are written directly, and each numeric field is preceded by a 0/1
 * presence int.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class StoresAvailabilityWS(
    val storeId: String? = null,
    val lat: Double? = null,
    val long: Double? = null,
    val address: String? = null,
    val productWebKey: String? = null,
    val radius: Int? = null,
    val pageSize: Int? = null
) : Parcelable{
    /**
     * Reads in writeToParcel's order; a null lat was written as a single 0, so no double is
     * consumed for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (long == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(long)
        }
        parcel.writeString(address)
        parcel.writeString(productWebKey)
        // radius and pageSize use the same flag pattern with an int payload; radius 10 is written
        // as 1 then 10.
        if (radius == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(radius)
        }
        if (pageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoresAvailabilityWS> {
        override fun createFromParcel(parcel: Parcel): StoresAvailabilityWS {
            return StoresAvailabilityWS(parcel)
        }

        override fun newArray(size: Int): Array<StoresAvailabilityWS?> {
            return arrayOfNulls(size)
        }
    }
}
