/*
 * Holds three optional strings for a category search and carries them across an Android Parcel.
 * Each defaults to null, and nulls survive the round trip.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CategoryQuery(
    val searchParams: String? = null,
    val query: String? = null,
    val sort: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads these back by position into the same constructor slots, so the two
     * orders must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchParams)
        parcel.writeString(query)
        parcel.writeString(sort)
    }

    class Creator : Parcelable.Creator<CategoryQuery> {
        override fun createFromParcel(parcel: Parcel): CategoryQuery {
            return CategoryQuery(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CategoryQuery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryQuery> = Creator()
    }
}
