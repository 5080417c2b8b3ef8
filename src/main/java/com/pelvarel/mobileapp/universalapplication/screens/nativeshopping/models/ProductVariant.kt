/*
 * Holds one selectable product variant for the shopping screens. It is built from a web-service
 * variant attribute object whose fields seed most properties as constructor defaults, while screen
 * state such as image, sizes, age buckets and selection flags starts empty or at fixed values. As
 * a Parcelable, writeToParcel writes every property in a fixed order and the Parcel constructor
 * reads them back in that same order, so the two must change together. getImageForCode picks a
 * zoom image URL for this variant's code from a list of image variations.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.pelvarel.mobileapp.webservice.models.ProductImageVariationWS
import com.pelvarel.mobileapp.webservice.models.ProductImageWS
import com.pelvarel.mobileapp.webservice.models.ProductPriceWS
import com.pelvarel.mobileapp.webservice.models.ProductVariantAttributeWS
import com.pelvarel.mobileapp.webservice.models.PromotionWS

/**
 * Defaults are evaluated only when an argument is omitted. The Parcel constructor passes every
 * value, so restored properties keep what was written rather than being derived again from
 * attributeWS. Nullable web flags become false when absent.
 */
class ProductVariant (
        private val attributeWS: ProductVariantAttributeWS,
        var code: String? = attributeWS.code,
        var cstSkuLaunchDate: String? = attributeWS.cstSkuLaunchDate,
        var definedTimeForCountDown: String? = attributeWS.definedTimeForCountDown,
        var displayCountDownTimer: Boolean  = attributeWS.displayCountDownTimer ?:false,
        var freeShipping: Boolean  = attributeWS.freeShipping ?:false,
        var  isSelected: Boolean = attributeWS.isSelected ?:false,
        var launchProduct: Boolean  = attributeWS.launchProduct ?:false,
        var mapEnable: Boolean  = attributeWS.mapEnable ?: false,
        var pdpActivationDate: String? = attributeWS.pdpActivationDate,
        var price: ProductPriceWS? = attributeWS.price,
        var priceNet: ProductPriceWS? = attributeWS.priceNet,
        var recaptchaOn: Boolean  = attributeWS.recaptchaOn?: false,
        var riskified: Boolean = attributeWS.riskified ?: false,
        var shipToAndFromStore: Boolean  = attributeWS.shipToAndFromStore?:false,
        var shippingRestrictionExists: Boolean  = attributeWS.shippingRestrictionExists?:false,
        var sku: String? = attributeWS.sku,
        var skuExclusions: Boolean = attributeWS.skuExclusions?: false,
        var skuLaunchDate: String? = attributeWS.skuLaunchDate,
        var stockLevelStatus: String? = attributeWS.stockLevelStatus,
        var shipRestrictionMessage: String? = attributeWS.shipRestrictionMessage,
        var shipRestrictionDescription: String? = attributeWS.shipRestrictionDescription,
        var freeShippingMessage: String? = attributeWS.freeShippingMessage,
        var image: String? = null,
        var ageBuckets: MutableList<ProductAgeBucket> = mutableListOf(),
        var sizes: MutableList<ProductSize> = mutableListOf(),
        var description: String? = null,
        var carouselImages: MutableList<String>? = null,
        var isCurrentVariantSelected: Boolean = false,
        var isCurrentVariantEnabled: Boolean = true,
        var promotion: PromotionWS? = attributeWS.promotion,
        var width: String? = attributeWS.width,
        var imageSet: MutableList<String>? = attributeWS.imageSet?.toMutableList()) : Parcelable {

    // Reads values in exactly the order writeToParcel writes them, and a mismatch in position or
    // type shifts every later read. The attribute object is asserted non-null here, so a parcel
    // carrying null for it throws.
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ProductVariant::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readParcelable(ProductVariant::class.java.classLoader),
        parcel.readParcelable(ProductVariant::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<ProductAgeBucket>().apply {
            // Each list is stored as a count followed by each item's own fields with no class
            // name, so items are rebuilt directly through their creators. An empty list writes a
            // count of 0 and reads back as an empty list.
            repeat(parcel.readInt()) {
                add(ProductAgeBucket.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<ProductSize>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<ProductSize>().createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(ProductVariant::class.java.classLoader),
        parcel.readString(),
        parcel.createStringArrayList())

    // Returns the URL of the first "zoom" image among the variations whose code matches this variant.
    fun getImageForCode(images: List<ProductImageVariationWS>): String? {
            // Matching is by plain equality, so a null code matches only variations whose code is
            // also null.
            val filteredByCode = images.filter { it.code == this.code}

            for (imageSet in filteredByCode) {
                imageSet.variations?.let {
                    // The format comparison ignores case, so "zoom" and "ZOOM" both qualify. The
                    // loop returns on its first element, so for variations [thumbnail, zoom A,
                    // zoom B] the result is A's url. A set with no zoom image falls through to the
                    // next matching set.
                    val filteredByZoom: List<ProductImageWS>? = it.filter { it.format.equals("zoom", true) }
                    for (image in filteredByZoom!!) {
                        return image.url
                    }
                }

            }

            // Reached when no variation matches the code, no matching entry has variations, or
            // none of them contains a zoom image.
            return null
        }

    // attributeWS is written first so that the source object survives the round trip alongside its
    // possibly edited copies.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(attributeWS, flags)
        parcel.writeString(code)
        parcel.writeString(cstSkuLaunchDate)
        parcel.writeString(definedTimeForCountDown)
        // Booleans go out as 1 or 0 because the reader turns any nonzero int back into true.
        parcel.writeInt(if (displayCountDownTimer) 1 else 0)
        parcel.writeInt(if (freeShipping) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (launchProduct) 1 else 0)
        parcel.writeInt(if (mapEnable) 1 else 0)
        parcel.writeString(pdpActivationDate)
        parcel.writeParcelable(price, flags)
        parcel.writeParcelable(priceNet, flags)
        parcel.writeInt(if (recaptchaOn) 1 else 0)
        parcel.writeInt(if (riskified) 1 else 0)
        parcel.writeInt(if (shipToAndFromStore) 1 else 0)
        parcel.writeInt(if (shippingRestrictionExists) 1 else 0)
        parcel.writeString(sku)
        parcel.writeInt(if (skuExclusions) 1 else 0)
        parcel.writeString(skuLaunchDate)
        parcel.writeString(stockLevelStatus)
        parcel.writeString(shipRestrictionMessage)
        parcel.writeString(shipRestrictionDescription)
        parcel.writeString(freeShippingMessage)
        parcel.writeString(image)
        parcel.writeInt(ageBuckets.size)
        for (ageBucket in ageBuckets) {
            ageBucket.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sizes.size)
        for (size in sizes) {
            size.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        // writeStringList accepts a null list, and createStringArrayList then returns null, so
        // null stays distinct from empty for carouselImages and imageSet.
        parcel.writeStringList(carouselImages)
        parcel.writeInt(if (isCurrentVariantSelected) 1 else 0)
        parcel.writeInt(if (isCurrentVariantEnabled) 1 else 0)
        parcel.writeParcelable(promotion, flags)
        parcel.writeString(width)
        parcel.writeStringList(imageSet)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductVariant> {
            override fun createFromParcel(parcel: Parcel): ProductVariant {
                return ProductVariant(parcel)
            }

            override fun newArray(size: Int): Array<ProductVariant?> {
                return arrayOfNulls(size)
            }
        }
    }
}
