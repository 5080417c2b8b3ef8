/*
 * Parcelable carrier for a formatted hour string plus hour and minute string lists, written and
 * read as one string followed by two string lists.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class TimeWS(val formattedHour: String?,
             val hour: List<String>?,
             val minute: List<String>?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(formattedHour)
        out.writeStringList(hour)
        out.writeStringList(minute)
    }

    class Creator : Parcelable.Creator<TimeWS> {
        override fun createFromParcel(parcel: Parcel): TimeWS {
            // Arguments are evaluated left to right, so the reads follow the write order, and a
            // null list written by writeStringList comes back as null.
            return TimeWS(parcel.readString(), parcel.createStringArrayList(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<TimeWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeWS> = Creator()
    }
}
