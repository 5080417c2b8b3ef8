/*
 * Shows product search filters as an expandable list of line and size groups, plus removable
 * breadcrumb chips, and reruns the product search whenever a filter is picked, a chip is closed or
 * filters are cleared. onCreateView reads the starting search response and query parameters from
 * the arguments, and onActivityCreated builds the presenter, prepares the list and chip views,
 * then searches with the response's current query. Results come back through
 * showProductionSearchResult, which rebuilds the chips, refills both parent lists and installs a
 * new adapter; failures come back through showErrorCard. The host activity must implement
 * OnFilterFragmentInteractionListener, or onAttach throws.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentFilterLayoutBinding
import com.pelvarel.mobileapp.universalapplication.helpers.buildBreadCrumbFilterChip
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.ExpandableLineFilterParentAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.ExpandableSizeFilterParentAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.PairLineAndSizeFilterParentAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.ProductFilterChildrenAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adapters.MultiTypeCheckProductFilterParentAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners.FilterUpdateListener
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners.OnSizeFilterChildSelectedListener
import com.pelvarel.mobileapp.webservice.models.BreadcrumbWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.google.android.material.chip.Chip
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnCheckChildClickListener
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup

class FilterFragment : BaseFragment(), SortFilterContract.FilterView,
    OnCheckChildClickListener, OnSizeFilterChildSelectedListener {

    /**
     * Assigned in onAttach, so any call before the fragment is attached throws because the
     * lateinit is unset.
     */
    private lateinit var filterFragmentInteractionListener: OnFilterFragmentInteractionListener

    /**
     * Starting response taken from the arguments; while it is null, startSearchAPIForFilters never
     * reaches the presenter.
     */
    private var productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS? = null

    private lateinit var adapter: MultiTypeCheckProductFilterParentAdapter

    private lateinit var sortFilterPresenter: SortFilterContract.FilterPresenter

    /**
     * Extra parameters sent with every search; stays empty when the argument is missing or is not
     * a HashMap.
     */
    private var productSearchQueryParameters: HashMap<String, String> = HashMap()

    /**
     * Cleared and refilled on each result, then passed to the adapter built for that result.
     */
    private val expandableLineFilterParentList: MutableList<ExpandableLineFilterParentAM> =
        ArrayList()
    private val expandableSizeFilterParentList: MutableList<ExpandableSizeFilterParentAM> =
        ArrayList()

    /**
     * Stays null until a result carries non-empty breadcrumbs, and onFilterSelected is not called
     * while it is null.
     */
    private var breadcrumbWSArrayList: ArrayList<BreadcrumbWS>? = null

    /**
     * Set just before each presenter call, so the error card's retry repeats the last search that
     * was sent.
     */
    private lateinit var currentSearchQuery: String

    private var _binding: FragmentFilterLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFilterLayoutBinding.inflate(inflater, container, false)
        val arguments = arguments
        if (arguments != null) {
            if (this.arguments != null) {
                // The response is taken only when the key holds a Parcelable; otherwise the field
                // keeps its null.
                if (arguments.getParcelable<Parcelable>("product_search_text_label") != null) {
                    productSearchPaginatedResponseWS =
                        arguments.getParcelable("product_search_text_label")
                }
            }
            // The safe cast turns a missing or wrongly typed value into null, which falls back to
            // an empty map.
            productSearchQueryParameters =
                (arguments.getSerializable("product_search_query_param_key") as? HashMap<String, String>) ?: HashMap()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Nulling the binding lets late presenter callbacks see the view is gone and return early.
        _binding = null
        super.onDestroyView()
    }

    override fun setLoadingIndicator(active: Boolean) {
        if (isAttached()) {
            // Loading hides both the list and the error card, while finishing shows only the list,
            // so the error card stays hidden until showErrorCard runs.
            if (active) {
                binding.recyclerView.visibility = View.GONE
                binding.infoCardError.visibility = View.GONE
                binding.cardViewLoadingShimmer.cvShimmerRootCartItem.visibility = View.VISIBLE

            } else {
                binding.cardViewLoadingShimmer.cvShimmerRootCartItem.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Throws ClassCastException for any other presenter type; onActivityCreated may later
        // replace this with a new FilterPresenter.
        sortFilterPresenter = presenter as SortFilterContract.FilterPresenter
    }

    /**
     * Appends without clearing, so callers clear both lists first; a null pair adds nothing.
     */
    private fun setPairLineAndSizeFilterParent(pairLineAndSizeFilterParentAM: PairLineAndSizeFilterParentAM?) {
        if (pairLineAndSizeFilterParentAM != null) {
            expandableLineFilterParentList.addAll(pairLineAndSizeFilterParentAM.expandableLineFilterParentList)
            expandableSizeFilterParentList.addAll(pairLineAndSizeFilterParentAM.expandableSizeFilterParentList)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFilterFragmentInteractionListener) {
            filterFragmentInteractionListener = context
        } else {
            throw RuntimeException(
                context.toString()
                        + " must implement OnFilterFragmentInteractionListener"
            )
        }
    }

    /**
     * The library reports the tapped child by its index in the group's items, and the cast assumes
     * every child is a ProductFilterChildrenAM; isChecked is ignored because the child's
     * associated query alone drives the new search.
     */
    override fun onCheckChildCLick(
        view: View,
        isChecked: Boolean,
        checkedGroup: CheckedExpandableGroup,
        childIndex: Int
    ) {
        val productFilterChildren: ProductFilterChildrenAM =
            checkedGroup.items[childIndex] as ProductFilterChildrenAM
        startSearchAPIForFilters(productFilterChildren.associatedQuery)
    }

    override fun showProductionSearchResult(productSearchPaginated: ProductSearchPaginatedResponseWS) {
        // Drops results that arrive after the fragment has lost its context or its view.
        if (context == null || !isAdded || isDetached || _binding == null) return

        filterFragmentInteractionListener.setVisibilityClearDoneButton(View.VISIBLE)
        setFilterPillList(productSearchPaginated)
        // Clearing first keeps the lists to the latest response only, instead of stacking groups
        // from earlier searches.
        expandableLineFilterParentList.clear()
        expandableSizeFilterParentList.clear()
        setPairLineAndSizeFilterParent(
            sortFilterPresenter.makeMultiCheckProductLineAndSizeFilterParent(
                productSearchPaginated
            )
        )
        // A new adapter is made for every result; with no activity the lists are still refilled,
        // but the list keeps its old adapter.
        activity?.let {
            adapter = MultiTypeCheckProductFilterParentAdapter(
                expandableLineFilterParentList,
                expandableSizeFilterParentList,
                it,
                this,
                this
            )
            binding.recyclerView.adapter = adapter
        }
    }

    override fun showErrorCard(msg: String, isNetworkError: Boolean) {
        // Network errors show a generic message with the button and image, while other errors show
        // the given message without them.
        if (context == null || !isAdded || isDetached || _binding == null) return
        filterFragmentInteractionListener.setVisibilityClearDoneButton(View.GONE)
        binding.infoCardError.visibility = View.VISIBLE
        binding.infoCardError.setText(
            if (isNetworkError) getString(R.string.generic_error_message) else msg)
        binding.infoCardError.setButtonVisibility(if (isNetworkError) View.VISIBLE else View.GONE)
        binding.infoCardError.setImageVisibility(if (isNetworkError) View.VISIBLE else View.GONE)
        // Tapping the card hides it and reruns the last query sent.
        binding.infoCardError.setOnClickListener {
            binding.infoCardError.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            startSearchAPIForFilters(currentSearchQuery)
        }
    }

    /**
     * Runs once from onActivityCreated; calling it again would add a second divider decoration.
     */
    private fun setUpFilterList() {
        val layoutManager = LinearLayoutManager(activity)
        val dividerItemDecoration =
            DividerItemDecoration(binding.recyclerView.context, layoutManager.orientation)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.layoutManager = layoutManager
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    private fun setFilterPillList(productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS?) {
        productSearchPaginatedResponseWS?.let { productSearch ->
            if (productSearch.pagination != null) {
                binding.filterPills.filterPillLayout.tvFilterResults.text = String.format(
                    getString(R.string.native_shopping_search_results_count),
                    productSearch.pagination?.totalResults
                )
            }

            // Each breadcrumb that has both a name and a removal query becomes a chip and is kept
            // in a fresh list. For example, three breadcrumbs with one missing its removeQuery
            // give two chips, and then onFilterSelected(2, currentQuery).
            if (!productSearch.breadcrumbs.isNullOrEmpty()) {
                productSearch.breadcrumbs?.let {
                    breadcrumbWSArrayList?.clear()
                    breadcrumbWSArrayList = ArrayList()

                    binding.filterPills.filterPillLayout.filterChipGroup.removeAllViews()

                    it.forEach { breadcrumb ->
                        context?.let { context: Context ->
                            val text = breadcrumb.facetValueName
                            val query = breadcrumb.removeQuery?.query?.value
                            if (text != null && query != null) {
                                breadcrumbWSArrayList?.add(breadcrumb)
                                // A missing facet code is passed to the chip as an empty string.
                                val facetValueCode = breadcrumb.facetValueCode ?: ""

                                val chip =
                                    buildBreadCrumbFilterChip(
                                        context, text, query, facetValueCode,
                                        filterListener
                                    )
                                binding.filterPills.filterPillLayout.filterChipGroup.addView(chip)
                            }
                        }
                    }
                }
                // The results count is shown only in this branch, when the response has
                // breadcrumbs.
                binding.filterPills.filterPillLayout.tvFilterResults.visibility =
                    View.VISIBLE
            } else {
                breadcrumbWSArrayList?.clear()
                binding.filterPills.filterPillLayout.filterChipGroup.removeAllViews()
            }
            // The parent is told the chip count only when the breadcrumb list exists and the
            // response has a current query.
            breadcrumbWSArrayList?.let { arrayList ->
                productSearch.currentQuery?.query?.value?.let { currentQuery ->
                    filterFragmentInteractionListener.onFilterSelected(
                        arrayList.size,
                        currentQuery
                    )
                }
            }
            // The chip group is hidden whenever it has no chips.
            binding.filterPills.filterPillLayout.filterChipGroup.visibility =
                if (binding.filterPills.filterPillLayout.filterChipGroup.childCount < 1) View.GONE else View.VISIBLE

            binding.filterPills.filterPillLayout.ivBtnFilter.visibility = View.GONE
        }
    }

    private fun setUpChipsView() {
        binding.filterPills.rootPillsCard.visibility = View.VISIBLE
        binding.filterPills.filterPillLayout.ivBtnFilter.visibility = View.GONE
    }

    private val filterListener: FilterUpdateListener = object : FilterUpdateListener {
        // Removes the closed chip, updates the group's visibility and searches with the chip's
        // removal query, then announces the removal for accessibility.
        override fun OnChipClosed(chip: Chip, removeQuery: String) {
            if (isAttached()) {
                binding.filterPills.filterPillLayout.filterChipGroup.removeView(chip)

                binding.filterPills.filterPillLayout.filterChipGroup.visibility = if (binding.filterPills.filterPillLayout.filterChipGroup.childCount < 1) View.GONE else View.VISIBLE

                startSearchAPIForFilters(removeQuery)
            }
            val chipText = chip.text
            // For rating chips the number of stars is announced; for example, "★★★★" passes "4" to
            // the ratings message.
            if (chipText.contains("★")) {
                MultiTypeCheckProductFilterParentAdapter.announceAdaText(
                    requireContext(),
                    getString(
                        R.string.ratings_chip_removed,
                        chip.text.count { char -> char == '★' }.toString()
                    )
                )
            } else {
                MultiTypeCheckProductFilterParentAdapter.announceAdaText(
                    requireContext(),
                    chip.text.toString() + getString(R.string.ada_filter_removed)
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpFilterPillsListeners() {
        // On the pill row, ACTION_DOWN calls onDisableScroll(false) and any other action calls
        // onDisableScroll(true). Returning false leaves the touch to the views.
        binding.filterPills.filterPillLayout.rootPillsLayout.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                filterFragmentInteractionListener.onDisableScroll(false)
            } else {
                filterFragmentInteractionListener.onDisableScroll(true)
            }
            false
        }
        // Touching down on the list calls onDisableScroll(true); returning false still lets the
        // list scroll and handle taps.
        binding.recyclerView.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                filterFragmentInteractionListener.onDisableScroll(true)
            }
            false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter must exist before the first search below. When getApplication returns
        // null, the one given to setPresenter is used.
        getApplication()?.let { sortFilterPresenter = FilterPresenter(it, this) }
        setUpFilterPillsListeners()

        setUpFilterList()
        setUpChipsView()
        // Runs last because the search needs the presenter, the list and the chip views already in
        // place.
        startSearchAPIForFilters(productSearchPaginatedResponseWS?.currentQuery?.query?.value)
    }

    private fun startSearchAPIForFilters(query: String?) {
        // An empty query skips the search and leaves currentSearchQuery unchanged.
        val strQuery = query.ifNull()
        if (strQuery.isNotEmpty()) {
            this.currentSearchQuery = strQuery
            // Marks the response as a filter-only search and stores the query on it before passing
            // it to the presenter.
            productSearchPaginatedResponseWS?.isTriggeredForFiltersOnly = true
            productSearchPaginatedResponseWS?.productSearchQuery = strQuery
            productSearchPaginatedResponseWS?.let {
                sortFilterPresenter.loadProductSearchWhenFilterSelected(strQuery, it, productSearchQueryParameters)
            }
        }
    }

    override fun sizeFilterChildSelectedListener(productFilterChildren: ProductFilterChildrenAM) {
        startSearchAPIForFilters(productFilterChildren.associatedQuery)
    }

    fun clearAllFilters() {
        // Searches with the response's freeTextSearch value; nothing happens if the response is
        // null or the value gives an empty query.
        startSearchAPIForFilters(productSearchPaginatedResponseWS?.freeTextSearch)
    }


    /*
        Interface for fragment to pass message to parent activity
     */
    interface OnFilterFragmentInteractionListener {
        /**
         * size is the number of breadcrumbs that became chips, and query is the response's current
         * query.
         */
        fun onFilterSelected(size: Int, query: String)

        /**
         * Receives VISIBLE after a result and GONE after an error.
         */
        fun setVisibilityClearDoneButton(visibility: Int)

        /**
         * Receives false when the pill row is touched down, and true for the row's other touch
         * actions and for a touch down on the list.
         */
        fun onDisableScroll(disable: Boolean)
    }

    companion object {

        /**
         * The bundle becomes the arguments read in onCreateView, under the response and query
         * parameter keys.
         */
        fun newInstance(bundle: Bundle?): FilterFragment {
            val filterFragment = FilterFragment()
            filterFragment.arguments = bundle
            return filterFragment
        }
    }
}
