/*
 * Splits the product detail page into a View and a Presenter, both extending the shared
 * BaseContract roles. Every Presenter method except getUserLoyaltyStatus returns Unit, so its
 * outcome can reach the screen only through View callbacks such as updateProductInfo,
 * showReturnedStores or handleError. Many callbacks pass a productId, sku or storeId along with
 * their payload, which lets the View tie each result to the item it concerns.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.content.Context
import android.graphics.Bitmap

import androidx.fragment.app.FragmentManager

import com.pelvarel.mobileapp.analytics.models.TargetProductRecommendationsResponse
import com.pelvarel.mobileapp.analytics.models.TargetRecommendationProduct
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.CCoreCartGiftCardAttributesWS
import com.pelvarel.mobileapp.webservice.models.CartAddWS
import com.pelvarel.mobileapp.webservice.models.KlarnaLearnMoreRequestWS
import com.pelvarel.mobileapp.webservice.models.KlarnaLearnMoreResponseWS
import com.pelvarel.mobileapp.webservice.models.PCoreColorWay
import com.pelvarel.mobileapp.webservice.models.PCorePDPWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.WishListItemResponseWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError

class ProductCorePDPContract {

    interface View : BaseContract.View {
        /**
         * showAlert is nullable but has no default, so every caller must pass it. finish defaults
         * to false when omitted.
         */
        fun handleError(error: WebServiceError, message: String, showAlert: Boolean?, finish: Boolean? = false)
        fun updateProductInfo(pdp: PCorePDPWS, contentImageURL: String)
        fun updateOutOfStock(error: WebServiceError, productId: String)
        /**
         * stores is a Boolean flag, not the list itself. The results arrive in nearbyStores, and
         * storeId is null when a caller omits it.
         */
        fun showReturnedStores(stores: Boolean, radius: Int, nearbyStores: Array<SCoreStoreWS>, storeId: String? = null)
        fun updateStoreBarcode(barcode: Bitmap, storeId: String)
        fun showNearbyStoresError()
        fun updateLoyaltyPoints(points: String, sku: String)
        fun updateCurrentServerTime(productId: String, date: String, time: String)
        fun updateCarousel(images: Array<String>, productId: String)
        fun setKlarnaLearnMore(klarnaLearnMoreWS: KlarnaLearnMoreResponseWS)
        fun showWishListItems(items: List<WishListItemResponseWS>, sku: String)
        /**
         * Both the count and the rating are nullable, so implementations must handle either value
         * being missing.
         */
        fun updateReviewStatistics(reviewCount: Int?, rating: Float?, contentImageURL: String)
        fun displayProductRecommendations(recommendations: TargetProductRecommendationsResponse)
        fun dismissProductAddToCartProgressDialog()
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * refresh is nullable and defaults to true, so a plain getProduct(id) call passes true,
         * while an explicit null can still be passed.
         */
        fun getProduct(productId: String, refresh: Boolean? = true)
        /**
         * There are two kinds of store lookup: by coordinates or by a preferred storeId. Each has
         * a plain form and an availability form that also takes productId, sku and zip.
         */
        fun getStoresByLocation(radius: Int, latitude: Double, longitude: Double)
        fun getStoresByLocationPreferredStore(storeId: String, radius: Int)
        fun getStoresByAvailability(productId: String, sku: String, zip: String, radius: Int, latitude: Double, longitude: Double)
        fun getStoresByAvailabilityPreferredStore(productId: String, sku: String, zip: String, storeId: String, radius: Int)
        fun getCartCount()
        fun getCurrentServerTime(productId: String, contentImageURL: String)
        fun getStoreBarcode(storeId: String)
        /**
         * Takes the full PCorePDPWS along with the cart payload. The gift card attributes default
         * to null when omitted.
         */
        fun addCartEntry(cartAdd: CartAddWS, productId: String, sku: String, storeId: String, productName: String, contentImageURL: String, pdp: PCorePDPWS, ccoreCartGiftCardAttributesWS: CCoreCartGiftCardAttributesWS? = null)
        /**
         * This is the only Presenter method that returns a value, so callers get the loyalty
         * status directly rather than through a View callback.
         */
        fun getUserLoyaltyStatus(): Boolean
        fun getPotentialLoyaltyPoints(productId: String, itemTotal: Double, quantity: Int)
        fun getCarouselImages(productId: String, contentImageURL: String)
        fun getKlarnaLearnMoreURL(klarnaLearnMorePayload: KlarnaLearnMoreRequestWS)
        fun sendAnalyticsColorwaySelected(colorway: PCoreColorWay)
        fun sendAnalyticsSizeSelected(sizeCode: String, sizeName: String, price: Double)
        /**
         * pdp is nullable here, unlike in addCartEntry, so implementations cannot assume it is
         * present.
         */
        fun sendPageViewAnalytics(productId: String, index: Int, contentImageURL: String, isPriceRed: Boolean, isB2CTabSizeChange: Boolean, pdp: PCorePDPWS?, sizingChart: String)
        fun sendRatingsAndReviewsCellTappedAnalytics(productId: String)
        fun sendReviewsPageViewAnalytics()
        fun sendMoreStoresAnalyticsOnClick()
        fun sendPickUpAtAnalyticsOnClick()
        fun sendOtherStoresAnalyticsOnClick()
        fun sendShowAndHideNearByStoresAnalyticsOnClick()
        fun getReviewStatisticsByProductId(productId: String)
        fun getWishListEntries(skuID: String, sku: String)
        /**
         * Takes a FragmentManager, as shareProduct takes a Context, so both hand Android UI
         * objects straight to the Presenter.
         */
        fun showWishListBottomSheet(fragmentManager: FragmentManager, wishListItems: List<WishListItemResponseWS>, skuID: String)
        fun shareProduct(context: Context, name: String, webSharingURL: String)
        fun retrieveTargetLocation(skuID: String)
        fun sendAnalyticsProductRecommendationsList(recommendations: List<TargetRecommendationProduct>)
        fun sendAnalyticsProductRecommendationsOnClick(product: ProductSearchWS, index: Int)
        fun onDestroy()
    }
}
