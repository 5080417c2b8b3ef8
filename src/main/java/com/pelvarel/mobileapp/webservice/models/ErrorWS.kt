/*
 * Holds the details of one error and parcels them. The strings are written directly, because
 * writeString can store null. Each nullable Int is written as a 1/0 flag, followed by its value
 * only when the value is present. httpCode and locationHeader are mutable and default to null, so
 * they can be filled in after the error is built.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ErrorWS(
    var message: String?,
    val reason: String?,
    val subject: String?,
    val subjectType: String?,
    val type: String?,
    val code: Int?,
    var httpCode: Int? = null,
    var locationHeader: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        message= parcel.readString(),
        reason= parcel.readString(),
        subject= parcel.readString(),
        subjectType= parcel.readString(),
        type= parcel.readString(),
        code= when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        httpCode= when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        locationHeader= parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(reason)
        parcel.writeString(subject)
        parcel.writeString(subjectType)
        parcel.writeString(type)
        if(code != null) {
            parcel.writeInt(1)
            parcel.writeInt(code)
        } else {
            parcel.writeInt(0)
        }
        // The same flag scheme as code applies here, and it must stay in step with the httpCode
        // read in the constructor.
        if(httpCode != null) {
            parcel.writeInt(1)
            // httpCode is a var, so Kotlin cannot smart-cast it after the null check, which is why
            // it needs an explicit non-null assertion.
            parcel.writeInt(httpCode!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(locationHeader)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorWS> {
        override fun createFromParcel(parcel: Parcel): ErrorWS {
            return ErrorWS(parcel)
        }

        override fun newArray(size: Int): Array<ErrorWS?> {
            return arrayOfNulls(size)
        }
    }
}
