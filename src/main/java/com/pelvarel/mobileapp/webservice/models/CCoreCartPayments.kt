/*
 * Holds the three optional payment parts of a cart (paypalPayment, gfPaymentInfo,
 * loyaltyPointsPayment) and moves them through an Android Parcel. writeToParcel writes each part
 * in that fixed order as an int flag (0 for null, 1 for present) followed by the part's own data.
 * The Parcel constructor, called by CREATOR.createFromParcel, reads them back in the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class CCoreCartPayments(
        val paypalPayment: CCorePayPalPayment? = null,
        val gfPaymentInfo: CCoreCartGfPaymentInfo? = null,
        val loyaltyPointsPayment: CCoreCartLoyaltyPaymentInfo? = null
) : Parcelable {
    /**
     * A 0 flag leaves the field null and reads nothing more. Each nested CREATOR must therefore
     * consume exactly what its writeToParcel wrote, or the next part is read from the wrong
     * position.
     */
    constructor(parcel: Parcel) : this(
            if(parcel.readInt()==0) {null} else {CCorePayPalPayment.CREATOR.createFromParcel(parcel)},
            if(parcel.readInt()==0) {null} else {CCoreCartGfPaymentInfo.CREATOR.createFromParcel(parcel)},
            if(parcel.readInt()==0) {null} else {CCoreCartLoyaltyPaymentInfo.CREATOR.createFromParcel(parcel)}) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val returnVal = if(paypalPayment==null) 0 else 1
        parcel.writeInt(returnVal)
        paypalPayment?.writeToParcel(parcel,flags)
        val returnVal1 = if(gfPaymentInfo==null) 0 else 1
        parcel.writeInt(returnVal1)
        gfPaymentInfo?.writeToParcel(parcel,flags)
        val returnVal2 = if(loyaltyPointsPayment==null) 0 else 1
        parcel.writeInt(returnVal2)
        loyaltyPointsPayment?.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CCoreCartPayments> {
        override fun createFromParcel(parcel: Parcel): CCoreCartPayments {
            return CCoreCartPayments(parcel)
        }

        override fun newArray(size: Int): Array<CCoreCartPayments?> {
            return arrayOfNulls(size)
        }
    }
}
