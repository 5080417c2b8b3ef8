/*
 * Puts a category's code and name into a Parcel as two nullable strings, which createFromParcel
 * must read back in the order writeToParcel wrote them, code first.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A category a product belongs to.
 */
class ProductCategoryWS(
    val code: String? = null,
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Swapping these writes without swapping the reads would load the code into name and the
        // name into code.
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductCategoryWS> {
        override fun createFromParcel(parcel: Parcel): ProductCategoryWS = ProductCategoryWS(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ProductCategoryWS?> = arrayOfNulls(size)
    }
}
