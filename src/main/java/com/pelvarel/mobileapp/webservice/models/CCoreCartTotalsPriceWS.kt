/*
 * Holds one price as a currency code, a display string and an optional numeric value, and moves it
 * through a Parcel. The strings use writeString, which keeps null. The Double has no null form in
 * a Parcel, so writeToParcel writes a flag before it.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartTotalsPriceWS (
    val currencyIso : String?,
    val formattedValue : String?,
    val value : Double?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currencyIso)
        out.writeString(formattedValue)
        // A presence flag precedes the optional value.
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(value)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CCoreCartTotalsPriceWS> = object : Parcelable.Creator<CCoreCartTotalsPriceWS> {
            // The reads follow the write order. A 0 flag gives null and skips readDouble; for
            // example, 1 followed by 9.5 gives 9.5.
            override fun createFromParcel(source: Parcel): CCoreCartTotalsPriceWS = CCoreCartTotalsPriceWS(
                source.readString(),
                source.readString(),
                source.readInt().takeIf { it != 0 }?.let { source.readDouble() }
            )
            override fun newArray(size: Int): Array<CCoreCartTotalsPriceWS?> = arrayOfNulls(size)
        }
    }
}
