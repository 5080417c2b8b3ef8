/*
 * Holds one price (currency code, display text, price type and numeric value) and lets Android
 * write it into a Parcel and rebuild it from one. writeToParcel and the private Parcel constructor
 * must handle the fields in the same order: three strings, then the value.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class OriginalPriceWS(val currencyIso: String?,
                      val formattedValue: String?,
                      val priceType: String?,
                      val value: Double?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currencyIso)
        out.writeString(formattedValue)
        out.writeString(priceType)
        // A nullable Double has no direct Parcel form, so a flag int goes first: 1 is followed by
        // the double, and 0 by nothing.
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(value)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<OriginalPriceWS> = object : Parcelable.Creator<OriginalPriceWS> {

            override fun createFromParcel(parcel: Parcel): OriginalPriceWS {
                return OriginalPriceWS(parcel)
            }

            override fun newArray(size: Int): Array<OriginalPriceWS?> {
                return Array(size) { null }
            }
        }
    }

    /**
     * Reads in write order, and calls readDouble only when the flag is nonzero, so a null value
     * uses one int and a set value an int plus a double.
     */
    private constructor(parcel: Parcel):this(
            parcel.readString(),//currencyIso
            parcel.readString(),//formattedValue
            parcel.readString()
            ,//priceType
            if (parcel.readInt() == 0) null else parcel.readDouble()//value
    ) {
    }
}
