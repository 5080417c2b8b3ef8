/*
 * Declares the presenter/view contract for the shop landing screen. It has one screen-level View
 * for progress, the home navigation list and navigation to other screens. Several smaller views
 * each own one section, and one Presenter serves them all. Sections attach to the Presenter
 * through its set…View methods and the release calendar subscription. Navigation calls such as
 * showReleasePDP or showBrowseView have matching signatures on both the Presenter and the View,
 * and the upcoming releases row calls the Presenter form.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context

import androidx.lifecycle.Observer

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.storage.models.browsed_product.BrowsedProductDB
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.PreferredStoreBaseContract
import com.pelvarel.mobileapp.universalapplication.utils.PreferredStorePresenter
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionWS
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

/**
 * Contract class for the Shop section
 *
 */
class ShopLandingContract{
    /**
     * Screen-level view; besides the base view it also takes the preferred-store callbacks from
     * PreferredStoreBaseContract.
     */
    interface View : BaseContract.View,
        PreferredStoreBaseContract.PreferredStoreBaseView {
        fun showProgressBar(isVisible: Boolean)
        fun refreshAdapter(imageList: List<HomeNavWS>)
        fun onLearnMoreClicked()
        fun showBrowseView(sections : List<HomeNavSectionWS>, title : String)
        fun showVIPView()
        fun showDeepLinkView(link : String, title : String)
        fun showProductSearchView(productId : String?, primaryCategory : String?, title: String?)
        fun goToSelectedStorePLP(storeIdentifier : String?)
        fun goToStoreLocator()
        /**
         * The upcoming releases row passes false and true. The showAll default lives here because
         * Kotlin lets overriding implementations inherit default arguments but not redeclare them.
         */
        fun showMoreReleases(isMore : Boolean, showAll : Boolean = false)
        fun showReleaseAlert(message: String)
        /**
         * isPreorder is nullable and defaults to false, so callers such as the releases row pass
         * only the first three arguments.
         */
        fun showReleasePDP(pdpModel: PDPModel, pCoreOutOfStock: PCoreOutOfStock, released : ReleaseCalendarProductWS, isPreorder : Boolean? = false)
        fun showPDPView(pdpModel: PDPModel?, pCoreOutOfStock: PCoreOutOfStock)
        fun shareReleasePDP(product: ReleaseCalendarProductWS)
        fun removeCoachmark()
    }

    /**
     * Each section view below extends only the base view and takes its data through one update
     * method, plus a progress or shimmer toggle where one is declared.
     */
    interface MyStoreView : BaseContract.View {
        fun updateMyStore(store: PreferredStoreDB?)
    }

    interface LoyaltyView : BaseContract.View {
        fun showProgressBar(isVisible: Boolean)
        fun userLoyaltyBanner(user: UserDB?, updatedLoyalty: LoyaltyInfoDB?, loyaltyEndpoint: String)
    }

    interface ReleasesView : BaseContract.View {
        fun showProgressBar(isVisible: Boolean)
        fun updateReleaseList(context: Context, products: List<ReleaseCalendarProductWS>, isError : Boolean)
    }

    interface BrowsedProductView : BaseContract.View {
        fun showShimmerLayout(state : Boolean)
        fun updateBrowsedList(context: Context, products : List<BrowsedProductDB>)
    }

    interface VIPView : BaseContract.View {
        fun setupVIPBanner(context: Context, title : String)
        fun setupPlatinumVIPBanner(context: Context, title : String)
        fun userVIPBanner(context: Context, title: String, subtitle: String, discountApplied: Double, cartTotal : Double)
        fun hideUserVIPBanner()
    }

    interface SearchView : BaseContract.View {
        fun showProgressBar(isVisible: Boolean)
        fun updateSearchList(context: Context, products: List<ProductSearchWS>)
    }

    /**
     * The one presenter for the screen View and every section view; sections attach through the
     * set…View and subscribe methods below.
     */
    interface Presenter : BaseContract.Presenter, PreferredStorePresenter {
        fun fetchHomeNavigation()
        fun showMoreReleases(isMore : Boolean, showAll : Boolean = false)
        fun goToSelectedStorePLP(storeIdentifier : String?)
        fun goToStoreLocator()
        fun setUserLoyaltyDB()
        fun setLoyaltyView(view : LoyaltyView)
        /**
         * Recent and upcoming releases share the ReleasesView type, so in this contract only the
         * setter used tells the two rows apart.
         */
        fun setRecentReleasesView(view : ReleasesView)
        fun setUpcomingReleasesView(view : ReleasesView)
        fun setBrowsedView(view : BrowsedProductView)
        fun setVIPView(view : VIPView)
        fun setSearchView(view : SearchView)
        fun sendUserTapsScanEvent()
        fun getCartCount()
        fun setMyStoreView(view : MyStoreView)
        /**
         * The observer is nullable, so a section can pass its stored field as is; the upcoming
         * releases row calls this after every list update and subscribes again on refresh or
         * retry.
         */
        fun unsubscribeToReleaseCalendar(observer: Observer<ReleaseCalendarObservableData>?)
        fun subscribeToReleaseCalendar(view: ReleasesView, observer: Observer<ReleaseCalendarObservableData>)
        fun showReleasePDP(pdpModel: PDPModel, pCoreOutOfStock: PCoreOutOfStock, released : ReleaseCalendarProductWS, isPreorder : Boolean? = false)
        fun showPDPView(pdpModel: PDPModel?, pCoreOutOfStock: PCoreOutOfStock)
        fun shareReleasePDP(product: ReleaseCalendarProductWS)
        /**
         * Unlike the set…View registrations, the view here is nullable and is passed with each
         * call.
         */
        fun getBrowsedProducts(view : BrowsedProductView?)
        fun showBrowseView(sections : List<HomeNavSectionWS>, title : String)
        fun showVIPView()
        fun showDeepLinkView(deepLinkUrl : String, title : String)
        fun showProductSearchView(productId: String?, primaryCategory: String?, title: String?)
        fun showUserAccountInfoBanner()
        fun updateMyStoreView(store: PreferredStoreDB?)
        fun getProductSearch(view : SearchView?, query: String?, category: String?)
        fun trackCopyCodeButton()
        fun trackDHSGreetingTile()
        fun trackDHSFlxButtonForEnrollments()
        fun getCancelledReasons()
        fun trackDHSCreateAccountButtonForEnrollments()
        fun trackDHSCreateAccountButton()
        fun trackDHSSignInButton()
        fun removeCoachmark()
    }
}
