/*
 * Hosts the home list. onCreate makes the presenter. onViewCreated builds the list adapter with an
 * empty list and wires the search bar, scanner, error card and policy sheet before asking for the
 * home navigation. The presenter then pushes rows through refreshAdapter, and progress or errors
 * through showProgressBar and showErrorCard. onResume subscribes the presenter and binds the
 * custom tab service, and onPause undoes both in reverse. The remaining view methods turn
 * presenter decisions into activity starts.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentShopLandingBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.browse.BrowseActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.browse.BrowseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreDB
import com.pelvarel.mobileapp.universalapplication.utils.BarcodeUtils
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.PDPUtils
import com.pelvarel.mobileapp.universalapplication.utils.PolicyUpdateUtil
import com.pelvarel.mobileapp.universalapplication.utils.ToolBarUtils
import com.pelvarel.mobileapp.universalapplication.utils.isScanLearn
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionWS
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

/**
 * The home tab: the rows of the home navigation (releases, search, browse, my store, loyalty,
 * promos ...) in one list, each row bound by its own view holder against the shared presenter.
 */
class ShopLandingFragment : BaseFragment(), ShopLandingContract.View {

    private var _binding: FragmentShopLandingBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var presenter: ShopLandingContract.Presenter
    private var adapter: HomeRecyclerViewAdapter? = null
    /**
     * Shared with the adapter, the toolbar menu and the product-page helper, so they all use the
     * instance set up in onResume and unbound in onPause.
     */
    private var customTabsManager: CustomTabsManager = CustomTabsManager()

