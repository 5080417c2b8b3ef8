/*
 * Pairs a fulfillment type with a list of order entries and makes the pair an Android Parcelable.
 * writeToParcel and Creator.createFromParcel must agree on layout: the type string first, then a
 * presence flag, then a count and each entry's own parcel data.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartFulfillmentGroupingsWS (val fulfillmentType: String?,
                                       val orderEntries: List<CCoreCartOrderEntryWS>?
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fulfillmentType)
        // A 0 flag marks a null list, so null and empty stay distinct after the round trip: an
        // empty list writes 1, then a count of 0.
        if (orderEntries == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderEntries.size)
            for (value in orderEntries) {
                value.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CCoreCartFulfillmentGroupingsWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartFulfillmentGroupingsWS {
            val fulTyp = parcel.readString()
            var ords: ArrayList<CCoreCartOrderEntryWS>? = null
            if (parcel.readInt() != 0) {
                val oeLen = parcel.readInt()
                // The list is presized to the written count, and CCoreCartOrderEntryWS.CREATOR
                // reads the entries back in the order they were written.
                ords = ArrayList<CCoreCartOrderEntryWS>(oeLen)
                for (i2 in 0 until oeLen) {
                    ords.add(CCoreCartOrderEntryWS.CREATOR.createFromParcel(parcel))
                }
            }

            return CCoreCartFulfillmentGroupingsWS(fulTyp,
                    ords
            )
        }

        override fun newArray(size: Int): Array<CCoreCartFulfillmentGroupingsWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartFulfillmentGroupingsWS> = CCoreCartFulfillmentGroupingsWS.Creator()
    }
}
