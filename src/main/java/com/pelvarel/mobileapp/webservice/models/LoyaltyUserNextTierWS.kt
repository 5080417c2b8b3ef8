/*
 * A parcelable holder for a tier's title and its min and max values. Fields are written and read
 * in the order min_value, max_value, title.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class LoyaltyUserNextTierWS(
    val min_value: String,
    val max_value: String,
    val title: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyUserNextTierWS> =
            object : Parcelable.Creator<LoyaltyUserNextTierWS> {
                override fun createFromParcel(parcel: Parcel): LoyaltyUserNextTierWS {
                    // min_value and max_value are non-null, so a null read for either throws at
                    // !!, and writeToParcel never produces null for them.
                    return LoyaltyUserNextTierWS(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<LoyaltyUserNextTierWS?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(min_value)
        out.writeString(max_value)
        out.writeString(title)
    }
}
