/*
 * Carries a loyalty payment amount as three strings (currency code, formatted text and raw value)
 * and parcels them with writeToParcel and CREATOR.createFromParcel.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartLoyaltyPaymentInfo(
        val currencyIso: String?,
        val formattedValue: String?,
        val value: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Plain strings need no presence flag because writeString and readString carry null
     * themselves, and the order here must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currencyIso)
        out.writeString(formattedValue)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CCoreCartLoyaltyPaymentInfo> {
            override fun createFromParcel(parcel: Parcel) = CCoreCartLoyaltyPaymentInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CCoreCartLoyaltyPaymentInfo>(size)
        }
    }

}
