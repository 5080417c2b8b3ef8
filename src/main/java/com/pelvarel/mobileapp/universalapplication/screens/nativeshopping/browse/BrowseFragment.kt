/*
 * Shows a two-column grid of browse categories taken from the fragment arguments and opens a
 * chosen one in a custom tab. The title and a parcelable list of sections arrive in the arguments.
 * updateSections flattens them into one item list for BrowseRecyclerViewAdapter plus header
 * positions for SimpleSectionedRecyclerViewAdapter, which wraps that adapter and is what the
 * RecyclerView displays. Adapters are built in onCreate and are attached and filled in
 * onViewCreated. A CustomTabsManager is created on each resume and unbound on pause, and the
 * presenter field is set only through setPresenter.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.browse

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentBrowseBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.helpcontact.HelpActivity
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.NewStoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.ToolBarUtils
import com.pelvarel.mobileapp.universalapplication.utils.isStoreLocatorRefactor
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionItemWS
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.SimpleSectionedRecyclerViewAdapter

class BrowseFragment : BaseFragment(), BrowseContract.View, BrowseRecyclerViewAdapter.OnItemClickListener {
    private lateinit var customTabsManager: CustomTabsManager
    private lateinit var presenter: BrowseContract.Presenter

    private var sections: List<HomeNavSectionWS> = arrayListOf()

    private var _binding: FragmentBrowseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * checkNotNull throw IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    private var browseRecyclerViewAdapter: BrowseRecyclerViewAdapter? = null
    private var sectionedAdapter: SimpleSectionedRecyclerViewAdapter? = null

    private var categoryName = ""

    /**
     * Arguments are read only when the title is non-blank. A missing sections list becomes empty,
     * so the adapter then gets an empty list and no headers.
     */
    private fun getArgumentsData() {
        val bundle = arguments
        if (bundle != null && bundle.getString(BROWSE_TITLE).isNotNullOrBlank()) {
            categoryName = bundle.getString(BROWSE_TITLE).orEmpty()
            sections =
                    bundle.getParcelableArrayList<HomeNavSectionWS>(BROWSE_SECTIONS) ?: arrayListOf()
            updateSections(categoryName, sections)
        }
    }

    /**
     * When there is more than one section, each section gets a header at the current list size,
     * followed by one blank item. Its items come next, with a blank pad when their count is odd.
     * Example: sections of 3 and 2 items give headers at 0 and 5, blanks at 0, 4 and 5, and items
     * at 1–3 and 6–7, eight entries in all. A single section gets no header and no leading blank.
     */
    private fun updateSections(title: String, navItems: List<HomeNavSectionWS>?) {
        categoryName = title
        val sectionList = arrayListOf<SimpleSectionedRecyclerViewAdapter.Section>()
        val groupList = arrayListOf<HomeNavSectionItemWS>()
        navItems?.forEach {
            if (navItems.size > 1) {
                sectionList.add(
                        SimpleSectionedRecyclerViewAdapter.Section(
                                groupList.size,
                                it.name.toString()
                        )
                )
                groupList.add(
                        HomeNavSectionItemWS(
                                name = "",
                                category = null,
                                path = "",
                                query = "",
                                image = null,
                                url = null,
                                listType = null,
                                sort = null,
                                items = null
                        )
                )
            }
            // A section with null items adds nothing beyond its header entries.
            it.items?.let { items ->
                groupList.addAll(items)
                // Pad odd-sized groups so the two-column grid rows stay filled
                if (items.size % 2 != 0) {
                    groupList.add(
                            HomeNavSectionItemWS(
                                    name = "",
                                    category = null,
                                    path = "",
                                    query = "",
                                    image = null,
                                    url = null,
                                    listType = null,
                                    sort = null,
                                    items = null
                            )
                    )
                }
            }
        }
        // Both calls do nothing when setupAdapters had no context and left the adapters null.
        browseRecyclerViewAdapter?.updateList(groupList)
        sectionedAdapter?.setSections(sectionList.toTypedArray())
    }

    /**
     * Creates each adapter at most once per fragment instance, so both survive view destruction.
     * The cast widens the item adapter to the generic type that the sectioned wrapper takes.
     */
    private fun setupAdapters() {
        context?.let { context ->
            if (browseRecyclerViewAdapter == null) {
                browseRecyclerViewAdapter = BrowseRecyclerViewAdapter(context)
            }
            browseRecyclerViewAdapter?.let {
                it.setOnItemClickListener(this)
                if (sectionedAdapter == null) {
                    sectionedAdapter = SimpleSectionedRecyclerViewAdapter(
                            context,
                            R.layout.section_header_browse,
                            R.id.section_text,
                            it as RecyclerView.Adapter<RecyclerView.ViewHolder>
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is built only when application is non-null; its constructor hands this
        // view to setView.
        application?.let {
            BrowsePresenter(it, this)
        }
        setupAdapters()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.let { activity ->
            baseActivity?.let { baseActivity ->
                ToolBarUtils.setUpToolBarMenuItem(
                        menu,
                        inflater,
                        activity,
                        baseActivity,
                        customTabsManager,
                        R.menu.menu_search_and_cart
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBrowseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Joins the web service base URL with the item's path, or with its category when path is null.
     * When the appended part starts with a slash, one trailing slash is dropped from the base, so
     * a base ending in "shop/" plus "/shoes" gives "shop/shoes".
     */
    override fun onItemClicked(item: HomeNavSectionItemWS) {
        validatedActivity?.let { activity ->
            var baseUrl = WebService.getBaseUrl(activity)
            item.path?.let {
                if (it.startsWith("/")) {
                    baseUrl = baseUrl?.removeSuffix("/")
                }
                val url = "$baseUrl$it"
                customTabsManager.showUrl(activity, url, url, false, true, false)
            } ?: run {
                if (item.category?.startsWith("/").nullSafe()) {
                    baseUrl = baseUrl?.removeSuffix("/")
                }
                val url = "$baseUrl${item.category}"
                customTabsManager.showUrl(activity,
                        url,
                        url,
                        false,
                        true,
                        false)
            }
        }
    }

    /**
     * Covers home, help and store locator. Every item, handled here or not, still goes to the
     * superclass, and the superclass result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        validatedActivity?.let { activity ->
            binding.apply {
                when (item.itemId) {
                    android.R.id.home -> {
                        popFragment()
                    }
                    R.id.menu_help -> {
                        startActivity(Intent(activity, HelpActivity::class.java))
                    }
                    R.id.menu_store_locator -> {
                        if (isStoreLocatorRefactor(activity)) {
                            startActivity(Intent(activity, NewStoreLocatorActivity::class.java))
                        } else {
                            startActivity(Intent(activity, StoreLocatorActivity::class.java))
                        }
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Pairs with the manager that onResume creates and sets up; the next resume builds a fresh
        // one.
        customTabsManager.unbindService(context)
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        context?.let { context ->
            ToolBarUtils.setupToolbarItemVisibility(menu, context)
        }
    }

    override fun onResume() {
        super.onResume()

        // Subscribing, the page-view event and the custom tabs setup all run only when
        // validatedActivity is non-null.
        validatedActivity?.let { activity ->
            presenter.subscribe()
            AppAnalytics.getInstance(activity).trackPageView("shop_category")
            customTabsManager = CustomTabsManager().also { it.setupCustomTab(context) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            val layoutManager = GridLayoutManager(context, 2)
            recyclerViewBrowse.layoutManager = layoutManager
            recyclerViewBrowse.adapter = sectionedAdapter
        }
        // Runs after the sectioned adapter is attached, so the lists it builds land in the adapter
        // the RecyclerView already shows.
        getArgumentsData()
        setHasOptionsMenu(true)
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Throws ClassCastException if the given presenter is not a BrowseContract.Presenter.
        this.presenter = presenter as BrowseContract.Presenter
    }

    companion object {
        /**
         * Argument keys shared with BrowseActivity, which reads BROWSE_TITLE from the same extras
         * it passes to newInstance.
         */
        var BROWSE_TITLE = "BROWSE_TITLE"
        var BROWSE_SECTIONS = "BROWSE_SECTIONS"
        const val SORT_RELEVANCE = "relevance"

        /**
         * The bundle itself becomes the arguments. A null bundle leaves the fragment with no title
         * or sections.
         */
        fun newInstance(bundle: Bundle?): BrowseFragment {
            val fragment = BrowseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
