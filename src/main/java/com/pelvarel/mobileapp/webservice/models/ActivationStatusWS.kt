/*
 * Carries an activation status plus optional user details, and copies them through an Android
 * Parcel field by field in a fixed order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ActivationStatusWS(
        val activationStatus: String,
        val birthday: String?,
        val firstName: String?,
        val lastName: String?,
        val ssoComplete: Boolean?,
        val userId: String?,
        val validationToken: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activationStatus)
        parcel.writeString(birthday)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // A nullable Boolean takes two ints: a presence flag, then 1 or 0 only when present;
        // createFromParcel reads the same pair, so null writes 0 and false writes 1, 0.
        if (ssoComplete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ssoComplete) 1 else 0)
        }
        parcel.writeString(userId)
        parcel.writeString(validationToken)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ActivationStatusWS> {
        /**
         * Reads in exactly the order writeToParcel wrote; the !! on the first string throws if a
         * null status was read.
         */
        override fun createFromParcel(parcel: Parcel) = ActivationStatusWS(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ActivationStatusWS>(size)
    }
}
