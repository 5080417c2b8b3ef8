/*
 * Runs the shop landing screen and the child views it hosts, such as releases, search, loyalty,
 * VIP, browsed products and my store, each of which is stored by a setter and handed this
 * presenter back. Release data is fetched in two steps, server time and then the release calendar.
 * ReleaseCalendarUtils splits the calendar against that time, and the result is posted to a
 * LiveData that subscribed release views observe. Home navigation tiles are fetched, filtered by
 * type and by local state from Realm and PrefManager, and passed to the main view's adapter. The
 * remaining methods fill the loyalty and VIP banners, run a capped product search, forward
 * navigation to the main view and send analytics events.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.Triplet
import com.pelvarel.mobileapp.core.webservice.WebServiceCore
import com.pelvarel.mobileapp.core.webservice.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.storage.models.browsed_product.BrowsedProductTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.ListUtils
import com.pelvarel.mobileapp.universalapplication.utils.PreferredStorePresenter
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarSortCallback
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarUtils
import com.pelvarel.mobileapp.universalapplication.utils.isConstructorSearchEnabled
import com.pelvarel.mobileapp.universalapplication.utils.isFLXCashDiscount
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.universalapplication.utils.isMyStore
import com.pelvarel.mobileapp.webservice.models.FlxCashMessage
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionWS
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.services.MobileConfigWebService
import com.pelvarel.mobileapp.webservice.services.ProductWebService
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError

import io.realm.Realm

import timber.log.Timber

import java.util.Date

/**
 * loyaltyView and vipView are lateinit, so setLoyaltyView must run before setUserLoyaltyDB and
 * setVIPView before showUserAccountInfoBanner; otherwise Kotlin throws
 * UninitializedPropertyAccessException. The other child views are nullable and are reached through
 * null checks or parameters.
 */
