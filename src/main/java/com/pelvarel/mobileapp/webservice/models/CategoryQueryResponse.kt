/*
 * Wraps one Page, defaulting to an empty Page(), and parcels it by handing the whole job to Page's
 * own writing and reading.
 */
package com.pelvarel.mobileapp.webservice.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class CategoryQueryResponse(
    val page: Page = Page()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Page is written inline with no presence flag, so the reader always calls parcelableCreator<Page>()
        // directly.
        page.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CategoryQueryResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryQueryResponse {
            // parcelableCreator looks up Page's CREATOR, so Page's writeToParcel and that creator
            // must agree on the data. The page is never null because the property is non-null.
            return CategoryQueryResponse(parcelableCreator<Page>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CategoryQueryResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryQueryResponse> = Creator()
    }
}
