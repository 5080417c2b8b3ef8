/*
 * Holds one cash coupon with its ids, display value, expiration and selection state, and copies it
 * through a Parcel as four strings and an int.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class FlxCashCouponWS(val rewardId: String, val couponId: String,
                      val formattedValue: String?, val expiration: String, val selected: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rewardId)
        out.writeString(couponId)
        out.writeString(formattedValue)
        out.writeString(expiration)
        // selected is stored as 1 for true and 0 for false, with no null flag because the property
        // cannot be null.
        out.writeInt( if(selected) {1} else {0})
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlxCashCouponWS> = object : Parcelable.Creator<FlxCashCouponWS> {
            override fun createFromParcel(parcel: Parcel): FlxCashCouponWS? {
                // Arguments are evaluated left to right, matching the write order; the non-null
                // asserts hold because the writer takes those strings from non-null properties.
                return FlxCashCouponWS(parcel.readString()!!, parcel.readString()!!, parcel.readString(),
                        parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<FlxCashCouponWS?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
