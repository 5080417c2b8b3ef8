/*
 * Outer reservation submission: a customer id and a factorId around one required data block,
 * parcelled as the two strings followed by the nested data.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class SubmitReservationWS(var customerId: String? = null,var factorId: String? = null,val data: SubmitReservationDataWS):Parcelable {
    /**
     * Reads the two nullable strings, then hands the rest of the parcel to
     * SubmitReservationDataWS, which in turn reads the attributes.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(),SubmitReservationDataWS.CREATOR.createFromParcel(parcel))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(factorId)
        data.writeToParcel(parcel,flags)
    }

    companion object CREATOR : Parcelable.Creator<SubmitReservationWS> {
        override fun createFromParcel(parcel: Parcel): SubmitReservationWS {
            return SubmitReservationWS(parcel)
        }

        override fun newArray(size: Int): Array<SubmitReservationWS?> {
            return arrayOfNulls(size)
        }
    }


}
