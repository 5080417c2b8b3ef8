/*
 * Holds a gift card's balance, the amount to deduct, the card number and the PIN, and turns them
 * into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: balance, deduction, number, PIN.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartGiftCardPaymentInfoWS(
    val balanceAmount: CCoreCartTotalsPriceWS?,
    val amountToBeDeducted: CCoreCartTotalsPriceWS?,
    val giftCardNumber: String?,
    val giftCardPin: String?
): Parcelable {

    companion object {
        @JvmField final val CREATOR = object : Parcelable.Creator<CCoreCartGiftCardPaymentInfoWS> {
            override fun createFromParcel(parcel: Parcel) = CCoreCartGiftCardPaymentInfoWS(
                if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CCoreCartGiftCardPaymentInfoWS>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Each nullable price is written as an int flag. The flag is 0 for null, or 1 followed by the
     * nested parcel data, so the reader knows whether to call the nested CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (balanceAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            balanceAmount.writeToParcel(out, flags)
        }
        if (amountToBeDeducted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            amountToBeDeducted.writeToParcel(out, flags)
        }
        out.writeString(giftCardNumber)
        out.writeString(giftCardPin)
    }

}
