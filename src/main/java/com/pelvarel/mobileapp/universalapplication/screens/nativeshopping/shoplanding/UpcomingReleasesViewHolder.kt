/*
 * Shows a short list of upcoming releases as one row of the shop landing screen and acts as that
 * row's ReleasesView. configureViewHolder sets the holder up once: it registers with the
 * presenter, builds a snapping vertical list with a release adapter, and subscribes an observer to
 * the release calendar. Each emission is filtered, shortened and shown. updateReleaseList then
 * unsubscribes, so refresh or the error card's retry must subscribe the same observer again. While
 * empty, the row collapses to zero size and regains its saved size once products arrive.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper

import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.arch.BaseViewHolder
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopReleasesBinding
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list.OnListFragmentInteractionListener
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list.ReleaseCalendarListRecyclerViewAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.ListUtils
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class UpcomingReleasesViewHolder internal constructor(val binding: RecyclerViewItemShopReleasesBinding) : BaseViewHolder(binding.root), ShopLandingContract.ReleasesView {

    /**
     * Loaded in configureViewHolder and shown by showErrorCard for system errors.
     */
    private var genericErrorMessage : String = ""
    /**
     * Set only by setPresenter. Adapter callbacks, the More button, refresh and retry all go
     * through this field, while configureViewHolder uses its own parameter.
     */
    private var presenter : ShopLandingContract.Presenter? = null
    private var adapter : ReleaseCalendarListRecyclerViewAdapter? = null
    /**
     * Kept so the same instance can be unsubscribed after an update and subscribed again later.
     */
    private var observer: Observer<ReleaseCalendarObservableData>? = null
    /**
     * Layout-param size from the first collapse, null until then; may hold the WRAP_CONTENT or
     * MATCH_PARENT constants rather than pixels.
     */
    private var rowWidth: Int? = null
    private var rowHeight: Int? = null

    fun configureViewHolder(context: Context, presenter : ShopLandingContract.Presenter, homeNavWS: HomeNavWS, customTabsManager: CustomTabsManager) {
        val binding = binding
        // A non-null adapter means setup already ran; returning keeps a rebind from registering
        // and subscribing a second time.
        if (adapter != null){
            return
        }
        presenter.setUpcomingReleasesView(this)
        genericErrorMessage = context.getString(R.string.generic_error_message)
        val snapHelper = LinearSnapHelper()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvItemShopReleases.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(binding.rvItemShopReleases)
        binding.tvItemShopReleases.text = if(homeNavWS.name.isBlankOrNull())context.getText(R.string.native_shopping_shop_landing_upcoming_releases) else homeNavWS.name
        adapter= ReleaseCalendarListRecyclerViewAdapter(context, true, true, object : OnListFragmentInteractionListener {
            override fun userAddedHeadStarts() {
                // no-op
            }
            override fun onReleaseProductClicked(pdpModel: PDPModel, pCoreOutOfStock: PCoreOutOfStock, product: ReleaseCalendarProductWS) {
                // The tap is logged against this row's nav entry before the presenter opens the
                // release page.
                HomeAnalyticsHelper.trackItemClick(context, homeNavWS)
                this@UpcomingReleasesViewHolder.presenter?.showReleasePDP(pdpModel, pCoreOutOfStock, product)
            }

            override fun onShareListFragmentInteraction(item: ReleaseCalendarProductWS) {
                this@UpcomingReleasesViewHolder.presenter?.shareReleasePDP(item)
            }

        }).apply { setRecyclable(false) }

        adapter?.setCustomTabsManager(customTabsManager)
        binding.rvItemShopReleases.adapter = adapter
        binding.btnItemShopReleases.setOnClickListener { onMoreClicked(it) }
        // The observer captures this context, so every later emission renders with it.
        observer = releaseCalendarObserver(context)
        observer?.let { presenter.subscribeToReleaseCalendar(this, it) }
        // Glide.get returns the app-wide instance, so this clears the whole in-memory image cache,
        // not just this row's images.
        Glide.get(context).clearMemory()
    }
    private fun onMoreClicked(btnRecentReleases : View) {
        presenter?.showMoreReleases(false, true)
    }

    private fun releaseCalendarObserver(context: Context) : Observer<ReleaseCalendarObservableData> {
        return Observer {  onReleaseCalendarChanged(context, it) }
    }

    private fun onReleaseCalendarChanged(context: Context, releaseCalendarObservableData: ReleaseCalendarObservableData) {
        // mapNotNull with takeIf works as a filter on the first list: a product with a null
        // reservation or another status code is dropped. Example: status codes 1, 2, none, 1 keep
        // the first and fourth products.
        val upcomingReleases = releaseCalendarObservableData.sortedReleases.first.mapNotNull {
            product ->
            product.takeIf { it.reservation?.statusCode == 1 }  // status 1 marks an upcoming release
        }

        // The filtered list and 3 are handed to ListUtils.subset, and its result is what the row
        // shows.
        val shortList = ListUtils.subset(upcomingReleases, 3)
        showProgressBar(false)
        updateReleaseList(context, shortList, false)
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Unchecked cast: any other presenter type throws ClassCastException here.
        this.presenter = presenter as ShopLandingContract.Presenter
    }

    /**
     * Loading hides the error card, list and title and shows the shimmer; the false branch
     * restores the list and title but leaves the error card as it was.
     */
    override fun showProgressBar(isVisible: Boolean) {
        binding.apply {
            if (isVisible) {
                includeItemShopReleasesInfoCardError.root.visibility = View.GONE
                rvItemShopReleases.visibility = View.GONE
                tvItemShopReleases.visibility = View.GONE
                itemShopReleasesFrameLayoutShimmer.visibility = View.VISIBLE
            } else {
                itemShopReleasesFrameLayoutShimmer.visibility = View.GONE
                rvItemShopReleases.visibility = View.VISIBLE
                tvItemShopReleases.visibility = View.VISIBLE
            }
        }
    }

    override fun updateReleaseList(context : Context, releaseCalendarData: List<ReleaseCalendarProductWS>, isError : Boolean) {
        binding.apply {
            btnItemShopReleases.text = context.getString(R.string.native_shopping_shop_landing_more)
            btnItemShopReleases.visibility = View.VISIBLE
            // An empty list hides the row at 0 by 0. The size is recorded only on the first
            // collapse, so a later empty update cannot overwrite it with 0.
            if (releaseCalendarData.isEmpty()) {
                clItemShopReleases.visibility = View.GONE
                clItemShopReleases.layoutParams = clItemShopReleases.layoutParams.apply {
                    if (rowHeight == null) { rowHeight = height; rowWidth = width }
                    height = 0
                    width = 0
                }
            } else {
                clItemShopReleases.visibility = View.VISIBLE
                clItemShopReleases.layoutParams = clItemShopReleases.layoutParams.apply {
                    // Restores the saved size, or keeps the current one if the row never
                    // collapsed. Example: collapsed from height 400, rowHeight is 400 and the row
                    // returns to 400.
                    height = rowHeight ?: height
                    width = rowWidth ?: width
                }
                adapter?.updateList(releaseCalendarData, true)
                Glide.get(context).clearMemory()
            }
        }
        // This runs after empty updates too, so new data arrives only after refresh or retry
        // subscribes again.
        presenter?.unsubscribeToReleaseCalendar(observer)
    }

    override fun refresh() {
        // Does nothing until configureViewHolder has created the observer and setPresenter has
        // stored the presenter.
        observer?.let { presenter?.subscribeToReleaseCalendar(this, it)
        }
    }

    override fun showErrorCard(errorMessage: String, isSystemError: Boolean) {
        binding.apply {
            rvItemShopReleases.visibility = View.GONE
            includeItemShopReleasesInfoCardError.root.visibility = View.VISIBLE
            tvItemShopReleases.visibility = View.GONE
            // A system error shows the generic message with the warning icon and retry button; any
            // other error shows its own message without either.
            includeItemShopReleasesInfoCardError.tvSystemErrorInfo.text = if (isSystemError) genericErrorMessage else errorMessage
            includeItemShopReleasesInfoCardError.btnSystemError.visibility = if (isSystemError) View.VISIBLE else View.GONE
            includeItemShopReleasesInfoCardError.ivSystemErrorWarning.visibility = if (isSystemError) View.VISIBLE else View.GONE
            // Both the whole card and its button trigger the same retry.
            includeItemShopReleasesInfoCardError.root.setOnClickListener{onErrorCardRetry(binding, it)}
            includeItemShopReleasesInfoCardError.btnSystemError.setOnClickListener{onErrorCardRetry(binding, it)}
        }
    }

    private fun onErrorCardRetry(binding: RecyclerViewItemShopReleasesBinding, it: View) {
        binding.includeItemShopReleasesInfoCardError.root.visibility = View.GONE
        binding.rvItemShopReleases.visibility = View.VISIBLE
        binding.tvItemShopReleases.visibility = View.VISIBLE
        // Retry restores the list and title and resubscribes without showing the shimmer.
        observer?.let { presenter?.subscribeToReleaseCalendar(this, it) }
    }

}
