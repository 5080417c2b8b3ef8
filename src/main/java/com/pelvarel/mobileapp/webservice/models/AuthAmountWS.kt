/*
 * Holds an authorisation amount, its formatted text and a payment type as nullable strings,
 * parcelled as three strings in field order. writeToParcel and createFromParcel must keep that
 * order, since a Parcel stores no field names and swapping two writes would silently swap the
 * values on read.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class AuthAmountWS(
        val authAmount: String?,
        val authAmountFormatted: String?,
        val paymentType: String?) : Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        /**
         * writeString accepts null, so these fields need no presence flag, unlike the Boolean and
         * object fields elsewhere in this package.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(authAmount);
                out.writeString(authAmountFormatted);
                out.writeString(paymentType);
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<AuthAmountWS> =
                        object : Parcelable.Creator<AuthAmountWS> {
                                override fun createFromParcel(parcel: Parcel): AuthAmountWS {
                                        return AuthAmountWS(
                                                parcel.readString(),
                                                parcel.readString(),
                                                parcel.readString()
                                        )
                                }

                                override fun newArray(size: Int): Array<AuthAmountWS?> {
                                        return arrayOfNulls<AuthAmountWS?>(size)
                                }
                        }
        }
}
