package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentSearchBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutItemRecentSearchBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutItemTopSearchBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.autocomplete.AutoCompleteBuilder
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.SortFilterActivity
import com.pelvarel.mobileapp.universalapplication.screens.preferences.PreferencesFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.NewStoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreDB
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_product_search.RecentProductSearchDB
import com.pelvarel.mobileapp.universalapplication.utils.ToolBarUtils
import com.pelvarel.mobileapp.universalapplication.utils.isShopStoreInventory
import com.pelvarel.mobileapp.universalapplication.utils.isStoreLocatorRefactor
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS
import com.pelvarel.mobileapp.webservice.models.TypeSearchItemWS
import com.pelvarel.mobileapp.webservice.models.WishListItemResponseWS
import com.pelvarel.mobileapp.widgets.PaginatedRecyclerViewScrollListener
import io.realm.Realm
import io.realm.RealmList

/**
 * Product listing: a typed query, a category or a store's inventory (from the extras) is searched
 * and its products shown in a grid; a tapped product opens its detail page.
 */
class ProductSearchFragment : BaseFragment(), ProductSearchContract.View, OnRecyclerViewItemClickListener,
    RecentSearchListener, AdapterView.OnItemClickListener {

    private var _binding: FragmentSearchBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    val binding get() = _binding!!
    lateinit var presenter: ProductSearchContract.Presenter

    /**
     * False until a search is run; collapsing the search box before that closes the screen.
     */
    var hasSearched = false
    var productSearchQueryParameters: HashMap<String, String> = HashMap()

    private var searchQuery = ""
    private var sortQuery = ""
    private var categoryId: String? = null
    private var adapter: ProductSearchAdapter? = null
    private var searchView: SearchView? = null
    private var searchAutoComplete: SearchView.SearchAutoComplete? = null

    /**
     * The last page shown: sort and filter opens with it (its sorts, facets and current query).
     */
    private var lastResponse: ProductSearchPaginatedResponseWS? = null

    /**
     * Asks for the page after the last one shown once the list is scrolled to its end; made again
     * with each page's counts.
     */
    private var pageScrollListener: PaginatedRecyclerViewScrollListener? = null

    companion object {
        const val PRODUCT_SEARCH_QUERY = "PRODUCT_SEARCH_QUERY"
        const val PRODUCT_SEARCH_QUERY_SORT = "PRODUCT_SEARCH_QUERY_SORT"
        const val PRODUCT_SEARCH_QUERY_TITLE = "PRODUCT_SEARCH_QUERY_TITLE"
        const val PRODUCT_SEARCH_CATEGORY = "PRODUCT_SEARCH_CATEGORY"
        const val PRODUCT_SEARCH_STORE_ID = "PRODUCT_SEARCH_STORE_ID"
        const val SORT_FILTER_REQUEST_CODE = 5

        fun newInstance(bundle: Bundle?) = ProductSearchFragment().apply { arguments = bundle }

        /**
         * Opens the listing of what one store has in stock.
         */
        fun shopStoreInventoryIntent(context: Context?, storeId: String?): Intent =
            Intent(context, ProductSearchActivity::class.java).apply {
                putExtra(PRODUCT_SEARCH_STORE_ID, storeId)
            }

        /**
         * A top-search suggestion row was tapped: its text is searched.
         */
        fun onTopSearchClick(fragment: ProductSearchFragment, textView: AppCompatTextView, v: View) {
            fragment.search(textView.text.toString())
        }

        /**
         * A recent-search row was tapped: its text is searched.
         */
        fun onRecentSearchClick(fragment: ProductSearchFragment, textView: AppCompatTextView, v: View) {
            fragment.search(textView.text.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application?.let { ProductSearchPresenter(it, this, AppAnalytics.getInstance(it)) }
        // the recent searches are read in onViewCreated, before onResume
        presenter.subscribe(Realm.getDefaultInstance())
        arguments?.let {
            searchQuery = it.getString(PRODUCT_SEARCH_QUERY).ifNull()
            sortQuery = it.getString(PRODUCT_SEARCH_QUERY_SORT).ifNull()
            categoryId = it.getString(PRODUCT_SEARCH_CATEGORY)
            it.getString(PRODUCT_SEARCH_STORE_ID)?.let { storeId -> productSearchQueryParameters["storeId"] = storeId }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        when {
            categoryId != null -> {
                hasSearched = true
                showShimmer(true)
                presenter.loadCategorySearch(categoryId.ifNull())
            }
            searchQuery.isNotEmpty() || productSearchQueryParameters.isNotEmpty() -> search(searchQuery)
            else -> presenter.getRecentProductSearches()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe(Realm.getDefaultInstance())
        presenter.getCartCount()
        presenter.getPreferredStore()
    }

    override fun onPause() {
        presenter.unSubscribe()
        super.onPause()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ProductSearchContract.Presenter
    }

    private fun initViews() {
        val activity = validatedActivity ?: return
        val toolbar = binding.includeAppBar.toolbar.toolbar
        arguments?.getString(PRODUCT_SEARCH_QUERY_TITLE)?.let { toolbar.title = it }

        // The search box sits in the toolbar; the search key runs the typed query.
        val searchView = SearchView(activity)
        val autoComplete = SearchView.SearchAutoComplete(activity).apply {
            setSingleLine()
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setText(searchQuery)
            setOnEditorActionListener { textView, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    search(textView.text.toString())
                    true
                } else {
                    false
                }
            }
        }
        searchView.addView(autoComplete)
        toolbar.addView(searchView)
        this.searchView = searchView
        searchAutoComplete = autoComplete
        // typing offers the suggestion terms that start with it; a picked one is searched
        AutoCompleteBuilder.buildSearchAutoComplete(activity, autoComplete, binding.root, this, presenter.loadAutoSuggestSearchTerms(), this)

        adapter = ProductSearchAdapter(activity, 0, this, true)
        binding.rvShopSearchResult.layoutManager = GridLayoutManager(activity, 2)
        binding.rvShopSearchResult.adapter = adapter

        setHasOptionsMenu(true)
        binding.btnClearRecent.setOnClickListener { onClearRecentClick(it) }
        binding.includeFilterPillsLayout.ivBtnFilter.setOnClickListener { onFilterClick(it) }
    }

    /**
     * The menu's search item (beside the cart) holds the toolbar's search box; opening it shows the
     * recent searches and the scan row, closing it the results.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val activity = validatedActivity ?: return
        baseActivity?.let { ToolBarUtils.setUpToolBarMenuItem(menu, inflater, activity, it, null, R.menu.menu_search_and_cart) }
        menu.findItem(R.id.action_search)?.apply {
            actionView = searchView
            setOnActionExpandListener(ProductSearchMenuActionListener(this@ProductSearchFragment, menu))
        }
    }

    fun onClearRecentClick(v: View) {
        presenter.deleteRecentProductSearches()
        presenter.getRecentProductSearches()
    }

    fun onFilterClick(v: View) {
        showSortFilter(binding.includeFilterPillsLayout.tvFilterResults.text)
    }

    /**
     * Opens sort and filter on the last page shown; the picked filter query and sort come back in
     * onActivityResult.
     */
    fun showSortFilter(sortByText: CharSequence?) {
        validatedActivity?.let {
            startActivityForResult(Intent(it, SortFilterActivity::class.java).apply {
                putExtra("product_search_text_label", lastResponse)
                putExtra("default_selection_sort", lastResponse?.sorts?.indexOfFirst { sort -> sort.selected == true }?.coerceAtLeast(0) ?: 0)
            }, SORT_FILTER_REQUEST_CODE)
        }
    }

    /**
     * Sort and filter hands back the filtered query and the sort: the list is searched again with
     * them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != SORT_FILTER_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || !isAttached) return
        sortQuery = data.getStringExtra("selected_sort").ifNull()
        val filteredQuery = data.getStringExtra("selected_filter").ifNull()
        showShimmer(true)
        presenter.loadMoreProductSearch(filteredQuery, sortQuery, null, productSearchQueryParameters)
    }

    fun onSortFilterClick(v: View) {
        showSortFilter(null)
    }

    fun onClearFiltersClick(v: View) {
        productSearchQueryParameters.clear()
        search(searchQuery)
    }

    /**
     * Runs a search for the query: it is stored as a recent search, tracked, and its first page
     * requested.
     */
    fun search(query: String) {
        if (!isAttached) return
        hasSearched = true
        searchQuery = query
        searchAutoComplete?.setText(query)
        // the suggestions give way to the results (else the keyboard's search leaves them open over the list)
        searchAutoComplete?.dismissDropDown()
        setRecentLayoutVisible(false)
        if (query.isNotBlank()) {
            presenter.saveRecentProductSearch(query)
            presenter.trackSearchAnalytics(query)
        }
        showShimmer(true)
        presenter.loadMoreProductSearch(query, sortQuery, null, productSearchQueryParameters)
    }

    private fun showShimmer(show: Boolean) {
        binding.frameLayoutShimmer.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvShopSearchResult.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Shows the recent and top searches instead of the results, or hides them again.
     */
    fun setRecentLayoutVisible(visible: Boolean) {
        binding.clRecentProductSearchItems.visibility = if (visible) View.VISIBLE else View.GONE
        binding.clTopSearchSuggestionsItems.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** While the typed text has suggestions, the recent and top searches give way to them. */
    override fun onSuggestions(count: Int) {
        if (count > 0) setRecentLayoutVisible(false)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        parent?.getItemAtPosition(position)?.let { search(it.toString()) }
    }

    /**
     * Menu items other than the search item are hidden while the search box is open.
     */
    fun setItemsVisibility(menu: Menu, visible: Boolean) {
        for (i in 0 until menu.size()) {
            if (menu.getItem(i).itemId != R.id.action_search) menu.getItem(i).isVisible = visible
        }
    }

    override fun showProductionSearchResult(searchQuery: String, productSearchResponse: ProductSearchPaginatedResponseWS, sortByText: String) {
        if (!isAttached) return
        showShimmer(false)
        lastResponse = productSearchResponse
        val products = productSearchResponse.products.orEmpty()
        binding.vNoProductSearchResult.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
        binding.includeFilterPillsLayout.rootPillsLayout.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
        binding.includeFilterPillsLayout.tvFilterResults.text = productSearchResponse.pagination?.totalResults?.toString() ?: products.size.toString()
        // A first page replaces the list; a later page comes in at its end
        if ((productSearchResponse.pagination?.currentPage ?: 0) == 0) adapter?.clearItems()
        adapter?.showLoading(false)
        adapter?.setItems(products.toMutableList<ProductSearchWS?>())
        adapter?.notifyDataSetChanged()
        pageScrollListener?.let { binding.rvShopSearchResult.removeOnScrollListener(it) }
        pageScrollListener = object : PaginatedRecyclerViewScrollListener(binding.rvShopSearchResult.layoutManager as LinearLayoutManager, adapter,
            productSearchResponse.pagination?.currentPage ?: 0, productSearchResponse.pagination?.totalResults ?: 0, productSearchResponse.pagination?.totalPages ?: 0) {
            override fun onLoadMore() {
                adapter?.showLoading(true)
                presenter.loadMoreProductSearch(searchQuery, sortQuery, productSearchResponse, productSearchQueryParameters)
            }
        }.also { binding.rvShopSearchResult.addOnScrollListener(it) }
        categoryId?.let { category ->
            presenter.trackCategoryAttributes(products.toMutableList(), category, productSearchResponse.pagination?.currentPage?.toString().ifNull())
        }
    }

    override fun setUpListOfRecentProductSearchesCard(recentProductSearches: RealmList<*>?) {
        if (!isAttached) return
        val activity = validatedActivity ?: return
        binding.llRecentProductSearchList.removeAllViews()
        recentProductSearches?.filterIsInstance<RecentProductSearchDB>()?.forEach { recent ->
            val row = LayoutItemRecentSearchBinding.inflate(layoutInflater, binding.llRecentProductSearchList, true)
            row.tvRecentSearch.text = recent.searchTerms
            row.root.setOnClickListener(ProductSearchFragmentSearchTextClickListener(this, row.tvRecentSearch, 1))
        }
        binding.clRecentProductSearchItems.visibility =
            if (binding.llRecentProductSearchList.childCount > 0) View.VISIBLE else View.GONE
        presenter.loadAutoSuggestSearchTerms()?.let { terms ->
            updateSearchbarWithTopSuggestions(terms.terms.map { TypeSearchItemWS(it) }.toMutableList())
        }
        activity.invalidateOptionsMenu()
    }

    override fun showWishListItems(items: List<WishListItemResponseWS>, productId: String) {
        if (isAttached) presenter.showWishListBottomSheet(childFragmentManager, items, productId)
    }

    override fun showUnsupportedProductError(errorMessage: String) {
        showErrorDialog(errorMessage)
    }

    override fun updateSearchbarWithTopSuggestions(suggestions: MutableList<TypeSearchItemWS>?) {
        if (!isAttached) return
        binding.llTopSearchList.removeAllViews()
        suggestions?.forEach { suggestion ->
            val row = LayoutItemTopSearchBinding.inflate(layoutInflater, binding.llTopSearchList, true)
            row.tvTopSearch.text = suggestion.suggestion
            row.root.setOnClickListener(ProductSearchFragmentSearchTextClickListener(this, row.tvTopSearch, 0))
        }
        binding.clTopSearchSuggestionsItems.visibility =
            if (suggestions.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun openPDP(model: PDPModel, pCoreOutOfStock: PCoreOutOfStock?) {
        validatedActivity?.let {
            startActivity(ProductCorePDPActivity.newIntent(it, model.currentSku, true, categoryId != null, pCoreOutOfStock))
        }
    }

    override fun onProductItemClick(product: ProductSearchWS, position: Int) {
        presenter.verifyCanOpenPDP(product)
    }

    override fun onFavoriteItemClick(product: ProductSearchWS, position: Int) {
        validatedActivity?.let {
            presenter.getWishListEntries(ManifestUtils.getSiteId(it), product.sku.ifNull())
        }
    }

    override fun updateForPreferredStore(preferredStore: PreferredStoreDB) {
        val activity = validatedActivity ?: return
        // shopping a store is offered only under the switch that the store cards and store detail read
        binding.clShopPreferredStore.visibility = if (activity.isShopStoreInventory()) View.VISIBLE else View.GONE
        // the box names the store by its lines, as the preferences screen does
        binding.includePreferredPickUpStore.run {
            tvNoPickUpStoreSelected.visibility = View.GONE
            tvPickUpStoreStreetAddress.text = preferredStore.line1
            tvPickUpStoreCityState.text = getString(R.string.generic_city_state_zipcode).formatWithMap(mapOf("city" to preferredStore.city.toTitleCase(),
                "state" to preferredStore.isocodeShort?.uppercase(LocaleUtils.getLocaleEncode(activity)), "zipCode" to preferredStore.zipcode))
            // the locator saves the picked store and finishes; onResume then shows it here
            btnChangePickUpStore.setOnClickListener {
                startActivityForResult(Intent(activity, if (activity.isStoreLocatorRefactor()) NewStoreLocatorActivity::class.java else StoreLocatorActivity::class.java)
                    .putExtra("STORE_LOCATOR_FROM_PREFERENCES", true), PreferencesFragment.MY_STORE_REQUEST_CODE)
            }
        }
        // ticked, the current search runs on the store's stock (the storeId of shopStoreInventoryIntent); unticked, without it
        binding.cbShopPreferredStore.isChecked = productSearchQueryParameters["storeId"] == preferredStore.storeId
        binding.cbShopPreferredStore.setOnCheckedChangeListener { _, checked ->
            if (checked) productSearchQueryParameters["storeId"] = preferredStore.storeId.ifNull() else productSearchQueryParameters.remove("storeId")
            search(searchQuery)
        }
    }

    override fun updateForNoPreferredStore() {
        binding.clShopPreferredStore.visibility = View.GONE
    }
}
