/*
 * Parcels a delivery point of service record: an optional address, written behind a 0 or 1
 * presence flag through its own writeToParcel, followed by two strings.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartDeliveryPointOfServiceWS(val address: CCoreCartAddressWS?, val displayName: String?, val name: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        }
        out.writeString(displayName)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartDeliveryPointOfServiceWS> = object : Parcelable.Creator<CCoreCartDeliveryPointOfServiceWS> {
            override fun createFromParcel(`in`: Parcel): CCoreCartDeliveryPointOfServiceWS {
                // The address flag is read before the two strings because writeToParcel writes it
                // first. A flag of 0 skips the address CREATOR entirely and leaves address null.
                return CCoreCartDeliveryPointOfServiceWS(if (`in`.readInt() == 0) null else CCoreCartAddressWS.CREATOR.createFromParcel(`in`), `in`.readString(), `in`.readString())
            }

            override fun newArray(size: Int): Array<CCoreCartDeliveryPointOfServiceWS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
