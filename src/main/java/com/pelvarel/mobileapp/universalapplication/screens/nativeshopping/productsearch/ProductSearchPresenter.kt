/*
 * Runs a product search screen: it fetches search and category result pages from ProductWebService
 * and passes them to the view, reads and writes recent searches through realmInstance, loads wish
 * lists and the cart count, and sends Firebase and Adobe-style analytics. Every web call is
 * asynchronous. Each anonymous CallFinishedCallback pushes data to the view on success and sends
 * failures to handleWebError. A category search takes two steps: loadCategorySearch first resolves
 * the category into a query, then calls loadMoreProductSearchForCategory. That path casts view to
 * ProductSearchFragment, so the view must be that fragment type.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.app.Application
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.pelvarel.mobileapp.analytics.AnalyticsConstants
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.analytics.AppAnalyticsVendor
import com.pelvarel.mobileapp.analytics.ProductString
import com.pelvarel.mobileapp.analytics.adobe.AdobeProductBuilder
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.FileUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.separateNameAndCategory
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets.SelectWishListBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models.SearchTerms
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_product_search.RecentProductSearchTransactions
import com.pelvarel.mobileapp.universalapplication.utils.PreferredStorePresenter
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.universalapplication.utils.isConstructorSearchEnabled
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemCountWS
import com.pelvarel.mobileapp.webservice.models.CategoryQueryResponse
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS
import com.pelvarel.mobileapp.webservice.models.WishListItemResponseWS
import com.pelvarel.mobileapp.webservice.models.WishListResponseWS
import com.pelvarel.mobileapp.webservice.services.ProductWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.WishListWebService
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.getOriginalUrl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import timber.log.Timber

/**
 * The view passed in is bound in init. context() and view() return the base presenter's
 * application context and view for the interfaces that declare them.
 */
