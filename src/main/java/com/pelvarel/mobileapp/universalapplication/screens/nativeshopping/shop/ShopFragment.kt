/*
 * Builds the shop screen: a search bar, an optional barcode-scan button, and a tab strip over a
 * pager whose pages come from a navigation list fetched by the presenter. onCreate builds
 * ShopPresenter with this view only when application is non-null, and the lateinit presenter is
 * filled through setPresenter. onResume subscribes the presenter and onViewCreated asks it for
 * navigation. The presenter answers through showProgressBar, showErrorCard or
 * updateShopNavigation. A custom-tabs helper is bound on each resume, unbound on pause, and passed
 * to the toolbar menu.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentShopBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchActivity
import com.pelvarel.mobileapp.universalapplication.utils.BarcodeUtils
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.ToolBarUtils
import com.pelvarel.mobileapp.universalapplication.utils.isScanLearn
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ShopFragment : BaseFragment(), ShopContract.View {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentShopBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in setPresenter by casting the base presenter; reading it before that call throws.
     */
    private lateinit var presenter: ShopContract.Presenter

    // Support for Chrome Custom Tabs
    private var customTabsManager: CustomTabsManager = CustomTabsManager()

    companion object {

        // The index is stored under the same key that updateShopNavigation reads, where an index
        // beyond the list falls back to the first tab.
        fun newInstance(selectedShopTabIndex: Int) =
            ShopFragment().apply {
                arguments = Bundle().apply {
                    putInt("selected_shop_tab_index_key", selectedShopTabIndex)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The constructed presenter is not kept here; the fragment reaches it only through
        // setPresenter.
        ShopPresenter(
            application = application ?: return,
            shopView = this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding before the view is destroyed keeps no references to dead views
        // across the fragment's longer lifecycle.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Subscribes on every resume, so it runs again each time the screen returns to the
        // foreground.
        presenter.subscribe()
        getValidatedActivity()?.let { activity ->
            getBaseActivity()?.refreshCountDownTimerFromFragment(binding.includeCountDownTimer)

            // A fresh manager is created per resume because onPause unbinds the previous one; the
            // menu code receives whichever instance is current.
            customTabsManager = CustomTabsManager()
            customTabsManager.setupCustomTab(activity)
        }
    }

    override fun onPause() {
        // Releases Glide's in-memory image cache and the custom-tabs binding while the screen is
        // not visible.
        getValidatedActivity()?.let { activity ->
            // Clear any cached images
            Glide.get(activity).clearMemory()

            // Unbind from the service used in support of Chrome Custom Tabs
            customTabsManager.unbindService(activity)
        }

        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.fetchShopNavigation()
        initToolBar()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ShopContract.Presenter
    }

    private fun initToolBar() {
        // Skips all toolbar and search-bar wiring when the fragment is not attached.
        if (isAttached) {
            binding.includeToolbarScrolling.toolbar.also {
                getBaseActivity()?.setupToolbar(it, true)
                it.setTitle(R.string.generic_shop)
            }
            // Enables onCreateOptionsMenu and onPrepareOptionsMenu for this fragment.
            setHasOptionsMenu(true)

            binding.includeSearchBar.clSearchView.setOnClickListener {
                getValidatedActivity()?.let {
                    startActivity(Intent(it, ProductSearchActivity::class.java))
                }
            }

            this.context?.let {
                // The scan button is made visible and clickable only when isScanLearn holds;
                // otherwise it keeps the visibility set in the layout.
                if (it.isScanLearn()) {
                    binding.includeSearchBar.ivBarCodeScanner.visibility = View.VISIBLE
                    binding.includeSearchBar.ivBarCodeScanner.setOnClickListener {
                        if (isAttached) {
                            // The scan event is sent before the camera permission flow starts, so
                            // it is recorded even if permission is later refused.
                            presenter.sendUserTapsScanEvent()
                            getBaseActivity()?.let { nonNullActivity ->
                                BarcodeUtils.showCameraPermission(
                                    nonNullActivity,
                                    isAttached
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Holds the hosting activity, which is null when detached; the menu is built only when
        // both it and the base activity are present.
        val applicationContext = activity
        val baseActivity = getBaseActivity()

        if (applicationContext != null && baseActivity != null) {
            ToolBarUtils.setUpToolBarMenuItem(menu,
                inflater,
                applicationContext,
                baseActivity,
                customTabsManager
            )
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Re-evaluates item visibility each time the menu is prepared, not only when it is
        // created.
        getValidatedActivity()?.let { activity ->
            ToolBarUtils.setupToolbarItemVisibility(menu, activity)
        }
    }

    override fun showProgressBar(show: Boolean) {
        if (isAttached) {
            // Showing the shimmer also hides any error card; hiding it leaves the error card as it
            // is.
            if (show) {
                binding.infoCardError.visibility = View.GONE
                binding.frameLayoutShimmer.visibility = View.VISIBLE
            } else {
                binding.frameLayoutShimmer.visibility = View.GONE
            }
        }
    }

    override fun showErrorCard(errorMessage: String, showRetry: Boolean) {
        if (isAttached) {
            binding.apply {
                // Search bar and tabs stay hidden until a later updateShopNavigation makes them
                // visible again.
                includeSearchBar.clSearchView.visibility = View.GONE
                tabLayout.visibility = View.GONE

                infoCardError.apply {
                    visibility = View.VISIBLE
                    // When retry is allowed, a generic message replaces errorMessage and the
                    // button and image are shown; otherwise errorMessage is shown without them.
                    setText(if (showRetry) getString(R.string.generic_error_message) else errorMessage)
                    setButtonText(getString(R.string.generic_try_again))
                    setButtonVisibility(if (showRetry) View.VISIBLE else View.GONE)
                    setImageVisibility(if (showRetry) View.VISIBLE else View.GONE)
                    // Tapping the card hides it and fetches navigation again.
                    setOnClickListener {
                        visibility = View.GONE
                        presenter.fetchShopNavigation()
                    }
                }
            }
        }
    }

    override fun updateShopNavigation(shopNavList: List<HomeNavWS>) {
        getValidatedActivity()?.let { activity ->
            val selectedIndex = arguments?.getInt("selected_shop_tab_index_key") ?: 0
            val currentSelectedTabItem = if (selectedIndex < shopNavList.size) {
                selectedIndex
            } else {
                0
            }

            binding.includeSearchBar.clSearchView.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            // A new adapter is built on each call, replacing any pages from an earlier fetch.
            binding.viewPager.adapter = ShopPagerAdapter(shopNavList, activity)
            val tabLayoutMediator =
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.text = shopNavList[position].name
                }
            // Attaching creates one tab per adapter page, so tabCount below matches the list size.
            tabLayoutMediator.attach()
            val tabNumber = binding.tabLayout.tabCount

            for (i in 0 until tabNumber) {

                val tab = binding.tabLayout.getTabAt(i) ?: continue

                // Inflated without a parent; only its TextView is kept as the tab's custom view.
                val tabLayout =
                    LayoutInflater.from(context).inflate(R.layout.tab_accent_selected, null)
                val textTextView = tabLayout.findViewById<AppCompatTextView>(R.id.tv_text)
                textTextView.text = tab.text

                // Only the initially selected tab gets bold text and the accent colour; the others
                // keep the layout's styling.
                if (i == currentSelectedTabItem) {
                    textTextView.setTypeface(null, Typeface.BOLD)

                    // onTabSelected is not called for the initially selected tab,
                    // so its page view is tracked here
                    shopNavList[currentSelectedTabItem].trackingId?.also {
                        val analytics =
                            AppAnalytics.getInstance(requireContext()) as AppAnalytics
                        // The placeholder is replaced by the tracking id, so an id of "deals" is
                        // sent as "shop-deals"; entries without an id are not tracked.
                        analytics.trackPageView("shop-#{analyticsTag}".replace("#{analyticsTag}", it))
                    }

                    textTextView.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.tab_accent_selected_color
                        )
                    )
                }
                tab.customView = textTextView
                tab.view?.update()
            }

            // Keeps the custom views' weight and colour in step with selection and records a page
            // view on each tab change.
            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    // No Implementation
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // The nullable cast lets tabs without a custom view pass without restyling.
                    val tabLayoutView = tab.customView as AppCompatTextView?
                    if (tabLayoutView != null) {
                        tabLayoutView.setTypeface(null, Typeface.NORMAL)
                    }
                    tabLayoutView?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.tab_primary_active_unselected_color
                        )
                    )
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    val tabLayoutView = tab.customView as AppCompatTextView?
                    if (tabLayoutView != null) {
                        tabLayoutView.setTypeface(null, Typeface.BOLD)
                    }

                    // Keep track the page view only per tab change
                    shopNavList[tab.position].trackingId?.also {
                        val analytics =
                            AppAnalytics.getInstance(requireContext()) as AppAnalytics
                        analytics.trackPageView("shop-#{analyticsTag}".replace("#{analyticsTag}", it))
                    }

                    tabLayoutView?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.tab_accent_selected_color
                        )
                    )
                }
            })

            // Runs after the listener is registered, so a selection change made by moving the
            // pager goes through onTabSelected.
            binding.viewPager.setCurrentItem(currentSelectedTabItem)
        }
    }
}
