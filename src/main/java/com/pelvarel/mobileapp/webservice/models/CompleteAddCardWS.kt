/*
 * Carries two non-null strings and lets Android parcel them, writing md then paRes and reading
 * them back in that same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CompleteAddCardWS(val md: String,
                        val paRes: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly, because a Parcel stores values by
     * position, not by field name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(md)
        out.writeString(paRes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompleteAddCardWS> = object : Parcelable.Creator<CompleteAddCardWS> {
            override fun createFromParcel(source: Parcel): CompleteAddCardWS {
                // The !! turns a null read into a NullPointerException, so a parcel that lacks
                // these two strings fails here.
                return CompleteAddCardWS(
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CompleteAddCardWS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
