/*
 * Sends a nullable list of PriceWS through a Parcel as a size prefix followed by each element,
 * which CREATOR reads back in the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Formatted launch prices by country.
 */
class PriceByCountryWS(
    val prices: List<PriceWS>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // -1 stands for a null list and 0 for an empty one; the reader turns any negative size
        // back into null.
        parcel.writeInt(prices?.size ?: -1)
        prices?.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PriceByCountryWS> {
        override fun createFromParcel(parcel: Parcel): PriceByCountryWS = PriceByCountryWS(
            parcel.readInt().let { size -> if (size < 0) null else List(size) { PriceWS.CREATOR.createFromParcel(parcel) } }
        )

        override fun newArray(size: Int): Array<PriceByCountryWS?> = arrayOfNulls(size)
    }
}
