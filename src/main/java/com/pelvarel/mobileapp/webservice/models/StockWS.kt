/*
 * Holds a stock status string and an optional numeric stock level, written to a Parcel as the
 * string followed by a presence-marked int.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class StockWS(val stockLevelStatus: String?,
                   val stockLevel:Int?)
                   : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stockLevelStatus)
        // A null level writes only 0, while a level of 5 writes 1 then 5. A real level of 0
        // therefore stays distinct from null.
        if (stockLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stockLevel!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockWS> {
        override fun createFromParcel(parcel: Parcel): StockWS {
            return StockWS(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<StockWS?> {
            return arrayOfNulls(size)
        }
    }
}
