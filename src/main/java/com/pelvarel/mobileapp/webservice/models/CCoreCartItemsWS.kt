/*
 * Holds one cart line item from the web service and lets it pass between Android components as a
 * Parcelable. The secondary constructor reads values back in exactly the order writeToParcel
 * writes them, so any added, removed or reordered field must change in both places. Nullable
 * booleans, ints and nested objects are preceded by a 0/1 presence int, while strings rely on
 * Parcel's own null handling. productInfo derives a summary AirshipCartWS from the name,
 * identifiers and price data, and CREATOR is the entry point the framework uses to rebuild
 * instances.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode and copy cover every constructor property, but toString is
 * overridden below.
 */
data class CCoreCartItemsWS(
    val appliedPromotions: List<CCoreCartAppliedPromotionsWS>?,
    val cartItemId: String?,
    val colorway: String?,
    val deliveryModes: List<CCoreCartDeliveryModesWS> = emptyList(),
    val deliveryPointOfService: CCoreCartDeliveryPointOfServiceWS?,
    val freeShipping: Boolean?,
    val fulfillBy: String?,
    val fulfillmentChannel: String?,
    val fulfillmentType: String?,
    val giftCardAttributes: CCoreCartGiftCardAttributesWS?,
    val itemType: String?,
    val launchProduct: Boolean?,
    val locationType: String?,
    val mobileBarCode: String?,
    val name: String?,
    val poExpectedDate: String?,
    val priceData: CCoreCartPriceWS?,
    val priceNet: CCoreCartPriceWS?,
    val productPriceVariation: Boolean?,
    val quantity: Int?,
    val shippingRestricted: Boolean?,
    val size: String?,
    val sku: String?,
    val sizesAvailable: List<String>?,
    val selectedSizeGroup: String?,
    val skuExclusions: Boolean?,
    val width: String?,
    val gender: String?,
    val locationId: String? = null,
    val excludedFromDiscount: Boolean = false
) : Parcelable {

    /**
     * Computed on every access, so each read builds a new AirshipCartWS from the current fields
     * rather than caching one.
     */
    val productInfo: AirshipCartWS
        get() {
            // Both prices come from priceData, so a null priceData makes both null and the
            // discount flag below false.
            val valuePrice = priceData?.value
            val originalPrice = priceData?.originalPrice
            // The boolean argument is true only when both prices exist and value is below
            // originalPrice. For example, value 80 and original 100 give -20, which is true, while
            // equal prices give 0, which is false.
            return AirshipCartWS(
                null,
                name,
                gender,
                sku,
                cartItemId,
                colorway,
                priceData?.formattedOriginalPrice,
                valuePrice != null && originalPrice != null && ((valuePrice.toDouble() - originalPrice.toDouble()) < 0.0),
                null
            )
        }

    /**
     * Returns only the size text, so two items that differ in other fields print the same, and a
     * null size is appended as the text "null".
     */
    override fun toString(): String = StringBuilder()
        .apply {
            append(size)
            append("")
        }.toString()

    // Nullable values are preceded by a marker int: 0 for null, 1 when a value follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { CCoreCartAppliedPromotionsWS.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        MutableList(parcel.readInt()) { CCoreCartDeliveryModesWS.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else CCoreCartDeliveryPointOfServiceWS.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CCoreCartGiftCardAttributesWS.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CCoreCartPriceWS.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CCoreCartPriceWS.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * Each write here must match the read at the same position in the Parcel constructor, or every
     * later field is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (appliedPromotions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count goes before the elements so the reader can size its MutableList
            // and call the element CREATOR that many times.
            parcel.writeInt(appliedPromotions.size)
            for (promotion in appliedPromotions) {
                promotion.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(cartItemId)
        parcel.writeString(colorway)
        // deliveryModes cannot be null, so it gets no presence marker, only a count, and an empty
        // list writes just 0.
        parcel.writeInt(deliveryModes.size)
        for (deliveryMode in deliveryModes) {
            deliveryMode.writeToParcel(parcel, flags)
        }
        if (deliveryPointOfService == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryPointOfService.writeToParcel(parcel, flags)
        }
        if (freeShipping == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable Boolean takes two ints when present and one when null: true writes 1,1,
            // false writes 1,0 and null writes 0.
            parcel.writeInt(if (freeShipping) 1 else 0)
        }
        parcel.writeString(fulfillBy)
        parcel.writeString(fulfillmentChannel)
        parcel.writeString(fulfillmentType)
        if (giftCardAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            giftCardAttributes.writeToParcel(parcel, flags)
        }
        parcel.writeString(itemType)
        if (launchProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (launchProduct) 1 else 0)
        }
        parcel.writeString(locationType)
        parcel.writeString(mobileBarCode)
        parcel.writeString(name)
        parcel.writeString(poExpectedDate)
        if (priceData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceData.writeToParcel(parcel, flags)
        }
        if (priceNet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceNet.writeToParcel(parcel, flags)
        }
        if (productPriceVariation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (productPriceVariation) 1 else 0)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A quantity of 3 writes 1 then 3, while null writes a single 0.
            parcel.writeInt(quantity)
        }
        if (shippingRestricted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shippingRestricted) 1 else 0)
        }
        parcel.writeString(size)
        parcel.writeString(sku)
        // writeStringList records null distinctly from an empty list, and createStringArrayList on
        // the read side restores it as null.
        parcel.writeStringList(sizesAvailable)
        parcel.writeString(selectedSizeGroup)
        if (skuExclusions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (skuExclusions) 1 else 0)
        }
        parcel.writeString(width)
        parcel.writeString(gender)
        parcel.writeString(locationId)
        // Non-null Boolean, so it is written as a single 0/1 int with no presence marker, matching
        // the final read in the constructor.
        parcel.writeInt(if (excludedFromDiscount) 1 else 0)
    }

    /**
     * Returns 0 because no field writes a file descriptor into the Parcel.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CCoreCartItemsWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartItemsWS = CCoreCartItemsWS(parcel)
        /**
         * Supplies typed arrays of nulls for the framework when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<CCoreCartItemsWS?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where the Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartItemsWS> = Creator()
    }
}
