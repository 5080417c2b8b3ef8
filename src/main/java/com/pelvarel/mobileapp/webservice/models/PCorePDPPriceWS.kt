/*
 * Moves a price, its currency code and its display strings through a Parcel. writeToParcel and
 * createFromParcel share one fixed field order. Each of the two nullable Double prices gets an Int
 * presence flag ahead of its value.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PCorePDPPriceWS(
    val currencyIso: String? = null,
    val listPrice: Double? = null,
    val salePrice: Double? = null,
    val formattedListPrice: String? = null,
    val formattedSalePrice: String? = null,
    val priceRange: String? = null,
    val formattedLowestPrice: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currencyIso)
        // A listPrice of 19.99 writes Int 1 and then Double 19.99. A null listPrice writes only
        // Int 0, and no Double follows.
        if (listPrice == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(listPrice)
        }
        if (salePrice == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(salePrice)
        }
        out.writeString(formattedListPrice)
        out.writeString(formattedSalePrice)
        out.writeString(priceRange)
        out.writeString(formattedLowestPrice)
    }

    companion object CREATOR : Parcelable.Creator<PCorePDPPriceWS> {
        override fun createFromParcel(parcel: Parcel): PCorePDPPriceWS {
            // Each flag readInt decides whether a readDouble follows, which keeps the reads
            // aligned with what writeToParcel emitted.
            return PCorePDPPriceWS(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PCorePDPPriceWS?> {
            return arrayOfNulls(size)
        }
    }
}
