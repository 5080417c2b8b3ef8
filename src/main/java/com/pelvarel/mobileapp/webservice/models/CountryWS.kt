/*
 * Holds a country code and name as a parcelable data class whose string form is built from the
 * name.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable
import com.pelvarel.mobileapp.core.utils.ifNull

data class CountryWS(
    var isocode: String? = null,
    var name: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(isocode)
        out.writeString(name)
    }

    /**
     * Overrides the generated data-class toString to return ifNull(name) instead of listing both
     * fields. equals and hashCode still compare isocode and name.
     */
    override fun toString(): String {
        return ifNull(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryWS> = object : Parcelable.Creator<CountryWS> {
            override fun createFromParcel(source: Parcel): CountryWS {
                return CountryWS(
                        isocode = source.readString(),
                        name = source.readString()
                )
            }

            override fun newArray(size: Int): Array<CountryWS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
