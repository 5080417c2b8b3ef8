package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Flattens an optional list of wish list items into a Parcel and rebuilds it: a presence flag,
 * then the count, then each item written by its own writeToParcel and read back through its
 * CREATOR.
 */
class WishListResponseWS(val wishLists: List<WishListItemResponseWS>?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A leading 0 marks a null list so createFromParcel restores null, while an empty list
            // writes 1 then 0 and comes back empty.
            if(wishLists == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(wishLists.size)
                wishLists.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishListResponseWS> {
        override fun createFromParcel(parcel: Parcel): WishListResponseWS {
            // Mirrors writeToParcel: flag 1, count 2 and two item records give a two-element list,
            // read in sequence because each item consumes its own part of the parcel.
            val array =
                if (parcel.readInt() == 0) null
                else {
                    val wishListSize = parcel.readInt()
                    val tempArray = arrayListOf<WishListItemResponseWS>()
                    repeat(wishListSize) {
                        tempArray += WishListItemResponseWS.CREATOR.createFromParcel(parcel)
                    }
                    tempArray
                }
            return WishListResponseWS(array)
        }

        override fun newArray(size: Int): Array<WishListResponseWS?> {
            return arrayOfNulls(size)
        }

    }

}
