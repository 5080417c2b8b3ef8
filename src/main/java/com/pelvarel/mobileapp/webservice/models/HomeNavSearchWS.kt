/*
 * Holds a non-null query and sort pair as a Parcelable, written as two strings and read back in
 * the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class HomeNavSearchWS(val query: String, val sort: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
        parcel.writeString(sort)
    }

    companion object CREATOR : Parcelable.Creator<HomeNavSearchWS> {
        override fun createFromParcel(parcel: Parcel): HomeNavSearchWS {
            return HomeNavSearchWS(parcel)
        }

        override fun newArray(size: Int): Array<HomeNavSearchWS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! asserts that each read string is present, which holds because both properties are
     * non-null when written.
     */
    private constructor(parcel: Parcel) : this(
            query = parcel.readString()!!,
            sort = parcel.readString()!!
    )
}
