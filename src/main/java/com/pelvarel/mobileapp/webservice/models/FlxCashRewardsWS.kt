/*
 * Holds two optional messages, an optional point count, three optional lists of reward and coupon
 * models and an error message, and moves them through a Parcel. writeToParcel turns each nullable
 * field into a presence flag plus its data and hands list elements to their own writeToParcel. The
 * private constructor reads the same sequence back, so any field added or reordered on one side
 * must change on the other.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class FlxCashRewardsWS (
    val bannerMessage: String?,
    val message: String?,
    val availablePoints: Int?,
    val rewards: List<FlxCashRewardWS>?,
    val coupons: List<FlxCashCouponWS>?,
    val rewardsCoupon : List<FlxRewardsCouponsWS>?,
    val errorMessage: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerMessage)
        parcel.writeString(message)

        // A count of 250 is written as 1 then 250, and null as a lone 0, which tells the reader
        // whether a second int follows.
        if (availablePoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availablePoints)
        }

        // Lists go out as flag, size, then each element, so two rewards write 1, 2 and then both
        // rewards. An empty list writes 1, 0 and reads back as empty, not null.
        if (rewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rewards.size)
            for (reward in rewards)
                reward.writeToParcel(parcel, flags)
        }

        if (coupons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coupons.size)
            for (coupon in coupons)
                coupon.writeToParcel(parcel, flags)
        }

        if (rewardsCoupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rewardsCoupon.size)
            for (rewardsCoupons in rewardsCoupon)
                rewardsCoupons.writeToParcel(parcel, flags)
        }
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlxCashRewardsWS> {
        override fun createFromParcel(parcel: Parcel): FlxCashRewardsWS {
            return FlxCashRewardsWS(parcel)
        }

        override fun newArray(size: Int): Array<FlxCashRewardsWS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Kotlin evaluates these arguments left to right, so the reads consume the parcel in the order
     * writeToParcel wrote it.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            mutableListOf<FlxCashRewardWS>().apply {
                val count = parcel.readInt()
                for (i in 0 until count)
                    add(FlxCashRewardWS.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else {
            mutableListOf<FlxCashCouponWS>().apply {
                val count = parcel.readInt()
                for (i in 0 until count)
                    add(FlxCashCouponWS.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else {
            mutableListOf<FlxRewardsCouponsWS>().apply {
                val count = parcel.readInt()
                for (i in 0 until count)
                    add(FlxRewardsCouponsWS.createFromParcel(parcel))
            }
        },
        parcel.readString()
    )
}
