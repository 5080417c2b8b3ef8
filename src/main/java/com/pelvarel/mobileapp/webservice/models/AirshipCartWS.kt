/*
 * Holds one cart line's product details as nullable fields and moves them between components as an
 * Android Parcel, with Java Serializable also declared. writeToParcel lays the fields out in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must be
 * changed together. The two nullable Booleans use a presence-flag scheme so that null survives the
 * round trip.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Every field defaults to null, so the empty constructor gives an instance with nothing set. Being
 * a data class, its equality and copy cover all ten fields.
 */
data class AirshipCartWS(
        var brand: String? = null,
        var name: String? = null,
        var gender: String? = null,
        var sku: String? = null,
        var model: String? = null,
        var color: String? = null,
        var price: String? = null,
        var onSale: Boolean? = null,
        var excludedFromDiscount: Boolean? = null,
        var image_url: String? = null) : Parcelable, Serializable {

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(brand);
                out.writeString(name);
                out.writeString(gender);
                out.writeString(sku);
                out.writeString(model);
                out.writeString(color);
                out.writeString(price);

                // A Parcel has no nullable Boolean, so a flag goes first: 0 means null and nothing
                // else follows, while 1 means one more int carries the value. For example, onSale
                // = false writes 1 then 0, and null writes just 0.
                if (onSale == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(if (onSale == true) 1 else 0)
                }

                if (excludedFromDiscount == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(if (excludedFromDiscount == true) 1 else 0)
                }

                out.writeString(image_url);
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<AirshipCartWS> =
                        object : Parcelable.Creator<AirshipCartWS> {
                                // Kotlin evaluates arguments left to right, so the reads follow
                                // the write order. Each Boolean reads its flag, and only when that
                                // flag is non-zero reads the value int, where any non-zero value
                                // means true.
                                override fun createFromParcel(parcel: Parcel): AirshipCartWS {
                                        return AirshipCartWS(
                                                parcel.readString(),
                                                parcel.readString(),
                                                parcel.readString(),
                                                parcel.readString(),
                                                parcel.readString(),
                                                parcel.readString(),
                                                parcel.readString(),
                                                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                                parcel.readString()
                                        )
                                }

                                override fun newArray(size: Int): Array<AirshipCartWS?> {
                                        return arrayOfNulls<AirshipCartWS?>(size)
                                }
                        }
        }
}
