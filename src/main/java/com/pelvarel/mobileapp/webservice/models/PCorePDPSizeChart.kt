/*
 * Parcels a size chart whose grid rows are nested PCorePDPSizeChartGrid objects. writeToParcel
 * writes each row inline through the row's own writeToParcel. createFromParcel rebuilds the rows
 * with the grid's CREATOR, so the field order of both classes must stay in step.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PCorePDPSizeChart(
    val id: String? = null,
    val sizeChartGridMap: List<PCorePDPSizeChartGrid>? = null,
    val sizeChartTipTx: String? = null,
    val sizeChartImage: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The layout is flag, count, then rows. A null list writes 0, and an empty list writes 1,
        // 0. Two rows write 1, 2, then the first row and the second row.
        if (sizeChartGridMap == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(sizeChartGridMap.size)
            for (item in sizeChartGridMap) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(sizeChartTipTx)
        out.writeString(sizeChartImage)
    }

    companion object CREATOR : Parcelable.Creator<PCorePDPSizeChart> {
        override fun createFromParcel(parcel: Parcel): PCorePDPSizeChart {
            val id = parcel.readString()
            var sizeChartGridMap: ArrayList<PCorePDPSizeChartGrid>? = null
            // A count is read only when the flag is non-zero. Exactly that many rows are then
            // read, which leaves the Parcel positioned at sizeChartTipTx.
            if (parcel.readInt() != 0) {
                val sizeChartGridMapSize = parcel.readInt()
                sizeChartGridMap = ArrayList<PCorePDPSizeChartGrid>(sizeChartGridMapSize)
                repeat(sizeChartGridMapSize) {
                    sizeChartGridMap.add(PCorePDPSizeChartGrid.createFromParcel(parcel))
                }
            }
            val sizeChartTipTx = parcel.readString()
            val sizeChartImage = parcel.readString()
            return PCorePDPSizeChart(id, sizeChartGridMap, sizeChartTipTx, sizeChartImage)
        }

        override fun newArray(size: Int): Array<PCorePDPSizeChart?> {
            return arrayOfNulls(size)
        }
    }
}
