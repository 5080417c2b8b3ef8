/*
 * Carries a wish list id, SKU and color between Android components by writing the three nullable
 * strings to a Parcel and reading them back in the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class WishListProductWS(val wishListId: String?, val sku : String?, val color: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WishListProductWS> {
        override fun createFromParcel(parcel: Parcel): WishListProductWS {
            // Reads the strings in the exact order writeToParcel writes them; changing either
            // order would put values in the wrong fields.
            return WishListProductWS(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WishListProductWS?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(wishListId)
            writeString(sku)
            writeString(color)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
