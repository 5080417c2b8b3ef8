/*
 * Shows one shop landing section as a title, a button and a horizontal product list filled by a
 * search that the presenter runs. configureViewHolder registers this holder as the presenter's
 * search view, builds the list and click handlers, then calls fetchSearchResults, which passes the
 * section's search query and sort to getProductSearch. The presenter answers through
 * showProgressBar, updateSearchList and showErrorCard. setPresenter must run before
 * configureViewHolder, because the lateinit presenter field is read when fetching and on clicks,
 * and reading it unset throws UninitializedPropertyAccessException.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.arch.BaseViewHolder
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.separateNameAndCategory
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopSearchBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.OnRecyclerViewItemClickListener
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.utils.PaddingItemDecoration
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS

/**
 * HomeViewHolderSearch class
 * Extends BaseViewHolder and implements the SearchView; responsible for maintaining the state for the views it displays about the section model data
 */
class HomeViewHolderSearch(val binding: RecyclerViewItemShopSearchBinding)
    : BaseViewHolder(binding.root), ShopLandingContract.SearchView {

    /**
     * Section currently shown; null until the first configure. It is compared by identity so a
     * rebind of the same object can be skipped.
     */
    private var homeNav: HomeNavWS? = null
    /**
     * Set only through setPresenter and used by fetchSearchResults and every click handler.
     */
    private lateinit var presenter: ShopLandingContract.Presenter
    /**
     * Null means the holder was never configured, which also decides whether the item decoration
     * still has to be added.
     */
    private var adapter: HomeSearchRecyclerViewAdapter? = null
    /**
     * Empty until configureViewHolder loads it from resources; showErrorCard shows it whenever a
     * refresh is offered.
     */
    private var genericErrorMessage = ""

    /**
     * Does nothing while homeNav or its search is null, so a section without a search never calls
     * the presenter.
     */
    private fun fetchSearchResults() {
        homeNav?.search?.let {
            presenter.getProductSearch(this, it.query, it.sort)
        }
    }

    fun configureViewHolder(context: Context, presenter: ShopLandingContract.Presenter, homeNav: HomeNavWS) {

        // A rebind with the same homeNav keeps the first setup and starts no new search; a rebind
        // with another section replaces the homeNav, presenter registration, click listeners and
        // adapter, and starts a new search. The item decoration is added only once per holder.
        if (adapter != null && this.homeNav === homeNav) {
            return
        }
        // Uses the presenter passed in here, so search results are sent back to this holder.
        presenter.setSearchView(this)
        this.homeNav = homeNav

        genericErrorMessage = context.getString(R.string.generic_error_message)

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.rvItemShopSearch.layoutManager = linearLayoutManager
        if (adapter == null) {
            binding.rvItemShopSearch.addItemDecoration(PaddingItemDecoration(UnitConversionUtil.getPixelsFromDPs(context, 8f).toInt()))
        }
        binding.tvItemShopSearch.text = this.homeNav?.name
        // Fills "title" and the section name into the accessibility format string.
        binding.tvItemShopSearch.contentDescription = String.format(context.getString(R.string.native_shopping_section_a11y), "title", homeNav.name)

        // Clicks go through the presenter set via setPresenter, not the one passed in here
        binding.btnItemShopSearch.setOnClickListener {
            this.presenter.showProductSearchView(this.homeNav?.search?.query,this.homeNav?.search?.sort, this.homeNav?.name)
        }

        // Each new section gets a new adapter, whose listener keeps this bind's context and
        // homeNav.
        adapter = HomeSearchRecyclerViewAdapter(context, object: OnRecyclerViewItemClickListener{
            override fun onProductItemClick(productSearchWS: ProductSearchWS, position: Int) {

                // Tracking runs before the sku check, so a click on a product with no sku is
                // tracked but opens nothing.
                HomeAnalyticsHelper.trackItemClick(context, homeNav, productSearchWS)

                val sku = productSearchWS.sku.ifNull()
                if (sku.isNotEmpty()) {
                    val pdpModelBuilder = PDPModel.PDPModelBuilder(sku)
                    pdpModelBuilder.productName(productSearchWS.name.ifNull())
                    pdpModelBuilder.productCurrentPrice(productSearchWS.price?.formattedValue.ifNull())
                    pdpModelBuilder.productCurrentPriceValue(productSearchWS.price?.value)
                    pdpModelBuilder.productOriginalPrice(productSearchWS.originalPrice?.formattedValue.ifNull())
                    // Comparing with true turns a null flag into false.
                    pdpModelBuilder.isSaleProduct(productSearchWS.isSaleProduct == true)

                    productSearchWS.variantOptions?.let {
                        for(i in 0 until it.size) {
                            val variantOption = it[i]
                            // When several variant options match the product sku, the last match
                            // sets the image; ifNull covers a missing or empty image set.
                            if (variantOption.sku != null && variantOption.sku == productSearchWS.sku) {
                                pdpModelBuilder.imagePath(variantOption.imageSet?.firstOrNull().ifNull())
                            }
                        }
                    }
                    val pdpModel = pdpModelBuilder.build()
                    val pCoreOutOfStock = PCoreOutOfStock()
                    // Only the first part of the split name is kept, and gender is taken from the
                    // description field.
                    pCoreOutOfStock.name = productSearchWS.name.separateNameAndCategory().first
                    pCoreOutOfStock.gender = productSearchWS.description
                    pCoreOutOfStock.formattedSalePrice = productSearchWS.price?.formattedValue
                    pCoreOutOfStock.formattedListPrice = productSearchWS.originalPrice?.formattedValue

                    this@HomeViewHolderSearch.presenter.showPDPView(
                            pdpModel,
                            pCoreOutOfStock
                    )

                }
            }

            override fun onFavoriteItemClick(productSearchWS: ProductSearchWS, position: Int) {

            }
        })

        binding.rvItemShopSearch.adapter = adapter

        // Drops Glide's in-memory image cache each time a section is configured.
        Glide.get(context).clearMemory()

        fetchSearchResults()
    }

    /**
     * Reruns the current section's search with the same query and sort.
     */
    override fun refresh() {
        fetchSearchResults()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Throws ClassCastException if the presenter is not a ShopLandingContract.Presenter.
        this.presenter = presenter as ShopLandingContract.Presenter
    }

    override fun showErrorCard(errorMessage: String, showRefresh: Boolean) {
        binding.rvItemShopSearch.visibility = View.GONE
        binding.tvItemShopSearch.visibility = View.GONE
        binding.btnItemShopSearch.visibility = View.GONE

        binding.includeItemShopSearchInfoCardError.root.visibility = View.VISIBLE
        // With showRefresh the passed message is replaced by the generic one and the retry button
        // and warning icon appear; without it the passed message shows and no retry is offered.
        binding.includeItemShopSearchInfoCardError.tvSystemErrorInfo.text =  if (showRefresh) genericErrorMessage else errorMessage
        binding.includeItemShopSearchInfoCardError.btnSystemError.visibility =  if (showRefresh) View.VISIBLE else View.GONE
        binding.includeItemShopSearchInfoCardError.ivSystemErrorWarning.visibility =  if (showRefresh) View.VISIBLE else View.GONE

        // The listener is replaced on each call; a retry hides the card, restores the list, title
        // and button, and searches again.
        binding.includeItemShopSearchInfoCardError.btnSystemError.setOnClickListener {
            binding.includeItemShopSearchInfoCardError.root.visibility = View.GONE
            binding.rvItemShopSearch.visibility = View.VISIBLE
            binding.tvItemShopSearch.visibility = View.VISIBLE
            binding.btnItemShopSearch.visibility = View.VISIBLE
            fetchSearchResults()
        }
    }

    override fun showProgressBar(show: Boolean) {
        if (show) {
            // Title and button keep their current visibility while the shimmer plays.
            binding.includeItemShopSearchInfoCardError.root.visibility = View.GONE
            binding.rvItemShopSearch.visibility = View.GONE
            binding.itemShopSearchFrameLayoutShimmer.visibility = View.VISIBLE
        } else {
            // The list, title and button are shown again here.
            binding.itemShopSearchFrameLayoutShimmer.visibility = View.GONE
            binding.rvItemShopSearch.visibility = View.VISIBLE
            binding.tvItemShopSearch.visibility = View.VISIBLE
            binding.btnItemShopSearch.visibility = View.VISIBLE
        }
    }

    /**
     * Ignored until configureViewHolder has created the adapter; the context is used only to clear
     * Glide's memory cache.
     */
    override fun updateSearchList(context: Context, products: List<ProductSearchWS>) {
        adapter?.let {
            it.updateList(products)
            // Redraws every item, since the whole list may have changed.
            it.notifyDataSetChanged()
            Glide.get(context).clearMemory()
        }
    }
}
