/*
 * Holds a country, postal code, town and region, all optional, and parcels them in that order.
 * Each nested object is preceded by an int flag so a null one can be restored.
 */
package com.pelvarel.mobileapp.webservice.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CartPricesWS (
    var country: CountryWS? = null,
    var postalCode: String? = null,
    var town: String? = null,
    var region: RegionWS? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartPricesWS> {
            override fun createFromParcel(parcel: Parcel) = CartPricesWS(parcel)
            override fun newArray(size: Int): Array<CartPricesWS?> = kotlin.arrayOfNulls(size)
        }
    }

    /**
     * Reads in the write order. A flag of 0 gives null, and any other value reads the nested
     * object from the parcel data that follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CountryWS.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<RegionWS>().createFromParcel(parcel)
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country?.writeToParcel(parcel, flags)
        }
        parcel.writeString(postalCode)
        parcel.writeString(town)
        if (region == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            region?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0
}
