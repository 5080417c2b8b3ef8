/*
 * Shows the items of one HomeNavSectionWS and opens a destination when an item is tapped. The
 * section arrives through the fragment arguments set by newInstance and is read in onViewCreated
 * just before initViews, which needs it to pick the layout and build the adapter. A tap on an item
 * with a path opens a custom tab at the base URL joined to that path. Any other tap starts
 * ProductSearchActivity with category or query extras. The custom tabs manager is rebuilt in each
 * onResume and unbound in onPause, so taps handled while resumed use the current instance.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentShopNavSectionItemBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchActivity
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionItemWS
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionWS
import com.pelvarel.mobileapp.webservice.services.WebService

class ShopNavSectionItemFragment : BaseFragment(), ShopNavSectionItemListener {
    private var _binding: FragmentShopNavSectionItemBinding? = null
    /**
     * Holds only between onCreateView and onDestroyView; reading it outside that span throws,
     * because _binding is null there.
     */
    private val binding: FragmentShopNavSectionItemBinding
        get() = _binding!!

    /**
     * Replaced by a new instance on every onResume, so it must not be used before the first
     * resume.
     */
    private lateinit var customTabsManager: CustomTabsManager
    private var shopNavSection: HomeNavSectionWS? = null
    /**
     * Stays null when the section or its items are null, and the list then gets a null adapter and
     * shows no rows.
     */
    private var shopNavAdapter: RecyclerView.Adapter<*>? = null

    private fun initViews() {
        // No views are set up when getValidatedActivity gives null.
        getValidatedActivity()?.let { activity ->
            with(binding) {
                if (checkForNull(shopNavSection?.listType) == 1) {
                    // A listType of 1 lays the items out in a grid of five columns. Other values
                    // get a vertical list.
                    rvShopNavSectionItemItems.layoutManager = GridLayoutManager(activity, 5)
                } else {
                    rvShopNavSectionItemItems.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    // The divider decoration is added only when the drawable resolves, so a
                    // missing resource just leaves the list without separators.
                    val divider = ContextCompat.getDrawable(activity, R.drawable.divider_list)
                    if (divider != null) {
                        val itemDecorator =
                            DividerItemDecoration(
                                activity,
                                LinearLayoutManager(activity).orientation
                            )
                        itemDecorator.setDrawable(divider)
                        rvShopNavSectionItemItems.addItemDecoration(itemDecorator)
                    }
                }

                shopNavSection?.let {
                    val items = it.items
                    if (items != null) {
                        // The section's listType is passed on so the item adapter can match the
                        // grid or list layout chosen above.
                        shopNavAdapter = ShopNavSectionItemAdapter(
                            items,
                            this@ShopNavSectionItemFragment,
                            shopNavSection?.listType,
                            activity
                        )
                    }
                }

                rvShopNavSectionItemItems.adapter = shopNavAdapter
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShopNavSectionItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onNavSectionItemClick(item: HomeNavSectionItemWS) {
        getValidatedActivity()?.let { activity ->
            var baseUrl = WebService.getBaseUrl(activity)
            val path = item.path
            // Items with a path open that page; items without one open product search.
            if (path != null) {
                // Only a path starting with a slash strips the base URL's trailing slash, so a
                // base ending in "/" plus "/sale" joins with one slash. A path without a leading
                // slash is appended to the base unchanged.
                if (path.startsWith(prefix = "/", ignoreCase = false) && baseUrl != null) {
                    // The trailing slash is dropped so the join never doubles the separator.
                    baseUrl = baseUrl.removeSuffix(suffix = "/")
                }

                val url = "$baseUrl$path"
                // The joined URL is passed both as the address and as the second string argument.
                customTabsManager.showUrl(activity, url, url, false, true, false)
            } else {
                val intent = Intent(activity, ProductSearchActivity::class.java)
                val category = item.category
                // When a category is present it is trimmed and ".html" is removed, so " shoes.html
                // " becomes "shoes" and is put as part of the condition itself. A null category
                // sends the query and sort extras instead.
                if ((category == null) ||
                    (intent.putExtra(
                        "PRODUCT_SEARCH_CATEGORY",
                        category.trim().replace(oldValue = ".html", newValue = "")) == null)
                ) {
                    intent.putExtra("PRODUCT_SEARCH_QUERY", item.query)
                    // When isNotNullOrBlank is false for sort, the sort extra falls back to
                    // "relevance".
                    if (item.sort.isNotNullOrBlank()) {
                        intent.putExtra("PRODUCT_SEARCH_QUERY_SORT", item.sort)
                    } else {
                        intent.putExtra("PRODUCT_SEARCH_QUERY_SORT", "relevance")
                    }
                }
                // The title extra is set on both the category and the query path.
                intent.putExtra("PRODUCT_SEARCH_QUERY_TITLE", item.name)
                startActivity(intent)
            }
        }
    }

    override fun onPause() {
        // Releases the connection set up in onResume, so each resume and pause pair binds and
        // unbinds once.
        customTabsManager.unbindService(context)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        customTabsManager = CustomTabsManager()
        customTabsManager.setupCustomTab(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one newInstance writes, or the section stays null and the list
        // stays empty.
        shopNavSection = arguments?.getParcelable("shop_nav_section_key")
        initViews()
    }

    companion object {
        /**
         * This is how the section reaches the fragment: it is stored as a Parcelable in the
         * arguments Bundle.
         */
        fun newInstance(shopNavSection: HomeNavSectionWS): ShopNavSectionItemFragment =
            ShopNavSectionItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("shop_nav_section_key", shopNavSection)
                }
            }
    }
}
