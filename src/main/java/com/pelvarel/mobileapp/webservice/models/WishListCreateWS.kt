/*
 * Wraps the single name sent when creating a wish list, and writes and reads that one string
 * through a `Parcel`.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class WishListCreateWS (
        var name: String? = null
) : Parcelable{
    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishListCreateWS> = object : Parcelable.Creator<WishListCreateWS> {
            // Reads the one string `writeToParcel` wrote. Null survives the round trip because
            // `readString` restores it.
            override fun createFromParcel(parcel: Parcel): WishListCreateWS = with(parcel) {
                WishListCreateWS(
                        name = readString()
                )
            }

            override fun newArray(size: Int): Array<WishListCreateWS?> = arrayOfNulls(size)
        }
    }
}
