/*
 * Carries a product-level promotion made of an optional list of ConsumedEntriesWS, a description
 * and an optional PromotionWS, written to a Parcel in that order and read back in the same order
 * by CREATOR. Both nullable parts use a leading 0/1 presence int. The nested objects are written
 * inline through their own writeToParcel and read through their CREATOR.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class AppliedProductPromotionsWS(
        val consumedEntries: MutableList<ConsumedEntriesWS>?,
        val description: String?,
        val promotion: PromotionWS?
) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
                // A null list writes just 0; otherwise the code writes 1, then the count, then
                // each entry in turn. An empty list therefore writes 1 and 0 and is read back as
                // an empty list, not null.
                if (consumedEntries == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(consumedEntries.size)
                        for (consumedEntry in consumedEntries) {
                                consumedEntry.writeToParcel(out, flags)
                        }
                }
                out.writeString(description)
                if (promotion == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        promotion.writeToParcel(out, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<AppliedProductPromotionsWS> =
                object : Parcelable.Creator<AppliedProductPromotionsWS> {
                override fun createFromParcel(parcel: Parcel): AppliedProductPromotionsWS {
                        return AppliedProductPromotionsWS(
                                if (parcel.readInt() == 0) null
                                else {
                                        var consumedEntries = mutableListOf<ConsumedEntriesWS>()
                                        val size = parcel.readInt()
                                        // The loop reads exactly the stored count of entries. For
                                        // size 0 the range 0..-1 is empty, so no entry is read and
                                        // the parcel position stays on the description.
                                        for (i in 0..size - 1) {
                                                consumedEntries.add(ConsumedEntriesWS.CREATOR.createFromParcel(parcel))
                                        }
                                        consumedEntries
                                },
                                parcel.readString(),
                                if (parcel.readInt() == 0) null
                                else PromotionWS.CREATOR.createFromParcel(parcel)
                        )
                }

                override fun newArray(size: Int): Array<AppliedProductPromotionsWS?> {
                        return arrayOfNulls<AppliedProductPromotionsWS?>(size)
                }
        }
}
}
