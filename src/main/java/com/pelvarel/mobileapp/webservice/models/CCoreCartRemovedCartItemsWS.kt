/*
 * Holds the fields of a removed cart item (item id, description, reason, size and sku) as five
 * nullable strings passed through an Android Parcel.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartRemovedCartItemsWS(
        val cartItemId:String?,
        val description:String?,
        val reason:String?,
        val size:String?,
        val sku:String?
):Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the Parcel constructor's reads, since Parcel data is positional.
     * readString returns null for any field written as null, so no extra presence ints are needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartItemId)
        parcel.writeString(description)
        parcel.writeString(reason)
        parcel.writeString(size)
        parcel.writeString(sku)
    }

    companion object CREATOR : Parcelable.Creator<CCoreCartRemovedCartItemsWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartRemovedCartItemsWS {
            return CCoreCartRemovedCartItemsWS(parcel)
        }

        override fun newArray(size: Int): Array<CCoreCartRemovedCartItemsWS?> {
            return arrayOfNulls(size)
        }
    }
}
