/*
 * Represents one line of an order summary, with quantity, pricing, fulfillment, delivery mode,
 * promotions, store address, product details and gift card data, and parcels all of it.
 * writeToParcel writes cartItemID as a string, then, for every other field, an int presence flag
 * followed, when it is 1, by the value or the nested object's own parcel data. createFromParcel
 * must read in exactly that order or later fields shift. productInfo builds a product summary from
 * productDetails and priceData on each read.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartOrderEntryWS(
    val cartItemID: String?,
    val quantity: Int?,
    val orderLinePricing: OrderLinePricing?,
    val fulfillment: CCoreCartFulfillmentWS?,
    val priceData: CCoreCartPriceWS?,
    val deliveryMode: CCoreCartOrderDeliveryModeWS?,
    val appliedPromotions: CCoreCartAppliedOrderPromotionsWS?,
    val storeAddress: CCoreOrderSummaryAddressWS?,
    val productDetails: CCoreCartProductDetailsWS?,
    val giftCardInfo: CCoreCartGiftCardInfoWS?
): Parcelable {
    companion object {
        @JvmField final val CREATOR = object : Parcelable.Creator<CCoreCartOrderEntryWS> {
            // Ten reads in constructor order: one string, a flagged quantity int, then eight
            // flagged nested objects decoded by each type's CREATOR.
            override fun createFromParcel(parcel: Parcel) = CCoreCartOrderEntryWS(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else OrderLinePricing.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CCoreCartFulfillmentWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CCoreCartPriceWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CCoreCartOrderDeliveryModeWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CCoreCartAppliedOrderPromotionsWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CCoreOrderSummaryAddressWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CCoreCartProductDetailsWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) CCoreCartGiftCardInfoWS.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<CCoreCartOrderEntryWS>(size)
        }
    }


    /**
     * Computed on every access, not stored, and not written to the parcel; a missing
     * productDetails or priceData gives a null name, sku or price.
     */
    val productInfo: AirshipCartWS
        get() = AirshipCartWS(
            name = productDetails?.name,
            sku = productDetails?.sku,
            price = priceData?.formattedValue,
            // A promotion only when both prices are known and the current one is lower
            onSale = run {
                val value = priceData?.value
                val originalPrice = priceData?.originalPrice
                // For example, value 8.0 and original 10.0 give -2.0, so onSale is true, while
                // equal prices give 0.0 and false.
                value != null && originalPrice != null && value.toDouble() - originalPrice.toDouble() < 0.0
            }
        )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cartItemID)
        // A quantity of 3 writes 1 then 3, and null writes just 0, which matches the flagged read
        // in createFromParcel.
        if (quantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quantity)
        }
        if (orderLinePricing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            orderLinePricing.writeToParcel(out, flags)
        }
        if (fulfillment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            fulfillment.writeToParcel(out, flags)
        }
        if (priceData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            priceData.writeToParcel(out, flags)
        }
        if (deliveryMode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deliveryMode.writeToParcel(out, flags)
        }
        if (appliedPromotions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            appliedPromotions.writeToParcel(out, flags)
        }
        if (storeAddress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            storeAddress.writeToParcel(out, flags)
        }
        if (productDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            productDetails.writeToParcel(out, flags)
        }
        // Gift card info is written last, and createFromParcel tests its flag with != 0 rather
        // than == 0, which reads the same layout.
        if (giftCardInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            giftCardInfo.writeToParcel(out, flags)
        }
    }

}
