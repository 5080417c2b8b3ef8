/*
 * Writes one delivery mode option into a Parcel and restores it, covering its shipping
 * identifiers, texts, cost and three optional Boolean flags. Strings go straight through
 * writeString and readString, while the cost and each Boolean take a leading int flag, 0 for null
 * and 1 for present. writeToParcel and createFromParcel must list all twelve fields in the same
 * order, because the Parcel holds positions, not names.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartDeliveryModesWS(
        val controllerShippingId: String?,
        val deliveryCost: CCoreCartTotalsPriceWS?,
        val deliveryModeCode: String?,
        val description: String?,
        val estimatedDate: String?,
        val estimatedDay: String?,
        val freeShipping: Boolean?,
        val name: String?,
        val rush: Boolean?,
        val selected: Boolean?,
        val shipMethod: String?,
        val shipMethodDesc: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(controllerShippingId)
        if (deliveryCost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deliveryCost.writeToParcel(out, flags)
        }
        out.writeString(deliveryModeCode)
        out.writeString(description)
        out.writeString(estimatedDate)
        out.writeString(estimatedDay)
        // freeShipping, rush and selected each take one int when null and two when set. For
        // example, a false rush writes 1,0, while a null rush writes only 0.
        if (freeShipping == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt((if (freeShipping) 1 else 0))
        }
        out.writeString(name)
        if (rush == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt((if (rush) 1 else 0))
        }
        if (selected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt((if (selected) 1 else 0))
        }
        out.writeString(shipMethod)
        out.writeString(shipMethodDesc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartDeliveryModesWS> = object : Parcelable.Creator<CCoreCartDeliveryModesWS> {
            override fun createFromParcel(`in`: Parcel): CCoreCartDeliveryModesWS {
                // The reads mirror writeToParcel from left to right. Each conditional reads its
                // flag first and only then the value, so a null field consumes a single int.
                return CCoreCartDeliveryModesWS(`in`.readString(), if (`in`.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(`in`), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), if (`in`.readInt() == 0) null else `in`.readInt() != 0, `in`.readString(), if (`in`.readInt() == 0) null else `in`.readInt() != 0, if (`in`.readInt() == 0) null else `in`.readInt() != 0, `in`.readString(), `in`.readString())
            }

            override fun newArray(size: Int): Array<CCoreCartDeliveryModesWS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
