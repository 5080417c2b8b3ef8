/*
 * Holds what a product detail page shows for one SKU, as a Parcelable data class so it can travel
 * in Android bundles and intents. Instances are usually assembled by the nested builder: it starts
 * from a SKU, lets callers chain setters for any other field, and build() passes every value by
 * position into the constructor. Some fields (SKU, name, category, description, launch date,
 * reserved flag, reservation info, style, deep-link flag) are var and can change after building.
 * The helper methods derive an image URL from the SKU, decide launch state from a server time, and
 * check that a name and price are present.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import kotlinx.parcelize.Parcelize

/**
 * This is a PDPModel that is used by the Product Details Pages
 */
@Parcelize
data class PDPModel(
    var currentSku: String,
    val brandName: String,
    var currentProductName: String,
    var categoryName: String,
    var productDescription: String,
    val currentProductCurrentPrice: String,
    val currentProductCurrentPriceValue: Double?,
    val currentProductOriginalPrice: String,
    val currentUpcomingProductReleaseDate: String,
    val currentUpcomingProductReleaseDateContentDescription: String,
    val currentUpcomingProductImage: String,
    val currentUpcomingBrandImage: String,
    var skuLaunchDate: String,
    val productId: String,
    val pdpLink: String,
    val isSaleProduct: Boolean,
    val isUpcomingProductPdpCreatedInHybris: Boolean,
    val isProductLaunched: Boolean,
    val isProductInStoreOnly: Boolean,
    var isProductReserved: Boolean,
    val isPDPSkuModel: Boolean,
    val imagePath: String,
    val gender: String,
    var eventReservationInfo: EventReservationInfoWS?,
    var style:String? = null,
    var isUpcomingDeepLink: Boolean
) : Parcelable {

    /**
     * Builds the image address from whatever currentSku holds at call time, so reassigning
     * currentSku changes the result.
     */
    fun getImageForTheCurrentSku(context: Context?): String {
        context?.let {
            // The same carousel size resource is read for both dimensions, so the requested image
            // is square.
            return ProductImageUtils.getStandardImage(
                context,
                context.resources.getInteger(R.integer.native_shopping_carousel_image_size_int),
                context.resources.getInteger(R.integer.native_shopping_carousel_image_size_int),
                this.currentSku
            ).toString()
        }
        // Without a context no image can be resolved, so callers get an empty string and must
        // handle it.
        return ""
    }

    /**
     * The context is only null-checked and never read, but a null context still skips the date
     * comparison. The server time and the launch date are parsed by two different TimeUtils
     * functions, so each string must suit its own parser.
     */
    fun hasProductLaunched(context: Context?, serverDateTime: String): Boolean {
        context?.let {
            if (this.skuLaunchDate.isNotEmpty()) {
                val currentServerDate = TimeUtils.getDateFromGMTGoogle(serverDateTime)
                val productLaunchDate = TimeUtils.getDateFromGMT(this.skuLaunchDate)
                if (currentServerDate != null && productLaunchDate != null) {
                    // Not before means at or after, so equal times count as launched. With a 10:00
                    // launch, a 10:00 server time gives true and 09:59 gives false.
                    return !currentServerDate.before(productLaunchDate)
                }
            }
        }
        // The same true result also comes from an empty launch date or from either date failing to
        // parse, so bad data shows the product rather than hiding it.
        return true // If context is null then just show product
    }

    /**
     * Only the name and the formatted current price are checked. The numeric price value and the
     * original price can be missing and this still returns true.
     */
    fun isProductInfoAvailable(): Boolean {
        return currentProductName.isNotNullOrBlank() && currentProductCurrentPrice.isNotNullOrBlank()
    }

    /**
     * Used to create Instances of Product Model
     */
    class PDPModelBuilder(val sku: String) {
        private var brandName: String = ""
        private var productName: String = ""
        private var categoryName: String = ""
        private var productDescription: String = ""
        private var productCurrentPrice: String = ""
        /**
         * Stays null unless set, unlike the string fields, which default to empty.
         */
        private var productCurrentPriceValue: Double? = null
        private var productOriginalPrice: String = ""
        private var upcomingReleaseDate: String = ""
        private var upcomingProductReleaseDateContentDescription: String = ""
        private var upcomingProductImage: String = ""
        private var upcomingBrandImage: String = ""
        private var skuLaunchDate: String = ""
        private var productId: String = ""
        private var pdpLink: String = ""
        private var isSaleProduct: Boolean = false
        private var isUpcomingProductPdpCreatedInHybris: Boolean = false
        /**
         * This is the only flag that defaults to true, so a model built without launch data counts
         * as launched.
         */
        private var isProductLaunched: Boolean = true
        private var isProductReserved: Boolean = false
        private var isProductInStoreOnly: Boolean = false
        private var isPDPSkuModel: Boolean = false
        private var imagePath: String = ""
        private var gender: String = ""
        private var eventReservationInfo: EventReservationInfoWS? = null
        /**
         * Defaults to an empty string although the constructor's default is null, so a built model
         * has a null style only if it is set to null after building.
         */
        private var style:String = ""
        private var isUpcomingDeepLink: Boolean = false

        /**
         * Each setter returns the builder through apply so calls can be chained. Setting a field
         * twice keeps the last value.
         */
        fun style(style: String) = apply { this.style = style }
        fun brandName(brandName: String) = apply { this.brandName = brandName }
        fun productName(productName: String) = apply { this.productName = productName }
        fun categoryName(categoryName: String) = apply { this.categoryName = categoryName }
        fun productDescription(productDescription: String) = apply { this.productDescription = productDescription }
        fun productCurrentPrice(productCurrentPrice: String) = apply { this.productCurrentPrice = productCurrentPrice }
        fun productCurrentPriceValue(productCurrentPriceValue: Double?) = apply { this.productCurrentPriceValue = productCurrentPriceValue }
        fun productOriginalPrice(productOriginalPrice: String) = apply { this.productOriginalPrice = productOriginalPrice }
        fun upcomingReleaseDate(upcomingReleaseDate: String) = apply { this.upcomingReleaseDate = upcomingReleaseDate }
        fun upcomingProductReleaseDateContentDescription(upcomingProductReleaseDateContentDescription: String) =
            apply { this.upcomingProductReleaseDateContentDescription = upcomingProductReleaseDateContentDescription }

        fun upcomingProductImage(upcomingProductImage: String) = apply { this.upcomingProductImage = upcomingProductImage }
        fun upcomingBrandImage(upcomingBrandImage: String) = apply { this.upcomingBrandImage = upcomingBrandImage }
        fun skuLaunchDate(skuLaunchDate: String) = apply { this.skuLaunchDate = skuLaunchDate }
        fun productId(productId: String) = apply { this.productId = productId }
        fun pdpLink(pdpLink: String) = apply { this.pdpLink = pdpLink }
        fun isSaleProduct(isSaleProduct: Boolean) = apply { this.isSaleProduct = isSaleProduct }
        fun isUpcomingProductPdpCreatedInHybris(isUpcomingProductPdpCreatedInHybris: Boolean) =
            apply { this.isUpcomingProductPdpCreatedInHybris = isUpcomingProductPdpCreatedInHybris }

        fun isProductLaunched(isProductLaunched: Boolean) = apply { this.isProductLaunched = isProductLaunched }
        fun isProductReserved(isProductReserved: Boolean) = apply { this.isProductReserved = isProductReserved }
        fun isProductInStoreOnly(isProductInStoreOnly: Boolean) = apply { this.isProductInStoreOnly = isProductInStoreOnly }
        fun isPDPSkuModel(isPDPSkuModel: Boolean) = apply { this.isPDPSkuModel = isPDPSkuModel }
        fun imagePath(imagePath: String) = apply { this.imagePath = imagePath }
        fun gender(gender: String) = apply { this.gender = gender }
        /**
         * The object passed here is stored by reference, so every model built from this builder
         * shares it.
         */
        fun eventReservationInfo(eventReservationInfo: EventReservationInfoWS?) =
            apply { this.eventReservationInfo = eventReservationInfo }

        fun isUpcomingDeepLink(isUpcomingDeepLink: Boolean) = apply { this.isUpcomingDeepLink = isUpcomingDeepLink }

        /**
         * Arguments are positional and must follow the constructor's order. Note that
         * in-store-only comes before reserved there, unlike the field order above. A new field has
         * to be added in both places. The builder can be reused, and each call makes a new model
         * from its current values.
         */
        fun build() : PDPModel {
            return PDPModel(
                sku,
                brandName,
                productName,
                categoryName,
                productDescription,
                productCurrentPrice,
                productCurrentPriceValue,
                productOriginalPrice,
                upcomingReleaseDate,
                upcomingProductReleaseDateContentDescription,
                upcomingProductImage,
                upcomingBrandImage,
                skuLaunchDate,
                productId,
                pdpLink,
                isSaleProduct,
                isUpcomingProductPdpCreatedInHybris,
                isProductLaunched,
                isProductInStoreOnly,
                isProductReserved,
                isPDPSkuModel,
                imagePath,
                gender,
                eventReservationInfo,
                style,
                isUpcomingDeepLink
            )
        }
    }
}
