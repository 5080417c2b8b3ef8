/*
 * Wraps a list of errors so the list can be parceled. The list is written as its size followed by
 * each error, and it is read back in the same way. The list is not nullable, so no presence flag
 * comes before the size.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ErrorListWS(
    val errors: List<ErrorWS>
): Parcelable {
    constructor(parcel: Parcel) : this(
        errors= MutableList(parcel.readInt()) {
            ErrorWS.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(errors.size)
        for(item in errors) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ErrorListWS> {
        override fun createFromParcel(parcel: Parcel): ErrorListWS {
            return ErrorListWS(parcel)
        }

        override fun newArray(size: Int): Array<ErrorListWS?> {
            return arrayOfNulls(size)
        }
    }
}
