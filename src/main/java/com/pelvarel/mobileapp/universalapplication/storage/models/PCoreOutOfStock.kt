/*
 * Holds a product's name, color, gender and prices, and lets it pass through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must agree field by field: three strings, then each
 * price as an int flag followed by a double only when present, then the two formatted strings.
 * CREATOR is the static field Android looks up to rebuild instances.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models

import android.os.Parcel
import android.os.Parcelable

@Suppress("EqualsOrHashCode")
data class PCoreOutOfStock(
        var name: String? = null,
        var color: String? = null,
        var gender: String? = null,
        var listPrice: Double? = null,
        var salePrice: Double? = null,
        var formattedSalePrice: String? = null,
        var formattedListPrice: String? = null
) : Parcelable{

    class Creator : Parcelable.Creator<PCoreOutOfStock> {
        override fun createFromParcel(parcel: Parcel): PCoreOutOfStock {

            val name = parcel.readString()
            val color = parcel.readString()
            val gender = parcel.readString()
            // A 0 flag means the writer stored null and no double follows; any other value reads
            // the double. For listPrice = null and salePrice = 19.99, the parcel carries 0, 1,
            // 19.99.
            val list = if (parcel.readInt() == 0) null else parcel.readDouble()
            val sale = if (parcel.readInt() == 0) null else parcel.readDouble()

            // Named arguments are evaluated in the order written, so formattedSalePrice is read
            // before formattedListPrice, matching writeToParcel.
            return PCoreOutOfStock(
                    name,
                    color,
                    gender,
                    listPrice = list,
                    salePrice = sale,
                    formattedSalePrice = parcel.readString(),
                    formattedListPrice = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PCoreOutOfStock?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PCoreOutOfStock> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(color)
        out.writeString(gender)

        // The !! is needed because a mutable property cannot be smart-cast after the null check.
        if(listPrice == null){ out.writeInt(0) } else { out.writeInt(1) ; out.writeDouble(listPrice!!) }
        if(salePrice == null) { out.writeInt(0) } else { out.writeInt(1) ; out.writeDouble(salePrice!!) }

        out.writeString(formattedSalePrice)
        out.writeString(formattedListPrice)

    }
}
