/*
 * Describes one product variant option with its flags, pricing, stock, images and nested variant
 * options, and moves it through an Android Parcel. writeToParcel emits every constructor field in
 * declaration order, and CREATOR reads them back by position in that same order, so adding,
 * removing or reordering a field means changing both sides together. Booleans travel as 1/0 Ints,
 * nullable objects sit behind a 1/0 presence flag, and object lists sit behind a flag and a count.
 * Nested variantOptions are written and read recursively through this same class.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class EntryOptionWS(
    val backOrderable: Boolean,
    val code: String?,
    val displayCountDownTimer: Boolean,
    val images: List<ImageWS>?,
    val imageSet: List<String>?,
    val launchProduct: Boolean,
    val mapEnable: Boolean,
    val mobileBarCode: String?,
    val name: String?,
    val preOrder: Boolean,
    val priceData: ProductPriceWS?,
    val recaptchaOn: Boolean,
    val riskified: Boolean,
    val shipToAndFromStore: Boolean,
    val shipRestrictionDescription: String?,
    val shipRestrictionMessage: String?,
    val shippingRestrictionExists: Boolean,
    val size: String?,
    val sizeAvailableInStores: Boolean,
    val sku: String?,
    val stock: StockWS?,
    val style: String?,
    val variantOptions: List<EntryOptionWS>?,
    val width: String?
): Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<EntryOptionWS> = object : Parcelable.Creator<EntryOptionWS> {
            // Every argument is a positional read, so its place here must match the corresponding
            // write in writeToParcel; a boolean reads as true for any nonzero Int.
            override fun createFromParcel(parcel: Parcel): EntryOptionWS = EntryOptionWS(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    ArrayList<ImageWS>().also {
                        for (i in 0 until parcel.readInt()) {
                            it.add(ImageWS.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ProductPriceWS.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else StockWS.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    ArrayList<EntryOptionWS>().also {
                        for (index in 0 until parcel.readInt()) {
                            // Recurses into this same reader for each nested option; the recursion
                            // ends wherever a nested option wrote 0 for its own variantOptions.
                            it.add(CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<EntryOptionWS>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(if (backOrderable) 1 else 0)
            writeString(code)
            writeInt(if (displayCountDownTimer) 1 else 0)
            // Example: two images write 1, 2 and then each ImageWS inline; a null list writes only
            // 0, and an empty list writes 1, 0 and reads back as an empty list.
            images?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(this, flags) }
            } ?: kotlin.run { writeInt(0) }
            writeStringList(imageSet)
            writeInt(if (launchProduct) 1 else 0)
            writeInt(if (mapEnable) 1 else 0)
            writeString(mobileBarCode)
            writeString(name)
            writeInt(if (preOrder) 1 else 0)
            priceData?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: kotlin.run { writeInt(0) }
            writeInt(if (recaptchaOn) 1 else 0)
            writeInt(if (riskified) 1 else 0)
            writeInt(if (shipToAndFromStore) 1 else 0)
            writeString(shipRestrictionDescription)
            writeString(shipRestrictionMessage)
            writeInt(if (shippingRestrictionExists) 1 else 0)
            writeString(size)
            writeInt(if (sizeAvailableInStores) 1 else 0)
            writeString(sku)
            stock?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: kotlin.run { writeInt(0) }
            writeString(style)
            // Each nested option writes its full field set, including its own variantOptions, so
            // the output grows with the whole tree of variants.
            variantOptions?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(this, flags) }
            } ?: kotlin.run { writeInt(0) }
            writeString(width)
        }
    }


    /**
     * Returns only the size text, which gives "null" when size is null.
     */
    override fun toString(): String {
        return "$size"
    }
}
