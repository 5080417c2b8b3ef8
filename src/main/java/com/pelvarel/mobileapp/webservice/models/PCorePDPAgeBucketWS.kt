/*
 * Groups an age bucket, its size range and a SKU, all optional, and writes them to a Parcel as
 * three strings that the private constructor reads back in the same order. All three default to
 * null when the object is built directly.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PCorePDPAgeBucketWS(val ageBucket: String? = null,
val sizeRange: String? = null,
val sku: String? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ageBucket)
        out.writeString(sizeRange)
        out.writeString(sku)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PCorePDPAgeBucketWS> = object : Parcelable.Creator<PCorePDPAgeBucketWS> {
            override fun createFromParcel(parcel: Parcel): PCorePDPAgeBucketWS {
                return PCorePDPAgeBucketWS(parcel)
            }

            override fun newArray(size: Int): Array<PCorePDPAgeBucketWS?> {
                return arrayOfNulls<PCorePDPAgeBucketWS>(size)
            }
        }
    }

    /**
     * Reads in the order writeToParcel wrote them, and a null string written comes back as null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),//ageBucket
            parcel.readString(),//sizeRange
            parcel.readString()//sku
    ) {
    }
}
