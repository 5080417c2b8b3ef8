/*
 * Holds a coupon code, an error message and a promo type as three nullable strings, which are
 * written to and read from an Android Parcel in that fixed order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartPromotionResponseWS(
        val couponCode: String?,
        val errorMessage: String?,
        val promoType: String?
):Parcelable {
    /**
     * Parcel strings carry their own null marker, so no presence int is written. Swapping the
     * order here or in writeToParcel would put each value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponCode)
        parcel.writeString(errorMessage)
        parcel.writeString(promoType)
    }

    companion object CREATOR : Parcelable.Creator<CCoreCartPromotionResponseWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartPromotionResponseWS {
            return CCoreCartPromotionResponseWS(parcel)
        }

        override fun newArray(size: Int): Array<CCoreCartPromotionResponseWS?> {
            return arrayOfNulls(size)
        }
    }
}
