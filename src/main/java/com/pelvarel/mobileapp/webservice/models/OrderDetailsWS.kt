/*
 * Serializes a full order to an Android Parcel and rebuilds it through CREATOR. The order includes
 * addresses, the billing contact, line items, shipments, amount strings, payment, currency and
 * authorization data. writeToParcel and createFromParcel walk the constructor fields in the same
 * fixed order, and the parcel stores no field names, so each read depends on every earlier write
 * having the same shape. Nullable lists are written as a flag, a count and the items, nullable
 * single objects as a flag and the object, and strings directly. Both methods must change together
 * whenever a field is added, removed or moved.
 */
package com.pelvarel.mobileapp.webservice.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class OrderDetailsWS(val orderNumber: String? = null,
                     val customerNumber: String? = null,
                     val orderDate: String? = null,
                     val controllerOrderDate: String? = null,
                     val orderStatus: String? = null,
                     val shipAddresses: List<ContactWS>? = null,
                     val billContact: ContactWS? = null,
                     val lineItems: List<LineItemWS>? = null,
                     val shipments: List<ShipmentWS>? = null,
                     val paymentType: String? = null,
                     val netAmount: String? = null,
                     val loyaltyCashAmount: String? = null,
                     val loyaltyCashAmountFormatted: String? = null,
                     val giftCardAmount: String? = null,
                     val giftCardAmountFormatted: String? = null,
                     val discountAmount: String? = null,
                     val couponAmount: String? = null,
                     val remainingBalance: String? = null,
                     val miscAmount: String? = null,
                     val shipAmount: String? = null,
                     val netAmountFormatted: String? = null,
                     val discountAmountFormatted: String? = null,
                     val couponAmountFormatted: String? = null,
                     val taxAmountFormatted: String? = null,
                     val shipAmountFormatted: String? = null,
                     val orderTotalFormatted: String? = null,
                     val orderTotal: String? = null,
                     val payment: OrderDetailsPaymentWS,
                     val currencyInfo: CurrencyInfoWS? = null,
                     val paymentAuth: PaymentAuthWS? = null) : Parcelable {

    // writeString accepts null and readString returns it, so strings need no presence flag, unlike
    // lists and objects.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderNumber)
        out.writeString(customerNumber)
        out.writeString(orderDate)
        out.writeString(controllerOrderDate)
        out.writeString(orderStatus)
        // A null list writes only 0. Otherwise the method writes 1, the size and each contact, so
        // two addresses give 1, 2, contact, contact.
        if (shipAddresses == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shipAddresses.size)
            shipAddresses.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // A single optional object gets only the presence flag before its own data, with no count.
        if (billContact == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            billContact.writeToParcel(out, flags)
        }
        if (lineItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lineItems.size)
            lineItems.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (shipments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shipments.size)
            shipments.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // The amount and payment strings follow in constructor order, matching the eighteen
        // readString calls after the shipments in createFromParcel.
        out.writeString(paymentType)
        out.writeString(netAmount)
        out.writeString(loyaltyCashAmount)
        out.writeString(loyaltyCashAmountFormatted)
        out.writeString(giftCardAmount)
        out.writeString(giftCardAmountFormatted)
        out.writeString(discountAmount)
        out.writeString(couponAmount)
        out.writeString(remainingBalance)
        out.writeString(miscAmount)
        out.writeString(shipAmount)
        out.writeString(netAmountFormatted)
        out.writeString(discountAmountFormatted)
        out.writeString(couponAmountFormatted)
        out.writeString(taxAmountFormatted)
        out.writeString(shipAmountFormatted)
        out.writeString(orderTotalFormatted)
        out.writeString(orderTotal)
        // payment is non-nullable, so it is written with no presence flag and read back
        // unconditionally. Adding a flag on only one side would misalign every later read.
        payment.writeToParcel(out, flags)
        if (currencyInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            currencyInfo.writeToParcel(out, flags)
        }
        // This is the last field, so a null paymentAuth ends this object's data with a single 0.
        if (paymentAuth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            paymentAuth.writeToParcel(out, flags)
        }
    }

    // Returns 0, declaring no special contents in this object's own flattening.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderDetailsWS> = object : Parcelable.Creator<OrderDetailsWS> {
            override fun createFromParcel(parcel: Parcel): OrderDetailsWS {
                // Kotlin evaluates these arguments left to right, so the reads below follow the
                // write order exactly. This includes the flag-then-count reads inside each
                // conditional list.
                return OrderDetailsWS(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                            ContactWS.CREATOR.createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) null else ContactWS.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                            LineItemWS.CREATOR.createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                            // Each lambda runs once per counted element in index order, so items
                            // come back in their original order.
                            ShipmentWS.CREATOR.createFromParcel(parcel)
                        },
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
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        OrderDetailsPaymentWS.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else CurrencyInfoWS.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcelableCreator<PaymentAuthWS>().createFromParcel(parcel)
                )
            }

            // Supplies the typed, null-filled array that the Parcelable.Creator contract requires
            // for arrays of orders.
            override fun newArray(size: Int): Array<OrderDetailsWS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