class ShopLandingPresenter(application: Application, shopLandingView: ShopLandingContract.View)
    : BasePresenter<ShopLandingContract.View>(application),
        ShopLandingContract.Presenter, PreferredStorePresenter
{
    /**
     * A LiveData object used to host the most recent state of release calendar status. This allows us to handle
     * race conditions between postUpdate() and subscribeToReleaseCalendar()
     */
    private val releaseCalendarStatus: MutableLiveData<ReleaseCalendarObservableData> by lazy {
        // The value stays null until a non-empty calendar has been sorted, and postUpdate reads
        // that null as "not fetched yet". An empty calendar posts nothing, so the value stays null
        // and the next postUpdate fetches again.
        MutableLiveData<ReleaseCalendarObservableData>()
    }

    // The nullable child views remain null until their setters run.
    private var browsedView: ShopLandingContract.BrowsedProductView? = null
    private lateinit var loyaltyView: ShopLandingContract.LoyaltyView
    private var myStoreView: ShopLandingContract.MyStoreView? = null
    private var recentReleasesView: ShopLandingContract.ReleasesView? = null
    private var searchView: ShopLandingContract.SearchView? = null
    private lateinit var vipView: ShopLandingContract.VIPView
    private var upcomingReleasesView: ShopLandingContract.ReleasesView? = null
    // Refreshed from Realm by fetchHomeNavigation (loyalty tile) and showUserAccountInfoBanner, so
    // it holds whichever user record was read last.
    private var currentUser: UserDB? = null

    // The current server time, used to separate the releases.
    internal var serverTime: Date? = null

    init {
        // view() returns the view registered here, so this call runs before any method can call
        // view().
        setView(shopLandingView, this)
    }

    // Each setter follows the same pattern: it keeps the reference and calls setPresenter(this) so
    // the child view can call back into this presenter.
    override fun setBrowsedView(browsedProductView: ShopLandingContract.BrowsedProductView)
    {
        this.browsedView = browsedProductView
        browsedProductView.setPresenter(this)
    }

    override fun setLoyaltyView(loyaltyView: ShopLandingContract.LoyaltyView)
    {
        this.loyaltyView = loyaltyView
        loyaltyView.setPresenter(this)
    }

    override fun setMyStoreView(myStoreView: ShopLandingContract.MyStoreView)
    {
        this.myStoreView = myStoreView
        myStoreView.setPresenter(this)
    }

    override fun setRecentReleasesView(releasesView: ShopLandingContract.ReleasesView)
    {
        this.recentReleasesView = releasesView
        releasesView.setPresenter(this)
    }

    override fun setSearchView(searchView: ShopLandingContract.SearchView)
    {
        this.searchView = searchView
        searchView.setPresenter(this)
    }

    override fun setVIPView(vipView: ShopLandingContract.VIPView)
    {
        this.vipView = vipView
        vipView.setPresenter(this)
    }

    override fun setUpcomingReleasesView(releasesView: ShopLandingContract.ReleasesView)
    {
        this.upcomingReleasesView = releasesView
        releasesView.setPresenter(this)
    }

    /**
     * A private method that fetches the current server time and then a new release calendar.
     */
    private fun getReleaseCalendar(releasesView: ShopLandingContract.ReleasesView)
    {
        // Every failure branch below ends in hideReleaseViewProgressBarAndHandleError, so the
        // spinner is always turned off again when the chain fails.
        releasesView.showProgressBar(true)
        // The server time is fetched first because serverTime is passed to separateReleases, which
        // needs it to split the calendar.
        WebServiceCore.getCurrentServerTime(context(), object : CallFinishedCallback<String>{
            override fun onFailure(error: String?) {
                hideReleaseViewProgressBarAndHandleError(releasesView, null)
            }

            override fun onSuccess(result: String) {
                // A blank time string is handled like a failure, with a null error, so the generic
                // error card is shown.
                if(result.isNotNullOrBlank()){
                    serverTime = TimeUtils.getDateFromGMTGoogle(result)

                    // This callback type comes from the webservice interfaces package and reports
                    // a WebServiceError, unlike the core callback above, which reports a String.
                    ReleaseWebService.getReleaseCalendar(context(),  object:com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback<ReleaseListWS> {
                        override fun onFailure(error: WebServiceError) {
                            hideReleaseViewProgressBarAndHandleError(releasesView, error)
                        }

                        override fun onSuccess(result: ReleaseListWS) {
                            onReleaseCalendarAcquired(result, releasesView)
                        }
                    })
                }
                else {
                    hideReleaseViewProgressBarAndHandleError(releasesView, null)
                }
            }
        })
    }

    //Helper method to hide any child views related to the loading state and show the error card.
    internal fun hideReleaseViewProgressBarAndHandleError(view:ShopLandingContract.ReleasesView, error: WebServiceError?)
    {
        // Error card rule: if the error has a display message, show it and flag whether the error
        // has type "unexpected_error". If the error or its message is null, show an empty message
        // flagged true. For example, a failed server time call passes null and gives
        // showErrorCard("", true).
        view.showProgressBar(false)
        error?.displayMessage()?.let {
            view.showErrorCard(it, error.containsType("unexpected_error"))
        } ?: view.showErrorCard("", true)
    }

    // Helper used when release calendar is acquired.
    internal fun onReleaseCalendarAcquired(releaseCalendar: ReleaseListWS, view: ShopLandingContract.ReleasesView)
    {
        // An empty product list hides the spinner on both the release view and the main view, and
        // posts nothing to releaseCalendarStatus.
        if (!ListUtils.isEmpty(releaseCalendar.releaseCalendarProducts))
        {
            // The sort result comes back through a callback as a Triplet of three product lists,
            // and it is stored together with the raw calendar.
            ReleaseCalendarUtils.separateReleases(releaseCalendar.releaseCalendarProducts, serverTime, object:ReleaseCalendarSortCallback {
                override fun onSortComplete(results: Triplet<List<ReleaseCalendarProductWS>, List<ReleaseCalendarProductWS>, List<ReleaseCalendarProductWS>>)
                {
                    view.showProgressBar(false)
                    // postValue may be called from any thread. LiveData delivers to observers on
                    // the main thread, and if several values are posted before delivery, only the
                    // last one arrives.
                    releaseCalendarStatus.postValue(ReleaseCalendarObservableData(releaseCalendar, results))
                }
            })
        }
        else{
            view.showProgressBar(false)
            view().showProgressBar(false)
        }
    }

    //Helper method used to post updated data to subscribers if data exists. If none exists, then start a network call to request it.
    private fun postUpdate(view: ShopLandingContract.ReleasesView)
    {
        // With a cached value, the network is skipped, but the cached calendar is split again
        // against the current serverTime and posted once more. Without one, the full two-step
        // fetch runs.
        releaseCalendarStatus.value?.let {
            onReleaseCalendarAcquired(it.releaseCalendar, view)
        } ?: getReleaseCalendar(view)
    }

    // Fetches the release calendar and shows an alert for reservations that were cancelled.
    private fun showReleaseAlerts(view: ShopLandingContract.View)
    {
        // This repeats the two-step fetch used by getReleaseCalendar, but failures are only
        // logged, no progress or error UI is touched, and releaseCalendarStatus is never updated.
        WebServiceCore.getCurrentServerTime(context(), object : CallFinishedCallback<String>{
            override fun onFailure(error: String?) {
                Timber.e(error)
            }

            override fun onSuccess(result: String) {
                if(result.isNotNullOrBlank()){
                    serverTime = TimeUtils.getDateFromGMTGoogle(result)

                    ReleaseWebService.getReleaseCalendar(context(),  object:com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback<ReleaseListWS> {
                        override fun onFailure(error: WebServiceError) {
                            Timber.e(error.displayMessage())
                        }

                        override fun onSuccess(result: ReleaseListWS) {
                            if (!ListUtils.isEmpty(result.releaseCalendarProducts)) {
                                ReleaseCalendarUtils.separateReleases(result.releaseCalendarProducts, serverTime, object:ReleaseCalendarSortCallback {
                                    override fun onSortComplete(results: Triplet<List<ReleaseCalendarProductWS>, List<ReleaseCalendarProductWS>, List<ReleaseCalendarProductWS>>)
                                    {
                                        // Only the second list of the sorted triplet is checked
                                        // for cancelled reservations.
                                        if (results.second.isNotEmpty()) {
                                            val cancelledReleases = results.second.filter { it.reservation?.reasonCanceled != null }
                                            if (cancelledReleases.isNotEmpty()) {
                                                // Reason choice, traced: only removedStores set
                                                // gives no_store with count 1; only removedSize set
                                                // gives no_size with count 0+1=1; both set gives
                                                // count 2 and the combined string. If a reservation
                                                // is cancelled but neither field is set, reason
                                                // stays "" and that empty string is shown.
                                                var reason = ""
                                                var reasonCount = 0
                                                if (cancelledReleases.any { it.reservation?.reasonCanceled?.removedStores != null }) {
                                                    reason = getString(R.string.cancellation_reason_no_store)
                                                    reasonCount = 1
                                                }
                                                if (cancelledReleases.any { it.reservation?.reasonCanceled?.removedSize != null }) {
                                                    reason = getString(R.string.cancellation_reason_no_size)
                                                    reasonCount++
                                                }
                                                // Both a store and a size were removed
                                                val message = if (reasonCount > 1) getString(R.string.cancellation_reason_no_store_and_size) else reason
                                                // The alert goes to the main view through view(),
                                                // not to the view parameter.
                                                view().showReleaseAlert(message)
                                            }
                                        }
                                    }
                                })
                            }
                        }
                    })
                }
            }
        })
    }

    // Returns the application context held by the base presenter, so nothing here holds an
    // activity context.
    override fun context(): Context = applicationContext

    override fun view(): ShopLandingContract.View = view

    override fun fetchHomeNavigation() {

        view().showProgressBar(true)
        // On success the tiles pass through two filters. First, unsupported types are dropped.
        // Second, each tile is checked against a rule for its type, and server order is kept.
        MobileConfigWebService.getHomeNav(context(), object : com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback <List<HomeNavWS>>{
            override fun onSuccess(homeNavWS: List<HomeNavWS>) {

                val filtered = ArrayList<HomeNavWS>()
                for (item in homeNavWS) {
                    // supportedType decides which server types the adapter can render; any other
                    // type never reaches the second pass.
                    if (HomeRecyclerViewAdapter.supportedType(item.type)) {
                        filtered.add(item)
                    }
                }

                val homeNavList = ArrayList<HomeNavWS>()
                for(x in filtered){
                    val itemType = x.type
                    // Types without a rule below fall to the else branch and are always kept.
                    when {
                        // Check Home Nav for My Store if app has My Store activated
                        itemType == HomeRecyclerViewAdapter.MY_STORE ->
                            if (isMyStore(context())) {
                                homeNavList.add(x)
                            }
                        // Check home Nav for Browsing if user has browsed enough products
                        itemType == HomeRecyclerViewAdapter.BROWSING ->{
                            // The browsing tile needs at least five browsed products in Realm;
                            // with four stored, the tile is left out.
                            val browsedProducts = BrowsedProductTransactions.getBrowsedProductsFromDB(Realm.getDefaultInstance())
                            if(browsedProducts.size >= 5){
                                homeNavList.add(x)
                            }
                        }
                    //Check for Coachmark dismissed state
                        itemType == HomeRecyclerViewAdapter.COACHMARK ->{
                            // A coachmark is left out once its id, as a string, is among the
                            // dismissed ids stored in PrefManager.
                            if (!nullSafe(PrefManager(context()).getCoachmarkIdsDismissed()?.contains(x.id.toString()))){
                                homeNavList.add(x)
                            }
                        }
                        // Check if app uses Loyalty and if user has Loyalty status enabled
                        itemType == HomeRecyclerViewAdapter.PERKS_FLX -> {
                            // The tile needs the loyalty feature. Signed-out users always get it.
                            // Signed-in users get it only when nullSafe of the stored
                            // loyaltyStatus is false. This branch also refreshes currentUser.
                            if (isLoyalty(context())) {
                                if (WebService.isAuthenticated(context())) {
                                    val realm = Realm.getDefaultInstance()
                                    currentUser = UserTransactions.getUserDB(realm)
                                    if(!nullSafe(currentUser?.loyaltyStatus)) {
                                        homeNavList.add(x)
                                    }
                                } else {
                                    homeNavList.add(x)
                                }
                            }
                        }
                        else -> homeNavList.add(x)
                    }
                }
                // The spinner is hidden before the adapter refresh. On failure the spinner is
                // hidden and the error is passed to handleWebError with true.
                view().showProgressBar(false)
                view().refreshAdapter(homeNavList)
            }

            override fun onFailure(error: WebServiceError) {
                view().showProgressBar(false)
                handleWebError(error, true)
            }
        })
    }

    override fun getBrowsedProducts(view: ShopLandingContract.BrowsedProductView?)
    {
        // With a null view, the method returns without reading Realm.
        val browsedProductView = view ?: return
        val browsedProducts = BrowsedProductTransactions.getBrowsedProductsFromDB(Realm.getDefaultInstance())
        browsedProductView.updateBrowsedList(context(), browsedProducts)
    }

    override fun getCancelledReasons() {
    showReleaseAlerts(view())
    }

    // Delegates to getSlimCartCount, which is inherited.
    override fun getCartCount() {

        getSlimCartCount()
    }

    override fun getPreferredStore() {
        // The qualified super call selects the default implementation from
        // ShopLandingContract.Presenter rather than from any other supertype.
        super<ShopLandingContract.Presenter>.getPreferredStore()
    }

    override fun getProductSearch(view: ShopLandingContract.SearchView?, keyword: String?, suggestion: String?) {
        val searchView = view ?: return
        searchView.showProgressBar(true)
        // The request model is seeded with the keyword and suggestion, and getNextPage receives it
        // along with an empty parameter map, the constructor search flag and the same keyword and
        // suggestion.
        val productSearchResponse = ProductSearchPaginatedResponseWS(keyword, suggestion)

        ProductWebService.getNextPage(context(), productSearchResponse, object : com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback<ProductSearchPaginatedResponseWS>{
            override fun onSuccess(response: ProductSearchPaginatedResponseWS) {
                // Results pass through ListUtils.subset with MAX_SEARCH_SIZE (8), so the list
                // shown is limited to that size. When the capped list is empty, the no-product
                // card is shown with the flag false.
                response.products?.let {
                    val products = ListUtils.subset(it, MAX_SEARCH_SIZE)
                    searchView.updateSearchList(context(), products)
                }
                searchView.showProgressBar(false)
                val products = ListUtils.subset(response.products, MAX_SEARCH_SIZE)
                if (products.isEmpty()) {
                    searchView.showErrorCard(context().getString(R.string.native_shopping_shop_landing_no_product_available), false)
                } else {
                    searchView.showProgressBar(false)
                    searchView.updateSearchList(context(), products)
                }
            }

            override fun onFailure(error: WebServiceError) {
                searchView.showProgressBar(false)
                // If the error has no display message, only the spinner is hidden and no card is
                // shown. This differs from hideReleaseViewProgressBarAndHandleError, which falls
                // back to an empty card.
                error.displayMessage()?.let {
                    searchView.showErrorCard(it, error.containsType("unexpected_error"))
                }
            }

        }, HashMap(), isConstructorSearchEnabled(context()), keyword, suggestion)
    }

    // This and the following navigation methods forward straight to the main view, so child views
    // only need a presenter reference to trigger screen changes.
    override fun goToSelectedStorePLP(storeNumber: String?) {
        view().goToSelectedStorePLP(storeNumber)
    }

    override fun goToStoreLocator() {
        view().goToStoreLocator()
    }

    override fun removeCoachmark() {
        view().removeCoachmark()
    }

    override fun sendUserTapsScanEvent() {
        // Each tracking method builds a map from "&&events" to its event id and sends it under a
        // fixed action name through AppAnalytics.
        val analyticParams = hashMapOf("&&events" to "event206")
        AppAnalytics.getInstance(context()).trackEvent("scan-learn", analyticParams)
    }

    override fun setUserLoyaltyDB() {
        val realm = Realm.getDefaultInstance()
        // The user is frozen, since Realm frozen objects are immutable and can be read inside the
        // callback. The loyalty record is read from the same realm only when the banner is built.
        val userDB = UserTransactions.getUserDB(realm)?.freeze<UserDB>()
        loyaltyView.showProgressBar(true)
        // With FLX cash discount on, the banner waits for the message request; success passes the
        // message or "" when it is null, and failure passes "". With the feature off, the banner
        // is built at once with "".
        if(isFLXCashDiscount(context())) {
            UserWebService.getMessage(context(), object : com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback<FlxCashMessage> {
                override fun onSuccess(flxCashMessage: FlxCashMessage?) {
                    loyaltyView.showProgressBar(false)
                    loyaltyView.userLoyaltyBanner(userDB, LoyaltyInfoTransactions.getLoyaltyDB(realm), flxCashMessage?.message ?: "")
                }
                override fun onFailure(error: WebServiceError) {
                    loyaltyView.showProgressBar(false)
                    loyaltyView.userLoyaltyBanner(userDB, LoyaltyInfoTransactions.getLoyaltyDB(realm), "")
                }
            })
        }else {
            loyaltyView.showProgressBar(false)
            loyaltyView.userLoyaltyBanner(userDB, LoyaltyInfoTransactions.getLoyaltyDB(realm), "")
        }


    }

    override fun shareReleasePDP(release: ReleaseCalendarProductWS) {
        view().shareReleasePDP(release)
    }

    override fun showBrowseView(sections: List<HomeNavSectionWS>, title: String) {
        view().showBrowseView(sections, title)
    }

    override fun showDeepLinkView(url: String, title: String) {
        view().showDeepLinkView(url, title)
    }

    override fun showMoreReleases(recent: Boolean, isComingSoon: Boolean) {
        view().showMoreReleases(recent, isComingSoon)
    }

    override fun showPDPView(model: PDPModel?, pCoreOutOfStock: PCoreOutOfStock) {
        view().showPDPView(model, pCoreOutOfStock)
    }

    override fun showProductSearchView(searchTitle: String?, keyword: String?, suggestion: String?) {
        view().showProductSearchView(searchTitle, keyword, suggestion)
    }

    override fun showReleasePDP(pdpModel: PDPModel, pCoreOutOfStock: PCoreOutOfStock, product: ReleaseCalendarProductWS, isReTap:Boolean?) {
        view().showReleasePDP(pdpModel, pCoreOutOfStock, product, isReTap)
    }

    override fun showUserAccountInfoBanner() {
        // The VIP banner needs both a signed-in session and a stored user; if either is missing,
        // the banner is hidden.
        if (WebService.isAuthenticated(context())) {
            val realm = Realm.getDefaultInstance()
            currentUser = UserTransactions.getUserDB(realm)

            if (currentUser != null) {
                val status = currentUser?.loyaltyLevel.ifNull()

                val dollarsNeedToSpend = currentUser?.dollarsNeedToSpend?.formattedValue.ifNull()
                // Missing amounts default to 0.0, so a user with no spend and no threshold gets
                // 0.0 for both values.
                val dollarsSpent = currentUser?.dollarsSpent?.value?.toDouble() ?: 0.0
                val vipMinimumThreshold = currentUser?.loyaltyTargetThreshold?.value?.toDouble() ?: 0.0
                vipView.userVIPBanner(context(), status, dollarsNeedToSpend, dollarsSpent, vipMinimumThreshold)
            }
            else
            {
                vipView.hideUserVIPBanner()
            }
        }
        else
        {
            vipView.hideUserVIPBanner()
        }

    }

    override fun showVIPView() {
        view().showVIPView()
    }

    // The observer is added in both branches. Only the first subscriber, when no observers exist
    // yet, starts postUpdate. For example, if the upcoming view subscribes first it starts the
    // fetch, and if the recent view subscribes while that fetch is still running, no second fetch
    // starts and both receive the posted value. LiveData also delivers any value that is already
    // set to a newly added observer.
    override fun subscribeToReleaseCalendar(releasesView: ShopLandingContract.ReleasesView,observer: Observer<ReleaseCalendarObservableData>)
    {
        // Beware!!! observeForever does not get automatically removed
        if (releaseCalendarStatus.hasObservers()) {
            releaseCalendarStatus.observeForever(observer)
        } else {
            releaseCalendarStatus.observeForever(observer)
            postUpdate(releasesView)
        }
    }

    override fun trackCopyCodeButton() {
        val analyticParams = hashMapOf("&&events" to "event278")
        AppAnalytics.getInstance(context()).trackEvent("DHS-Promo-Copy Code", analyticParams)
    }

    override fun trackDHSCreateAccountButton() {
        val analyticParams = hashMapOf("&&events" to "event261")
        AppAnalytics.getInstance(context()).trackEvent("dhs-greeting-create-account", analyticParams)
    }

    override fun trackDHSCreateAccountButtonForEnrollments() {
        val analyticParams = HashMap<String, String>()
        // eVar85 is built from the device's current date in yyyyMMdd form, using the default
        // locale and time zone, placed between "dhs-" and "-flx-createaccount".
        analyticParams["eVar85"] = "dhs-${java.text.SimpleDateFormat("yyyyMMdd").format(Date(System.currentTimeMillis()))}-flx-createaccount"
        AppAnalytics.getInstance(context()).trackEvent("home-tile", analyticParams)
    }

    override fun trackDHSFlxButtonForEnrollments() {
        val analyticParams = hashMapOf("&&events" to "event173")
        AppAnalytics.getInstance(context()).trackEvent("dhs-flx-clickstodashboard", analyticParams)
    }

    override fun trackDHSGreetingTile() {
        val analyticParams = hashMapOf("&&events" to "event262")
        AppAnalytics.getInstance(context()).trackEvent("dhs-greeting-impression", analyticParams)
    }

    override fun trackDHSSignInButton() {
        val analyticParams = hashMapOf("&&events" to "event260")
        AppAnalytics.getInstance(context()).trackEvent("dhs-greeting-sign-in", analyticParams)
    }

    // A null observer is ignored. Each observer passed to subscribeToReleaseCalendar must come
    // back here, or it stays attached to the LiveData.
    override fun unsubscribeToReleaseCalendar(observer: Observer<ReleaseCalendarObservableData>?){
        // Observers added with observeForever must be removed manually
        observer?.let { releaseCalendarStatus.removeObserver(it) }
    }

    override fun updateMyStoreView(preferredStoreDB: PreferredStoreDB?) {
        // If setMyStoreView has not run, this does nothing.
        myStoreView?.updateMyStore(preferredStoreDB)
    }

    companion object {


        /**
         * MAX_SEARCH_SIZE caps the product search results in getProductSearch.
         */
        const val MAX_SEARCH_SIZE = 8
        const val MAX_LIST_SIZE = 7
        const val MAX_HOME_UPCOMING_RELEASES_SIZE = 3

    }
}
