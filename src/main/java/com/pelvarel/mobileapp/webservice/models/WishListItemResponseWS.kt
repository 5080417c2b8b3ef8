/*
 * Represents one wish list with its name, id, default flag and an optional list of entries, and
 * carries the whole thing through a `Parcel`. The entries are written inline, one after another,
 * by their own `writeToParcel`. The reader rebuilds them by calling
 * `WishListEntriesResponseWS.CREATOR` as many times as the stored count says.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class WishListItemResponseWS(
        val wishListName: String,
        val wishlistId: String,
        val defaultWishlist: Boolean,
        val wishlistEntries: List<WishListEntriesResponseWS>?
) : Parcelable {

    override fun describeContents(): Int = 0


    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(wishListName)
        writeString(wishlistId)
        writeInt(if (defaultWishlist) 1 else 0)
        // The list is encoded as a presence marker, then a count, then each entry. Two entries
        // give 1, 2, entry one, entry two. An empty list gives 1, 0, and null gives 0, so empty
        // and null stay distinct.
        when (wishlistEntries) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(wishlistEntries.size)
                wishlistEntries.forEach { it.writeToParcel(out, flags) }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishListItemResponseWS> = object : Parcelable.Creator<WishListItemResponseWS> {
            override fun createFromParcel(parcel: Parcel): WishListItemResponseWS = with(parcel) {
                WishListItemResponseWS(
                        wishListName = readString(),
                        wishlistId = readString(),
                        defaultWishlist = readInt() != 0,
                        wishlistEntries = when (readInt()) {
                            0 -> null
                            else -> {
                                val size = readInt()
                                val list = arrayListOf<WishListEntriesResponseWS>()
                                (0 until size).forEach {
                                    list.add(WishListEntriesResponseWS.CREATOR.createFromParcel(this))
                                }
                                list
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<WishListItemResponseWS?> = arrayOfNulls(size)
        }
    }
}
