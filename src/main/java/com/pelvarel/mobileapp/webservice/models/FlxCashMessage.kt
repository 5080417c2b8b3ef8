/*
 * Wraps an optional message string so it can travel in a Parcel; the single string is written and
 * read with no flag because writeString and readString carry null themselves.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class FlxCashMessage(
    val message: String? = null
        ) : Parcelable {

        override fun describeContents(): Int {
        return 0
    }

        override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
    }

        companion object {
                @JvmField
        val CREATOR: Parcelable.Creator<FlxCashMessage> = object : Parcelable.Creator<FlxCashMessage> {
                override fun createFromParcel(parcel: Parcel): FlxCashMessage? {
                return FlxCashMessage(parcel.readString())
                }

                override fun newArray(size: Int): Array<FlxCashMessage?>? {
                return arrayOfNulls(size)
                    }
            }
        }
}
