/*
 * Renders the shop landing screen as a list of sections, one per HomeNavWS item, each drawn by a
 * holder chosen from the item's numeric type. getItemViewType turns the server type into a view
 * type: releases are split into recent and upcoming, and BROWSE_WEB is folded into BROWSE.
 * onCreateViewHolder inflates the binding for that view type. onBindViewHolder first hides items
 * meant for other countries, then passes the item, the activity and the presenter to the holder.
 * All three calls read the same items list, and the release and grid sections are bound only once
 * setCustomTabsManager has supplied a manager.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.universalapplication.databinding.CardViewShopLandingLoyaltyBinding
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemHomePerksBinding
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemHomePromoBinding
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopBrowseBinding
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopBrowsingBinding
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopCoachmarkBinding
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopDeeplinkBinding
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopGridViewBinding
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopMystoreBinding
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopReleasesBinding
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopReserveBinding
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopSearchBinding
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.webservice.models.HomeNavWS

/**
 * items is public and mutable; assigning it directly skips the change notification that
 * updateHomeList sends, so the list on screen can disagree with the data.
 */
class HomeRecyclerViewAdapter(
    private val context: FragmentActivity,
    private val presenter: ShopLandingContract.Presenter,
    var items: List<HomeNavWS>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Stays null until setCustomTabsManager is called; while it is null, RELEASES, UPCOMING and
     * GRID_COMPONENT rows are left unbound.
     */
    private var customTabsManager: CustomTabsManager? = null

    /**
     * A null or empty list means the item is shown in every country; otherwise onBindViewHolder
     * shows it only when the country code stored in prefs is in the list.
     */
    private fun getItemCountries(position: Int): List<String>? {
        return items[position].countries
    }

    /**
     * Example: type 1 with releaseType 1 yields UPCOMING (-1), and type 1 with a null or any other
     * releaseType yields RELEASES (1). Type 5 (BROWSE_WEB) yields BROWSE (4), so both browse
     * variants share one holder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].let {
            when {
                it.type == RELEASES -> {
                    if (it.releaseType != null && it.releaseType == 1) UPCOMING
                    else RELEASES
                }
                it.type == SEARCH -> SEARCH
                it.type == BROWSE -> BROWSE
                it.type == BROWSE_WEB -> BROWSE
                it.type == VIP -> VIP
                it.type == RESERVE -> RESERVE
                it.type == DEEP_LINK -> DEEP_LINK
                it.type == MY_STORE -> MY_STORE
                it.type == GRID_COMPONENT -> GRID_COMPONENT
                it.type == BROWSING -> BROWSING
                it.type == COACHMARK -> COACHMARK
                it.type == PROMO -> PROMO
                it.type == PERKS -> PERKS
                it.type == PERKS_FLX -> PERKS_FLX
                else -> -1
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = viewHolder.itemViewType
        val list = getItemCountries(position)
        // The country check runs before the type dispatch, so a hidden item never reaches its
        // holder's configure call.
        if (!list.isNullOrEmpty() && !list.contains(CountryUtils.fromPrefs(context).code)) {
            // A recycled holder hidden here is set back to VISIBLE when bound to an item that
            // should show.
            viewHolder.itemView.visibility = View.GONE
            return
        }
        viewHolder.itemView.visibility = View.VISIBLE
        // Each branch casts to the holder class that onCreateViewHolder built for the same view
        // type; the two methods must stay in step, or the cast throws ClassCastException.
        if (itemViewType == RELEASES) {
            customTabsManager?.let {
                val viewHolderReleases = viewHolder as RecentReleasesViewHolder
                viewHolderReleases.configureViewHolder(context, presenter, items[position], it)
            }
        } else if (itemViewType == UPCOMING) {
            customTabsManager?.let {
                val viewHolderReleases = viewHolder as UpcomingReleasesViewHolder
                viewHolderReleases.configureViewHolder(context, presenter, items[position], it)
            }
        } else if (itemViewType == SEARCH) {
            (viewHolder as HomeViewHolderSearch).configureViewHolder(
                context,
                presenter,
                items[position]
            )
        } else if (itemViewType == VIP) {
            (viewHolder as HomeViewHolderLoyalty).configureViewHolder(
                context,
                presenter,
                items[position]
            )
        } else if (itemViewType == RESERVE) {
            (viewHolder as HomeViewHolderReserve).configureViewHolder(
                context,
                presenter,
                items[position]
            )
        } else if (itemViewType == DEEP_LINK) {
            (viewHolder as HomeViewHolderDeepLink).configureViewHolder(
                context,
                presenter,
                items[position]
            )
        } else if (itemViewType == MY_STORE) {
            (viewHolder as HomeViewHolderMyStore).configureViewHolder(context, presenter, items[position])
        } else if (itemViewType == GRID_COMPONENT) {
            // This row waits for the manager just as the release rows do, although the manager
            // itself is not passed to this holder.
            customTabsManager?.let {
                val viewHolderReleases = viewHolder as HomeViewHolderGridView
                viewHolderReleases.configureViewHolder(context, presenter, items[position])
            }
        } else if (itemViewType == BROWSING) {
            (viewHolder as HomeViewHolderBrowsing).configureViewHolder(
                context,
                presenter,
                items[position]
            )
        } else if (itemViewType == COACHMARK) {
            (viewHolder as HomeViewHolderCoachmark).configureViewHolder(
                context,
                presenter,
                items[position]
            )
        } else if (itemViewType == BROWSE) {
            (viewHolder as HomeViewHolderBrowse).configureViewHolder(
                context,
                presenter,
                items[position]
            )
        } else if (itemViewType == PROMO) {
            (viewHolder as HomeViewHolderPromo).configureViewHolder(
                context,
                items[position]
            )
        } else if (itemViewType == PERKS || itemViewType == PERKS_FLX) {
            (viewHolder as HomeViewHolderPerks).configureViewHolder(
                context,
                presenter,
                items[position]
            )
        }
    }

    /**
     * RELEASES and UPCOMING inflate the same releases layout but get different holder classes, and
     * PERKS and PERKS_FLX share both layout and holder. BROWSE has no case of its own and is
     * served by the else branch.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return when (itemType) {
            RELEASES -> {
                val releasesItemBinding =
                    RecyclerViewItemShopReleasesBinding.inflate(inflater, viewGroup, false)
                RecentReleasesViewHolder(releasesItemBinding)
            }
            UPCOMING -> {
                val releasesItemBinding =
                    RecyclerViewItemShopReleasesBinding.inflate(inflater, viewGroup, false)
                UpcomingReleasesViewHolder(releasesItemBinding)
            }
            SEARCH -> {
                val searchItemBinding =
                    RecyclerViewItemShopSearchBinding.inflate(inflater, viewGroup, false)
                HomeViewHolderSearch(searchItemBinding)
            }
            VIP -> {
                val cardViewShopLandingLoyaltyBinding =
                    CardViewShopLandingLoyaltyBinding.inflate(inflater, viewGroup, false)
                HomeViewHolderLoyalty(cardViewShopLandingLoyaltyBinding)
            }
            RESERVE -> {
                val reserveItemBinding =
                    RecyclerViewItemShopReserveBinding.inflate(inflater, viewGroup, false)
                HomeViewHolderReserve(reserveItemBinding)
            }
            DEEP_LINK -> {
                val deepLinkItemBinding =
                    RecyclerViewItemShopDeeplinkBinding.inflate(inflater, viewGroup, false)
                HomeViewHolderDeepLink(deepLinkItemBinding)
            }
            MY_STORE -> {
                val myStoreItemBinding =
                    RecyclerViewItemShopMystoreBinding.inflate(inflater, viewGroup, false)
                HomeViewHolderMyStore(myStoreItemBinding)
            }
            GRID_COMPONENT -> {
                val gridComponentItemBinding =
                    RecyclerViewItemShopGridViewBinding.inflate(inflater, viewGroup, false)
                HomeViewHolderGridView(gridComponentItemBinding)
            }
            BROWSING -> {
                val coachmarkItemBinding =
                    RecyclerViewItemShopBrowsingBinding.inflate(inflater, viewGroup, false)
                HomeViewHolderBrowsing(coachmarkItemBinding)
            }
            COACHMARK -> {
                val coachmarkItemBinding =
                    RecyclerViewItemShopCoachmarkBinding.inflate(inflater, viewGroup, false)
                HomeViewHolderCoachmark(coachmarkItemBinding)
            }
            PROMO -> {
                val promoComponentItemBinding =
                    RecyclerViewItemHomePromoBinding.inflate(inflater, viewGroup, false)
                // Only the promo holder gets the presenter when it is created; its bind call in
                // onBindViewHolder passes just the context and the item.
                HomeViewHolderPromo(promoComponentItemBinding, presenter)
            }
            PERKS, PERKS_FLX -> {
                val perksItemBinding =
                    RecyclerViewItemHomePerksBinding.inflate(inflater, viewGroup, false)
                HomeViewHolderPerks(perksItemBinding)
            }
            else -> {
                val browseItemBinding =
                    RecyclerViewItemShopBrowseBinding.inflate(inflater, viewGroup, false)
                HomeViewHolderBrowse(browseItemBinding)
            }
        }
    }

    /**
     * No rebind is triggered here, so rows already bound while the manager was null stay
     * unconfigured until they are bound again.
     */
    fun setCustomTabsManager(customTabsManager: CustomTabsManager) {
        this.customTabsManager = customTabsManager
    }

    /**
     * A null list is ignored and the current items are kept. Otherwise the whole list is swapped
     * and every visible row rebinds, since notifyDataSetChanged carries no per-item changes.
     */
    fun updateHomeList(items: List<HomeNavWS>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    /**
     * UPCOMING is not a server type; it exists only as the view type derived for releases with
     * releaseType 1.
     */
    companion object {
        val VIP = 0
        val UPCOMING = -1
        val RELEASES = 1
        val RESERVE = 2
        val SEARCH = 3
        val BROWSE = 4
        val BROWSE_WEB = 5
        val DEEP_LINK = 7
        val MY_STORE = 8
        val GRID_COMPONENT = 9
        val BROWSING = 10
        val COACHMARK = 11
        val PROMO = 14
        val PERKS = 12
        val PERKS_FLX = 13

        /**
         * Returns true for every constant above except UPCOMING, that is, for each server type
         * that getItemViewType maps to a holder.
         */
        fun supportedType(itemTypeValue: Int): Boolean {
            return itemTypeValue == VIP ||
                    itemTypeValue == RELEASES ||
                    itemTypeValue == RESERVE ||
                    itemTypeValue == SEARCH ||
                    itemTypeValue == BROWSE ||
                    itemTypeValue == BROWSE_WEB ||
                    itemTypeValue == DEEP_LINK ||
                    itemTypeValue == MY_STORE ||
                    itemTypeValue == GRID_COMPONENT ||
                    itemTypeValue == BROWSING ||
                    itemTypeValue == COACHMARK ||
                    itemTypeValue == PROMO ||
                    itemTypeValue == PERKS ||
                    itemTypeValue == PERKS_FLX
        }
    }
}
