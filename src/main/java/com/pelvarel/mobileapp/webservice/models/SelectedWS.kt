/*
 * Holds five optional yes/no flags and an optional SKU, and carries them across an Android Parcel.
 * Each Boolean? is written as two ints, a presence flag and then 1 or 0 for the value, so null,
 * false and true stay distinct after the round trip. The SKU goes last as a plain string.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class SelectedWS(
        val backOrderable: Boolean?,
        val mapEnable: Boolean?,
        val preOrder: Boolean?,
        val shippingRestrictionExists: Boolean?,
        val sizeAvailableInStores: Boolean?,
        val sku: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SelectedWS> {
        /**
         * Each field reads its presence int first and only then its value int. For example, a
         * stored false is the ints 1, 0 and reads back as false, while null is a lone 0. The order
         * must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SelectedWS =
                SelectedWS(
                        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString())
        override fun newArray(size: Int): Array<SelectedWS?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        backOrderable?.let {
            out.writeInt(1)
            out.writeInt(if(it) 1 else 0)
        } ?: out.writeInt(0)
        mapEnable?.let {
            out.writeInt(1)
            out.writeInt(if(it) 1 else 0)
        } ?: out.writeInt(0)
        preOrder?.let {
            out.writeInt(1)
            out.writeInt(if(it) 1 else 0)
        } ?: out.writeInt(0)
        shippingRestrictionExists?.let {
            out.writeInt(1)
            out.writeInt(if(it) 1 else 0)
        } ?: out.writeInt(0)
        sizeAvailableInStores?.let {
            out.writeInt(1)
            out.writeInt(if(it) 1 else 0)
        } ?: out.writeInt(0)
        out.writeString(sku)
    }
}
