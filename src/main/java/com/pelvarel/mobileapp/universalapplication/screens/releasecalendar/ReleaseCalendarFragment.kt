/*
 * Shows the release calendar as swipeable pages with matching tabs. A presenter loads the product
 * lists and pushes results back through updateList, showProgressBar and showErrorCard. The view is
 * built in onCreateView, then onViewCreated wires the pager, tabs, toolbar and deep-link arguments
 * before it requests data with the current brand filters. Filters round-trip through the filter
 * screen: onFilterClicked sends the brand lists and the current selection, and onActivityResult
 * stores the returned selection and reloads. The binding exists only between onCreateView and
 * onDestroyView, and presenter must be assigned through setPresenter before any load is requested.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentReleaseCalendarBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.filter.ReleaseCalendarFilterActivity
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarUtils
import com.pelvarel.mobileapp.universalapplication.utils.ToolBarUtils
import com.pelvarel.mobileapp.universalapplication.utils.outOfStock
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ReleaseCalendarFragment : BaseFragment(), ReleaseCalendarContract.View {

    /**
     * Cleared in onDestroyView so the fragment does not hold the view hierarchy after the view is
     * gone.
     */
    private var _binding: FragmentReleaseCalendarBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why callbacks that may
     * run late check isAttached first.
     */
    private val binding get() = _binding!!
    /**
     * Reading this before setPresenter has assigned it throws, which affects the load at the end
     * of onViewCreated and the subscribe in onResume.
     */
    lateinit var presenter: ReleaseCalendarContract.Presenter
    private var sectionsStateAdapter: ReleaseCalendarStateAdapter? = null
    /**
     * The current brand selection is sent to the filter screen and to each load. It becomes null
     * after a filter result that lacks the extra, and getReleaseCalendar then sends nothing.
     */
    private var selectedFilters: ArrayList<String>? = arrayListOf()

    /**
     * Replaced with a fresh instance on every resume, after onPause has unbound the old one.
     */
    private var customTabsManager = CustomTabsManager()

    companion object {
        fun newInstance(): ReleaseCalendarFragment =
            ReleaseCalendarFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The constructed presenter is not stored here; the presenter field is filled only through
        // setPresenter.
        application?.let { ReleaseCalendarPresenter(it, this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        validatedActivity?.let {activity ->
            sectionsStateAdapter = context?.applicationContext?.let { ReleaseCalendarStateAdapter(this, it) }
            // ViewPager2 keeps up to 3 pages on each side of the visible one alive, so swiping
            // between nearby tabs does not recreate them.
            binding.viewPager.offscreenPageLimit = 3
            binding.viewPager.adapter = sectionsStateAdapter
            binding.viewPager.registerOnPageChangeCallback( object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Each selected page reports its title to analytics. If the adapter is null,
                    // the text "null" is sent.
                    writeAnalyticsTagReleaseToggleEvent(sectionsStateAdapter?.getPageTitle(position).toString())
                }
            })
            // The mediator reads page titles from the adapter, so this call must come after
            // viewPager.adapter is set.
            initialTabLayout()
            baseActivity?.setupToolbar(binding.includeToolbarScrolling.toolbar, true)
            binding.includeToolbarScrolling.toolbar.setTitle(R.string.release_calendar_title)
            binding.includeToolbarScrolling.toolbar.contentDescription = getString(R.string.release_calendar_title_a11y)
            setHasOptionsMenu(true)
            // The selection this makes is posted, so it is applied only after the rest of this
            // block, including the deep-link handling, has run.
            selectTab()

            // An upcoming id is handed to the adapter without changing the page. A launched SKU
            // first moves the pager to a later page and then goes to the adapter.
            arguments?.let {
                val upcomingId = it.getString("deeplink_upcoming_item", "")
                val launchedSku = it.getString("deeplink_launched_item", "")
                if (upcomingId.isNotNullOrBlank()) {
                    context?.let { context ->
                      sectionsStateAdapter?.setProductId( context, upcomingId.toString())
                    }
                }
                if(launchedSku.isNotNullOrBlank()){
                   if("flca" == "fleu"){
                       binding.viewPager.currentItem = 2
                   }else {
                       binding.viewPager.currentItem = 1
                   }
                   context?.let { context->
                       sectionsStateAdapter?.setSku(context, launchedSku.toString())
                   }
                }
            }
        }

        // Runs even when no validated activity was available, and always with isFilter true.
        getReleaseCalendar(true)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentReleaseCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initialTabLayout() {
        // When the fragment is not attached, all tab setup is skipped.
        if (isAttached()) {
            // Attaching builds one tab per adapter page, titled from getPageTitle, so tabCount
            // below reflects the adapter.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = sectionsStateAdapter?.getPageTitle(position).toString()
            }.attach()

            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)

                // Each tab gets its own inflated text view, so that its typeface can be switched
                // on selection.
                val customTabView = LayoutInflater.from(context)
                    .inflate(R.layout.custom_tab, null)
                    .findViewById(R.id.tv_text) as AppCompatTextView

                if (tab != null) {
                    customTabView.text = tab.text
                    // The first tab starts bold because the pager opens on page 0. Later changes
                    // go through the listener below.
                    if (i == 0) {
                        customTabView.setTypeface(null, Typeface.BOLD)
                    }
                    tab.customView = customTabView
                    tab.view?.update()
                }
            }

            // Selection is shown only by typeface: the selected tab is bold and the tab just left
            // returns to normal.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (tab.customView as AppCompatTextView?)?.setTypeface(null, Typeface.BOLD)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    (tab.customView as AppCompatTextView?)?.setTypeface(null, Typeface.NORMAL)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }

    }

    override fun onPause() {
        validatedActivity?.let {
            // Frees Glide's memory cache and the custom tab service binding while paused. onResume
            // sets up a new manager.
            Glide.get(it).clearMemory()
            customTabsManager.unbindService(it)
        }
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items still fall through to the super call, and its result is what gets
        // returned.
        when (item.itemId) {
            android.R.id.home -> {
                popFragment()
            }
            R.id.action_filter -> {
                onFilterClicked()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Menu items are added only when both the activity and the base activity exist.
        if (activity != null && baseActivity != null) {
            ToolBarUtils.setUpToolBarMenuItem(menu, inflater, activity!!, baseActivity!!, customTabsManager, R.menu.menu_release_calendar)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        context?.let {
          ToolBarUtils.setupToolbarItemVisibility(menu, it)
        }
    }

    private fun onFilterClicked() {
        // The lists are copied into ArrayLists so they can be put as intent extras.
        val brandFilterList: ArrayList<String> = ArrayList(presenter.getBrandList())
        val brandImagesFilterList = ArrayList(presenter.getBrandImagesList())

        val intent = Intent(context, ReleaseCalendarFilterActivity::class.java).apply {
            putExtra(ReleaseCalendarFilterActivity.RELEASE_CALENDAR_FILTER_LIST, brandFilterList)
            putExtra(ReleaseCalendarFilterActivity.RELEASE_CALENDAR_FILTER_LIST_SELECTED, selectedFilters)
            putExtra(ReleaseCalendarFilterActivity.RELEASE_CALENDAR_FILTER_LIST_IMAGES, brandImagesFilterList)
        }
        // The result comes back in onActivityResult under this same request code.
        startActivityForResult(intent, ReleaseCalendarFilterActivity.RELEASE_CALENDAR_FILTER_REQUEST_CODE)
    }

    override fun showProgressBar(isShowing: Boolean) {
        if (isAttached()) {
            if (isShowing) {
                binding.infoCardError.visibility = View.GONE
                binding.frameLayoutShimmer.visibility = View.VISIBLE
                // INVISIBLE rather than GONE, so the pager keeps its layout space while the
                // shimmer shows. Showing progress also hides any error card.
                binding.viewPager.visibility = View.INVISIBLE
            } else {
                binding.frameLayoutShimmer.visibility = View.GONE
                binding.viewPager.visibility = View.VISIBLE
            }
        }
    }

    fun getReleaseCalendar(isFilter: Boolean){
        // When selectedFilters is null, nothing is requested.
        selectedFilters?.let { presenter.getReleaseCalendar(it, isFilter)}
    }

    override fun updateList(position: Int, list: List<ReleaseCalendarProductWS>) {
        // position picks which adapter page receives the list.
        sectionsStateAdapter?.updateForList(position, list)
    }

    override fun navigateToUpcomingPdp(result: ReleaseCalendarProductWS) {
        context?.let { context ->
            val releaseCalendarPdpItem = ReleaseCalendarUtils.constructPdpModel(context, result)
            // Opens the product page for the constructed model's current SKU and passes whether
            // the product is out of stock.
            startActivity(ProductCorePDPActivity.newIntent(context, releaseCalendarPdpItem.currentSku, pcoreOutOfStock = result.outOfStock()))
        }
    }

    private fun selectTab() {
        if (isAttached() && arguments != null) {
            // Falls back to the first tab when the argument is missing.
            val tabNumber = arguments?.getInt("arg_myreleases_tab", 0)
            binding.apply {
                tabNumber?.let {
                    // Posted so the page change runs after the current view setup instead of
                    // immediately.
                    viewPager.post {
                        viewPager.currentItem = it
                    }
                }
            }
        }
    }

    override fun showErrorCard(errorMessage: String, isRetryEnabled: Boolean) {
        if(isAttached()){
            binding.apply {
                viewPager.visibility = View.GONE
                infoCardError.visibility = View.VISIBLE
                // With retry enabled, the generic message replaces the given one and the button
                // and image are shown. Without retry, only errorMessage appears.
                infoCardError.setText(if (isRetryEnabled) getString(R.string.generic_error_message) else errorMessage)
                infoCardError.setButtonVisibility(if (isRetryEnabled) View.VISIBLE else View.GONE)
                infoCardError.setImageVisibility(if (isRetryEnabled) View.VISIBLE else View.GONE)

                // Tapping the card hides it and reloads with isFilter false. isAttached guards
                // against a tap that arrives after the view is gone.
                infoCardError.setOnClickListener {
                    if (isAttached()) {
                        infoCardError.visibility = View.GONE
                        viewPager.visibility = View.VISIBLE
                        getReleaseCalendar(false)
                    }
                }
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Unchecked cast: a presenter of any other type throws ClassCastException here.
        this.presenter = presenter as ReleaseCalendarContract.Presenter
    }

    override fun onResume() {
        super.onResume()
        validatedActivity?.let {
            binding.includeCountDownTimer.run {
                // Lets the base activity refresh the countdown-timer view on each resume.
                baseActivity?.refresh(this)
            }
            AppAnalytics.getInstance(requireContext()).trackPageView("release_calendar")

            // Subscribes again on every resume.
            presenter.subscribe()

            // A new manager is needed because onPause unbound the previous one.
            customTabsManager = CustomTabsManager()
            customTabsManager.setupCustomTab(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ReleaseCalendarFilterActivity.RELEASE_CALENDAR_FILTER_REQUEST_CODE) {
            // Both RESULT_OK and result code 4 are taken as a returned selection.
            if (resultCode == Activity.RESULT_OK || resultCode == 4) {
                val selectedFiltersResult = data?.extras?.getStringArrayList(ReleaseCalendarFilterActivity.RELEASE_CALENDAR_FILTER_LIST_SELECTED)
                // Replaces the selection wholesale. A missing extra leaves it null, and the reload
                // below then requests nothing.
                selectedFilters = selectedFiltersResult
                getReleaseCalendar(true)
            }
        }
    }

    private fun writeAnalyticsTagReleaseToggleEvent(value: String) {
        validatedActivity?.let { context ->
            val props = hashMapOf(Pair("eVar58", value))
            // The page title is sent under the eVar58 key of the Release_Toggle_Event.
            AppAnalytics.getInstance(context).trackEvent("Release_Toggle_Event", props)
        }
    }
}