    companion object {
        fun newInstance() = ShopLandingFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new presenter is not stored here; the presenter field is filled only through
        // setPresenter. With no application nothing is created, and the lateinit field stays
        // unset.
        application?.let { ShopLandingPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // After this, binding throws until onCreateView runs again.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a validated activity nothing below is set up, including the first fetch.
        val activity = validatedActivity ?: return
        getBaseActivity()?.initToolbarFromFragment(binding.includeAppBar, R.string.app_name)
        setHasOptionsMenu(true)

        // Starts empty; the rows arrive later through refreshAdapter.
        adapter = HomeRecyclerViewAdapter(activity, presenter, emptyList()).apply {
            setCustomTabsManager(customTabsManager)
        }
        binding.rvHome.layoutManager = LinearLayoutManager(activity)
        binding.rvHome.adapter = adapter

        binding.includeSearchBar.clSearchView.setOnClickListener {
            startActivity(Intent(activity, ProductSearchActivity::class.java))
        }
        // The scanner icon appears only when isScanLearn holds for the activity, and its taps are
        // ignored once the fragment is detached.
        if (activity.isScanLearn()) {
            binding.includeSearchBar.ivBarCodeScanner.visibility = View.VISIBLE
            binding.includeSearchBar.ivBarCodeScanner.setOnClickListener {
                if (isAttached) {
                    presenter.sendUserTapsScanEvent()
                    getBaseActivity()?.let { BarcodeUtils.showCameraPermission(it, isAttached) }
                }
            }
        }
        // Any tap on the error card hides it and refetches the home navigation, which matches the
        // retry button shown for system errors.
        binding.infoCardError.setOnClickListener {
            it.visibility = View.GONE
            presenter.fetchHomeNavigation()
        }
        // The policy sheet is shown, and its page view tracked, only when the util asks for it.
        // Agreeing records the agreement and hides the sheet.
        if (PolicyUpdateUtil.shouldShowPolicyAgreementSheet(activity)) {
            binding.includePolicyUpdateSheet.root.visibility = View.VISIBLE
            PolicyUpdateUtil.trackPageViewWhenPolicyUpdateDisplay(activity)
        }
        binding.includePolicyUpdateSheet.btnTermsUpdatesAgree.setOnClickListener {
            PolicyUpdateUtil.userAgreedToPolicyUpdate(activity)
            binding.includePolicyUpdateSheet.root.visibility = View.GONE
        }
        // The home rows and cancellation reasons are fetched once per view creation. onResume
        // refetches the cart count and preferred store instead.
        presenter.fetchHomeNavigation()
        presenter.getCancelledReasons()
    }

    override fun onResume() {
        super.onResume()
        // Subscribing here and unsubscribing in onPause keep the presenter's subscriptions limited
        // to the resumed state.
        presenter.subscribe()
        presenter.getCartCount()
        presenter.getPreferredStore()
        validatedActivity?.let { customTabsManager.setupCustomTab(it) }
    }

    override fun onPause() {
        // Mirrors onResume in reverse: the tab service is unbound before the presenter
        // unsubscribes and before super.onPause.
        validatedActivity?.let { customTabsManager.unbindService(it) }
        presenter.unSubscribe()
        super.onPause()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ShopLandingContract.Presenter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val activity = activity ?: return
        getBaseActivity()?.let { ToolBarUtils.setUpToolBarMenuItem(menu, inflater, activity, it, customTabsManager) }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        validatedActivity?.let { ToolBarUtils.setupToolbarItemVisibility(menu, it) }
    }

    override fun showProgressBar(isVisible: Boolean) {
        if (!isAttached) return
        // Starting a load hides any earlier error card; ending a load leaves the card as the
        // presenter set it.
        if (isVisible) binding.infoCardError.visibility = View.GONE
        binding.frameLayoutShimmer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showErrorCard(message: String?, isSystemError: Boolean) {
        if (!isAttached) return
        binding.infoCardError.apply {
            visibility = View.VISIBLE
            // System errors show the generic message with a try-again button. Other errors show
            // their own message (empty when null) with no button.
            setText(if (isSystemError) getString(R.string.generic_error_message) else message.orEmpty())
            setButtonText(getString(R.string.generic_try_again))
            setButtonVisibility(if (isSystemError) View.VISIBLE else View.GONE)
        }
    }

    override fun refreshAdapter(imageList: List<HomeNavWS>) {
        // Rows are dropped if the fragment is detached when they arrive.
        if (isAttached) adapter?.updateHomeList(imageList)
    }

    override fun onLearnMoreClicked() {
        // Delegated to the presenter, which may answer with showVIPView below.
        presenter.showVIPView()
    }

    override fun showBrowseView(sections: List<HomeNavSectionWS>, title: String) {
        validatedActivity?.let {
            startActivity(Intent(it, BrowseActivity::class.java).apply {
                putExtra(BrowseFragment.BROWSE_TITLE, title)
                // The ArrayList copy is needed because this extra takes an ArrayList of
                // parcelables; the title goes along for the browse screen.
                putParcelableArrayListExtra(BrowseFragment.BROWSE_SECTIONS, ArrayList(sections))
            })
        }
    }

    override fun showVIPView() {
        validatedActivity?.let { startActivity(Intent(it, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_myaccount)) }
    }

    override fun showDeepLinkView(link: String, title: String) {
        validatedActivity?.let { customTabsManager.showUrl(it, link, title) }
    }

    /** The search row hands its query, its sort and its name (the listing's title). */
    override fun showProductSearchView(productId: String?, primaryCategory: String?, title: String?) {
        validatedActivity?.let {
            startActivity(Intent(it, ProductSearchActivity::class.java).apply {
                putExtra(ProductSearchFragment.PRODUCT_SEARCH_QUERY, productId)
                putExtra(ProductSearchFragment.PRODUCT_SEARCH_QUERY_SORT, primaryCategory)
                putExtra(ProductSearchFragment.PRODUCT_SEARCH_QUERY_TITLE, title)
            })
        }
    }

    override fun goToSelectedStorePLP(storeIdentifier: String?) {
        // The intent comes from ProductSearchFragment, and a null store identifier is passed
        // through as it is.
        validatedActivity?.let { startActivity(ProductSearchFragment.shopStoreInventoryIntent(it, storeIdentifier)) }
    }

    override fun goToStoreLocator() {
        validatedActivity?.let { startActivity(Intent(it, StoreLocatorActivity::class.java)) }
    }

    override fun showMoreReleases(isMore: Boolean, showAll: Boolean) {
        validatedActivity?.let { startActivity(Intent(it, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_releases)) }
    }

    override fun showReleaseAlert(message: String) {
        showAlert("", message)
    }

    override fun showReleasePDP(pdpModel: PDPModel, pCoreOutOfStock: PCoreOutOfStock, released: ReleaseCalendarProductWS, isPreorder: Boolean?) {
        // Unlike showPDPView, this passes the preorder flag and true as the last argument to the
        // shared product-page opener.
        PDPUtils.openWebOrNativePDP(pdpModel, pCoreOutOfStock, getBaseActivity(), customTabsManager, isPreorder, true)
    }

    override fun showPDPView(pdpModel: PDPModel?, pCoreOutOfStock: PCoreOutOfStock) {
        // A null model opens nothing, and both flags are false here.
        pdpModel?.let { PDPUtils.openWebOrNativePDP(it, pCoreOutOfStock, getBaseActivity(), customTabsManager, false, false) }
    }

    override fun shareReleasePDP(product: ReleaseCalendarProductWS) {
        // Joins the name and image value with a newline and drops nulls. A name "X" with no image
        // shares just "X", and the name also titles the chooser.
        val text = listOfNotNull(product.name, product.image).joinToString("\n")
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), product.name))
    }

    override fun removeCoachmark() {
        // Handled by refetching the whole home navigation rather than updating one row.
        presenter.fetchHomeNavigation()
    }

    override fun updateForPreferredStore(preferredStore: PreferredStoreDB?) {
        // Store changes are forwarded to the presenter, and null is passed for the no-store case
        // below.
        presenter.updateMyStoreView(preferredStore)
    }

    override fun updateForNoPreferredStore() {
        presenter.updateMyStoreView(null)
    }
}
