/*
 * Parcelable promotion with a code and a description. writeToParcel and createFromParcel handle
 * the two strings in the same order, code first; swapping either side would exchange the values.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A promotion applied to the cart-core order.
 */
class CCoreCartAppliedProductPromotionWS(
    val code: String? = null,
    val description: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CCoreCartAppliedProductPromotionWS> {
        /**
         * A null code or description written as null reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): CCoreCartAppliedProductPromotionWS = CCoreCartAppliedProductPromotionWS(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CCoreCartAppliedProductPromotionWS?> = arrayOfNulls(size)
    }
}
