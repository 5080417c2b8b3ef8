/*
 * Carries a loyalty cash payment response (auth amount, points, reward id) and writes it to and
 * reads it from an Android Parcel. writeToParcel and CREATOR handle the fields in the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartLoyaltyCashPaymentResponseInfo(
    val authAmount: Int?,
    val numberOfPoints: String?,
    val rewardId: String?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * A null authAmount writes only a 0 flag, while a value of 500 writes 1 then 500, which
     * matches the two reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (authAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(authAmount)
        }
        out.writeString(numberOfPoints)
        out.writeString(rewardId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CCoreCartLoyaltyCashPaymentResponseInfo> {
            override fun createFromParcel(parcel: Parcel) =
                CCoreCartLoyaltyCashPaymentResponseInfo(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) =
                arrayOfNulls<CCoreCartLoyaltyCashPaymentResponseInfo>(size)
        }
    }
}
