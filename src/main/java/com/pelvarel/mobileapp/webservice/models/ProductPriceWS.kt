/*
 * Holds price data as nullable strings and two nullable Doubles and moves it through an Android
 * Parcel. Strings go through writeString directly, while each Double is preceded by a 0/1 presence
 * int. CREATOR reads the fields back in the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ProductPriceWS(val currencyIso: String?,
                     val formattedOriginalPrice: String?,
                     val formattedValue: String?,
                     val originalPrice: Double?,
                     val priceType: String?,
                     val value: Double?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPriceWS> = object : Parcelable.Creator<ProductPriceWS> {
            // Each takeIf reads the presence int and calls readDouble only when that int is
            // nonzero, so a null originalPrice consumes just the flag and the next readString
            // still lines up with priceType.
            override fun createFromParcel(parcel: Parcel): ProductPriceWS = ProductPriceWS(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() })

            override fun newArray(size: Int): Array<ProductPriceWS?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currencyIso)
        out.writeString(formattedOriginalPrice)
        out.writeString(formattedValue)
        // The flag keeps null apart from 0.0: an originalPrice of 0.0 writes 1 then 0.0, while
        // null writes only 0.
        if (originalPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(originalPrice)
        }
        out.writeString(priceType)
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(value)
        }
    }
}
