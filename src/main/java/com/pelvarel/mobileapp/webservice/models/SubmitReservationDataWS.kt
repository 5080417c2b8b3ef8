/*
 * Wraps reservation attributes with an optional id and a type label that defaults to reservation.
 * It parcels them as id, type, then the attributes' own fields.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class SubmitReservationDataWS(
    var id: String? = null,
    val type: String = "reservation",
    val attributes: SubmitReservationAttributesWS
):Parcelable {
    /**
     * attributes is required, so it is read with no presence int; it comes last because
     * writeToParcel writes it after the two strings.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            SubmitReservationAttributesWS.CREATOR.createFromParcel(parcel))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        attributes.writeToParcel(parcel,flags)
    }

    companion object CREATOR : Parcelable.Creator<SubmitReservationDataWS> {
        override fun createFromParcel(parcel: Parcel): SubmitReservationDataWS {
            return SubmitReservationDataWS(parcel)
        }

        override fun newArray(size: Int): Array<SubmitReservationDataWS?> {
            return arrayOfNulls(size)
        }
    }
}
