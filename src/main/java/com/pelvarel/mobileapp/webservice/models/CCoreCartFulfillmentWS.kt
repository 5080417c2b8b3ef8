/*
 * Holds a pickup-availability flag and four fulfillment strings, and moves them through an Android
 * Parcel and back. Creator reads values in exactly the order writeToParcel writes them, so adding
 * or moving a field means changing both methods.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartFulfillmentWS(val availableForPickup: Boolean?,
                          val fulfillmentType: String?,
                          val fulfillmentMode: String?,
                          val fulfillmentLocationId: String?,
                          val fulfillmentChannel: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Boolean takes up to two ints: a presence flag, then 1 or 0. For example,
        // false writes 1,0 and null writes only 0.
        if (availableForPickup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.availableForPickup) 1 else 0)
        }

        out.writeString(fulfillmentType)
        out.writeString(fulfillmentMode)
        out.writeString(fulfillmentLocationId)
        out.writeString(fulfillmentChannel)
    }

    class Creator : Parcelable.Creator<CCoreCartFulfillmentWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartFulfillmentWS {
            // Kotlin evaluates the arguments left to right, so the presence flag is read before
            // the Boolean value and the four strings follow in write order.
            return CCoreCartFulfillmentWS(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CCoreCartFulfillmentWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartFulfillmentWS> = CCoreCartFulfillmentWS.Creator()
    }
}
