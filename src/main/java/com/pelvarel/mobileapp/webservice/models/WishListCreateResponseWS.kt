/*
 * Holds the result of creating a wish list (its uid, name and default flag) and carries it through
 * a `Parcel` in a fixed field order shared by the writer and the reader.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class WishListCreateResponseWS (
        var wishListUid: String? = null,
        var name: String? = null,
        var defaultWishlist: Boolean? = false
) : Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(wishListUid)
        writeString(name)
        // Presence marker, then the flag as an int. For example, true gives 1, 1, false gives 1,
        // 0, and null gives 0.
        when (defaultWishlist) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (defaultWishlist == false) {
                    0
                } else {
                    1
                })
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishListCreateResponseWS> = object : Parcelable.Creator<WishListCreateResponseWS> {
            // The reader uses the same order as the writer: the two strings, then the marker and
            // the flag.
            override fun createFromParcel(parcel: Parcel): WishListCreateResponseWS = with(parcel) {
                WishListCreateResponseWS(
                        wishListUid = readString(),
                        name = readString(),
                        defaultWishlist = if (readInt() == 0) null else readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WishListCreateResponseWS?> = arrayOfNulls(size)
        }
    }
}
