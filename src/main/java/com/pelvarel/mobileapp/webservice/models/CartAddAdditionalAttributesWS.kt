/*
 * Wraps a list of additional-attribute entries and parcels it by writing the entry count, then
 * letting each entry write itself. On reading, the companion's readEntries rebuilds the list with
 * the entry type's CREATOR, so each entry's write and read formats must agree.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CartAddAdditionalAttributesWS(val entry: List<CartAddAdditionalAttributesEntryWS>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartAddAdditionalAttributesWS> {
            override fun createFromParcel(parcel: Parcel): CartAddAdditionalAttributesWS {
                return CartAddAdditionalAttributesWS(parcel)
            }

            override fun newArray(size: Int): Array<CartAddAdditionalAttributesWS?> {
                return arrayOfNulls(size)
            }
        }

        // Entries are stored as a count followed by each entry's own parcel data, without null markers
        private fun readEntries(parcel: Parcel): List<CartAddAdditionalAttributesEntryWS> {
            val size = parcel.readInt()
            val list = ArrayList<CartAddAdditionalAttributesEntryWS>(size)
            var index = 0
            // Loops exactly size times, so a written count of 2 reads two back-to-back entries and
            // a count of 0 gives an empty list.
            while (index != size) {
                list.add(CartAddAdditionalAttributesEntryWS.CREATOR.createFromParcel(parcel))
                index++
            }
            return list
        }
    }

    constructor(parcel: Parcel) : this(
        readEntries(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first because readEntries reads it before any entry. Writing in list
        // order keeps the entries in the same order after unparceling.
        parcel.writeInt(entry.size)
        for (item in entry) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
