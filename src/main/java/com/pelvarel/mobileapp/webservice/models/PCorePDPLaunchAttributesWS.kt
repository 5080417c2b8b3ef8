/*
 * Holds launch settings for a product: whether it is a launch item, its type, a web-only message
 * and flag, the launch date, and whether a countdown is shown with its start time, all optional.
 * The fields alternate between nullable Booleans and strings, and writeToParcel and the private
 * constructor must process them in the same order for the object to rebuild correctly.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PCorePDPLaunchAttributesWS(
    val launchProduct: Boolean? = null,
val launchType: String? = null,
val webOnlyMsg: String? = null,
val webOnlyLaunch: Boolean? = null,
val launchDate: String? = null,
val launchDisplayCounterEnabled: Boolean? = null,
val launchDisplayCounterKickStartTime: String? = null): Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable Boolean is written as a presence int then, when present, 1 or 0. Strings
        // are written directly, since writeString accepts null.
        if (launchProduct == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (launchProduct) 1 else 0)
        }
        out.writeString(launchType)
        out.writeString(webOnlyMsg)
        if (webOnlyLaunch == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (webOnlyLaunch) 1 else 0)
        }
        out.writeString(launchDate)
        if (launchDisplayCounterEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (launchDisplayCounterEnabled) 1 else 0)
        }
        out.writeString(launchDisplayCounterKickStartTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PCorePDPLaunchAttributesWS> = object : Parcelable.Creator<PCorePDPLaunchAttributesWS> {
            override fun createFromParcel(parcel: Parcel): PCorePDPLaunchAttributesWS {
                return PCorePDPLaunchAttributesWS(parcel)
            }

            override fun newArray(size: Int): Array<PCorePDPLaunchAttributesWS?> {
                return arrayOfNulls<PCorePDPLaunchAttributesWS>(size)
            }
        }
    }

    /**
     * Reads the fields in write order. For each Boolean, the value int is read only if the marker
     * is nonzero, so a null flag uses one int and a set flag two.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
             //launchProduct
            parcel.readString(),
             //launchType
            parcel.readString(),
             //webOnlyMsg
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
             //webOnlyLaunch
            parcel.readString(),
             //launchDate
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
             //launchDisplayCounterEnabled
            parcel.readString()
             //launchDisplayCounterKickStartTime
    ) {
    }
}
