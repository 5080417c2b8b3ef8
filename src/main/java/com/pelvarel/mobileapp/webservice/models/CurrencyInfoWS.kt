/*
 * Holds optional currency details and parcels them as four nullable strings.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CurrencyInfoWS(val language: String? = null,
                     val currencyIso: String? = null,
                     val country: String? = null,
                     val symbol: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is language, currencyIso, country, symbol. createFromParcel reads in this
     * same order, so both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(language)
        out.writeString(currencyIso)
        out.writeString(country)
        out.writeString(symbol)
    }

    /**
     * The companion named CREATOR supplies the static Parcelable creator, and it rebuilds the
     * object from the four strings, any of which may be null.
     */
    companion object CREATOR : Parcelable.Creator<CurrencyInfoWS> {
        override fun createFromParcel(parcel: Parcel): CurrencyInfoWS {
            return CurrencyInfoWS(
                    language = parcel.readString(),
                    currencyIso = parcel.readString(),
                    country = parcel.readString(),
                    symbol = parcel.readString())
        }

        override fun newArray(size: Int): Array<CurrencyInfoWS?> {
            return arrayOfNulls(size)
        }
    }
}
