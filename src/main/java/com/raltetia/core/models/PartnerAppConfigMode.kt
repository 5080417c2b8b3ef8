/*
 * Carries an optional color mode across a Parcel: writeToParcel writes a 0 or 1 presence marker
 * and then the enum name, and CREATOR reads them back in that order.
 */
package com.raltetia.core.models

import android.os.Parcel
import android.os.Parcelable

public data class PartnerAppConfigMode(
    val colorMode: ColorMode?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The marker lets a null mode round-trip, since the reader could not otherwise tell an
        // absent mode from a written name.
        out.writeInt(if (colorMode == null) 0 else 1)
        if (colorMode != null) {
            out.writeString(colorMode.name)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PartnerAppConfigMode> =
            object : Parcelable.Creator<PartnerAppConfigMode> {
                // Reads the presence marker first, as writeToParcel wrote it.
                override fun createFromParcel(parcel: Parcel): PartnerAppConfigMode =
                    PartnerAppConfigMode(if (parcel.readInt() == 0) null else ColorMode.valueOf(parcel.readString()!!))

                override fun newArray(size: Int): Array<PartnerAppConfigMode?> = arrayOfNulls(size)
            }
    }
}
