/*
 * Holds a pickup time window, made of start and end strings plus an optional flag, and flattens it
 * to an Android Parcel. The flag is written as a single 0 for null, or as 1 followed by 1 for true
 * or 0 for false. The private constructor must read the ints and strings in that same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PickUpTimesWS(val useStoreOpeningTime: Boolean?, val endsAt: String?, val startsAt: String?) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PickUpTimesWS> = object : Parcelable.Creator<PickUpTimesWS> {
            override fun createFromParcel(`in`: Parcel): PickUpTimesWS? {
                return PickUpTimesWS(`in`)
            }

            override fun newArray(size: Int): Array<PickUpTimesWS?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor (`in`: Parcel) : this(useStoreOpeningTime = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
            endsAt = `in`.readString(),
            startsAt = `in`.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (useStoreOpeningTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (useStoreOpeningTime) 1 else 0)
        }
        out.writeString(endsAt)
        out.writeString(startsAt)
    }
}
