/*
 * Wraps a list of search terms as a Parcelable, written and read back as a string list.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models

import android.os.Parcel
import android.os.Parcelable

data class SearchTerms(var terms: List<String>): Parcelable {
    /**
     * terms is non-null when written, so the non-null assertion holds for parcels this class
     * produced.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(terms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchTerms> {
        override fun createFromParcel(parcel: Parcel): SearchTerms {
            return SearchTerms(parcel)
        }

        override fun newArray(size: Int): Array<SearchTerms?> {
            return arrayOfNulls(size)
        }
    }
}
