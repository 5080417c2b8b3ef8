/*
 * Parcels three size strings, eu, uk and us, in that fixed order. PCorePDPSizeWS embeds this
 * object inline behind a presence flag. Because uk and us are var, they can change after
 * construction.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PCorePDPSizeVariantsWS(
    val eu: String? = null,
    var uk: String? = null,
    var us: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(eu)
        out.writeString(uk)
        out.writeString(us)
    }

    companion object CREATOR : Parcelable.Creator<PCorePDPSizeVariantsWS> {
        override fun createFromParcel(parcel: Parcel): PCorePDPSizeVariantsWS {
            // The three reads follow the write order: eu, then uk, then us.
            return PCorePDPSizeVariantsWS(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PCorePDPSizeVariantsWS?> {
            return arrayOfNulls(size)
        }
    }
}
