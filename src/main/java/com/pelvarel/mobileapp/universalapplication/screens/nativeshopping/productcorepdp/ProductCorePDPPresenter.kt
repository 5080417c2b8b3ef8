/*
 * Presenter for the product page that turns each view request into a web-service, database or
 * analytics call and passes the results back to the view. Most lookups run through
 * CallFinishedCallback objects: success updates the view, and failure either goes to
 * view.handleError or is dropped without a view update. All store searches share one callback
 * factory, so every store result reaches the view through showReturnedStores. The view is
 * registered once during construction, and onDestroy hands teardown to the base class through
 * unSubscribe.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.pelvarel.mobileapp.analytics.AnalyticsConstants
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.analytics.models.TargetRecommendationProduct
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.webservice.WebServiceCore
import com.pelvarel.mobileapp.universalapplication.MyApplication
import com.pelvarel.mobileapp.universalapplication.data.BVConversationsRepository
import com.pelvarel.mobileapp.universalapplication.data.sources.BVConversationsDataSourceImpl
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets.SelectWishListBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.storage.models.browsed_product.BrowsedProductDB
import com.pelvarel.mobileapp.universalapplication.storage.models.browsed_product.BrowsedProductTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoTransactions
import com.pelvarel.mobileapp.universalapplication.utils.ShareUtils
import com.pelvarel.mobileapp.universalapplication.utils.isBopis
import com.pelvarel.mobileapp.universalapplication.utils.isDOMEnabled
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartGiftCardAttributesWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.CartAddWS
import com.pelvarel.mobileapp.webservice.models.KlarnaLearnMoreRequestWS
import com.pelvarel.mobileapp.webservice.models.KlarnaLearnMoreResponseWS
import com.pelvarel.mobileapp.webservice.models.PCoreColorWay
import com.pelvarel.mobileapp.webservice.models.PCorePDPWS
import com.pelvarel.mobileapp.webservice.models.PotentialLoyaltyPointsResponseWS
import com.pelvarel.mobileapp.webservice.models.PotentialLoyaltyPointsWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.WishListItemResponseWS
import com.pelvarel.mobileapp.webservice.models.WishListResponseWS
import com.pelvarel.mobileapp.webservice.services.ProductWebService
import com.pelvarel.mobileapp.webservice.services.StoreWebService
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.WishListWebService
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants
import com.google.zxing.BarcodeFormat
import com.ralrelix.sdk.bootstrap.SdkBootstrap
import io.realm.Realm
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The product page's web-service calls; every answer goes back to the view.
 */
