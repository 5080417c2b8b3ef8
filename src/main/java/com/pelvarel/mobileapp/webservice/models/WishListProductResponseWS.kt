/*
 * Holds the message and status strings returned after a wish-list product operation, and passes
 * them through a `Parcel` as two strings written and read in a fixed order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class WishListProductResponseWS (
    val message: String?,
    val status: String?
): Parcelable {
    override fun describeContents(): Int  = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out){
        writeString(message)
        writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishListProductResponseWS> = object : Parcelable.Creator<WishListProductResponseWS> {
            // Reads the strings in write order, message and then status. Either can come back null
            // if it was written as null.
            override fun createFromParcel(parcel: Parcel): WishListProductResponseWS = with(parcel) {
                WishListProductResponseWS(
                        message = readString(),
                        status = readString()
                )
            }

            override fun newArray(size: Int): Array<WishListProductResponseWS?> = arrayOfNulls(size)
        }
    }
}
