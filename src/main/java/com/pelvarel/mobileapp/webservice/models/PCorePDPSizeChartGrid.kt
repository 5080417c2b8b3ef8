/*
 * Parcels one size-chart row, made of a label and its list of sizes, written and read in that
 * order. PCorePDPSizeChart writes and reads these rows inline.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PCorePDPSizeChartGrid(val label: String? = null, val sizes: List<String>? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeStringList(sizes)
    }

    companion object CREATOR : Parcelable.Creator<PCorePDPSizeChartGrid> {
        override fun createFromParcel(parcel: Parcel): PCorePDPSizeChartGrid {
            // Kotlin evaluates arguments left to right, so the label is read before the list,
            // which matches the write order.
            return PCorePDPSizeChartGrid(parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<PCorePDPSizeChartGrid?> {
            return arrayOfNulls(size)
        }
    }

}
