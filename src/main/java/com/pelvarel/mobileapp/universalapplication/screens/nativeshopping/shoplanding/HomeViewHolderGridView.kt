/*
 * Binds a titled grid section: a nested RecyclerView whose column count comes from gridType, an
 * optional call-to-action button, and an adapter whose item clicks open each item's url through
 * the presenter. When the items list is non-null, the error card is hidden, the grid is shown and
 * a non-empty list is fed to the adapter. When the list is null, the error card appears instead,
 * showing the generic error message and a retry button. Glide's memory cache is cleared on every
 * bind and again after each list update.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.arch.BaseViewHolder
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopGridViewBinding
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionItemWS
import com.pelvarel.mobileapp.webservice.models.HomeNavWS

class HomeViewHolderGridView(val binding: RecyclerViewItemShopGridViewBinding) :
    BaseViewHolder(binding.root) {

    /**
     * Replaced on every bind. updateGridViewList does nothing while this is null.
     */
    private var adapterViewGrid: HomeRecyclerViewGridViewAdapter? = null
    /**
     * Filled at the start of each bind. showErrorCard displays this text whenever showButton is
     * true.
     */
    private var genericErrorMessage: String = ""

    fun configureViewHolder(
            context: Context,
            presenter: ShopLandingContract.Presenter,
            homeNav: HomeNavWS
    ) {
        genericErrorMessage = context.getString(R.string.generic_error_message)
        // Grid types 1 and 2 use two columns, all others three
        val spanCount: Int = when (homeNav.gridType) {
            1 , 2 -> 2
            else -> 3
        }

        // A new layout manager is created on each bind, so a recycled holder picks up the current
        // span count.
        val layoutManager = GridLayoutManager(context, spanCount)
        binding.rvItemGridView.layoutManager = layoutManager
        binding.tvItemGridViewTitle.text = homeNav.name
        // Hidden first so that a holder reused for a section with a null ctaButtonType does not
        // keep the button.
        binding.btnGridView.visibility = View.GONE
        homeNav.ctaButtonType?.let {
            binding.btnGridView.visibility = View.VISIBLE
            // ctaButtonType 1 uses the shop_landing_more string, and any other non-null value uses
            // shop_landing_shop.
            binding.btnGridView.text = when (it) {
                1 -> context.resources.getString(R.string.native_shopping_shop_landing_more)
                else -> context.resources.getString(R.string.native_shopping_shop_landing_shop)
            }
            binding.btnGridView.setOnClickListener {
                // The click does nothing unless both ctaUrl and name are non-null.
                homeNav.ctaUrl?.let { ctaUrl ->
                    homeNav.name?.let { name ->
                        presenter.showDeepLinkView(ctaUrl, name)
                    }
                }
            }
        }

        adapterViewGrid = HomeRecyclerViewGridViewAdapter(context, object : OnRecyclerViewGridItemClickListener {
            override fun onItemClick(item: HomeNavSectionItemWS) {
                item.url?.let {
                    // Analytics record the whole section (homeNav), not the tapped item.
                    HomeAnalyticsHelper.trackItemClick(context, homeNav)
                    presenter.showDeepLinkView(it, item.name)
                }
            }
        })

        binding.rvItemGridView.adapter = adapterViewGrid
        Glide.get(context).clearMemory()
        // An empty but non-null list still shows the title and grid, yet skips updateGridViewList.
        if (homeNav.items != null) {
            binding.includeItemShopGridViewInfoCardError.root.visibility = View.GONE
            binding.rvItemGridView.visibility = View.VISIBLE
            binding.tvItemGridViewTitle.visibility = View.VISIBLE
            if (homeNav.items.isNullOrEmpty().not()) {
                updateGridViewList(context, homeNav.items)
            }
        } else {
            // An empty message with showButton set to true means the card displays
            // genericErrorMessage.
            showErrorCard("", true)
        }
    }

    /**
     * A null list still triggers notifyDataSetChanged. When no adapter exists, the whole body,
     * Glide clearing included, is skipped.
     */
    private fun updateGridViewList(context: Context, list: List<HomeNavSectionItemWS>?) {
        adapterViewGrid?.let { adapter ->
            adapter.apply {
                list?.let { items ->
                    updateList(items)
                }
                notifyDataSetChanged()
            }
            Glide.get(context).clearMemory()
        }
    }

    override fun showErrorCard(errorMessage: String, showButton: Boolean) {
        binding.apply {
            rvItemGridView.visibility = View.GONE
            tvItemGridViewTitle.visibility = View.GONE
            btnGridView.visibility = View.GONE
            includeItemShopGridViewInfoCardError.apply {
                root.visibility = View.VISIBLE
                // showButton controls the message, the button and the warning icon together. When
                // true, the card shows genericErrorMessage with both the button and the icon. When
                // false, it shows only the given errorMessage.
                tvSystemErrorInfo.text = if (showButton) genericErrorMessage else errorMessage
                btnSystemError.visibility = if (showButton) View.VISIBLE else View.GONE
                ivSystemErrorWarning.visibility = if (showButton) View.VISIBLE else View.GONE
                // The button only restores visibility of the grid, title and CTA button. It does
                // not reload or rebind any data.
                btnSystemError.setOnClickListener {
                    root.visibility = View.GONE

                    rvItemGridView.visibility = View.VISIBLE
                    tvItemGridViewTitle.visibility = View.VISIBLE
                    btnGridView.visibility = View.VISIBLE
                }
            }
        }
    }


}
