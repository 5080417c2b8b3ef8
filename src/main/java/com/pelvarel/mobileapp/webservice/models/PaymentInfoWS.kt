/*
 * Parcelable card payment that nests a CardTypeWS. writeToParcel writes a presence marker, then
 * the card if present, then four strings. createFromParcel reads them back in exactly that
 * sequence.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Card payment of an order summary.
 */
class PaymentInfoWS(
    val cardType: CardTypeWS? = null,
    val cardNumber: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val accountHolderName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 marker tells the reader whether card fields follow. Without it, a null card
        // could not be told apart from the strings after it.
        parcel.writeInt(if (cardType == null) 0 else 1)
        cardType?.writeToParcel(parcel, flags)
        parcel.writeString(cardNumber)
        parcel.writeString(expiryMonth)
        parcel.writeString(expiryYear)
        parcel.writeString(accountHolderName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentInfoWS> {
        override fun createFromParcel(parcel: Parcel): PaymentInfoWS = PaymentInfoWS(
            if (parcel.readInt() == 0) null else CardTypeWS.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PaymentInfoWS?> = arrayOfNulls(size)
    }
}
