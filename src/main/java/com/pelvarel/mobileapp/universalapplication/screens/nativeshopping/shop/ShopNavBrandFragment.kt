/*
 * Shows the first section of a shop navigation model as a three-column brand grid and routes taps
 * on brands either to a custom tab or to the product search screen. The model arrives as a
 * parcelable argument set by newInstance and is read back in onViewCreated before the grid is
 * built. The custom tabs helper is created in onResume and unbound in onPause, so tap handling
 * relies on the fragment being resumed.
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
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentShopNavBrandBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchActivity
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionItemWS
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.pelvarel.mobileapp.webservice.services.WebService

class ShopNavBrandFragment : BaseFragment(), ShopNavBrandListener {

    // viewBinding
    private var _binding: FragmentShopNavBrandBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    //adapters
    var shopNavAdapter: RecyclerView.Adapter<*>? = null

    // vars
    var shopNav: HomeNavWS? = null

    private lateinit var customTabsManager : CustomTabsManager

    companion object {
        /**
         * The key written here must match the one read back in onViewCreated.
         */
        fun newInstance(shopNav: HomeNavWS) = ShopNavBrandFragment().apply {
            arguments = Bundle().apply {
                putParcelable("shop_nav_key", shopNav)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShopNavBrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shopNav = arguments?.getParcelable("shop_nav_key")

        initViews()
    }

    override fun onResume() {
        super.onResume()
        // A new helper is built on each resume, since onPause unbinds the previous one.
        customTabsManager = CustomTabsManager()
        customTabsManager.setupCustomTab(context)
    }

    override fun onPause() {
        customTabsManager.unbindService(context)
        super.onPause()
    }

    private fun initViews() {
        getValidatedActivity()?.let { safeActivity ->

            binding.rvShopNavBrandItems.layoutManager = GridLayoutManager(safeActivity, 3)
            // Two decorations, one per orientation, draw lines between rows and between columns of
            // the grid; each keeps its default drawable if the custom one cannot be loaded.
            val dividerItemDecorationVertical = DividerItemDecoration(safeActivity, RecyclerView.VERTICAL)
            val dividerItemDecorationHorizontal = DividerItemDecoration(safeActivity, RecyclerView.HORIZONTAL)

            ContextCompat.getDrawable(safeActivity, R.drawable.divider_list)?.let {
                dividerItemDecorationVertical.setDrawable(it)
            }

            ContextCompat.getDrawable(safeActivity, R.drawable.divider_horizontal_list)?.let {
                dividerItemDecorationHorizontal.setDrawable(it)
            }

            binding.rvShopNavBrandItems.addItemDecoration(dividerItemDecorationVertical)
            binding.rvShopNavBrandItems.addItemDecoration(dividerItemDecorationHorizontal)

            // Brand items come from the first section
            shopNav?.sections?.getOrNull(0)?.items?.let {
                // With no sections, or a first section without items, no new adapter is made and
                // the list gets whatever shopNavAdapter already holds, which is null on first
                // creation.
                shopNavAdapter = ShopNavBrandAdapter(it, this@ShopNavBrandFragment, safeActivity)
            }

            binding.rvShopNavBrandItems.adapter = shopNavAdapter
        }
    }

    override fun onNavSectionItemClick(item: HomeNavSectionItemWS) {
        getValidatedActivity()?.let { safeActivity ->

            val host = WebService.getBaseUrl(safeActivity)
            // A path takes priority over category and query: any item with a path opens in a
            // custom tab.
            val url = item.path?.let { path ->
                val baseUrl = when {
                    // A leading slash on the path removes the host's trailing slash, so a host
                    // ending "/" and the path "/brand" join with one slash; a path without one is
                    // appended to the host unchanged.
                    path.startsWith("/") -> {
                        host?.removeSuffix("/")
                    }
                    else -> {
                        host
                    }
                }
                "${baseUrl}${path}"
            }

            if (url != null) {
                customTabsManager.showUrl(safeActivity, url, url, false, true, false)
            } else {
                val intent = Intent(safeActivity, ProductSearchActivity::class.java)
                // putExtra returns the same Intent, never null, so the right-hand test is false
                // and the query and sort extras are added only when category is null; otherwise
                // the category, with ".html" removed, is the only search input.
                if (item.category == null
                    || intent.putExtra("PRODUCT_SEARCH_CATEGORY", item.category?.replace(".html", "")) == null) {
                    intent.putExtra("PRODUCT_SEARCH_QUERY", item.query)

                    if (item.sort.isNotNullOrBlank()) {
                        intent.putExtra("PRODUCT_SEARCH_QUERY_SORT", item.sort)
                    } else {
                        // When the item's sort fails the blank check, the search defaults to
                        // "relevance" ordering.
                        intent.putExtra("PRODUCT_SEARCH_QUERY_SORT", "relevance")
                    }
                }
                // The title extra is set for both the category search and the query search.
                intent.putExtra("PRODUCT_SEARCH_QUERY_TITLE", item.name)
                startActivity(intent)
            }
        }
    }
}
