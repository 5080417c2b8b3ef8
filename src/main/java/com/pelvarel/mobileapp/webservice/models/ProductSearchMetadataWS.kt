/*
 * Wraps a single mutable flag and parcels it as an int, 1 for true and 0 for false, while
 * createFromParcel treats any nonzero int as true. The false default applies only when the object
 * is constructed without an argument.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ProductSearchMetadataWS(var storeProductSearch: Boolean = false) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchMetadataWS> = object : Parcelable.Creator<ProductSearchMetadataWS> {
            override fun createFromParcel(parcel: Parcel): ProductSearchMetadataWS = ProductSearchMetadataWS(
                parcel.readInt() != 0)

            override fun newArray(size: Int): Array<ProductSearchMetadataWS?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (storeProductSearch) 1 else 0)
    }
}
