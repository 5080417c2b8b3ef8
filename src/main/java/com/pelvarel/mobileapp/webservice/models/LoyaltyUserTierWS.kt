/*
 * Carries a user's loyalty tier standing (current and next tier, score thresholds, days until
 * expiry) across Android parcels. Each nullable field is written as a 0 or 1 presence flag,
 * followed by its value only when the flag is 1. Nested tiers delegate to their own writeToParcel
 * and CREATOR. createFromParcel reads flags and values back in the same field order, so the two
 * methods must change together.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class LoyaltyUserTierWS(val current_level: LoyaltyUserCurrentTierWS?,
                        val next_level: LoyaltyUserNextTierWS?,
                        val score_needed_to_reach: Int?,
                        val score_needed_to_maintain: Int?,
                        val days_until_expiration_date: Int?): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (current_level != null) {
            out.writeInt(1)
            current_level.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (next_level != null) {
            out.writeInt(1)
            next_level.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        // With score_needed_to_reach = 300 this writes 1 then 300, while null writes only 0, so a
        // null field never uses a second int slot.
        if (score_needed_to_reach != null) {
            out.writeInt(1)
            out.writeInt(score_needed_to_reach)
        } else {
            out.writeInt(0)
        }
        if (score_needed_to_maintain != null) {
            out.writeInt(1)
            out.writeInt(score_needed_to_maintain)
        } else {
            out.writeInt(0)
        }
        if (days_until_expiration_date != null) {
            out.writeInt(1)
            out.writeInt(days_until_expiration_date)
        } else {
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoyaltyUserTierWS> {
        override fun createFromParcel(parcel: Parcel): LoyaltyUserTierWS {
            // Kotlin evaluates arguments left to right, so each flag readInt runs before its
            // matching value read; reordering the parameters would shift every later read.
            return LoyaltyUserTierWS(
                    if (parcel.readInt() == 0) null else LoyaltyUserCurrentTierWS.CREATOR.createFromParcel(
                            parcel
                    )
                    , if (parcel.readInt() == 0) null else LoyaltyUserNextTierWS.CREATOR.createFromParcel(
                            parcel
                    )
                    , if (parcel.readInt() == 0) null else parcel.readInt()
                    , if (parcel.readInt() == 0) null else parcel.readInt()
                    , if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LoyaltyUserTierWS?> {
            return arrayOfNulls(size)
        }
    }

}
