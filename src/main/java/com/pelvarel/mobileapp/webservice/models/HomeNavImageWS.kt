/*
 * Parcelable navigation tile image. Name and then url are written as strings, and createFromParcel
 * reads them back in the same order into the constructor.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Image of a home or shop navigation tile.
 */
class HomeNavImageWS(
    val name: String? = null,
    val url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeNavImageWS> {
        override fun createFromParcel(parcel: Parcel): HomeNavImageWS = HomeNavImageWS(
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Array of null slots for the framework to fill when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<HomeNavImageWS?> = arrayOfNulls(size)
    }
}
