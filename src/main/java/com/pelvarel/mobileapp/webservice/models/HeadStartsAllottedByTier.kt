/*
 * Stores three nullable tier counts as a Parcelable and looks one up by a tier string. Each field
 * is parcelled as a presence flag followed by its value when present, and is read back in the same
 * X1, X2, X3 order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable
import com.pelvarel.mobileapp.core.extensions.checkForNull

data class HeadStartsAllottedByTier(val X1: Int?,
                                    val X2: Int?,
                                    val X3: Int?):
        Parcelable {

    companion object CREATOR : Parcelable.Creator<HeadStartsAllottedByTier> {
        override fun createFromParcel(parcel: Parcel): HeadStartsAllottedByTier {
            return HeadStartsAllottedByTier(parcel)
        }

        override fun newArray(size: Int): Array<HeadStartsAllottedByTier?> {
            return arrayOfNulls(size)
        }
    }
    private constructor(parcel: Parcel) : this(
            X1 = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            X2 = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            X3 =  parcel.readInt().let { if (it != 0) parcel.readInt() else null })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (X1 != null) 1 else 0)
        if(this.X1 != null) {
            parcel.writeInt(this.X1)
        }

        parcel.writeInt(if (X2 != null) 1 else 0)
        if(this.X2 != null) {
            parcel.writeInt(this.X2)
        }

        parcel.writeInt(if (X3 != null) 1 else 0)
        if(this.X3 != null) {
            parcel.writeInt(this.X3)
        }


    }

    /**
     * The match is exact against the listed upper and lower forms. "X1" and "x1" both select X1,
     * while any other string, such as "X4" or "X1 " with a space, returns 0. A matched field is
     * passed through checkForNull before it is returned.
     */
    fun getHeadStartAllottedBySpecificTier(tier: String) :Int{
        return when(tier)
        {
            "X1", "x1" -> checkForNull(X1)


            "X2", "x2" -> checkForNull(X2)

            "X3", "x3" -> checkForNull(X3)

            else -> {
                // An unrecognised tier string yields 0 rather than an error.
                0
            }
        }

    }
}
