/*
 * Holds five nullable strings describing a cart action (method, payment data, payment method type,
 * type and URL) and makes them Parcelable. writeToParcel writes the strings in declaration order
 * and Creator.createFromParcel reads them back in that same order, so a new field must go in at
 * the same position in both.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartActionWS(

        val method: String?,

        val paymentData: String?,

        val paymentMethodType: String?,

        val type: String?,

        val url: String?

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(method)
            writeString(paymentData)
            writeString(paymentMethodType)
            writeString(type)
            writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CCoreCartActionWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartActionWS {
            // Kotlin evaluates these named arguments top to bottom and each readString is
            // positional, so reordering the lines would swap values between fields.
            return CCoreCartActionWS(
                    method = parcel.readString(),
                    paymentData = parcel.readString(),
                    paymentMethodType = parcel.readString(),
                    type = parcel.readString(),
                    url = parcel.readString())
        }

        override fun newArray(size: Int): Array<CCoreCartActionWS?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartActionWS> = Creator()
    }

}
