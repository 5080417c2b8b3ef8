/*
 * Wraps an order summary and an optional payment redirect action for parceling; the summary uses
 * an int presence flag followed by its own writeToParcel, while the action goes through
 * writeParcelable, which records null and the concrete class itself.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable
import com.adyen.checkout.components.model.payments.response.RedirectAction

class OrderWS(
    val order: OrderSummaryWS? = null,
    val action: RedirectAction? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderWS> = OrderWS.Creator()
    }

    class Creator : Parcelable.Creator<OrderWS> {
        override fun createFromParcel(parcel: Parcel): OrderWS {
            // Arguments are read in write order; readParcelable uses this class's loader to
            // resolve the action's Parcelable class.
            return OrderWS(
                if(parcel.readInt() == 0) null else OrderSummaryWS.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(OrderWS::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<OrderWS?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            if (order == null) {
                writeInt(0)
            } else {
                writeInt(1)
                order.writeToParcel(out, flags)
            }
            writeParcelable(action, flags)
        }
    }
}
