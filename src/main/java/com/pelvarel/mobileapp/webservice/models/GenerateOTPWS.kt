/*
 * Carries an action type and a mobile number as a data class that can also cross a Parcel, with
 * actionType defaulting to add_payment when callers leave it out.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class GenerateOTPWS(val actionType: String = "add_payment",
                         val mobileNumber: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionType)
        parcel.writeString(mobileNumber)
    }

    companion object CREATOR : Parcelable.Creator<GenerateOTPWS> {
        override fun createFromParcel(parcel: Parcel): GenerateOTPWS {
            return GenerateOTPWS(parcel)
        }

        override fun newArray(size: Int): Array<GenerateOTPWS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * actionType is never null when written, so its read is asserted non-null, while mobileNumber
     * may come back null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()
    )
}
