/*
 * Carries a delivery-mode group as a Parcelable so it can travel through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order, so both sides must change together. The nullable entries list is framed by a presence
 * flag and then a count.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class DeliveryModeGroupWS(
    val code: String?,
    val description: String?,
    val entries: List<Int>?,
    val formattedValue: String?,
    val name: String?
): Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<DeliveryModeGroupWS> {
            // Arguments are read in constructor order, which matches the write order; entries
            // arrives as a flag, then a size, then each Int.
            override fun createFromParcel(parcel: Parcel) = DeliveryModeGroupWS(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ArrayList<Int>().also {
                        // The range end reads the size once, and the loop then reads exactly that
                        // many Ints.
                        for (i in 0 until parcel.readInt()) {
                            it.add(parcel.readInt())
                        }
                    }
                },
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<DeliveryModeGroupWS>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(code)
            writeString(description)
            // Example: entries [3, 7] writes 1, 2, 3, 7; a null list writes only 0, and an empty
            // list writes 1, 0 so it comes back empty rather than null.
            entries?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { writeInt(it) }
            } ?: kotlin.run { writeInt(0) }
            writeString(formattedValue)
            writeString(name)
        }
    }

}
