/*
 * Parcelable card brand of a cart-core payment. Code and then name are written as strings, and
 * createFromParcel reads them back in that same order into the constructor.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Card brand of a payment captured on a cart-core cart.
 */
class CCoreCartCardTypeWS(
    val code: String? = null,
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CCoreCartCardTypeWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartCardTypeWS = CCoreCartCardTypeWS(
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Array of empty slots for the framework to fill when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<CCoreCartCardTypeWS?> = arrayOfNulls(size)
    }
}
