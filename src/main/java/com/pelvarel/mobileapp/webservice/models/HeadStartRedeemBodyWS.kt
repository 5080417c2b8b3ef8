/*
 * Wraps a single HeadStartRedeemQuantityDataWS so that it can be parceled, and adds no fields of
 * its own.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class HeadStartRedeemBodyWS (val data: HeadStartRedeemQuantityDataWS): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No flag is written because data is non-null, so the parcel holds only data's bytes and
        // the constructor passes the parcel straight to that type's creator.
        data.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<HeadStartRedeemBodyWS> {
        override fun createFromParcel(parcel: Parcel): HeadStartRedeemBodyWS {
            return HeadStartRedeemBodyWS(parcel)
        }

        override fun newArray(size: Int): Array<HeadStartRedeemBodyWS?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        HeadStartRedeemQuantityDataWS.createFromParcel(parcel))
}
