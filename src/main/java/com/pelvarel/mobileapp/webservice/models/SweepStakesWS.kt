/*
 * Parcelable type with no fields: writing it puts one int into the parcel and reading it consumes
 * that int, so both sides stay aligned.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class SweepStakesWS : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // The class holds no state, so only a presence marker is written
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<SweepStakesWS> {
        override fun createFromParcel(parcel: Parcel): SweepStakesWS {
            // Discards the marker so the parcel position ends past this object, matching the
            // single int written by writeToParcel.
            parcel.readInt()
            return SweepStakesWS()
        }

        override fun newArray(size: Int): Array<SweepStakesWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SweepStakesWS> = Creator()
    }
}
