/*
 * Holds a name and URL pair, both nullable and null by default, as a Parcelable written and read
 * as two strings in the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class HomeNavLinksWS(
    val name: String? = null,
    val url: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<HomeNavLinksWS> {
        override fun createFromParcel(parcel: Parcel): HomeNavLinksWS {
            return HomeNavLinksWS(parcel)
        }

        override fun newArray(size: Int): Array<HomeNavLinksWS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads name before url to match writeToParcel; reversing either side would swap the two
     * values.
     */
    private constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        url = parcel.readString()
    )
}
