/*
 * Declares the two sides of the product search screen: what the view must display and what the
 * presenter must do. The presenter loads search and category results page by page, keeps recent
 * searches, tracks analytics, reads cart and wish list data, and checks whether a product page can
 * open. The view receives results, recent searches, wish lists, suggestions, errors and the
 * product page to open. Every presenter method except loadAutoSuggestSearchTerms returns nothing,
 * so callers get no value back from them.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import androidx.fragment.app.FragmentManager
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models.SearchTerms
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.utils.PreferredStoreBaseContract
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS
import com.pelvarel.mobileapp.webservice.models.TypeSearchItemWS
import com.pelvarel.mobileapp.webservice.models.WishListItemResponseWS
import io.realm.RealmList
import java.util.HashMap

class ProductSearchContract {
    interface View : BaseContract.View, PreferredStoreBaseContract.PreferredStoreBaseView {
        /**
         * sortByText defaults to an empty string, so callers may leave out the sort label.
         */
        fun showProductionSearchResult(
            searchQuery: String,
            productSearchResponse: ProductSearchPaginatedResponseWS,
            sortByText: String = "",
        )

        fun setUpListOfRecentProductSearchesCard(recentProductSearches: RealmList<*>?)

        fun showWishListItems(
            items: List<WishListItemResponseWS>,
            productId: String,
        )

        fun showUnsupportedProductError(errorMessage: String)

        fun updateSearchbarWithTopSuggestions(suggestions: MutableList<TypeSearchItemWS>?)

        fun openPDP(
            model: PDPModel,
            pCoreOutOfStock: PCoreOutOfStock?,
        )
    }

    interface Presenter :
        BaseContract.Presenter,
        PreferredStoreBaseContract.PreferredStoreBasePresenter {
        /**
         * The page number and filter values are passed as strings, and the earlier page's response
         * may be null.
         */
        fun loadMoreProductSearchForCategory(
            categoryId: String,
            pageNumber: String,
            previousResponse: ProductSearchPaginatedResponseWS?,
            filterParams: HashMap<String, String>,
        )

        fun loadMoreProductSearch(
            searchQuery: String,
            pageNumber: String,
            previousResponse: ProductSearchPaginatedResponseWS?,
            filterParams: HashMap<String, String>,
        )

        fun saveRecentProductSearch(searchQuery: String)

        fun getRecentProductSearches()

        fun deleteRecentProductSearches()

        fun trackSearchAnalytics(query: String)

        fun trackCategoryAttributes(
            products: MutableList<ProductSearchWS>,
            currentCategoryIds: String,
            categoryName: String,
        )

        fun getCartCount()

        fun getWishListEntries(
            customerEmail: String,
            productId: String,
        )

        /**
         * Needs the caller's FragmentManager in order to show the sheet.
         */
        fun showWishListBottomSheet(
            supportFragmentManager: FragmentManager,
            listItems: List<WishListItemResponseWS>,
            productListId: String,
        )

        fun sendUserTapsScanEvent()

        fun loadCategorySearch(categoryId: String)

        fun verifyCanOpenPDP(productDetails: ProductSearchWS?)

        /**
         * The only presenter method here that returns a value, and that value may be null.
         */
        fun loadAutoSuggestSearchTerms(): SearchTerms?
    }
}
