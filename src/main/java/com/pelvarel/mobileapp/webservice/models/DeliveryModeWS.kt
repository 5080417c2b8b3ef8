/*
 * Carries a delivery mode, including an optional nested PriceWS cost, through an Android Parcel.
 * writeToParcel and CREATOR must keep the same field order, because the reader consumes values by
 * position.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class DeliveryModeWS(
    val code: String?,
    val deliveryCost: PriceWS?,
    val description: String?,
    val name: String?
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(code)
            // A 1/0 flag comes before the cost so the reader knows whether PriceWS data follows;
            // the nested price writes its own fields inline.
            deliveryCost?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: kotlin.run { writeInt(0) }
            writeString(description)
            writeString(name)
        }
    }
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<DeliveryModeWS> {
            override fun createFromParcel(parcel: Parcel) = DeliveryModeWS(
                parcel.readString(),
                if (parcel.readInt() == 0) null else PriceWS.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<DeliveryModeWS>(size)
        }
    }
}