@OptIn(DelicateCoroutinesApi::class)
class ProductCorePDPPresenter(application: Application, view: ProductCorePDPContract.View) :
    BasePresenter<ProductCorePDPContract.View>(application), ProductCorePDPContract.Presenter {

    /**
     * Built on first use, so the review client is fetched from the application only when review
     * statistics are first requested, not when the presenter is created.
     */
    private val bvConversationsRepository: BVConversationsRepository by lazy {
        BVConversationsRepository(BVConversationsDataSourceImpl(MyApplication.get(applicationContext).bvClient))
    }

    init {
        // Inside init, view is the constructor parameter; the methods below reach the view through
        // the base class, so this registration has to happen during construction, before any
        // request is made.
        setView(view, this)
    }

    override fun getProduct(productId: String, refresh: Boolean?) {
        ProductWebService.getPCorePDP(applicationContext, productId, isDOMEnabled(applicationContext), object : CallFinishedCallback<PCorePDPWS> {
            override fun onSuccess(result: PCorePDPWS) {
                // When the response has no style or no sku, the requested productId is used
                // instead; for example, a null style passes productId both here and in the
                // browsing record below.
                view.updateProductInfo(result, result.style?.sku ?: productId)
                // The browsing record uses the same sku fallback, stores the brand as its category
                // and keeps only the first listed gender, or null if there is none.
                BrowsedProductTransactions.save(Realm.getDefaultInstance(), BrowsedProductDB(sku = result.style?.sku ?: productId, name = result.model?.name,
                    category = result.model?.brand, colorway = result.style?.color, gender = result.model?.genders?.firstOrNull()))
            }

            override fun onFailure(error: WebServiceError) {
                // The host shows the error (a card, a dialog or the waiting room); out of stock also
                // disables adding to the cart
                if (error.containsCode(ErrorCodeConstants.PCORE_PDP_OUT_OF_STOCK)) view.updateOutOfStock(error, productId)
                else view.handleError(error, error.displayMessage().ifNull(), false)
            }
        })
    }

    /**
     * The four store queries share this callback; radius is echoed back to the view, and storeId
     * is null for plain location and availability searches. An empty array still counts as success
     * and reaches the view with false as its first argument.
     */
    private fun storesCallback(radius: Int, storeId: String?) = object : CallFinishedCallback<Array<SCoreStoreWS>> {
        override fun onSuccess(result: Array<SCoreStoreWS>) {
            view.showReturnedStores(result.isNotEmpty(), radius, result, storeId)
        }

        override fun onFailure(error: WebServiceError) {
            view.showNearbyStoresError()
        }
    }

    override fun getStoresByLocation(radius: Int, latitude: Double, longitude: Double) {
        // radius is sent as requestedCount, and only page 0 is requested; a radius of 10 asks for
        // 10 entries of the first page.
        StoreWebService.getStoresLocation(applicationContext, null, isBopis(applicationContext), latitude, longitude,
            requestedCount = radius, requestedPage = 0, callback = storesCallback(radius, null))
    }

    override fun getStoresByLocationPreferredStore(storeId: String, radius: Int) {
        StoreWebService.getStoresByLocationPreferredStore(applicationContext, storeId, null, isBopis(applicationContext),
            requestedCount = radius, requestedPage = 0, callback = storesCallback(radius, storeId))
    }

    override fun getStoresByAvailability(productId: String, sku: String, zip: String, radius: Int, latitude: Double, longitude: Double) {
        // An empty zip is sent as null, so "" becomes null while any non-empty zip is sent
        // unchanged.
        StoreWebService.getStoresAvailability(applicationContext, zip.ifEmpty { null }, null, sku, productId, isBopis(applicationContext),
            latitude, longitude, requestedCount = radius, requestedPage = 0, callback = storesCallback(radius, null))
    }

    override fun getStoresByAvailabilityPreferredStore(productId: String, sku: String, zip: String, storeId: String, radius: Int) {
        // The arguments are in a different order than in getStoresAvailability: productId comes
        // after the bopis flag here.
        StoreWebService.getStoresAvailabilityPreferredStore(applicationContext, storeId, zip.ifEmpty { null }, null, sku,
            isBopis(applicationContext), productId, requestedCount = radius, requestedPage = 0, callback = storesCallback(radius, storeId))
    }

    override fun getCartCount() {
        // The count request and its delivery to the view are handled by the base presenter.
        getSlimCartCount()
    }

    override fun getCurrentServerTime(productId: String, contentImageURL: String) {
        WebServiceCore.getCurrentServerTime(applicationContext, object : com.pelvarel.mobileapp.core.webservice.interfaces.CallFinishedCallback<String> {
            override fun onSuccess(result: String) {
                // The server answers "date time" (or an ISO stamp with a T between the two)
                val parts = result.trim().split('T', ' ')
                // Splitting on both 'T' and ' ' covers both formats: "A B" and "ATB" each give "A"
                // and "B". A reply with a single token passes "" as the second part, and any parts
                // after the second are dropped.
                view.updateCurrentServerTime(productId, parts.first(), parts.getOrElse(1) { "" })
            }

            // A failed time lookup leaves the view unchanged.
            override fun onFailure(error: String?) {}
        })
    }

    override fun getStoreBarcode(storeId: String) {
        // The store id is drawn as a 600 by 150 CODE_128 barcode; when encoding returns null, the
        // view gets no update.
        SdkBootstrap.encodeBitmap(storeId, BarcodeFormat.CODE_128, 600, 150)?.let { view.updateStoreBarcode(it, storeId) }
    }

    override fun addCartEntry(cartAdd: CartAddWS, productId: String, sku: String, storeId: String, productName: String, contentImageURL: String, pdp: PCorePDPWS, ccoreCartGiftCardAttributesWS: CCoreCartGiftCardAttributesWS?) {
        // The size is the one whose product id was chosen on the page
        val size = pdp.sizes?.firstOrNull { it.id == cartAdd.productId }?.size
        // If no size entry matches the chosen product id, size is null. The quantity goes as text
        // (2 becomes "2"), and an empty storeId becomes null.
        val cCoreCartAddWS = CCoreCartAddWS(sku, size, null, null, cartAdd.productQuantity.toString(), cartAdd.entryType,
            ccoreCartGiftCardAttributesWS, cartAdd.fulfillmentMode, storeId.ifEmpty { null })
        CCoreCartManager.getInstance().addCCoreCartEntry(applicationContext, cCoreCartAddWS, object : CallFinishedCallback<CCoreCartWS> {
            override fun onSuccess(result: CCoreCartWS) {
                // The progress dialog is dismissed on both outcomes; only success records the
                // add-to-cart event.
                view.dismissProductAddToCartProgressDialog()
                AppAnalytics.getInstance(applicationContext).trackEvent("event-add-to-cart")
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProductAddToCartProgressDialog()
                // Unlike the product load, cart errors pass true as the last handleError argument.
                view.handleError(error, error.displayMessage().ifNull(), true)
            }
        })
    }

    override fun getUserLoyaltyStatus(): Boolean =
        WebService.isAuthenticated(applicationContext) && LoyaltyInfoTransactions.getLoyaltyDB(Realm.getDefaultInstance()) != null

    override fun getPotentialLoyaltyPoints(productId: String, itemTotal: Double, quantity: Int) {
        UserWebService.getPotentialLoyaltyPoints(applicationContext, PotentialLoyaltyPointsWS(productId, quantity, itemTotal),
            object : CallFinishedCallback<PotentialLoyaltyPointsResponseWS> {
                override fun onSuccess(result: PotentialLoyaltyPointsResponseWS) {
                    // A missing points value goes through ifNull before it reaches the view, so
                    // the view is always given a non-null value.
                    view.updateLoyaltyPoints(result.points.ifNull(), productId)
                }

                // With no points answer, the view keeps whatever loyalty display it already had.
                override fun onFailure(error: WebServiceError) {}
            })
    }

    override fun getCarouselImages(productId: String, contentImageURL: String) {
        // No request is made: the carousel gets a one-element array holding only the content image
        // URL.
        view.updateCarousel(arrayOf(contentImageURL), productId)
    }

    override fun getKlarnaLearnMoreURL(klarnaLearnMorePayload: KlarnaLearnMoreRequestWS) {
        ProductWebService.getKlarnaLearnMore(applicationContext, klarnaLearnMorePayload, object : CallFinishedCallback<KlarnaLearnMoreResponseWS> {
            override fun onSuccess(result: KlarnaLearnMoreResponseWS) {
                view.setKlarnaLearnMore(result)
            }

            // A failed Klarna lookup leaves the learn-more content unset.
            override fun onFailure(error: WebServiceError) {}
        })
    }

    override fun sendAnalyticsColorwaySelected(colorway: PCoreColorWay) {
        AppAnalytics.getInstance(applicationContext).trackColorWay(colorway)
    }

    override fun sendAnalyticsSizeSelected(sizeCode: String, sizeName: String, price: Double) {
        // The quantity is fixed at 1, and the price is sent as text, so 12.5 becomes "12.5".
        AppAnalytics.getInstance(applicationContext).trackProductSkuWhenPageViewAnalytic(sizeCode, 1, price.toString(), sizeName, null)
    }

    override fun sendPageViewAnalytics(productId: String, index: Int, contentImageURL: String, isPriceRed: Boolean, isB2CTabSizeChange: Boolean, pdp: PCorePDPWS?, sizingChart: String) {
        // Only productId is sent, with a ";" prefix, so "ABC" is tracked as ";ABC".
        AppAnalytics.getInstance(applicationContext).trackPageView("pdp", mapOf(AnalyticsConstants.Attributes.PRODUCT_ATTRIBUTE_KEY to ";$productId"))
    }

    override fun sendRatingsAndReviewsCellTappedAnalytics(productId: String) {
        AppAnalytics.getInstance(applicationContext).trackEvent(AnalyticsConstants.Event.RATINGS_AND_REVIEWS_CLICK_EVENT)
    }

    override fun sendReviewsPageViewAnalytics() {
        AppAnalytics.getInstance(applicationContext).trackPageView("pdp-reviews")
    }

    override fun sendMoreStoresAnalyticsOnClick() {
        AppAnalytics.getInstance(applicationContext).trackEvent(AnalyticsConstants.Event.BOPIS_PDP_MORE_STORES)
    }

    override fun sendPickUpAtAnalyticsOnClick() {
        AppAnalytics.getInstance(applicationContext).trackEvent(AnalyticsConstants.Event.BOPIS_PDP_PICK_UP_AT)
    }

    override fun sendOtherStoresAnalyticsOnClick() {
        AppAnalytics.getInstance(applicationContext).trackEvent(AnalyticsConstants.Event.BOPIS_PDP_OTHER_STORES)
    }

    override fun sendShowAndHideNearByStoresAnalyticsOnClick() {
        AppAnalytics.getInstance(applicationContext).trackEvent(AnalyticsConstants.Event.BOPIS_PDP_SHOW_HIDE_NEAR_BY_STORES)
    }

    override fun getReviewStatisticsByProductId(productId: String) {
        // The coroutine runs on the main dispatcher, so the suspending fetch and the view update
        // happen there without an explicit thread switch.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Only the first result's statistics are used; with no results, both values passed
                // to the view are null.
                val statistics = bvConversationsRepository.fetchReviewStatisticsByProductId(productId).results.firstOrNull()?.reviewStatistics
                view.updateReviewStatistics(statistics?.totalReviewCount, statistics?.averageOverallRating, productId)
            } catch (e: Exception) {
            }
        }
    }

    override fun getWishListEntries(skuID: String, sku: String) {
        // The stored access token is read at call time and may be null.
        WishListWebService.getWishList(applicationContext, WebServiceSharedPrefManager(applicationContext).authToken?.accessToken, object : CallFinishedCallback<WishListResponseWS?> {
            override fun onSuccess(result: WishListResponseWS?) {
                // A null response or null list becomes an empty list, so the view always gets a
                // list.
                view.showWishListItems(result?.wishLists.orEmpty(), sku)
            }

            override fun onFailure(error: WebServiceError) {
                // Failures the base class treats as unauthenticated are not reported to the view;
                // all other failures go to handleError.
                if (!isUnauthenticatedFailure(error)) view.handleError(error, error.displayMessage().ifNull(), true)
            }
        })
    }

    override fun showWishListBottomSheet(fragmentManager: FragmentManager, wishListItems: List<WishListItemResponseWS>, skuID: String) {
        // The sheet is shown under the tag "wishList" in the supplied fragment manager.
        SelectWishListBottomSheetFragment(wishListItems, skuID).show(fragmentManager, "wishList")
    }

    override fun shareProduct(context: Context, name: String, webSharingURL: String) {
        // The last share argument is always an empty string.
        ShareUtils.share(context, name, webSharingURL, "")
    }

    override fun retrieveTargetLocation(skuID: String) {}

    override fun sendAnalyticsProductRecommendationsList(recommendations: List<TargetRecommendationProduct>) {
        AppAnalytics.getInstance(applicationContext).trackRecommendationList(recommendations)
    }

    override fun sendAnalyticsProductRecommendationsOnClick(product: ProductSearchWS, index: Int) {
        // A null sku goes through ifNull, and the index is sent as text, so position 3 is recorded
        // as "3".
        AppAnalytics.getInstance(applicationContext).trackEvent(AnalyticsConstants.AttributeValues.ATTR_PREDICTIVE, hashMapOf("sku" to product.sku.ifNull(), "index" to index.toString()))
    }

    override fun onDestroy() {
        // Teardown goes to the base presenter's unSubscribe.
        unSubscribe()
    }
}
