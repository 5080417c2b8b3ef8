/*
 * Shows a horizontal carousel of release-calendar products on the shop landing screen, with a
 * title, a more button, a shimmer loader and an error card. configureViewHolder sets up the
 * adapter, registers this view with the presenter and subscribes an observer to the release
 * calendar. Each emission picks one product list, hides the loader and calls updateReleaseList,
 * which fills the adapter and then unsubscribes that same observer. refresh and the error card
 * subscribe again with the stored observer. isUserHasReservation is set on every update and is
 * passed to the presenter on item clicks and on the button.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.arch.BaseViewHolder
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopReleasesBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list.OnListFragmentInteractionListener
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list.ReleaseCalendarListRecyclerViewAdapter
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.isLaunchReservation
import com.pelvarel.mobileapp.universalapplication.utils.ListUtils
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class RecentReleasesViewHolder(val binding: RecyclerViewItemShopReleasesBinding) : BaseViewHolder(binding.root),
    ShopLandingContract.ReleasesView {
    /**
     * Stays null until configureViewHolder runs; once it is set, later configureViewHolder calls
     * return early, so setup and subscription happen once per holder.
     */
    private var adapter: ReleaseCalendarListRecyclerViewAdapter? = null
    /**
     * Filled in configureViewHolder and shown instead of the given message when an error is a
     * system error; it is empty before setup.
     */
    private var genericErrorMessage: String = ""

    /**
     * True when the list on screen came from the second triplet list, which the title labels as my
     * releases; it is read at click time, not at setup time.
     */
    var isUserHasReservation = false

    private var presenter: ShopLandingContract.Presenter? = null

    /**
     * The same instance is used to resubscribe in refresh and the error card, and to unsubscribe
     * in updateReleaseList.
     */
    private var observer: Observer<ReleaseCalendarObservableData>? = null

    /**
     * The unchecked cast throws ClassCastException if the presenter does not implement
     * ShopLandingContract.Presenter.
     */
    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ShopLandingContract.Presenter
    }

    /**
     * Uses the second triplet list when launch reservation applies and that list has items,
     * otherwise the third list, passing 7 to ListUtils.subset in both cases. For example, if the
     * second list is empty, the third list is used and isMyReleases is false.
     */
    private fun releaseCalendarObserver(context: Context) =
        Observer<ReleaseCalendarObservableData> { data ->
            val sortedReleases: List<ReleaseCalendarProductWS>
            val isMyReleases: Boolean
            // The first list of the triplet is never read here.
            if (context.isLaunchReservation() && data.sortedReleases.second.isNotEmpty()) {
                sortedReleases = ListUtils.subset(data.sortedReleases.second, 7)
                isMyReleases = true
            } else {
                sortedReleases = ListUtils.subset(data.sortedReleases.third, 7)
                isMyReleases = false
            }
            showProgressBar(false)
            // isMyReleases arrives in updateReleaseList as its isUserHasReservation argument.
            updateReleaseList(context, sortedReleases, isMyReleases)
        }

    fun configureViewHolder(
        context: Context,
        presenter: ShopLandingContract.Presenter,
        homeNavWS: HomeNavWS,
        customTabsManager: CustomTabsManager
    ) {
        binding.apply {
            // Rebinding an already configured holder keeps the existing adapter and subscription.
            if (adapter != null) return
            presenter.setRecentReleasesView(this@RecentReleasesViewHolder)

            genericErrorMessage = context.getString(R.string.generic_error_message)

            rvItemShopReleases.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // A release type of 2 or 1 maps to a fixed string and any other type shows the name. A
            // blank or null name always falls back to the recently launched text, whatever the
            // type.
            tvItemShopReleases.text =
                if (homeNavWS.name.isBlankOrNull().not()) {
                    // release type 2 is recently launched, 1 is upcoming
                    when (homeNavWS.releaseType) {
                        2 ->
                            context.getString(R.string.native_shopping_shop_landing_recently_launched)
                        1 ->
                            context.getString(R.string.native_shopping_shop_landing_upcoming_releases)
                        else ->
                            homeNavWS.name
                    }
                } else {
                    context.getString(R.string.native_shopping_shop_landing_recently_launched)
                }

            adapter = ReleaseCalendarListRecyclerViewAdapter(
                context,
                fromShopLanding = true,
                listener = object : OnListFragmentInteractionListener {
                    override fun onReleaseProductClicked(
                        pdpModel: PDPModel,
                        pCoreOutOfStock: PCoreOutOfStock,
                        product: ReleaseCalendarProductWS
                    ) {
                        HomeAnalyticsHelper.trackItemClick(context, homeNavWS)
                        // Reads the holder's presenter and reservation flag when the click
                        // happens, so values set after setup are used.
                        this@RecentReleasesViewHolder.presenter?.showReleasePDP(pdpModel, pCoreOutOfStock, product, isUserHasReservation)
                    }

                    override fun onShareListFragmentInteraction(item: ReleaseCalendarProductWS) {
                        this@RecentReleasesViewHolder.presenter?.shareReleasePDP(item)
                    }

                    // Left empty: head-start events do nothing in this section.
                    override fun userAddedHeadStarts() {
                    }
                })
            adapter?.setRecyclable(false)
            adapter?.setCustomTabsManager(customTabsManager)
            rvItemShopReleases.adapter = adapter

            btnItemShopReleases.setOnClickListener {
                this@RecentReleasesViewHolder.presenter?.showMoreReleases(isUserHasReservation)
            }

            // Built after the adapter is attached, so an emission always finds an adapter to
            // update.
            observer = releaseCalendarObserver(context)

            observer?.let { presenter.subscribeToReleaseCalendar(this@RecentReleasesViewHolder, it) }

            Glide.get(context).clearMemory()
        }
    }

    /**
     * Does nothing until configureViewHolder has created the observer.
     */
    override fun refresh() {
        observer?.run { presenter?.subscribeToReleaseCalendar(this@RecentReleasesViewHolder, this) }
    }

    override fun showErrorCard(errorMessage: String, isSystemError: Boolean) {
        binding.apply {
            rvItemShopReleases.visibility = View.GONE
            tvItemShopReleases.visibility = View.GONE
            includeItemShopReleasesInfoCardError.root.visibility = View.VISIBLE
            // A system error shows the generic message with the warning icon and retry button. Any
            // other error shows the given message and hides both.
            includeItemShopReleasesInfoCardError.tvSystemErrorInfo.text =
                if (isSystemError) genericErrorMessage else errorMessage

            includeItemShopReleasesInfoCardError.btnSystemError.visibility =
                if (isSystemError) View.VISIBLE else View.GONE
            includeItemShopReleasesInfoCardError.ivSystemErrorWarning.visibility =
                if (isSystemError) View.VISIBLE else View.GONE

            // Tapping the card or its retry button restores the list and title and subscribes again
            // with the stored observer to retry the load.
            includeItemShopReleasesInfoCardError.root.setOnClickListener {
                includeItemShopReleasesInfoCardError.root.visibility = View.GONE
                rvItemShopReleases.visibility = View.VISIBLE
                tvItemShopReleases.visibility = View.VISIBLE

                observer?.run { presenter?.subscribeToReleaseCalendar(this@RecentReleasesViewHolder, this) }
            }
            // Delegates to the card click so both retry paths restore the views and resubscribe
            // the same way.
            includeItemShopReleasesInfoCardError.btnSystemError.setOnClickListener { includeItemShopReleasesInfoCardError.root.performClick() }
        }
    }


    /**
     * The loading state also hides the error card, but ending it does not bring the card back; it
     * only shows the list and title.
     */
    override fun showProgressBar(showLoader: Boolean) {
        binding.apply {
            if (showLoader) {
                includeItemShopReleasesInfoCardError.root.visibility = View.GONE
                tvItemShopReleases.visibility = View.GONE
                rvItemShopReleases.visibility = View.GONE
                itemShopReleasesFrameLayoutShimmer.visibility = View.VISIBLE
            } else {
                itemShopReleasesFrameLayoutShimmer.visibility = View.GONE
                rvItemShopReleases.visibility = View.VISIBLE
                tvItemShopReleases.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The parameter shadows the field, so the qualified this@ form is needed to store it.
     */
    override fun updateReleaseList(context: Context, products: List<ReleaseCalendarProductWS>, isUserHasReservation: Boolean) {
        binding.apply {
            this@RecentReleasesViewHolder.isUserHasReservation = isUserHasReservation

            // Only the true branch replaces the title. Otherwise the title configured in setup
            // stays, and the content description is rebuilt from whatever text is current.
            if (isUserHasReservation) {
                tvItemShopReleases.text = context.getText(R.string.release_calendar_section_my_releases)
                tvItemShopReleases.contentDescription =
                    "${context.getString(R.string.native_shopping_section_a11y)} ${tvItemShopReleases.text}"
                btnItemShopReleases.text = context.getString(R.string.native_shopping_shop_landing_see_all)
            } else {
                btnItemShopReleases.text = context.getString(R.string.native_shopping_shop_landing_more)
                tvItemShopReleases.contentDescription =
                    "${context.getString(R.string.native_shopping_section_a11y)} ${tvItemShopReleases.text}"
            }
            btnItemShopReleases.visibility = View.VISIBLE

            adapter?.updateList(products, true)

            Glide.get(context).clearMemory()
            // Unsubscribing after the first delivered list means later data arrives only through
            // refresh or an error-card retry.
            presenter?.unsubscribeToReleaseCalendar(observer)
        }
    }

}
