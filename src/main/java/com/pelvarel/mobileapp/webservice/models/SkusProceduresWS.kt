/*
 * Carries one pairing of a procedure and a SKU, with optional procedure text, and writes it into
 * an Android Parcel as three strings in constructor order. The private Parcel constructor reads
 * them back in that same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class SkusProceduresWS(val procedure: String, val sku: String, val procedureText: String?): Parcelable {
    companion object CREATOR : Parcelable.Creator<SkusProceduresWS> {
        override fun createFromParcel(parcel: Parcel): SkusProceduresWS {
            return SkusProceduresWS(parcel)
        }

        override fun newArray(size: Int): Array<SkusProceduresWS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The first two strings are cast to non-null String, so reading a null in either position
     * throws here.
     */
    private constructor(parcel: Parcel) : this(parcel.readString() as String, parcel.readString() as String, parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(procedure)
        parcel.writeString(sku)
        parcel.writeString(procedureText)
    }

}
