/*
 * Holds one sort option (code, name and an optional selected flag) and round-trips it through a
 * Parcel. The creator reads the fields in exactly the order writeToParcel writes them.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class SortWS(val code: String?,
                val name: String?,
                val selected: Boolean?
        ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
            // A nullable Boolean becomes a presence int (0 for null, 1 otherwise) followed by the
            // value as 1 or 0; e.g. false is written as 1 then 0.
            if (selected == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (selected!!) 1 else 0)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortWS> {
        override fun createFromParcel(parcel: Parcel): SortWS {
            return SortWS(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<SortWS?> {
            return arrayOfNulls(size)
        }
    }
}
