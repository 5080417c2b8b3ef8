/*
 * Holds a price's currency code, display text, type and numeric value, and flattens them to an
 * Android Parcel in that order. The three strings are written as they are. value is preceded by an
 * int flag, so 9.99 becomes 1 then 9.99 and null becomes a lone 0. The private constructor reads
 * them back the same way.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PriceWS  (val currencyIso: String?,
                         val formattedValue: String?,
                         val priceType: String?,
                         val value: Double?) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PriceWS> = object : Parcelable.Creator<PriceWS> {
            override fun createFromParcel(`in`: Parcel): PriceWS? {
                return PriceWS(`in`)
            }

            override fun newArray(size: Int): Array<PriceWS?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor (`in`: Parcel) : this(currencyIso = `in`.readString(),
            formattedValue = `in`.readString(),
            priceType = `in`.readString(),
            value = if (`in`.readInt() == 0) null else `in`.readDouble())


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currencyIso)
        out.writeString(formattedValue)
        out.writeString(priceType)
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(value!!)
        }
    }
}
