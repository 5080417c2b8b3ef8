/*
 * Holds an image list and a SKU, parcelled as a string list and then a string, and read back in
 * that order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class VariantOptionsWS(
    val imageSet: List<String>?,
    val sku: String?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags:Int) = with(out){
        // A null list is written as length -1, which createStringArrayList turns back into null.
        writeStringList(imageSet)
        writeString(sku)
    }

    companion object CREATOR :Parcelable.Creator<VariantOptionsWS> {
        override fun createFromParcel(parcel: Parcel): VariantOptionsWS {
            return VariantOptionsWS(
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VariantOptionsWS?> = arrayOfNulls(size)
    }
}
