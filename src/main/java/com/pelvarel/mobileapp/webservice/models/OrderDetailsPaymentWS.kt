/*
 * Parcels an order's payment details, which hold only an optional list of payment authorizations,
 * using a flag, count and items layout so that createFromParcel reads back exactly what
 * writeToParcel wrote.
 */
package com.pelvarel.mobileapp.webservice.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class OrderDetailsPaymentWS(val authorizations: List<PaymentAuthorizationWS>? = null) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (authorizations == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count follows the flag 1, so an empty list comes back as an empty list rather
            // than null.
            out.writeInt(authorizations.size)
            authorizations.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderDetailsPaymentWS> = object : Parcelable.Creator<OrderDetailsPaymentWS> {
            override fun createFromParcel(parcel: Parcel): OrderDetailsPaymentWS {
                return OrderDetailsPaymentWS(
                        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                            // Each element is rebuilt through the Parcelable.Creator that
                            // parcelableCreator returns for PaymentAuthorizationWS.
                            parcelableCreator<PaymentAuthorizationWS>().createFromParcel(parcel)
                        }
                )
            }

            override fun newArray(size: Int): Array<OrderDetailsPaymentWS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
