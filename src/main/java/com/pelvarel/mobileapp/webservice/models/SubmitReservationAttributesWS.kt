/*
 * Holds the attribute block of a reservation submission: a launch event id, a platform label,
 * chosen store ids, a size and two participation flags, all mutable. It parcels them in a fixed
 * order. The store id list uses Parcel's string-list format, the size object writes itself after a
 * presence int, and each Boolean is written as a presence int followed by 0 or 1.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * platform defaults to android, and both participation flags default to false rather than null.
 */
class SubmitReservationAttributesWS(var launchEventId: String? = null,
                                    var platform: String ="android",
                                    var storeIds: List<String>? = null,
                                    var size: SizeBySizeSystemWS? =null,
                                    var storeParticipating: Boolean? =false,
                                    var onlineParticipating: Boolean? =false) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else SizeBySizeSystemWS.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ((parcel.readInt() != 0)),
        if (parcel.readInt() == 0) null else ((parcel.readInt() != 0)))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(launchEventId)
        parcel.writeString(platform)
        // writeStringList records a null list itself and createStringArrayList returns null for
        // it, so storeIds needs no separate presence flag.
        parcel.writeStringList(storeIds)
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            size!!.writeToParcel(parcel, flags)
        }
        if (storeParticipating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (storeParticipating!!) 1 else 0)
        }
        if (onlineParticipating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (onlineParticipating!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubmitReservationAttributesWS> {
        override fun createFromParcel(parcel: Parcel): SubmitReservationAttributesWS {
            return SubmitReservationAttributesWS(parcel)
        }

        override fun newArray(size: Int): Array<SubmitReservationAttributesWS?> {
            return arrayOfNulls(size)
        }
    }
}
