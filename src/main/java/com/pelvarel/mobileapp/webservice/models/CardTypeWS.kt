/*
 * Parcelable brand of a saved card. Code is written before name, and CREATOR reads them back in
 * that order. PaymentInfoWS nests it inside its own parcel.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Card brand of a saved payment card.
 */
class CardTypeWS(
    val code: String? = null,
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardTypeWS> {
        /**
         * Reads exactly two strings, which PaymentInfoWS relies on to find its next field.
         */
        override fun createFromParcel(parcel: Parcel): CardTypeWS = CardTypeWS(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CardTypeWS?> = arrayOfNulls(size)
    }
}
