/*
 * Holds a cart price as raw Double amounts, formatted strings and a currency code, and round-trips
 * it through an Android Parcel. writeToParcel and CREATOR use the same field order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartPriceWS(
    val currencyIso: String?,
    val formattedOriginalPrice: String?,
    val formattedValue: String?,
    val originalPrice: Double?,
    val value: Double?

): Parcelable {
    /**
     * Each Double is preceded by a presence int, so a null price and a 0.0 price stay distinct:
     * originalPrice = 12.5 is written as 1 then 12.5, and null is written as 0 alone.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()==0)null else parcel.readDouble(),
            if(parcel.readInt()==0) null else parcel.readDouble()
            ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyIso)
        parcel.writeString(formattedOriginalPrice)
        parcel.writeString(formattedValue)
        var nullValue = if(originalPrice == null) 0 else 1
        parcel.writeInt(nullValue)
        originalPrice?.let { parcel.writeDouble(it) }
        nullValue = if(value == null) 0 else 1
        parcel.writeInt(nullValue)
        value?.let { parcel.writeDouble(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CCoreCartPriceWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartPriceWS {
            return CCoreCartPriceWS(parcel)
        }

        override fun newArray(size: Int): Array<CCoreCartPriceWS?> {
            return arrayOfNulls(size)
        }
    }
}
