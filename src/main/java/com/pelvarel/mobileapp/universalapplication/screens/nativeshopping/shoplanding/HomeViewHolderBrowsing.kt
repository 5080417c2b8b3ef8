/*
 * Displays a horizontal "continue browsing" list of previously viewed products inside a
 * landing-page row. The first configureViewHolder call registers this holder with the presenter
 * and builds the list and its adapter. That call then starts a fetch, and later calls return at
 * once. The presenter reports back through showShimmerLayout, showErrorCard and updateBrowsedList,
 * which switch between the loading, error and list views. Tapping a product with a non-empty SKU
 * builds a product detail model and asks the presenter to show it.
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
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopBrowsingBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.storage.models.browsed_product.BrowsedProductDB
import com.pelvarel.mobileapp.universalapplication.utils.PaddingItemDecoration
import com.pelvarel.mobileapp.webservice.models.HomeNavWS

class HomeViewHolderBrowsing(val binding: RecyclerViewItemShopBrowsingBinding) : BaseViewHolder(binding.root), ShopLandingContract.BrowsedProductView {
    /**
     * A null adapter marks a holder that has not been set up yet. Once it is set,
     * configureViewHolder does nothing on rebinds.
     */
    private var adapter: HomeBrowsedRecyclerViewAdapter? = null
    /**
     * configureViewHolder never assigns this field, but fetchBrowsedResults reads it. setPresenter
     * must therefore run before the first fetch, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: ShopLandingContract.Presenter
    /**
     * Read from resources once during setup, so showErrorCard needs no Context.
     */
    private var genericErrorMessage = ""

    fun configureViewHolder(
        context: Context,
        presenter: ShopLandingContract.Presenter,
        homeNav: HomeNavWS
    ) {
        // Because of this early return, the click listener keeps the context and homeNav captured
        // on the first call, even if the holder is later bound to a different item.
        if (adapter != null) return
        // Registered before fetchBrowsedResults, so the presenter already knows this view when
        // results or errors come back.
        presenter.setBrowsedView(this)
        genericErrorMessage = context.getString(R.string.generic_error_message)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.apply {
            rvItemShopSearch.layoutManager = layoutManager
            // Converts 8 dp to whole pixels for the space between items. This runs only once,
            // which keeps the decoration from being added twice.
            rvItemShopSearch.addItemDecoration(
                PaddingItemDecoration(
                    UnitConversionUtil.getPixelsFromDPs(context, 8.0f).toInt()
                )
            )
            adapter = HomeBrowsedRecyclerViewAdapter(context, object : OnBrowsedProductRecyclerViewItemClickListener {
                override fun onProductItemClick(browsedProduct: BrowsedProductDB, position: Int) {
                    HomeAnalyticsHelper.trackItemClick(context, homeNav, browsedProductDB = browsedProduct)
                    val sku = browsedProduct.sku.ifNull()
                    // Products without a SKU are tracked but open nothing.
                    if (sku.isNotEmpty()) {
                        val pdpModel = PDPModel.PDPModelBuilder(sku)
                            .productName(browsedProduct.name.ifNull())
                            .style(browsedProduct.colorway.ifNull())
                            .gender(browsedProduct.gender.ifNull())
                            .categoryName(browsedProduct.category.ifNull())
                            .build()
                        // Receives the raw, possibly null, fields, while the detail model above
                        // gets them through ifNull().
                        val pCoreOutOfStock = PCoreOutOfStock().apply {
                            name = browsedProduct.name
                            color = browsedProduct.colorway
                            gender = browsedProduct.gender
                        }
                        this@HomeViewHolderBrowsing.presenter.showPDPView(pdpModel, pCoreOutOfStock)
                    }
                }
            })
            rvItemShopSearch.adapter = adapter
            // Clears Glide's in-memory image cache. updateBrowsedList does the same after each new
            // list.
            Glide.get(context).clearMemory()
        }
        fetchBrowsedResults()
    }

    private fun fetchBrowsedResults() {
        presenter.getBrowsedProducts(this)
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ShopLandingContract.Presenter
    }

    override fun refresh() {
        fetchBrowsedResults()
    }

    /**
     * Loading hides the error card and the list. Finishing hides the shimmer and shows the list,
     * but leaves the error card as it was.
     */
    override fun showShimmerLayout(isLoading: Boolean) {
        if (isLoading) {
            binding.apply {
                itemContinueBrowsingInfoCardError.root.visibility = View.GONE
                rvItemShopSearch.visibility = View.GONE
                itemContinueBrowsingFrameLayoutShimmer.visibility = View.VISIBLE
            }
        } else {
            binding.apply {
                itemContinueBrowsingFrameLayoutShimmer.visibility = View.GONE
                rvItemShopSearch.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A generic error shows the cached generic text with the retry button and warning icon. Any
     * other error shows the given message with neither.
     */
    override fun showErrorCard(errorMessage: String, isGenericError: Boolean) {
        binding.apply {
            rvItemShopSearch.visibility = View.GONE
            itemContinueBrowsingInfoCardError.root.visibility = View.VISIBLE
            itemContinueBrowsingInfoCardError.tvSystemErrorInfo.text = when (isGenericError) {
                true -> genericErrorMessage
                false -> errorMessage
            }
            itemContinueBrowsingInfoCardError.btnSystemError.visibility = when (isGenericError) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            itemContinueBrowsingInfoCardError.ivSystemErrorWarning.visibility = when (isGenericError) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            // Retry hides the card, shows the list again and repeats the fetch through the
            // presenter.
            itemContinueBrowsingInfoCardError.btnSystemError.setOnClickListener {
                itemContinueBrowsingInfoCardError.root.visibility = View.GONE
                rvItemShopSearch.visibility = View.VISIBLE
                fetchBrowsedResults()
            }
        }
    }

    /**
     * Ignored until configureViewHolder has created the adapter.
     */
    override fun updateBrowsedList(context: Context, products: List<BrowsedProductDB>) {
        adapter?.let {
            it.updateList(products)
            it.notifyDataSetChanged()
            Glide.get(context).clearMemory()
        }
    }
}
