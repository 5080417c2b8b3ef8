/*
 * Wraps an optional AddressWS so it can pass through an Android Parcel. The address is written
 * after a 1/0 presence flag, and CREATOR reads that flag first to decide whether to build an
 * AddressWS from the data that follows.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class DeliveryPointOfServiceWS(
    val address: AddressWS?
): Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<DeliveryPointOfServiceWS> {
            override fun createFromParcel(parcel: Parcel) = DeliveryPointOfServiceWS(
                if (parcel.readInt() == 0) null else AddressWS.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int) = arrayOfNulls<DeliveryPointOfServiceWS>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // A null address writes only 0, so the parcel then holds a single Int for this object.
            address?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: kotlin.run { writeInt(0) }
        }
    }
}
