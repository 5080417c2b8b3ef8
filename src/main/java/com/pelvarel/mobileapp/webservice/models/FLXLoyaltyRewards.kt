/*
 * Carries one page of loyalty rewards from the web service, with item and paging counts, and makes
 * it parcelable. Each nullable Int is written as a presence flag followed by the value, and the
 * rewards list as a flag, its size, then each FlxRewardsCouponsWS written inline; createFromParcel
 * reads them back in the same order. Every constructor parameter defaults to null, so a default
 * instance writes just five 0 flags.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class FLXLoyaltyRewards(val itemCount: Int? = null, val pageCount: Int? = null, val pageNumber: Int? = null,
                        val pageSize: Int? = null, val rewards: List<FlxRewardsCouponsWS>? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        if (itemCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(itemCount)
        }

        if (pageCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageCount)
        }

        if (pageNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageNumber)
        }

        if (pageSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageSize)
        }

        // For example two rewards write 1, 2, then each coupon's own fields; an empty list writes
        // 1, 0 and reads back as an empty list rather than null.
        if (rewards == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rewards.size)
            for (i in rewards) {
                i.writeToParcel(out, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FLXLoyaltyRewards> = object : Parcelable.Creator<FLXLoyaltyRewards> {
            override fun createFromParcel(parcel: Parcel): FLXLoyaltyRewards? {
                val itemCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val pageCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val pageNumber = if (parcel.readInt() == 0) null else parcel.readInt()
                val pageSize = if (parcel.readInt() == 0) null else parcel.readInt()
                // rewards stays null unless the flag is non-zero, and the ArrayList is presized
                // from the count that was written.
                var rewards: ArrayList<FlxRewardsCouponsWS>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    rewards = ArrayList(size)
                    for (i in 0 until size) {
                        rewards.add(FlxRewardsCouponsWS.CREATOR.createFromParcel(parcel))
                    }
                }
                return FLXLoyaltyRewards(itemCount, pageCount, pageNumber, pageSize, rewards)
            }

            override fun newArray(size: Int): Array<FLXLoyaltyRewards?>? {
                return arrayOfNulls(size)
            }
        }

    }

}
