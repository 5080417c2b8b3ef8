/*
 * Shows the sections of one shop navigation entry in a two-column grid and decides where a tapped
 * section leads. newInstance stores the HomeNavWS in the arguments, onViewCreated reads it back,
 * and initViews hands its sections to ShopNavSectionAdapter, which reports taps through
 * onNavSectionClick. A section with child items opens ShopNavSectionItemActivity. One with a path
 * opens the base url plus that path in a custom tab. Anything else starts ProductSearchActivity.
 * The custom tab manager is rebuilt in onResume and unbound in onPause.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentShopNavSectionBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchActivity
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionWS
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.pelvarel.mobileapp.webservice.services.WebService

class ShopNavSectionFragment : BaseFragment(), ShopNavSectionListener {

  private var _binding: FragmentShopNavSectionBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
   * between those two calls.
   */
  private val binding: FragmentShopNavSectionBinding get() = _binding!!

  var shopNav: HomeNavWS? = null
  var shopNavAdapter: RecyclerView.Adapter<*>? = null

  private var customTabsManager: CustomTabsManager? = null

  companion object {
    fun newInstance(shopNav: HomeNavWS): ShopNavSectionFragment {
      val args = Bundle()
      val shopFeedFragment = ShopNavSectionFragment()
      // This key must match the one read back in onViewCreated.
      args.putParcelable("shop_nav_key", shopNav)
      shopFeedFragment.arguments = args
      return shopFeedFragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentShopNavSectionBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    _binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Null when the fragment was not created through newInstance, which leaves the grid without an
    // adapter.
    shopNav = arguments?.getParcelable("shop_nav_key")
    initViews()
  }

  private fun initViews() {
    // Without an attached activity, the grid gets neither a layout manager nor an adapter.
    val activity = getValidatedActivity() ?: return

    binding.rvShopNavSectionItems.layoutManager = GridLayoutManager(activity, 2)
    shopNav?.sections?.let {
      // When sections is null, no adapter is built, and on first creation the grid stays empty.
      shopNavAdapter = ShopNavSectionAdapter(it, this, activity)
    }
    binding.rvShopNavSectionItems.adapter = shopNavAdapter
  }

  override fun onNavSectionClick(sectionWS: HomeNavSectionWS) {
    val activity = getValidatedActivity() ?: return

    if (!sectionWS.items.isNullOrEmpty()) {
      startActivity(ShopNavSectionItemActivity.newIntent(getActivity(), sectionWS))
    } else {
      var url = WebService.getBaseUrl(activity)
      val path = sectionWS.path

      val link = path?.let {
        // A path starting with "/" drops the base url's trailing slash, so a base ending in "/"
        // plus "/sale" joins with a single slash; a path without a leading slash is appended as it
        // is.
        url = if (!it.startsWith("/")) url else url?.removeSuffix("/")
        "$url$it"
      }

      // Without a link or a custom tab, fall back to a product search
      link?.let { fullUrl ->
        customTabsManager?.run {
          showUrl(activity, fullUrl, fullUrl, false, true, false)
        }
      } ?: kotlin.run {
        val intent = Intent(activity, ProductSearchActivity::class.java)
        // A category wins over the query: "shoes.html" is sent as the category "shoes". Only when
        // there is no category are the query and sort sent, with sort defaulting to "relevance".
        sectionWS.category?.replace(
          oldValue = ".html",
          newValue = ""
        )?.run {
          intent.putExtra("PRODUCT_SEARCH_CATEGORY", this)
        } ?: kotlin.run {
          intent.putExtra("PRODUCT_SEARCH_QUERY", sectionWS.query)

          if (sectionWS.sort.isNotNullOrBlank()) {
            intent.putExtra("PRODUCT_SEARCH_QUERY_SORT", sectionWS.sort)
          } else {
            intent.putExtra("PRODUCT_SEARCH_QUERY_SORT", "relevance")
          }
        }
        // The title extra is set in both the category and query branches.
        intent.putExtra("PRODUCT_SEARCH_QUERY_TITLE", sectionWS.name)
        startActivity(intent)
      }
    }
  }
  override fun onResume() {
    super.onResume()
    // Each resume creates a fresh manager, which pairs with the unbind in onPause; before the
    // first resume the manager is null.
    customTabsManager = CustomTabsManager()
    customTabsManager?.setupCustomTab(context)
  }

  override fun onPause() {
    customTabsManager?.unbindService(context)
    super.onPause()
  }
}
