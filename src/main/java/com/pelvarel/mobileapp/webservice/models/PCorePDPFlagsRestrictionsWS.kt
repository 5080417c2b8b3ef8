/*
 * Parcelable pair of nullable flags for a product style. Both use writeValue/readValue, so each
 * flag comes back as true, false or null, in the order saleProduct then excludedFromDiscount.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Sale and discount flags of a product style.
 */
class PCorePDPFlagsRestrictionsWS(
    val saleProduct: Boolean? = null,
    val excludedFromDiscount: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(saleProduct)
        parcel.writeValue(excludedFromDiscount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PCorePDPFlagsRestrictionsWS> {
        /**
         * Two unknown flags stay null after the round trip rather than becoming false.
         */
        override fun createFromParcel(parcel: Parcel): PCorePDPFlagsRestrictionsWS = PCorePDPFlagsRestrictionsWS(
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        )

        override fun newArray(size: Int): Array<PCorePDPFlagsRestrictionsWS?> = arrayOfNulls(size)
    }
}
