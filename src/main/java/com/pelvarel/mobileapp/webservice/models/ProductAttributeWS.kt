/*
 * Holds five nullable strings describing a product attribute and moves them through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that
 * same order, with null strings passing through writeString and readString unchanged.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ProductAttributeWS(val ageRange: String?,
                         val id: String?,
                         val sku: String?,
                         val type: String?,
                         val value: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAttributeWS> = object : Parcelable.Creator<ProductAttributeWS> {
            // The reads must follow writeToParcel's order of ageRange, id, sku, type, value,
            // because swapping two lines would silently put one field's text into another.
            override fun createFromParcel(parcel: Parcel): ProductAttributeWS = ProductAttributeWS(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

            override fun newArray(size: Int): Array<ProductAttributeWS?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ageRange)
        out.writeString(id)
        out.writeString(sku)
        out.writeString(type)
        out.writeString(value)
    }
}
