/*
 * Carries one facet breadcrumb (a facet's code and name plus one of its values' code and name) and
 * an optional nested QueryValueWS, and flattens it into an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class BreadcrumbWS(

        //code refers to facet key
        val facetCode: String?,
        val facetName: String?,

        // code refers to specific facet key - value
        val facetValueCode: String?,
        val facetValueName: String?,

        var removeQuery: QueryValueWS? = null
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(facetCode)
        out.writeString(facetName)

        out.writeString(facetValueCode)
        out.writeString(facetValueName)

        // 0 marks a null removeQuery and 1 a present one, so the reader knows whether nested query
        // data follows.
        if (removeQuery == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            removeQuery!!.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<BreadcrumbWS> {
        override fun createFromParcel(source: Parcel): BreadcrumbWS {

            // Reads in write order: four strings, then the flag, then the nested query only when
            // the flag is non-zero.
            return BreadcrumbWS(
                    facetCode = source.readString(),
                    facetName = source.readString(),
                    facetValueCode = source.readString(),
                    facetValueName = source.readString(),
                    removeQuery = if (source.readInt() == 0) null else QueryValueWS.CREATOR.createFromParcel(source)
            )

        }

        override fun newArray(size: Int): Array<BreadcrumbWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BreadcrumbWS> = Creator()
    }
}
