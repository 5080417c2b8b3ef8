/*
 * Holds a gift card's balance and deducted amounts, both as optional doubles and as formatted
 * text, plus the card number and PIN strings, and moves them through a Parcel in one fixed order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class GiftCardPaymentInfoWS (val balanceAmount: Double?,
                             val deducedAmount: Double?,
                             val formattedBalanceAmount: String?,
                             val formattedDeducedAmount: String?,
                             val svcNumber: String?,
                             val svcPIN: String?) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable doubles put an int presence flag before the value, so a 12.5 balance writes 1
        // then 12.5 and a null balance writes only 0.
        if (balanceAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balanceAmount)
        }

        if (deducedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(deducedAmount)
        }
        parcel.writeString(formattedBalanceAmount)
        parcel.writeString(formattedDeducedAmount)
        parcel.writeString(svcNumber)
        parcel.writeString(svcPIN)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GiftCardPaymentInfoWS> {
        override fun createFromParcel(parcel: Parcel): GiftCardPaymentInfoWS {
            return GiftCardPaymentInfoWS(parcel)
        }

        override fun newArray(size: Int): Array<GiftCardPaymentInfoWS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each flag is read first, so readDouble runs only when the writer emitted a value, and the
     * four strings then follow in write order.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )
}
