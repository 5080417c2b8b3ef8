/*
 * Holds a redirect's search parameters, query, sort, current page and page size as nullable
 * strings that default to null, and passes them through an Android Parcel. writeToParcel writes
 * the five strings in declaration order, and CREATOR reads them back by position.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ProductSearchPaginatedResponseRedirect(val searchParams: String? = null,
                                             val query: String? = null,
                                             val sort: String? = null,
                                             val currentPage: String? = null,
                                             val pageSize: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchPaginatedResponseRedirect> = object : Parcelable.Creator<ProductSearchPaginatedResponseRedirect> {
            // The reads carry no field tags, so their order must match writeToParcel. Paging
            // values stay strings, so no number parsing happens here and null values come back as
            // null.
            override fun createFromParcel(parcel: Parcel): ProductSearchPaginatedResponseRedirect = ProductSearchPaginatedResponseRedirect(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

            override fun newArray(size: Int): Array<ProductSearchPaginatedResponseRedirect?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(searchParams)
        out.writeString(query)
        out.writeString(sort)
        out.writeString(currentPage)
        out.writeString(pageSize)
    }
}
