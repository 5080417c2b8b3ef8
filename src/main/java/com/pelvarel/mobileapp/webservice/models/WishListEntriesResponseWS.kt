/*
 * Describes one wish-list entry: the item's sku, size and colour, gift-card fields and the owning
 * wish-list id. It is passed through a `Parcel` by a writer and reader that must keep the same
 * field order, and it is also written inline inside `WishListItemResponseWS`.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class WishListEntriesResponseWS(
        val sku: String?,
        val size: Int?,
        val color: String?,
        val gcTo: String?,
        val gcFrom: String?,
        val message: String?,
        val email: String?,
        val gcPrice: Double?,
        val wishListId: String?
) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(sku)
        // The nullable size is written as a marker followed by the value. Size 9 gives 1, 9, and
        // null gives 0.
        when (size) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(size)
            }
        }
        writeString(color)
        writeString(gcTo)
        writeString(gcFrom)
        writeString(message)
        writeString(email)
        // `gcPrice` uses the same marker scheme but stores a double. For example, 25.0 gives int 1
        // then double 25.0.
        when (gcPrice) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(gcPrice)
            }
        }
        writeString(wishListId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishListEntriesResponseWS> = object : Parcelable.Creator<WishListEntriesResponseWS> {
            // The reader must consume exactly the fields that were written, in the same order. Any
            // mismatch shifts every later entry in a parcelled list.
            override fun createFromParcel(parcel: Parcel): WishListEntriesResponseWS = with(parcel) {
                WishListEntriesResponseWS(
                        sku = readString(),
                        size = if (readInt() == 0) null else readInt(),
                        color = readString(),
                        gcTo = readString(),
                        gcFrom = readString(),
                        message = readString(),
                        email = readString(),
                        gcPrice = if (readInt() == 0) null else readDouble(),
                        wishListId = readString()
                )
            }

            override fun newArray(size: Int): Array<WishListEntriesResponseWS?> = arrayOfNulls(size)
        }
    }
}
