/*
 * Carries the wish-list id and sku that identify a product to remove, written to and read from a
 * `Parcel` as two strings in a fixed order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class WishListProductDeleteWS (
        val wishListId: String?,
        val sku: String?
) : Parcelable{

    override fun describeContents(): Int  = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out){
        writeString(wishListId)
        writeString(sku)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishListProductDeleteWS> = object : Parcelable.Creator<WishListProductDeleteWS> {
            // Reads the two strings in the order they were written, id first and then sku.
            // Swapping them would silently exchange the two values.
            override fun createFromParcel(parcel: Parcel): WishListProductDeleteWS = with(parcel) {
                WishListProductDeleteWS(
                        wishListId = readString(),
                        sku = readString()
                )
            }

            override fun newArray(size: Int): Array<WishListProductDeleteWS?> = arrayOfNulls(size)
        }
    }
}
