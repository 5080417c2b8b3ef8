/*
 * Holds one rewards coupon, with an id, an optional numeric value and point count, and their
 * formatted texts, and moves it through a Parcel. FlxCashRewardsWS uses this class's reader for
 * each element of its rewardsCoupon list.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class FlxRewardsCouponsWS (
    val id: String? =  null,
    val value: Int? = null,
    val numPoints: Int? = null,
    val formattedValue: String? = null,
    val formattedNumPoints: String? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)

        // Each nullable Int writes either a lone 0 flag or a 1 flag followed by the value, so
        // value 5 with null points produces 1, 5, 0.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }

        if (numPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numPoints)
        }

        parcel.writeString(formattedValue)
        parcel.writeString(formattedNumPoints)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlxRewardsCouponsWS> {
        override fun createFromParcel(parcel: Parcel): FlxRewardsCouponsWS {
            return FlxRewardsCouponsWS(parcel)
        }

        override fun newArray(size: Int): Array<FlxRewardsCouponsWS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each flag readInt runs before the if decides whether a second readInt follows, which mirrors
     * the write order.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else
                parcel.readInt(),
            if (parcel.readInt() == 0) null else
                parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    )
}
