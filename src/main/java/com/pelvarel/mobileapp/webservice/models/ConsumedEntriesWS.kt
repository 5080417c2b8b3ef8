/*
 * Holds three optional order-entry numbers and parcels each one as an int presence flag, followed
 * by the value only when it is present.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ConsumedEntriesWS(val adjustedUnitPrice: Double?,
                        val orderEntryNumber: Int?,
                        val quantity: Int?) : Parcelable {
    /**
     * Example: price null, entry 3, quantity 2 writes 0, 1, 3, 1, 2, since a null writes only its
     * 0 flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (adjustedUnitPrice == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(adjustedUnitPrice)
        }
        if (orderEntryNumber == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(orderEntryNumber)
        }
        if (quantity == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(quantity)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android parceling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<ConsumedEntriesWS> {
        override fun createFromParcel(parcel: Parcel): ConsumedEntriesWS {
            // Each flag is read before its value, in write order, and a flag of 0 skips the value
            // read so the next field stays aligned.
            val adjustedUnitPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val orderEntryNumber = if (parcel.readInt() == 0) null else parcel.readInt()
            val quantity = if (parcel.readInt() == 0) null else parcel.readInt()

            return ConsumedEntriesWS(adjustedUnitPrice, orderEntryNumber, quantity)
        }

        override fun newArray(size: Int): Array<ConsumedEntriesWS?> {
            return arrayOfNulls(size)
        }
    }
}
