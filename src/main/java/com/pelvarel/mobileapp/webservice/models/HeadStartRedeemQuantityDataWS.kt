/*
 * Carries a single quantity integer as an Android Parcelable; writeToParcel and the private Parcel
 * constructor must write and read the same single int.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class HeadStartRedeemQuantityDataWS(val quantity: Int) :
    Parcelable {

    companion object CREATOR : Parcelable.Creator<HeadStartRedeemQuantityDataWS> {
        override fun createFromParcel(parcel: Parcel): HeadStartRedeemQuantityDataWS {
            return HeadStartRedeemQuantityDataWS(parcel)
        }

        override fun newArray(size: Int): Array<HeadStartRedeemQuantityDataWS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads back the one int that writeToParcel writes, so any new field needs a matching read in
     * the same position.
     */
    private constructor(parcel: Parcel) : this(quantity = parcel.readInt())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quantity)
    }

}
