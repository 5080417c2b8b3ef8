/*
 * A parcelable holder for a tier's title and upper value, both nullable strings. writeToParcel
 * writes max_value and then title, and createFromParcel reads them in that same order, so swapping
 * the order on either side would mix up the two fields.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class LoyaltyUserCurrentTierWS(
    val max_value: String?,
    val title: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyUserCurrentTierWS> =
            object : Parcelable.Creator<LoyaltyUserCurrentTierWS> {
                override fun createFromParcel(parcel: Parcel): LoyaltyUserCurrentTierWS {
                    return LoyaltyUserCurrentTierWS(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<LoyaltyUserCurrentTierWS?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(max_value)
        out.writeString(title)
    }
}
