/*
 * Drives the shop landing's releases row: a horizontally snapping list of release products whose
 * clicks and shares, and the header button, are forwarded to the presenter. configureViewHolder
 * must run first, since it builds the adapter that updateReleaseList feeds. The presenter then
 * calls showProgressBar, showErrorCard and updateReleaseList to switch between the shimmer, the
 * error card and the list. The reservation flag stored by updateReleaseList is what the header
 * button later passes to showMoreReleases.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.arch.BaseViewHolder
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopReleasesBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list.OnListFragmentInteractionListener
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list.ReleaseCalendarListRecyclerViewAdapter
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class HomeViewHolderReleases(val binding: RecyclerViewItemShopReleasesBinding) :
    BaseViewHolder(binding.root),
    ShopLandingContract.ReleasesView {

    /**
     * Null until configureViewHolder runs, and its being non-null marks the holder as configured.
     */
    private var adapter: ReleaseCalendarListRecyclerViewAdapter? = null
    /**
     * Holds the last value passed to updateReleaseList. The header button reads it at tap time, so
     * the presenter gets the current flag rather than the one from configuration.
     */
    private var isUserHasReservation = false
    private var genericErrorMessage: String = ""

    var presenter: ShopLandingContract.Presenter? = null

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // A non-null presenter of another type makes this cast throw.
        this.presenter = presenter as ShopLandingContract.Presenter?
    }

    fun configureViewHolder(
        context: Context,
        presenter: ShopLandingContract.Presenter,
        homeNavWS: HomeNavWS,
        customTabsManager: CustomTabsManager
    ) {
        // Already configured once
        if (adapter != null) {
            return
        }

        genericErrorMessage = context.getString(R.string.generic_error_message)

        val snapHelper = LinearSnapHelper()
        binding.rvItemShopReleases.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // The snap helper makes each fling settle with one item centred in the row.
        snapHelper.attachToRecyclerView(binding.rvItemShopReleases)

        adapter = ReleaseCalendarListRecyclerViewAdapter(
            context,
            fromShopLanding = true,
            listener = object : OnListFragmentInteractionListener {
                // Clicks go to whatever presenter the property holds at click time. With none set,
                // the click is only tracked.
                override fun onReleaseProductClicked(
                    pdpModel: PDPModel,
                    pCoreOutOfStock: PCoreOutOfStock,
                    product: ReleaseCalendarProductWS
                ) {
                    // The event is tracked against the whole home navigation entry, not the
                    // clicked product.
                    HomeAnalyticsHelper.trackItemClick(context, homeNavWS)
                    this@HomeViewHolderReleases.presenter?.showReleasePDP(pdpModel, pCoreOutOfStock, product)
                }

                override fun onShareListFragmentInteraction(item: ReleaseCalendarProductWS) {
                    this@HomeViewHolderReleases.presenter?.shareReleasePDP(item)
                }

                override fun userAddedHeadStarts() { }
            }
        ).apply {
            setRecyclable(false)
        }
        adapter?.setCustomTabsManager(customTabsManager)
        binding.rvItemShopReleases.adapter = adapter


        binding.btnItemShopReleases.setOnClickListener { this@HomeViewHolderReleases.presenter?.showMoreReleases(
            isUserHasReservation) }

        // Drops Glide's memory cache, so images already decoded elsewhere must be loaded again
        // when shown.
        Glide.get(context).clearMemory()
    }

    /**
     * A generic error shows the stored resource text together with the card's button and warning
     * icon. Any other error shows only the given message. Tapping the card hides it and brings
     * back the list and title, without asking the presenter to reload.
     */
    override fun showErrorCard(errorMessage: String, isGenericError: Boolean) {
        binding.rvItemShopReleases.visibility = View.GONE
        binding.tvItemShopReleases.visibility = View.GONE
        binding.includeItemShopReleasesInfoCardError.root.visibility = View.VISIBLE
        binding.includeItemShopReleasesInfoCardError.apply {
            tvSystemErrorInfo.text = if(isGenericError) genericErrorMessage else errorMessage
            btnSystemError.visibility = if(isGenericError) View.VISIBLE else View.GONE
            ivSystemErrorWarning.visibility = if(isGenericError) View.VISIBLE else View.GONE
        }
        binding.includeItemShopReleasesInfoCardError.root.setOnClickListener {
            binding.includeItemShopReleasesInfoCardError.root.visibility = View.GONE
            binding.rvItemShopReleases.visibility = View.VISIBLE
            binding.tvItemShopReleases.visibility = View.VISIBLE
        }
    }

    /**
     * Hiding the shimmer shows the list and title but leaves the error card as it is. To keep the
     * card and the list apart, showErrorCard has to come after this call.
     */
    override fun showProgressBar(show: Boolean) {
        if(show) {
            binding.includeItemShopReleasesInfoCardError.root.visibility = View.GONE
            binding.rvItemShopReleases.visibility = View.GONE
            binding.tvItemShopReleases.visibility = View.GONE
            binding.itemShopReleasesFrameLayoutShimmer.visibility = View.VISIBLE
        }
        else {
            binding.itemShopReleasesFrameLayoutShimmer.visibility = View.GONE
            binding.rvItemShopReleases.visibility = View.VISIBLE
            binding.tvItemShopReleases.visibility = View.VISIBLE
        }
    }

    override fun updateReleaseList(
        context: Context,
        products: List<ReleaseCalendarProductWS>,
        isUserHasReservation: Boolean
    ) {

        // Stored so that a later tap on the header button reports this state.
        this.isUserHasReservation = isUserHasReservation

        // With a reservation the row is labelled as my releases with a see-all button. Without one
        // it reads recently launched with a more button.
        if(isUserHasReservation) {
            binding.tvItemShopReleases.text = context.getText(R.string.release_calendar_section_my_releases)
            binding.btnItemShopReleases.text = context.getString(R.string.native_shopping_shop_landing_see_all)
        }
        else {
            binding.tvItemShopReleases.text = context.getText(R.string.native_shopping_shop_landing_recently_launched)
            binding.btnItemShopReleases.text = context.getString(R.string.native_shopping_shop_landing_more)
        }

        binding.btnItemShopReleases.visibility = View.VISIBLE

        // Before configureViewHolder the adapter is null, so the products are dropped while the
        // texts above still change.
        adapter?.updateList(products, true)

        Glide.get(context).clearMemory()

    }

    override fun refresh() {
    }
}
