/*
 * Carries a product's detail data, including nested category, image, sellable unit, size chart and
 * variant attribute lists, and flattens it to an Android Parcel and back. writeToParcel emits
 * every field in declaration order. It puts a 0/1 presence int before each nullable Boolean and
 * list so that null survives the trip. CREATOR's createFromParcel consumes the same sequence as
 * constructor arguments. Nested items are written by their own writeToParcel and rebuilt through
 * each type's CREATOR, so any change to one field's encoding must be made on both sides in step.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ProductDetailWS(
    val categories: List<ProductCategoryWS>? = null,
    val description: String? = null,
    val dropShip: Boolean? = null,
    val freeShipping: Boolean? = null,
    val giftCosts: DoubleArray? = null,
    val images: List<ProductImageVariationWS>? = null,
    val isNewProduct: Boolean? = null,
    val isSaleProduct: Boolean? = null,
    val modelNumber: String? = null,
    val name: String? = null,
    val sellableUnits: List<ProductSellableUnitWS>? = null,
    val sizeChartGridMap: List<ProductSizeChartGridMapWS>? = null,
    val sizeChartImage: String? = null,
    val sizeChartTipTx: String? = null,
    val variantAttributes: List<ProductVariantAttributeWS>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailWS> = object : Parcelable.Creator<ProductDetailWS> {
            // Constructor arguments are evaluated left to right, and that order keeps the reads
            // aligned with the writes. Each takeIf { it != 0 } consumes the presence flag first
            // and reads the payload only when the flag is nonzero, so a flag of 0 yields null
            // without consuming anything more.
            override fun createFromParcel(parcel: Parcel): ProductDetailWS = ProductDetailWS(
                parcel.readInt().takeIf { it != 0 }?.let {
                    // For a list flagged present, the second readInt is the element count, and
                    // List calls the creator that many times, with each call advancing the parcel;
                    // for example, flag 1 and count 2 rebuild two categories from the bytes that
                    // follow.
                    List(parcel.readInt(), { ProductCategoryWS.CREATOR.createFromParcel(parcel) })
                }, parcel.readString(), parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }, parcel.createDoubleArray(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    List(parcel.readInt(), { ProductImageVariationWS.CREATOR.createFromParcel(parcel) })
                }, parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }, parcel.readString(), parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    List(parcel.readInt(), { ProductSellableUnitWS.CREATOR.createFromParcel(parcel) })
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    List(parcel.readInt(), { ProductSizeChartGridMapWS.CREATOR.createFromParcel(parcel) })
                },
                parcel.readString(), parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    List(parcel.readInt(), { ProductVariantAttributeWS.CREATOR.createFromParcel(parcel) })
                })

            override fun newArray(size: Int): Array<ProductDetailWS?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable list is written as 0 for null, otherwise as 1, then the size, then each
        // element; an empty list writes 1 and 0 and comes back as an empty list rather than null.
        if (categories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categories.size)
            categories.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(description)
        if (dropShip == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A nullable Boolean takes two ints, presence and then 1 or 0, so false (written as 1,
            // 0) and null (written as 0) stay distinguishable.
            out.writeInt((if (dropShip) 1 else 0))
        }
        if (freeShipping == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt((if (freeShipping) 1 else 0))
        }
        // No separate flag is needed here, because writeDoubleArray records the length and
        // createDoubleArray returns null when the array was null.
        out.writeDoubleArray(giftCosts)
        if (images == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(images.size)
            images.forEach { it.writeToParcel(out, flags) }
        }
        if (isNewProduct == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt((if (isNewProduct) 1 else 0))
        }
        if (isSaleProduct == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt((if (isSaleProduct) 1 else 0))
        }
        out.writeString(modelNumber)
        out.writeString(name)
        if (sellableUnits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sellableUnits.size)
            sellableUnits.forEach { it.writeToParcel(out, flags) }
        }
        if (sizeChartGridMap == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sizeChartGridMap.size)
            sizeChartGridMap.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(sizeChartImage)
        out.writeString(sizeChartTipTx)
        if (variantAttributes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(variantAttributes.size)
            variantAttributes.forEach { it.writeToParcel(out, flags) }
        }
    }
}
