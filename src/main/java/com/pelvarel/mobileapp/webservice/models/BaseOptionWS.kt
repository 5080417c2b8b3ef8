/*
 * Wraps an optional SelectedWS and parcels it with a presence flag: 0 for null, or 1 followed by
 * the SelectedWS's own writeToParcel output. createFromParcel reads the flag and only then
 * delegates to SelectedWS.CREATOR, so the flag and the nested layout must match.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class BaseOptionWS(val selected: SelectedWS?) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                if (selected == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        selected?.writeToParcel(out, flags)
                }
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<BaseOptionWS> = object : Parcelable.Creator<BaseOptionWS> {
                        // Reading the nested object when the flag was 0 would consume bytes
                        // belonging to whatever the parcel holds next.
                        override fun createFromParcel(parcel: Parcel): BaseOptionWS {
                                return BaseOptionWS(
                                        if (parcel.readInt() == 0) null
                                        else SelectedWS.CREATOR.createFromParcel(parcel)
                                )
                        }

                        override fun newArray(size: Int): Array<BaseOptionWS?> {
                                return arrayOfNulls<BaseOptionWS?>(size)
                        }
                }
        }
}
