/*
 * Holds an image's alt text, format and url as nullable strings and copies them into and out of an
 * Android Parcel in the order altText, format, url. writeToParcel and createFromParcel must keep
 * that order in step, since nothing in the parcel marks which string is which.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ProductImageWS(val altText: String?,
                     val format: String?,
                     val url: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductImageWS> = object : Parcelable.Creator<ProductImageWS> {
            override fun createFromParcel(parcel: Parcel): ProductImageWS = ProductImageWS(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

            override fun newArray(size: Int): Array<ProductImageWS?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(altText)
        out.writeString(format)
        out.writeString(url)
    }
}
