/*
 * Holds a cart product's details, five nullable strings and two nullable flags, and round-trips
 * them through an Android Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order, since Parcel data carries no names.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartProductDetailsWS(
    val name: String?,
    val sku: String?,
    val size: String?,
    val poExpectedDt: String?,
    val productType: String?,
    val skuExclusions: Boolean?,
    val launchProduct: Boolean?

  ): Parcelable {
    /**
     * Each nullable Boolean takes one or two ints: a presence int, then 1 or 0 for the value. So
     * null writes 0, false writes 1, 0 and true writes 1, 1. On reading, any non-zero second int
     * gives true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()==0)null else parcel.readInt()!=0,
        if(parcel.readInt()==0)null else parcel.readInt()!=0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeString(size)
        parcel.writeString(poExpectedDt)
        parcel.writeString(productType)
        val int1 = if(skuExclusions==null) 0 else 1
        parcel.writeInt(int1)
        skuExclusions?.let { parcel.writeInt(if (it) 1 else 0) }
        val int2 = if(launchProduct==null) 0 else 1
        parcel.writeInt(int2)
        launchProduct?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CCoreCartProductDetailsWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartProductDetailsWS {
            return CCoreCartProductDetailsWS(parcel)
        }

        override fun newArray(size: Int): Array<CCoreCartProductDetailsWS?> {
            return arrayOfNulls(size)
        }
    }
}
