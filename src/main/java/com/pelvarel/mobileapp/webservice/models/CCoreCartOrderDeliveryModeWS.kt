/*
 * Describes one delivery option for an order entry, with its name, dates, shipping flags, cost,
 * selection and ship method, and turns it into an Android Parcel and back. writeToParcel sets the
 * layout and CREATOR.createFromParcel reads it in the same field order, so adding or moving a
 * field means changing both together. The nested cost is parceled through the
 * CCoreCartTotalsPriceWS writer and CREATOR.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartOrderDeliveryModeWS(
    val name: String?,
    val description: String?,
    val estimatedDate: String?,
    val estimatedDay: String?,
    val freeShipping: Boolean?,
    val rush: Boolean?,
    val deliveryCost: CCoreCartTotalsPriceWS?,
    val selected: Boolean?,
    val shipMethod: String?,
    val shipMethodDesc: String?,
    val deliveryModeCode: String?
):Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(description)
        out.writeString(estimatedDate)
        out.writeString(estimatedDay)
        // Nullable Booleans take two ints: null writes a single 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (freeShipping == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (freeShipping) 1 else 0)
        }
        if (rush == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (rush) 1 else 0)
        }
        // The cost's nested fields follow its flag directly, so the reader hands the same parcel
        // position to CCoreCartTotalsPriceWS.CREATOR.
        if (deliveryCost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deliveryCost.writeToParcel(out, flags)
        }
        if (selected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (selected) 1 else 0)
        }
        out.writeString(shipMethod)
        out.writeString(shipMethodDesc)
        out.writeString(deliveryModeCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CCoreCartOrderDeliveryModeWS> {
            // Each nullable value is preceded by a presence flag (0 = null)
            override fun createFromParcel(parcel: Parcel) = CCoreCartOrderDeliveryModeWS(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Used by the Parcelable machinery to build typed arrays, in which every slot starts
            // as null.
            override fun newArray(size: Int) = arrayOfNulls<CCoreCartOrderDeliveryModeWS>(size)
        }
    }

}
