/*
 * Holds one sellable variant (SKU, description, size, stock flag and price) and flattens it to a
 * Parcel and back, writing and reading the five fields in the same fixed order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PCoreColorWay(val sku: String, val description: String, val size: String, var inventoryAvailable: Boolean, var price: Double) : Parcelable {
    override fun describeContents(): Int {
     return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.sku)
        dest.writeString(this.description)
        dest.writeString(this.size)
        // The Boolean goes out as an int, 1 for true and 0 for false, and reading treats any
        // nonzero int as true.
        dest.writeInt(if (this.inventoryAvailable) 1 else 0)
        dest.writeDouble(this.price)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PCoreColorWay> = object : Parcelable.Creator<PCoreColorWay> {
            override fun createFromParcel(source: Parcel): PCoreColorWay {
                // All three strings are non-null properties, so a null read from the Parcel makes
                // !! throw.
                val sku = source.readString()!!
                val description = source.readString()!!
                val size = source.readString()!!
                val inventoryAvailable = source.readInt() != 0
                val price = source.readDouble()

                return PCoreColorWay(sku, description, size, inventoryAvailable, price)
            }

            override fun newArray(size: Int): Array<PCoreColorWay?> = arrayOfNulls(size)
        }
    }
}
