/*
 * Pairs a code with a nullable list of ProductImageWS variations and serialises both to an Android
 * Parcel. The list is written as a presence flag, a count, then each image through its own
 * writeToParcel, and CREATOR reads that same sequence back.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ProductImageVariationWS(val code: String?,
                              val variations: List<ProductImageWS>?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductImageVariationWS> = object : Parcelable.Creator<ProductImageVariationWS> {
            override fun createFromParcel(parcel: Parcel): ProductImageVariationWS = ProductImageVariationWS(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    List(parcel.readInt(), { ProductImageWS.CREATOR.createFromParcel(parcel) })
                })

            override fun newArray(size: Int): Array<ProductImageVariationWS?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        // An empty list writes 1 then 0 and returns as an empty list, while null writes only 0 and
        // returns as null.
        if (variations == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(variations.size)
            variations.forEach { it.writeToParcel(out, flags) }
        }
    }
}
