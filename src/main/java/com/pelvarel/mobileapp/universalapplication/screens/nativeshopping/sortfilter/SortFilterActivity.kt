/*
 * Runs a sort-and-filter screen: a ViewPager2 of pages with a tab strip, where tab 0 holds the
 * filter page and any other tab the sort page. The pages report back through the listener
 * callbacks, and the activity stores the chosen filter query, filter count, sort query and sort
 * title in fields. Clear acts on whichever page the current tab shows. Done logs those choices to
 * analytics, then returns the filter and sort strings as result extras and finishes.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivitySortFilterLayoutBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adapters.SortFilterAdapter
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SortFilterActivity : BaseActivity(), FilterFragment.OnFilterFragmentInteractionListener, SortFragment.OnSortFragmentInteractionListener {

    private lateinit var binding: ActivitySortFilterLayoutBinding
    private lateinit var sortFilterAdapter: SortFilterAdapter
    private var productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS? = null
    /**
     * Filter count from the last onFilterSelected call. On tab 0 it decides whether Clear is
     * enabled.
     */
    private var numberFilterSelected: Int = 0
    /**
     * Index of the current tab, updated in onTabSelected and starting at 0. onClearSelected uses
     * it to choose which page to reset.
     */
    private var position: Int = 0
    /**
     * Filter query from the last onFilterSelected call. If it is still empty at Done, the
     * response's current query is sent instead.
     */
    private var selectedFilter: String = ""
    private var selectedSort: String = ""
    private var selectedSortTitle: String? = ""
    /**
     * Visibility last asked for by the filter page. It is applied again whenever tab 0 is
     * reselected, while every other tab forces the buttons visible.
     */
    private var sortFilterButtonVisibility = View.VISIBLE
    private var defaultSelection = -1


    private fun disableClearButton() {
        binding.btnClear.isEnabled = false
    }

    private fun enableClearButton() {
        binding.btnClear.isEnabled = true
    }

    private fun initView() {
        val sortFilterViewPager: ViewPager2 = binding.sortFilterViewPager
        // Must run before the mediator below, because the mediator's title callback reads
        // sortFilterAdapter.
        setupViewPager(sortFilterViewPager)
        // Set the title of each tab from the adapter
        TabLayoutMediator(binding.sortFilterTabLayout, binding.sortFilterViewPager) { tab: TabLayout.Tab, i: Int ->
            tab.text = sortFilterAdapter.getPageTitle(i).toString()
        }.attach()
        //Specify custom layout to set the tab title
        for (tabIndex in 0 until binding.sortFilterTabLayout.tabCount) {
            binding.sortFilterTabLayout.getTabAt(tabIndex)?.let {
                val view =
                    LayoutInflater.from(this@SortFilterActivity).inflate(R.layout.custom_tab, null)
                val textView = view.findViewById<AppCompatTextView>(R.id.tv_text)
                textView.text = it.text
                // Tab 0 is the one selected at start, so it is bolded here to match what
                // onTabSelected does for later selections.
                if (tabIndex == 0) textView.setTypeface(null, Typeface.BOLD)
                // The text view itself becomes the custom view, not the inflated root.
                // onTabSelected, onTabUnselected and onFilterSelected all cast customView back to
                // AppCompatTextView.
                it.customView = textView
                it.view?.update()
            }
        }
        val onTabSelectedListener: TabLayout.OnTabSelectedListener =
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    position = tab.position
                    binding.sortFilterTabLayout.setScrollPosition(position, true)
                    // Example: on tab 0 with 2 filters, Clear is enabled and the buttons take the
                    // filter page's stored visibility. On any other tab, Clear is always enabled
                    // and the buttons are shown.
                    if (position == 0) {
                        if (numberFilterSelected == 0 ) {
                            disableClearButton()
                        } else {
                            enableClearButton()
                        }
                        binding.llBtns.visibility = sortFilterButtonVisibility
                    } else {
                        enableClearButton()
                        binding.llBtns.visibility = View.VISIBLE
                    }
                    val textView = tab.customView as AppCompatTextView?
                    textView?.setTypeface(null, Typeface.BOLD)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val textView = tab.customView as AppCompatTextView?
                    textView?.setTypeface(null, Typeface.NORMAL)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    //unused function
                }
            }
            binding.sortFilterTabLayout.addOnTabSelectedListener(onTabSelectedListener)
    }

    /**
     * Only the page behind the current tab is reset. The page then reports its new state through
     * onFilterSelected or onSortItemSelected.
     */
    private fun onClearSelected() {
        if (position == 0) {
            sortFilterAdapter.filterFragment.clearAllFilters()
        } else {
            sortFilterAdapter.sortFragment.clearSelection()
        }
    }

    private fun onDoneSelected() {
        val intent = Intent()
        // Analytics gets the raw selectedFilter, which may be empty, because the fallback below
        // runs afterwards.
        sendProductFilterAndSortToAdobeWhenClickDone(
            properties = selectedFilter,
            sortAttribute = selectedSort,
            sortTitle = selectedSortTitle,
        )
        // An empty filter is replaced with the value of the response's current query, or stays
        // empty if any part of that chain is null.
        if (selectedFilter.isEmpty()) selectedFilter = productSearchPaginatedResponseWS?.currentQuery?.query?.value.orEmpty()
        intent.putExtra("selected_filter", selectedFilter)
        intent.putExtra("selected_sort", selectedSort)
        // The caller reads the "selected_filter" and "selected_sort" extras from this OK result.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun sendProductFilterAndSortToAdobeWhenClickDone(
        properties: String,
        sortAttribute: String?,
        sortTitle: String?
    ) {
        // The filter goes in unconditionally. The sort attribute and title are added only when
        // non-null. The title stays null until a sort item is clicked or cleared, because the sort
        // page's first report passes null.
        val contextData = hashMapOf("eVar86" to properties)
        sortAttribute?.let {
            contextData["attr-product-sort"] = it
        }
        sortTitle?.let {
            contextData["eVar78"] = it
        }
        AppAnalytics.getInstance(this)
            .trackEvent("event181", contextData)
    }

    private fun setupViewPager(viewPager: ViewPager2) {
        val bundle = intent.extras
        sortFilterAdapter = SortFilterAdapter(this, applicationContext, bundle)
        // Setting the limit to the item count keeps all pages created and retained from the start.
        // This lets the sort page's startup report fill selectedSort even if its tab is never
        // opened.
        viewPager.offscreenPageLimit = sortFilterAdapter.itemCount
        viewPager.adapter = sortFilterAdapter
        // Done and Clear are wired here, so both depend on sortFilterAdapter already being
        // assigned.
        binding.btnApply.setOnClickListener { onDoneSelected() }
        binding.btnClear.setOnClickListener { onClearSelected() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySortFilterLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The same intent extras are also handed to the adapter in setupViewPager.
        productSearchPaginatedResponseWS = intent.extras?.getParcelable("product_search_text_label")
        defaultSelection = intent.extras?.getInt("default_selection_sort") ?: -1
        initView()
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeCountDownTimer)
    }

    override fun onDisableScroll(scrollDisabled: Boolean) {
        // The flag is inverted, so true means swiping is blocked.
        binding.sortFilterViewPager.isUserInputEnabled = !scrollDisabled
    }

    override fun onSortItemSelected(selectedSort: String, selectedSortTitle: String?) {
        this.selectedSort = selectedSort
        this.selectedSortTitle = selectedSortTitle
    }

    /**
     * Example: a count of 3 makes tab 0 read the generic filter label followed by " (3)" and
     * enables Clear. A count of 0 restores the plain label and disables Clear. This happens
     * whatever tab is current.
     */
    override fun onFilterSelected(numberFilterSelected: Int, currentQuery: String) {
        this.numberFilterSelected = numberFilterSelected
        if (binding.sortFilterTabLayout.getTabAt(0) != null) {
            val textView =
                binding.sortFilterTabLayout.getTabAt(0)?.customView as AppCompatTextView?
            if (numberFilterSelected == 0) {
                textView?.text = getString(R.string.generic_filter)
                disableClearButton()
            } else {
                textView?.text = getString(R.string.generic_filter) + " (" + numberFilterSelected + ")"
                enableClearButton()
            }
        }
        selectedFilter = currentQuery
    }

    /**
     * Stored so that onTabSelected can restore this visibility when the user returns to tab 0.
     */
    override fun setVisibilityClearDoneButton(sortFilterButtonVisibility: Int) {
        this.sortFilterButtonVisibility = sortFilterButtonVisibility
        binding.llBtns.visibility = sortFilterButtonVisibility
    }
}
