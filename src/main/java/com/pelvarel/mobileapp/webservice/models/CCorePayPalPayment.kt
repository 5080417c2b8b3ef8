/*
 * Carries a payer's first name, last name and email and makes them Parcelable, so the object can
 * be passed in Android parcels. The write order and the parcel constructor's read order must stay
 * the same, or fields come back swapped.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class CCorePayPalPayment(
    val firstName: String?,
    val lastName: String?,
    val emailId: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CCorePayPalPayment> {
            override fun createFromParcel(parcel: Parcel): CCorePayPalPayment {
                return CCorePayPalPayment(parcel)
            }

            override fun newArray(size: Int): Array<CCorePayPalPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the three strings in the order writeToParcel wrote them, and a null written string
     * reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(emailId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
