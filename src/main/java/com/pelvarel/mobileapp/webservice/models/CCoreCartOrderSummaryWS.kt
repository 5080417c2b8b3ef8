/*
 * Carries an order's summary (identifiers, item counts, addresses, promotions, payment,
 * fulfillment groupings, user, pricing and pickup person) and moves it through an Android Parcel.
 * writeToParcel writes the fields in declaration order: strings directly, every other nullable
 * field behind an Int flag, and nested objects through their own writeToParcel. The Parcel
 * constructor reads the same sequence back, and the CREATOR companion exposes that constructor to
 * Android. Any change to a field, its type or its position must be made in both places, or every
 * later read is misaligned.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class CCoreCartOrderSummaryWS(
    val orderNumber: String?,
    val orderCreationDate: String?,
    val site: String?,
    val totalItems: Long?,
    val pickupItemsQuantity: Long?,
    val shipItemsQuantity: Long?,
    val shippingAddress: CCoreCartAddressWS?,
    val billingAddress: CCoreCartAddressWS?,
    val promotions: CCoreCartPromotionsWS?,
    val payment: CCoreCartOrderPaymentInfoWS?,
    val fulfillmentGroupings: List<CCoreCartFulfillmentGroupingsWS>?,
    val user: CCoreCartUserWS?,
    val orderPricing: CCoreCartOrderPricingWS?,
    val points: String?,
    val pickupPersonInfo: CCoreCartUserWS?) : Parcelable {

    /**
     * Reads values strictly in the order writeToParcel wrote them; nested objects carry no type or
     * length header, so each nested createFromParcel must consume exactly what the matching
     * writeToParcel produced.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else CCoreCartAddressWS.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CCoreCartAddressWS.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CCoreCartPromotionsWS.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CCoreCartOrderPaymentInfoWS.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ArrayList<CCoreCartFulfillmentGroupingsWS>().apply {
                // The count is read once, when the range is built and before any element; an empty
                // list was written as 1 then 0 and comes back as an empty list, not null.
                for(x in 0 until parcel.readInt()){
                    add(CCoreCartFulfillmentGroupingsWS.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else CCoreCartUserWS.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CCoreCartOrderPricingWS.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else CCoreCartUserWS.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so these strings need no presence flag of their own.
        parcel.writeString(orderNumber)
        parcel.writeString(orderCreationDate)
        parcel.writeString(site)
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (totalItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // writeLong receives the smart-cast non-null Long; that cast holds only because the
            // property is a val.
            parcel.writeLong(totalItems)
        }
        if (pickupItemsQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pickupItemsQuantity)
        }
        if (shipItemsQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(shipItemsQuantity)
        }
        if (shippingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shippingAddress.writeToParcel(parcel, flags)
        }
        if (billingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billingAddress.writeToParcel(parcel, flags)
        }
        if (promotions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promotions.writeToParcel(parcel, flags)
        }
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, flags)
        }
        if (fulfillmentGroupings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read; for two
            // groupings the stream is 1, 2, then both groupings' data.
            parcel.writeInt(fulfillmentGroupings.size)
            for (grouping in fulfillmentGroupings) {
                grouping.writeToParcel(parcel, flags)
            }
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (orderPricing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderPricing.writeToParcel(parcel, flags)
        }
        // points sits between orderPricing and pickupPersonInfo here, matching its argument
        // position in the Parcel constructor.
        parcel.writeString(points)
        if (pickupPersonInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickupPersonInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CCoreCartOrderSummaryWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartOrderSummaryWS {
            return CCoreCartOrderSummaryWS(parcel)
        }

        override fun newArray(size: Int): Array<CCoreCartOrderSummaryWS?> {
            return arrayOfNulls(size)
        }
    }

}
