/*
 * Holds one gift card's number, PIN, balance and deduction amount, and moves them through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must be changed together.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A POJO containing the cart order giftcard payment info.
 */


class CCoreCartOrderGiftCardPaymentInfoWS(
        val giftCardNumber: String?,
        val giftCardPin: String?,
        val balanceAmount: CCoreCartTotalsPriceWS?,
        val amountToBeDeducted: CCoreCartTotalsPriceWS?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(giftCardNumber)
        out.writeString(giftCardPin)

        // A nullable nested price is written as an int marker, 0 for null and 1 for present,
        // followed by the price's own data only when present. createFromParcel reads the marker
        // first to decide whether to build a price.
        if (balanceAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            balanceAmount.writeToParcel(out, flags)
        }

        if (amountToBeDeducted == null) out.writeInt(0) else {
            out.writeInt(1)
            amountToBeDeducted.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CCoreCartOrderGiftCardPaymentInfoWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartOrderGiftCardPaymentInfoWS {
            return CCoreCartOrderGiftCardPaymentInfoWS(parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CCoreCartOrderGiftCardPaymentInfoWS?> {
            return arrayOfNulls(size)
        }
    }

}
