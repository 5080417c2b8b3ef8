/*
 * Holds a user agent, accept header and language as nullable strings, and Creator rebuilds the
 * object by reading the three strings back in write order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * language defaults to "en-GB" only when a caller omits it; createFromParcel always passes the
 * read value, so a null written out comes back as null.
 */
class BrowserInfoWS(
        var userAgent: String? = null,
        var acceptHeader: String? = null,
        var language: String? = "en-GB"
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userAgent)
        out.writeString(acceptHeader)
        out.writeString(language)
    }

    class Creator : Parcelable.Creator<BrowserInfoWS> {
        override fun createFromParcel(source: Parcel): BrowserInfoWS {
            return BrowserInfoWS(
                    userAgent = source.readString(),
                    acceptHeader = source.readString(),
                    language = source.readString()
            )
        }

        override fun newArray(size: Int): Array<BrowserInfoWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowserInfoWS> = Creator()
    }
}
