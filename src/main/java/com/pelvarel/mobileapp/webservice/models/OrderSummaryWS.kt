/*
 * Converts an order summary received from the web service into an Android Parcel and back, so it
 * can be passed between app components. writeToParcel writes the fields in constructor order.
 * Creator.createFromParcel reads them back in that same order and passes each value straight into
 * the constructor. Strings go through writeString and readString, while every other nullable field
 * starts with an int flag (0 for null, 1 for present), then the value, or for lists a count and
 * each element written by its own type. The two methods share only this byte layout, so a change
 * to one must be mirrored in the other.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable, and only gfPaymentInfo can be reassigned after construction; the
 * parameter order here is the order the parcel layout follows.
 */
class OrderSummaryWS(
    val type: String?,
    val appliedOrderPromotions: List<AppliedOrderPromotionsWS>?,
    val appliedProductPromotions: List<AppliedProductPromotionsWS>?,
    val calculated: Boolean?,
    val code: String?,
    val deliveryAddress: AddressWS?,
    val deliveryCost: PriceWS?,
    val deliveryItemsQuantity: Int?,
    val deliveryMode: DeliveryModeWS?,
    val entries: List<EntryWS>?,
    var gfPaymentInfo: List<GiftCardPaymentInfoWS>?,
    val giftBoxPrice: PriceWS?,
    val guid: String?,
    val net: Boolean?,
    val orderDiscounts: PriceWS?,
    val paymentAddress: AddressWS?,
    val paymentInfo: PaymentInfoWS?,
    val pickupItemsQuantity: Int?,
    val productDiscounts: PriceWS?,
    val site: String?,
    val store: String?,
    val subTotal: PriceWS?,
    val totalDiscounts: PriceWS?,
    val totalItems: Int?,
    val totalPrice: PriceWS?,
    val totalPriceWithTax: PriceWS?,
    val totalTax: PriceWS?,
    val user: CartUserWS?,
    val giftBoxAdded: Boolean?,
    val giftOrder: Boolean?,
    val guestCustomer: Boolean?,
    val orderCreationDate: String?,
    val points: String?,
    val statusDisplay: String?,
    val unconsignedEntries: List<UnconsignedEntriesWS>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSummaryWS> = OrderSummaryWS.Creator()
    }

    /**
     * Rebuilds an OrderSummaryWS from a parcel positioned at the start of data written by
     * writeToParcel.
     */
    class Creator : Parcelable.Creator<OrderSummaryWS> {
        override fun createFromParcel(parcel: Parcel): OrderSummaryWS {
            // Kotlin evaluates constructor arguments left to right, so each read below consumes
            // the parcel in the sequence writeToParcel wrote it; reordering or dropping any
            // argument shifts every later read and corrupts the rest of the object.
            return OrderSummaryWS(
                parcel.readString(),
                if (parcel.readInt() == 0) null else run {
                    // After a nonzero presence flag the next int is the element count; for
                    // example, two promotions were written as 1, 2, then two nested records.
                    val size = parcel.readInt()
                    // The list is pre-sized to the count, and each element is read by its type's
                    // CREATOR, which must consume exactly what that element's writeToParcel
                    // produced.
                    ArrayList<AppliedOrderPromotionsWS>(size).apply {
                        repeat(size) { add(AppliedOrderPromotionsWS.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else run {
                    val size = parcel.readInt()
                    ArrayList<AppliedProductPromotionsWS>(size).apply {
                        repeat(size) { add(AppliedProductPromotionsWS.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else AddressWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PriceWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else DeliveryModeWS.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else run {
                    val size = parcel.readInt()
                    ArrayList<EntryWS>(size).apply {
                        repeat(size) { add(EntryWS.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else run {
                    // Gift card payment info uses the same flag, count and elements layout; an
                    // empty list arrives as flag 1 then count 0, which stays distinct from null,
                    // written as flag 0 alone.
                    val size = parcel.readInt()
                    ArrayList<GiftCardPaymentInfoWS>(size).apply {
                        repeat(size) { add(GiftCardPaymentInfoWS.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else PriceWS.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PriceWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AddressWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PaymentInfoWS.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else PriceWS.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PriceWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PriceWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else PriceWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PriceWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PriceWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CartUserWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else run {
                    // This is the last field in the layout and nothing is read after it, so any
                    // field appended to the writer must also be appended here.
                    val size = parcel.readInt()
                    ArrayList<UnconsignedEntriesWS>(size).apply {
                        repeat(size) { add(UnconsignedEntriesWS.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        /**
         * Returns an array of nulls of the requested length for the framework to fill when
         * unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<OrderSummaryWS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Flattens the object in constructor order; the incoming flags are passed unchanged to every
     * nested writeToParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // with(out) lets the write calls target the parcel without a prefix; the string fields are
        // qualified with this@OrderSummaryWS so their names bind to this object's properties
        // rather than to any member of the parcel receiver.
        with(out) {
            // Strings take no presence flag because writeString and readString carry null
            // themselves.
            writeString(type)
            if (appliedOrderPromotions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A non-null list writes flag 1, then its size, then each element, matching the
                // run blocks in createFromParcel.
                writeInt(appliedOrderPromotions.size)
                appliedOrderPromotions.forEach { it.writeToParcel(out, flags) }
            }
            if (appliedProductPromotions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(appliedProductPromotions.size)
                appliedProductPromotions.forEach { it.writeToParcel(out, flags) }
            }
            // Booleans take two ints when present: null writes just 0, true writes 1 then 1, and
            // false writes 1 then 0; the reader turns the second int back into a Boolean with !=
            // 0.
            if (calculated == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (calculated) 1 else 0)
            }
            writeString(this@OrderSummaryWS.code)
            if (deliveryAddress == null) {
                writeInt(0)
            } else {
                writeInt(1)
                deliveryAddress.writeToParcel(this, flags)
            }
            if (deliveryCost == null) {
                writeInt(0)
            } else {
                writeInt(1)
                deliveryCost.writeToParcel(this, flags)
            }
            // Ints use the same flag, so a quantity of 3 is written as 1, 3 and a real 0 (written
            // as 1, 0) stays distinguishable from null.
            if (deliveryItemsQuantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(deliveryItemsQuantity)
            }

            if (deliveryMode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                deliveryMode.writeToParcel(this, flags)
            }

            if (entries == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(entries.size)
                entries.forEach { it.writeToParcel(out, flags) }
            }

            // gfPaymentInfo is a var, so Kotlin cannot smart-cast it after the null check, and the
            // !! below restates the non-null case.
            if (gfPaymentInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(gfPaymentInfo!!.size)
                gfPaymentInfo!!.forEach { it.writeToParcel(out, flags) }
            }

            if (giftBoxPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                giftBoxPrice.writeToParcel(this, flags)
            }

            writeString(this@OrderSummaryWS.guid)

            if (net == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (net) 1 else 0)
            }
            if (orderDiscounts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                orderDiscounts.writeToParcel(this, flags)
            }
            if (paymentAddress == null) {
                writeInt(0)
            } else {
                writeInt(1)
                paymentAddress.writeToParcel(this, flags)
            }
            if (paymentInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                paymentInfo.writeToParcel(this, flags)
            }
            if (pickupItemsQuantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(pickupItemsQuantity)
            }

            if (productDiscounts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                productDiscounts.writeToParcel(this, flags)
            }
            // site and store are adjacent strings, read back by two consecutive readString calls.
            writeString(this@OrderSummaryWS.site)
            writeString(this@OrderSummaryWS.store)

            if (subTotal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                subTotal.writeToParcel(this, flags)
            }

            if (totalDiscounts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                totalDiscounts.writeToParcel(this, flags)
            }
            if (totalItems == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(totalItems)
            }
            if (totalPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                totalPrice.writeToParcel(this, flags)
            }

            if (totalPriceWithTax == null) {
                writeInt(0)
            } else {
                writeInt(1)
                totalPriceWithTax.writeToParcel(this, flags)
            }

            if (totalTax == null) {
                writeInt(0)
            } else {
                writeInt(1)
                totalTax.writeToParcel(this, flags)
            }

            if (user == null) {
                writeInt(0)
            } else {
                writeInt(1)
                user.writeToParcel(this, flags)
            }

            if (giftBoxAdded == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (giftBoxAdded) 1 else 0)
            }
            if (giftOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (giftOrder) 1 else 0)
            }
            if (guestCustomer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (guestCustomer) 1 else 0)
            }

            // These three strings are followed only by unconsignedEntries, matching the last four
            // constructor arguments.
            writeString(this@OrderSummaryWS.orderCreationDate)
            writeString(this@OrderSummaryWS.points)
            writeString(this@OrderSummaryWS.statusDisplay)

            if (unconsignedEntries == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count is written before the elements so the reader knows how many nested
                // records to read before the parcel ends.
                writeInt(unconsignedEntries.size)
                unconsignedEntries.forEach { it.writeToParcel(out, flags) }
            }
        }
    }
}
