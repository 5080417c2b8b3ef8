/*
 * Holds one cart service error: a numeric code plus details, message, reason and type texts. It
 * round-trips through an Android Parcel in a fixed field order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartServiceErrorsWS(
        val code:Int?,
        val details: String?,
        val message: String?,
        val reason: String?,
        val type: String?
): Parcelable {
    /**
     * code is read as a presence int, followed by the value only when that int is non-zero,
     * matching writeToParcel. For example, code = 404 writes 1, 404, and null writes 0, so the
     * four strings start right after.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0)null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {}
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val returnVal = if(code==null) 0 else 1
       parcel.writeInt(returnVal)
        code?.let { parcel.writeInt(it) }
        parcel.writeString(details)
        parcel.writeString(message)
        parcel.writeString(reason)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CCoreCartServiceErrorsWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartServiceErrorsWS {
            return CCoreCartServiceErrorsWS(parcel)
        }

        override fun newArray(size: Int): Array<CCoreCartServiceErrorsWS?> {
            return arrayOfNulls(size)
        }
    }
}
