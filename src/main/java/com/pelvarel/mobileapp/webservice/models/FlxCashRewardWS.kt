/*
 * Carries one cash reward option through a Parcel, writing id, points, value and selection flag in
 * a fixed order that the private constructor reads back in the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class FlxCashRewardWS (
    val id: String,
    val numberOfPoints: Int,
    val value: Int,
    val selected: Boolean): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(numberOfPoints)
        parcel.writeInt(value)
        // selected travels as an int, 1 for true and 0 for false, and the constructor maps any
        // nonzero value back to true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FlxCashRewardWS> {
        override fun createFromParcel(parcel: Parcel): FlxCashRewardWS {
            return FlxCashRewardWS(parcel)
        }

        override fun newArray(size: Int): Array<FlxCashRewardWS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * id is read with a non-null assertion because the primary constructor takes a non-null
     * String, which writeToParcel always writes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )
}
