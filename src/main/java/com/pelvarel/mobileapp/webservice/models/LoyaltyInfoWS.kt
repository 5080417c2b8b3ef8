/*
 * Holds a user's loyalty points, tier and related profile values, read by Moshi from JSON and
 * parcelable so it can pass between Android components. The tierInfo JSON key maps to
 * cTUserProfileTier, a nested LoyaltyUserTierWS. writeToParcel and createFromParcel must keep the
 * same field order, and the nested tier is preceded by a 0/1 presence flag.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

class LoyaltyInfoWS(
    val points: String,
    val tier: String?,
    @field:Json(name = "tierInfo")
    val cTUserProfileTier: LoyaltyUserTierWS?,
    val lastUpdatedDate: String?,
    val loyaltyLifetime: String?,
    val membershipAge: String?,
    val topAvailableReward: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyInfoWS> =
            object : Parcelable.Creator<LoyaltyInfoWS> {
                override fun createFromParcel(parcel: Parcel): LoyaltyInfoWS {
                    // points is non-null, so readString()!! throws if the parcel holds null in
                    // that slot; writeToParcel always writes a non-null string there.
                    return LoyaltyInfoWS(
                        parcel.readString()!!,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else LoyaltyUserTierWS.CREATOR.createFromParcel(parcel),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<LoyaltyInfoWS?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(points)
        out.writeString(tier)
        if (cTUserProfileTier == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The smart cast works because the val was checked for null just above.
            cTUserProfileTier.writeToParcel(out, flags)
        }
        out.writeString(lastUpdatedDate)
        out.writeString(loyaltyLifetime)
        out.writeString(membershipAge)
        out.writeString(topAvailableReward)
    }
}
