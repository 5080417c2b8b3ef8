/*
 * Describes one shipment, with method, tracking number, ship date and tracking link strings plus
 * two optional indexes, and carries it across an Android Parcel. The four strings are written as
 * they are. Each Int? index is written as a presence int, followed by the value only when it is
 * present.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ShipmentWS(val shipMethod: String? = null,
                 val trackingNumber: String? = null,
                 val shipDate: String? = null,
                 val trackingLink: String? = null,
                 val shipToIndex: Int? = null,
                 val lineItemIndex: Int? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ShipmentWS> {
        override fun createFromParcel(parcel: Parcel): ShipmentWS =
                ShipmentWS(parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                        if(parcel.readInt() == 0) null else parcel.readInt()
                        )

        override fun newArray(size: Int): Array<ShipmentWS?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shipMethod)
        out.writeString(trackingNumber)
        out.writeString(shipDate)
        out.writeString(trackingLink)
        // A null index writes only 0, while an index of 0 is written as 1, 0, so the two are still
        // told apart.
        shipToIndex?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        lineItemIndex?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

}
