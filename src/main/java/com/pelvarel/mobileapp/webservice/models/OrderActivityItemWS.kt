/*
 * Flattens an order activity summary into an Android Parcel and rebuilds it, so it can be stored
 * in a Bundle or passed between components. writeToParcel writes eleven strings in declaration
 * order and then the line items, and CREATOR reads them back in that same order, so any field
 * change must touch both sides together.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class OrderActivityItemWS(val type: String? = null,
                          val number: String? = null,
                          val date: String? = null,
                          val dateFormatted: String? = null,
                          val currentStatus: String? = null,
                          val purchaseOrderNumber: String? = null,
                          val productCode: String? = null,
                          val productDescription: String? = null,
                          val secondaryStatus: String? = null,
                          val orderTotal: String? = null,
                          val orderTotalFormatted: String? = null,
                          var lineItems: List<LineItemWS>? = null) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(number)
        out.writeString(date)
        out.writeString(dateFormatted)
        out.writeString(currentStatus)
        out.writeString(purchaseOrderNumber)
        out.writeString(productCode)
        out.writeString(productDescription)
        out.writeString(secondaryStatus)
        out.writeString(orderTotal)
        out.writeString(orderTotalFormatted)
        // The list is written as a presence flag, then a count, then each item. Null writes just
        // 0, an empty list writes 1 and 0, and two items write 1, 2 and both items, so null and
        // empty stay distinct after a round trip.
        if (lineItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // lineItems is a var, so Kotlin cannot smart-cast it after the null check, which is
            // why the non-null assertions are needed.
            out.writeInt(lineItems!!.size)
            lineItems!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderActivityItemWS> = object : Parcelable.Creator<OrderActivityItemWS> {
            override fun createFromParcel(parcel: Parcel): OrderActivityItemWS {
                // Kotlin evaluates these arguments left to right, so each read takes the next
                // value in write order.
                return OrderActivityItemWS(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                            // MutableList runs this once per index, up to the count read just
                            // before, taking each LineItemWS from the parcel's current position.
                            LineItemWS.CREATOR.createFromParcel(parcel)
                        }
                )
            }

            override fun newArray(size: Int): Array<OrderActivityItemWS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
