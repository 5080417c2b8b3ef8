/*
 * Carries a cart user's name and uid through an Android Parcel as two strings, read back in the
 * order they were written, so swapping either side's order would swap name and uid. Either may be
 * null.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CartUserWS(
    val name: String?,
    val uid: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CartUserWS> {
        override fun createFromParcel(parcel: Parcel): CartUserWS {
            return CartUserWS(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CartUserWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartUserWS> = Creator()
    }
}