class ProductSearchPresenter(application: Application,
                             shopLandingView: ProductSearchContract.View ,
                             private val appAnalytics: AppAnalytics) :
        BasePresenter<ProductSearchContract.View>(application), ProductSearchContract.Presenter, PreferredStorePresenter {

    override fun context(): Context = applicationContext
    override fun view(): ProductSearchContract.View = view

    init {
        // This runs at construction, so view is set before any method below reads it.
        setView(shopLandingView, this)
    }

    override fun deleteRecentProductSearches() {
        // When realmInstance is null nothing is deleted, and no error is raised.
        val realmInstance = realmInstance
        realmInstance?.let { RecentProductSearchTransactions.deleteOldestRecentProductSearchDB(realmInstance) }
    }

    override fun getCartCount() {
        // The request URL is logged first, then the count is fetched. onSuccess is empty here, so
        // this presenter ignores the returned count and only records failures to Timber and
        // Crashlytics.
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/getTotalIemCount".getOriginalUrl())
        CCoreCartManager.getInstance().getCCoreItemCount(applicationContext, object : CallFinishedCallback<CCoreCartItemCountWS> {
            override fun onSuccess(result: CCoreCartItemCountWS) {}

            override fun onFailure(error: WebServiceError) {
                Timber.e(error.displayMessage())
                FirebaseCrashlytics.getInstance().log("Getting the current cart failed: " + error.displayMessage())
            }
        })
    }

    override fun getPreferredStore() {
        // The qualified super calls the default body from PreferredStorePresenter instead of one
        // from another supertype.
        super<PreferredStorePresenter>.getPreferredStore()
    }

    override fun getRecentProductSearches() {
        val realmInstance = realmInstance
        // With no realmInstance the list is null, and the view is still called with that null.
        val recentProductSearchesList = realmInstance?.let { RecentProductSearchTransactions.getRecentProductSearchesFromDB(realmInstance) }
        view.setUpListOfRecentProductSearchesCard(recentProductSearchesList)
    }

    override fun getWishListEntries(siteId: String, sku: String) {
        WishListWebService.getWishList(applicationContext, siteId, object : CallFinishedCallback<WishListResponseWS?> {
            override fun onSuccess(result: WishListResponseWS?) {
                // A null response or a null wishLists shows nothing. The sku is passed along so
                // the view knows which product the wish list choice is for.
                result?.wishLists?.let { view.showWishListItems(it, sku) }
            }

            override fun onFailure(error: WebServiceError) {
                handleWebError(error, true)
            }
        })
    }

    override fun loadAutoSuggestSearchTerms(): SearchTerms? {
        // The bundled JSON resource is read and parsed again with a new Moshi instance on every
        // call. The result is null when the JSON is a literal null.
        val inputStream = applicationContext.resources.openRawResource(R.raw.terms)
        val productJSON = FileUtils.readJSONFromRawFolder(inputStream)
        val moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<SearchTerms> = moshi.adapter(SearchTerms::class.java)
        return jsonAdapter.fromJson(productJSON)
    }

    override fun loadCategorySearch(category: String) {
        // getCategory takes two callbacks, the paginated result first and a CategoryQueryResponse
        // second, along with the constructor-search flag. Both success paths end in
        // loadMoreProductSearchForCategory.
        ProductWebService.getCategory(applicationContext,category, applicationContext.isConstructorSearchEnabled(), object : CallFinishedCallback<ProductSearchPaginatedResponseWS> {
            override fun onSuccess(result: ProductSearchPaginatedResponseWS) {
                // The response is handed on as ws, so the next request builds on it rather than on
                // a new object. Without a current query value nothing is loaded or shown.
                result.currentQuery?.query?.value?.let { value ->
                    loadMoreProductSearchForCategory(value,
                            result.productSortQuery ?: "",
                            result,
                            (view as ProductSearchFragment).productSearchQueryParameters)
                }
            }

            override fun onFailure(error: WebServiceError) {
                handleWebError(error, true)
            }
        }, object: CallFinishedCallback<CategoryQueryResponse> {
            override fun onSuccess(result: CategoryQueryResponse) {
                // A non-empty searchParams wins, then query, then "". For example, searchParams ""
                // and query "x" give "x". Here ws is null, so a fresh request object is built with
                // the default sort.
                val searchParams = result.page.categoryQuery.searchParams?.takeIf { it.isNotEmpty() } ?: result.page.categoryQuery.query ?: ""
                loadMoreProductSearchForCategory(searchParams,
                        "",
                        null,
                        (view as ProductSearchFragment).productSearchQueryParameters)
            }

            override fun onFailure(error: WebServiceError) {
                handleWebError(error, true)
            }
        })
    }

    override fun loadMoreProductSearch(productSearchQuery: String, productSortQuery: String, ws: ProductSearchPaginatedResponseWS?, productSearchQueryParameters: HashMap<String, String>) {
        // The new-arrivals label means no search term, so it becomes a null query. An empty sort
        // becomes "relevance": for example "" gives "relevance", while "price-asc" stays as it is.
        val query = if (productSearchQuery == applicationContext.getString(R.string.native_shopping_shop_landing_new_arrivals)) null else productSearchQuery
        val sorting = if (productSortQuery.isEmpty()) "relevance" else productSortQuery
        // When ws is null, a new ProductSearchPaginatedResponseWS is built from query and sorting
        // to start paging. Otherwise the given response is passed on.
        ProductWebService.getNextPage(applicationContext, ws
                ?: ProductSearchPaginatedResponseWS(query, sorting), object : CallFinishedCallback<ProductSearchPaginatedResponseWS> {
            override fun onSuccess(result: ProductSearchPaginatedResponseWS) {
                // The view receives the original productSearchQuery, even when query was mapped to
                // null.
                view.showProductionSearchResult(productSearchQuery, result)

                // view_item_list is sent only when there are products. items is an array with one
                // Bundle per product, with discount fixed at "0" and an empty variant. A null
                // query is sent as "".
                if (!result.products.isNullOrEmpty()) {
                    appAnalytics.trackPageView("view_item_list", mapOf(
                            Pair("item_list_id", query ?: ""),
                            Pair("item_list_name", query ?: ""),
                            Pair("items", result.products?.mapIndexed { index, productSearchWS ->
                                bundleOf(Pair("item_id", productSearchWS.sku ?: ""),
                                        Pair("item_name", productSearchWS.name ?: ""),
                                        Pair("discount", "0"),
                                        Pair("price", productSearchWS.price?.formattedValue ?: ""),
                                        Pair("item_variant", ""))
                            }?.toTypedArray() as Any)
                    ), AppAnalyticsVendor.Firebase)
                }
            }

            override fun onFailure(error: WebServiceError) {
                handleWebError(error, true)
            }
        }, productSearchQueryParameters, applicationContext.isConstructorSearchEnabled(), query, sorting)
    }

    override fun loadMoreProductSearchForCategory(productSearchQuery: String, productSortQuery: String, ws: ProductSearchPaginatedResponseWS?, productSearchQueryParameters: HashMap<String, String>) {
        // This uses the same label and sort mapping as loadMoreProductSearch, but it sends no
        // analytics and passes its arguments in a different order.
        val query = if (productSearchQuery == applicationContext.getString(R.string.native_shopping_shop_landing_new_arrivals)) null else productSearchQuery
        val sorting = if (productSortQuery.isEmpty()) "relevance" else productSortQuery
        ProductWebService.getNextPageForCategory(applicationContext, ws
                ?: ProductSearchPaginatedResponseWS(query, sorting), object : CallFinishedCallback<ProductSearchPaginatedResponseWS> {
            override fun onSuccess(result: ProductSearchPaginatedResponseWS) {
                view.showProductionSearchResult(productSearchQuery, result)
            }

            override fun onFailure(error: WebServiceError) {
                handleWebError(error, true)
            }
        }, applicationContext.isConstructorSearchEnabled(), productSearchQueryParameters)
    }

    override fun saveRecentProductSearch(productQuery: String) {
        // The new-arrivals and sale labels are never stored as recent searches.
        if (productQuery != applicationContext.getString(R.string.native_shopping_shop_landing_new_arrivals) &&
                productQuery != applicationContext.getString(R.string.native_shopping_sale)) {
            val realmInstance = realmInstance
            // The trim removes leading and trailing characters whose code is at most a space, such
            // as tabs and newlines.
            realmInstance?.let { RecentProductSearchTransactions.saveRecentProductSearchToDB(realmInstance, productQuery.trim { it <= ' ' }) }
        }
    }
    
    override fun sendUserTapsScanEvent() {
        val payload = hashMapOf<String, String>(Pair("&&events", "event206"))
        // A single events entry goes to the "scan-learn" event. It uses the shared AppAnalytics
        // instance, not the injected appAnalytics.
        AppAnalytics.getInstance(applicationContext).trackEvent("scan-learn", payload)
    }

    override fun showWishListBottomSheet(fragmentManager: FragmentManager, wishListItems: List<WishListItemResponseWS>, sku: String) {
        SelectWishListBottomSheetFragment.show(fragmentManager, wishListItems, sku)
    }

    override fun trackCategoryAttributes(products: MutableList<ProductSearchWS>, category: String, pageNumber: String) {
        val params: HashMap<String, Any> = hashMapOf()
        params["&&events"] = "event101,event116,event160"

        // The first path segment is dropped. For example, "/women/shoes" splits into ["", "women",
        // "shoes"] and leaves ["women", "shoes"]. A category with no "/" leaves an empty list.
        val categoryList = category.split("/").toMutableList()
        categoryList.removeAt(0)

        params["eVar77"] = pageNumber
        // For "/women/shoes" this gives "women|shoes", and the depth passed on the next line is 2.
        params["eVar10"] = categoryList.joinToString("|")
        params["eVar5"] = AdobeProductBuilder.getInstance(applicationContext).getProductSearchCategoryFromDepth(categoryList.size)

        val builtProductList = ArrayList<ProductString>()
        // Positions are 1-based: the first product gets "1" and the third gets "3".
        var horizontalListIndex = 0
        products.forEach { searchProduct ->
            val product = ProductString.Builder().product(searchProduct.sku.ifNull())
                    .price(searchProduct.price?.formattedValue.ifNull())
                    .evar(AnalyticsConstants.Attributes.ATTR_PRODUCT_SEARCH_POSITION, (horizontalListIndex+1).toString()).build()
            builtProductList.add(product)
            horizontalListIndex++
        }
        // Each product contributes its sku, its formatted price and its list position to the
        // combined products string.
        params["&&products"] = AdobeProductBuilder.getInstance(applicationContext).buildProductString(builtProductList)

        // The page name swaps slashes for colons, so "/women/shoes" is sent as ":women:shoes".
        AppAnalytics.getInstance(applicationContext).trackPageView(category.replace("/", ":"), params)
    }

    override fun trackSearchAnalytics(search: String) {
        val params: HashMap<String, String> = hashMapOf()
        params["eVar82"] = search

        AppAnalytics.getInstance(applicationContext).trackEvent("search_term", params)
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun verifyCanOpenPDP(ws: ProductSearchWS?) {
        // Nothing happens unless ifNull yields a non-empty sku, so a null ws does nothing at all.
        val sku = ws?.sku.ifNull()
        if (sku.isNotEmpty()) {
            val pdpModelBuilder = PDPModel.PDPModelBuilder(sku)
            pdpModelBuilder.productName(ws?.name.ifNull())
                    .productCurrentPrice(ws?.price?.formattedValue.ifNull())
                    .productCurrentPriceValue(ws?.price?.value)
                    .productOriginalPrice(ws?.originalPrice?.formattedValue.ifNull())
                    .isSaleProduct(ws?.isSaleProduct.nullSafe())
            // The category part of the name is set only when separateNameAndCategory returns a
            // non-null second value.
            separateNameAndCategory(ws?.name).second?.let { pdpModelBuilder.categoryName(it) }

            // only add the images if they exist
            if (ws?.variantOptions != null) {
                // The image is taken from the variant whose sku equals the product's own sku. If
                // several variants match, imagePath is called once for each, with the first entry
                // of that variant's imageSet.
                for (i in 0 until ws.variantOptions?.size!!) {
                    if (ws.variantOptions!![i].sku != null) {
                        if (ws.variantOptions!![i].sku == ws.sku) {
                            pdpModelBuilder.imagePath(ws.variantOptions!![i].imageSet?.firstOrNull().ifNull())
                        }
                    }
                }
            }

            val pdpModelForCart = pdpModelBuilder.build()
            val pCoreOutOfStock = PCoreOutOfStock().apply {
                name = separateNameAndCategory(ws?.name).first
                // Gender uses the description, and falls back to the category part of the name
                // when the description is null or empty.
                gender = if (ws?.description.isNullOrEmpty()) separateNameAndCategory(ws?.name).second else ws?.description
                formattedSalePrice = ws?.price?.formattedValue
                formattedListPrice = ws?.originalPrice?.formattedValue
            }

            // A blacklisted sku shows the unsupported-product error instead of opening the detail
            // page.
            if (CCoreCartManager.getInstance().isOnBlacklist(pdpModelForCart.currentSku)) {
                view.showUnsupportedProductError(pdpModelForCart.currentProductName)
            } else {
                view.openPDP(pdpModelForCart, pCoreOutOfStock)
            }
        }
    }
}
