/*
 * Feeds a RecyclerView with release-calendar products, choosing one of four row layouts from the
 * constructor flags and from each product's reservation status code. updateList replaces the whole
 * list and triggers a full redraw. getItemViewType and onCreateViewHolder then pick a holder, and
 * onBindViewHolder hands each product to that holder's bind, which fills in text, images, prices
 * and click handlers. The holders are inner classes, so they share the adapter's context,
 * listener, SVG request builder and showPeak flag. updateList sets showPeak before it calls
 * notifyDataSetChanged, so the rebind sees the new value, and row or share clicks reach the caller
 * only through the listener.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list

import android.content.Context
import android.content.Intent
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.configureTextAndVisibility
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.core.utils.priceRemoveTrailingZeros
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShoeHomeUpcomingReleaseBinding
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShoeReleaseDefaultBinding
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShoeReleaseReservationStatusBinding
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopLandingShoeReleaseDefaultBinding
import com.pelvarel.mobileapp.universalapplication.databinding.SectionShoeReleaseStoreDetailBinding
import com.pelvarel.mobileapp.universalapplication.extensions.shouldShowHeadStart
import com.pelvarel.mobileapp.universalapplication.screens.headstart.HeadStartActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.isHeadStart
import com.pelvarel.mobileapp.universalapplication.utils.isLaunchReservation
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenter
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenterLogo
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenterLogoNoPlaceholder
import com.pelvarel.mobileapp.universalapplication.utils.svgRequestBuilder
import com.pelvarel.mobileapp.universalapplication.utils.PDPUtils
import com.pelvarel.mobileapp.universalapplication.utils.getFormattedPriceForReservation
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarUtils
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.ViewUtil

/**
 * The same adapter serves the default list, the shop landing strip and the home upcoming-releases
 * strip; the two constructor flags decide which layout a non-reservation row gets.
 */
class ReleaseCalendarListRecyclerViewAdapter : RecyclerView.Adapter<ReleaseCalendarListRecyclerViewAdapter.BaseViewHolder> {

    private val context: Context
    private val inflater: LayoutInflater
    private val listener: OnListFragmentInteractionListener?
    private var releaseCalendarProductList: List<ReleaseCalendarProductWS> = ArrayList()
    /**
     * Built once per adapter and reused by every holder for image URLs that end in .svg.
     */
    private val requestBuilder: RequestBuilder<PictureDrawable>
    private var customTabsManager: CustomTabsManager? = null
    private val fromShopLanding: Boolean
    private val isHomeUpcomingReleases: Boolean
    /**
     * Passed to each holder on every bind, so a change takes effect as rows are rebound rather
     * than immediately.
     */
    private var isRecyclable = true
    /**
     * Returned by getItemViewType for rows that need the reservation layout; every other row
     * reports DEFAULT_VIEW_TYPE.
     */
    private val RESERVATION_STATUS_VIEW_TYPE = 1
    private var DEFAULT_VIEW_TYPE = 0
    /**
     * Read at bind time by the image loader and by the shop landing holder; only the two-argument
     * updateList changes it.
     */
    private var showPeak = false

    @JvmOverloads
    constructor(context: Context, fromShopLanding: Boolean = false, isHomeUpcomingReleases: Boolean = false, listener: OnListFragmentInteractionListener?) {
        this.context = context
        inflater = LayoutInflater.from(context)
        this.fromShopLanding = fromShopLanding
        this.isHomeUpcomingReleases = isHomeUpcomingReleases
        requestBuilder = svgRequestBuilder(context)
        this.listener = listener
    }

    /**
     * The order of the branches matters: the reservation check comes first but is skipped on shop
     * landing. When both flags are true the home layout wins, and a reservation row in the home
     * strip still gets the reservation layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when {
            !fromShopLanding && (viewType == RESERVATION_STATUS_VIEW_TYPE)
            -> ReservationStatusViewHolder(RecyclerViewItemShoeReleaseReservationStatusBinding.inflate(inflater, parent, false))
            isHomeUpcomingReleases
            -> HomeUpcomingReleasesViewHolder(RecyclerViewItemShoeHomeUpcomingReleaseBinding.inflate(inflater, parent, false))
            fromShopLanding
            -> ShopLandingViewHolder(RecyclerViewItemShopLandingShoeReleaseDefaultBinding.inflate(inflater, parent, false))
            else
            -> DefaultViewHolder(RecyclerViewItemShoeReleaseDefaultBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Recyclability is reapplied on every bind, so a later setRecyclable call reaches rows only as
     * they are rebound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.setIsRecyclable(this.isRecyclable)
        val releaseCalendarProduct = releaseCalendarProductList[position]
        holder.bind(context, releaseCalendarProduct)
    }

    override fun getItemCount(): Int {
        return this.releaseCalendarProductList.size
    }

    /**
     * A row gets the reservation layout only when launch reservation is on and the status code is
     * present and is neither -1 nor -2. For example, a code of 0 gives
     * RESERVATION_STATUS_VIEW_TYPE, while a null reservation or a code of -2 gives
     * DEFAULT_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (context.isLaunchReservation() && this.releaseCalendarProductList[position].reservation?.statusCode != null
                    && this.releaseCalendarProductList[position].reservation?.statusCode != -1
                    && this.releaseCalendarProductList[position].reservation?.statusCode != -2) {
            RESERVATION_STATUS_VIEW_TYPE
        } else DEFAULT_VIEW_TYPE
    }

    /**
     * Handle a click event on the list item.
     */
    fun handleClick(releaseCalendarProduct: ReleaseCalendarProductWS?) {
        // A null product is ignored; otherwise the click goes through the same gate as a tap on a
        // row.
        if (releaseCalendarProduct != null) {
            navigateToPdp(releaseCalendarProduct)
        }
    }

  /**
   * Should RecyclerView recycle view holders?  Optional by caller, default is true.
   */
  fun setRecyclable(isRecyclable: Boolean) {
    this.isRecyclable = isRecyclable
  }

  fun isRecyclable() = this.isRecyclable

    /**
     * Reset the list with fresh data.  Must submit a full dataset, not just incremental updates.
     */
    fun updateList(items: List<ReleaseCalendarProductWS>) {
        // Leaves showPeak at whatever an earlier two-argument call set.
        releaseCalendarProductList = items
        notifyDataSetChanged()
    }

    /**
     * Reset the list with fresh data.  Must submit a full dataset, not just incremental updates.
     */
    fun updateList(items: List<ReleaseCalendarProductWS>, showPeak: Boolean) {
        // The home strip never uses peak mode, whatever the caller passes. For example, with
        // isHomeUpcomingReleases true, updateList(items, true) still stores false.
        this.showPeak = !isHomeUpcomingReleases && showPeak
        releaseCalendarProductList = items
        notifyDataSetChanged()
    }

    /**
     * Returns the list reference last passed to updateList, not a copy made here.
     */
    fun getUpdatedList(): List<ReleaseCalendarProductWS> {
        return releaseCalendarProductList
    }

    fun setCustomTabsManager(customTabsManager: CustomTabsManager) {
        this.customTabsManager = customTabsManager
    }

    /**
     * [BaseViewHolder] with binding method helpers.
     */
    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * No-op by default; each concrete holder overrides it to fill its own binding.
         */
        open fun bind(context: Context, releaseCalendarProduct: ReleaseCalendarProductWS) {}

        /**
         * Helper method to bind the detail fields of the given [binding].
         */
        fun SectionShoeReleaseStoreDetailBinding.detail(
                releaseCalendarProduct: ReleaseCalendarProductWS) {

            // launch date, name, category and image
            tvReleaseDate.releaseDate(context, releaseCalendarProduct)
            tvName.name(context, releaseCalendarProduct)
            tvCategory.category(context, releaseCalendarProduct)
            ivImage.image(context, releaseCalendarProduct)

            // click handler
            root.setOnClickListener { navigateToPdp(releaseCalendarProduct) }
        }

        /**
         * Helper method to bind the release date on the given [releaseDate].
         */
        fun AppCompatTextView.releaseDate(
                context: Context,
                releaseCalendarProduct: ReleaseCalendarProductWS) {

            // Sets both the visible text and the spoken description, with the fourth argument
            // differing between them. When skuLaunchDate is null, neither is touched, so a reused
            // holder keeps the previous row's date.
            releaseCalendarProduct.skuLaunchDate?.let { releaseDate ->
                setText(ReleaseCalendarUtils.getStringSkuLaunchDate(context, releaseDate, false, releaseCalendarProduct.isProductLaunched, showPeak))
                setContentDescription(ReleaseCalendarUtils.getStringSkuLaunchDate(context, releaseDate, true, releaseCalendarProduct.isProductLaunched, showPeak))
            }
        }

        /**
         * Helper method to bind the name on the given [name].
         */
        fun AppCompatTextView.name(
                context: Context,
                releaseCalendarProduct: ReleaseCalendarProductWS) {

            // The name is always set as text. The extra spoken description is built only on shop
            // landing, so other layouts keep whatever description they already had.
            text = releaseCalendarProduct.name
            if (fromShopLanding) {
                // The position is 1-based and the size is the adapter's item count. For example,
                // the third of 10 items gets itemNumber "3" and itemSize "10" in the formatted
                // string appended to the name.
                setContentDescription(
                        // the item name followed by its position in the list and the list size
                        releaseCalendarProduct.name + context.getString(R.string.native_shopping_shop_landing_item_count_a11y).formatWithMap(mapOf(
                                "itemNumber" to "${layoutPosition + 1}",
                                "itemSize" to "$itemCount"
                        ))
                )
            }
        }

        /**
         * Helper method to bind the category on the given [category].
         */
        fun AppCompatTextView.category(
                context: Context,
                releaseCalendarProduct: ReleaseCalendarProductWS) {

            // A blank category hides the view and clears its text, so a reused holder never shows
            // the previous row's category.
            val category = PDPUtils.buildCategory(context, releaseCalendarProduct.gender, releaseCalendarProduct.style, releaseCalendarProduct.categoryName)
            if (category.isBlankOrNull()) {
                text = ""
                visibility = View.GONE
            } else {
                text = category
                visibility = View.VISIBLE
                // Only a bullet with a space on each side is replaced, so "A <bullet> B" is read
                // aloud as "A B".
                contentDescription = category.replace(" ${context.getString(R.string.generic_bullet)} ", " ")
            }
        }

        /**
         * Helper method to bind the image on the given [image].
         */
        fun AppCompatImageView.image(
                context: Context,
                releaseCalendarProduct: ReleaseCalendarProductWS) {

            // size
            val height =
                    UnitConversionUtil.getPixelsFromDPs(context, context.resources.getInteger(R.integer.native_shopping_search_image_height_int), 2000f)
                            .toInt()
            val width =
                    UnitConversionUtil.getPixelsFromDPs(context, context.resources.getInteger(R.integer.native_shopping_search_image_width_int), 2000f)
                            .toInt()
            // The product image and the brand fallback are requested at the same pixel size, which
            // comes from the integer dp resources for width and height.
            val imageUrl = ProductImageUtils.getImageUrl(context, releaseCalendarProduct.image, width, height)
            val brandUrl = ProductImageUtils.getImageUrl(context, releaseCalendarProduct.brandImage, width, height)

            // load image
            if (imageUrl?.endsWith(".svg").nullSafe()) {
                // SVG images go through the shared SVG builder, with no fit options and no brand
                // fallback on error.
                requestBuilder.load(Uri.parse(imageUrl)).into(this)
            } else if (showPeak) {
                // In peak mode the image is decoded as a bitmap with the logo options. On error,
                // the brand image loads without a placeholder.
                Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(optionsFitCenterLogo())
                        .error(Glide.with(context).load(brandUrl).apply(optionsFitCenterLogoNoPlaceholder()))
                        .into(this)
            } else {
                // Outside peak mode the image uses fit-center options and falls back to the brand
                // image on error.
                Glide.with(context)
                        .load(imageUrl)
                        .apply(optionsFitCenter())
                        .error(Glide.with(context).load(brandUrl).apply(optionsFitCenterLogoNoPlaceholder()))
                        .into(this)

            }

        }
    }

    /**
     * Implementation of the [BaseViewHolder] for the default PLP.
     */
    inner class DefaultViewHolder(private val binding: RecyclerViewItemShoeReleaseDefaultBinding) : BaseViewHolder(binding.root) {
        /**
         * Uses the shared detail section and shows the product's own price field, not the
         * reservation price.
         */
        override fun bind(context: Context, releaseCalendarProduct: ReleaseCalendarProductWS) {
            with(binding) {
                // detail - launch date, name, category, image, click handler
                includeDetail.detail(releaseCalendarProduct)
                includeDetail.tvPrice.configureTextAndVisibility(releaseCalendarProduct.price)

                // share action
                includeDetail.btnShare.setOnClickListener {
                    // The analytics event is sent before the listener is told, and the share is
                    // reported even when no listener is set.
                    sendAnalyticsShare(context)
                    listener?.onShareListFragmentInteraction(releaseCalendarProduct)
                }
            }
        }
    }

    /**
     * Implementation of the [BaseViewHolder] for the shop landing page.
     */
    inner class ShopLandingViewHolder(private val binding: RecyclerViewItemShopLandingShoeReleaseDefaultBinding) : BaseViewHolder(binding.root) {
        /**
         * In peak mode each card is sized from the screen width; outside it, the layout params are
         * left as they are, including any set by an earlier bind of this holder.
         */
        override fun bind(context: Context, releaseCalendarProduct: ReleaseCalendarProductWS) {
            with(binding) {
                // margins and state
                if (showPeak) {

                    // Reads the full display width in pixels from the window manager.
                    val metrics = DisplayMetrics()
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    display.getMetrics(metrics)

                    val width = metrics.widthPixels
                    // Integer arithmetic keeps 75% of the width. For example, 1080 px gives 1080 -
                    // 270 = 810 px, leaving part of the next card visible.
                    val widthPeak = width - (width * 25 / 100)
                    val params = LinearLayout.LayoutParams(widthPeak, LinearLayout.LayoutParams.WRAP_CONTENT)
                    // setMargins takes raw pixels, so these 8 px side margins do not scale with
                    // screen density.
                    params.setMargins(8, 0 ,8, 0)
                    this.clRoot.layoutParams = params
                }

                // set price
                tvPrice.configureTextAndVisibility(releaseCalendarProduct.reservation?.pricesFormatted.getFormattedPriceForReservation(CountryUtils.countryCodeFromSiteId(context, ManifestUtils.getSiteId(context))).priceRemoveTrailingZeros())

                // launch date, name, category, image, click handler
                tvReleaseDate.releaseDate(context, releaseCalendarProduct)
                // This layout has no shared detail section, so each detail helper is called on its
                // own view. The price above comes from the reservation's formatted prices for the
                // site's country, with trailing zeros removed.
                tvName.name(context, releaseCalendarProduct)
                tvCategory.category(context, releaseCalendarProduct)
                ivImage.image(context, releaseCalendarProduct)
                root.setOnClickListener { navigateToPdp(releaseCalendarProduct) }
            }
        }
    }

    /**
     * Implementation of the [BaseViewHolder] for the home page home upcomming releases.
     */
    inner class HomeUpcomingReleasesViewHolder(private val binding: RecyclerViewItemShoeHomeUpcomingReleaseBinding) : BaseViewHolder(binding.root) {
        /**
         * Builds the home card directly instead of using the shared helpers, so its date, image
         * and category logic is kept apart from theirs.
         */
        override fun bind(context: Context, releaseCalendarProduct: ReleaseCalendarProductWS) {
            with(binding) {
                // upcoming date text - use sku releaseDate attribute
                releaseCalendarProduct.skuLaunchDate?.let { skuLaunchDate ->
                    tvUpcomingDate.text = TimeUtils.getReleaseDateString(context, TimeUtils.getDateFromGMT(skuLaunchDate), false)
                    tvUpcomingDate.contentDescription = TimeUtils.getReleaseDateString(context, TimeUtils.getDateFromGMT(skuLaunchDate), true)
                    // Each text and description pair differs only in the first boolean, and the
                    // true variant feeds the spoken description. As with releaseDate, a null
                    // launch date leaves the previous values in place.
                    tvUpcomingTime.text = TimeUtils.getTimeFormatWithHourMinuteTimeZone(context, TimeUtils.getDateFromGMT(skuLaunchDate), false, false, true)
                    tvUpcomingTime.contentDescription = TimeUtils.getTimeFormatWithHourMinuteTimeZone(context, TimeUtils.getDateFromGMT(skuLaunchDate), true, false, true)
                }
                // image
                val height =
                        UnitConversionUtil.getPixelsFromDPs(context, context.resources.getInteger(R.integer.native_shopping_home_upcoming_size), 2000f)
                                .toInt()
                // Width and height come from the same resource, so the requested image is square.
                val width =
                        UnitConversionUtil.getPixelsFromDPs(context, context.resources.getInteger(R.integer.native_shopping_home_upcoming_size), 2000f)
                                .toInt()
                val imageUrl = ProductImageUtils.getImageUrl(context, releaseCalendarProduct.image, width, height)
                val brandUrl = ProductImageUtils.getImageUrl(context, releaseCalendarProduct.brandImage, width, height)

                // Unlike image(), this path has no peak-mode branch.
                if (imageUrl?.endsWith(".svg").nullSafe()) {
                    requestBuilder.load(Uri.parse(imageUrl)).into(ivUpcomingImage)
                } else {
                    Glide.with(context)
                            .load(imageUrl)
                            .apply(optionsFitCenter())
                            .error(Glide.with(context).load(brandUrl).apply(optionsFitCenterLogoNoPlaceholder()))
                            .into(ivUpcomingImage)
                }

                // The title is set without the extra spoken description that shop landing adds.
                tvProductTitle.text = releaseCalendarProduct.name
                // category
                val category: String = PDPUtils.buildCategory(
                        context, releaseCalendarProduct.gender, releaseCalendarProduct.style, releaseCalendarProduct.categoryName, true)
                // Follows the same hide-or-show rule as category(), but passes an extra true flag
                // to buildCategory.
                if (category.isBlankOrNull()) {
                    tvCategory.text = ""
                    tvCategory.visibility = View.GONE
                } else {
                    tvCategory.text = category
                    tvCategory.visibility = View.VISIBLE
                    tvCategory.contentDescription = category.replace(" ${context.getString(R.string.generic_bullet)} ", " ")
                }

                // set price
                tvPrice.configureTextAndVisibility(releaseCalendarProduct.reservation?.pricesFormatted.getFormattedPriceForReservation(CountryUtils.countryCodeFromSiteId(context, ManifestUtils.getSiteId(context))).priceRemoveTrailingZeros())


                // Only the whole card is clickable; this layout has no share button.
                root.setOnClickListener { navigateToPdp(releaseCalendarProduct) }
            }
        }
    }

    /**
     * Implementation of the [BaseViewHolder] for products with a reservation status.
     */
    inner class ReservationStatusViewHolder(private val binding: RecyclerViewItemShoeReleaseReservationStatusBinding) : BaseViewHolder(binding.root) {
        /**
         * The displayed texts come from the status code below. The visibility of the
         * reservation-info and head-start blocks is finally decided by the launch-reservation
         * checks further down. Because holders are reused, each visibility set here stays until a
         * later bind changes it.
         */
        override fun bind(context: Context, releaseCalendarProduct: ReleaseCalendarProductWS) {
            binding.includeDetail.detail(releaseCalendarProduct)

            // show price
            val priceString = releaseCalendarProduct.reservation?.pricesFormatted.getFormattedPriceForReservation(CountryUtils.countryCodeFromSiteId(context, ManifestUtils.getSiteId(context)))

            // Unlike the shop landing and home holders, this price keeps its trailing zeros.
            binding.includeDetail.tvPrice.configureTextAndVisibility(priceString)

            // some initialization for reservation status; unknown status codes keep the empty texts
            var status = ""
            // These blanks are what the else branch writes into both text views.
            var statusDescription = ""

            // Each branch chooses the status title and description, and most also hide the
            // see-entry-update link.
            when (releaseCalendarProduct.reservation?.statusCode) {
                -2, -1 -> {
                    // Hides the reservation info. getItemViewType does not route these codes to
                    // this holder, so this branch runs only if the reservation changes between
                    // getItemViewType and bind.
                    binding.includeReservationInfo.root.visibility = View.GONE
                }
                // Code 0 uses the closed title and closed description strings.
                0 -> {
                    binding.includeReservationInfo.tvSeeEntryUpdate.visibility = View.GONE
                    status = context.getString(R.string.release_calendar_event_closed_title)
                    statusDescription = context.getString(R.string.release_calendar_event_closed_desc)
                }
                1 -> {
                    binding.includeReservationInfo.tvSeeEntryUpdate.visibility = View.GONE
                    status = context.getString(R.string.release_calendar_event_opened_title)
                    // The description needs assignmentStartsAt; without it the description stays
                    // empty. Otherwise the date with its year fills the assignmentStartsAtDate
                    // placeholder.
                    statusDescription = releaseCalendarProduct.reservation?.event?.assignmentStartsAt?.let {
                        context.getString(R.string.release_calendar_event_opened_desc).formatWithMap(mapOf(
                                "assignmentStartsAtDate" to TimeUtils.getDateFormatWithYearString(context, TimeUtils.getDateFromGMT(it))
                        ))
                    } ?: ""
                }
                // The only branch that shows the reservation info and hides the head-start block.
                // The head-start check below requires code 2, so 4 always ends in its else path.
                2, 4 -> {
                    binding.includeReservationInfo.root.visibility = View.VISIBLE
                    binding.includeHeadStart.root.visibility = View.GONE
                    status = context.getString(R.string.release_calendar_event_opened_title)
                    statusDescription = context.getString(R.string.release_calendar_user_submitted_desc)
                }
                // Code 12 uses the locked title with the selecting-winner description.
                12 -> {
                    binding.includeReservationInfo.tvSeeEntryUpdate.visibility = View.GONE
                    status = context.getString(R.string.release_calendar_event_locked_title)
                    statusDescription = context.getString(R.string.release_calendar_event_closed_desc_selecting_winner)
                }
                in Constants.USER_STATUS_RESULTS_RANGE, in Constants.USER_STATUS_ONLINE_RESULT_RANGE -> {
                    // The literal codes above are checked first, so a code that is also inside one
                    // of these ranges takes the earlier branch.
                    binding.includeReservationInfo.tvSeeEntryUpdate.visibility = View.GONE
                    status = context.getString(R.string.release_calendar_event_closed_title)
                    statusDescription = context.getString(R.string.release_calendar_user_status_desc_view_result)
                }
                else -> {
                    // Do nothing and use default initialized content
                }
            }
            // The chosen texts are always written, even when the block holding them is hidden.
            binding.includeReservationInfo.tvReservationNotice.text = status
            binding.includeReservationInfo.tvReservationDate.text = statusDescription
            // Shown here on every bind, so the head-start callout path below can hide it again
            // afterwards.
            binding.includeReservationInfo.tvReservationDate.visibility = View.VISIBLE

            // set the reserve date text, but if user has head starts, we setup the callout and hide the reserve date
            if (context.isLaunchReservation()) {
                // The callout needs head start enabled, a signed-in user, a reserved product and
                // status code 2; any other case falls to the else branch, which shows reservation
                // info and hides head start.
                if (context.isHeadStart() && WebService.isAuthenticated(context) && releaseCalendarProduct.isProductReserved && releaseCalendarProduct.reservation?.statusCode == 2) {
                    if (releaseCalendarProduct.reservation?.shouldShowHeadStart().nullSafe()) {
                        // The see-entry-update link is shown only when a cancel reason exists, and
                        // the other branches never make it visible.
                        if (releaseCalendarProduct.reservation?.reasonCanceled != null) {
                            binding.includeReservationInfo.tvSeeEntryUpdate.visibility = View.VISIBLE
                        }
                        // The applied count is the tier head starts plus the redeemed ones. For
                        // example, 2 from the tier and 1 redeemed, with a max of 5, gives "3" and
                        // "5" in the text and a bar at 3 of 5.
                        val totalApplied = releaseCalendarProduct.reservation?.headStartsFromTier.checkForNull() + releaseCalendarProduct.reservation?.headStartsRedeemed.checkForNull()
                        val maxStarts = releaseCalendarProduct.reservation?.maxHeadStartsTotal.checkForNull()
                        binding.includeHeadStart.tvYourHeadStart.text = context.getString(R.string.head_start_currently_used).formatWithMap(mapOf(
                                "appliedHeadStart" to totalApplied.toString(),
                                "maxTotalHeadStarts" to maxStarts.toString()
                        ))
                        binding.includeHeadStart.tvYourHeadStart.contentDescription =
                                context.getString(R.string.head_start_currently_used_ally).formatWithMap(mapOf(
                                        "appliedHeadStart" to totalApplied.toString(),
                                        "maxTotalHeadStarts" to maxStarts.toString()
                                ))

                        ViewUtil.setProgressMax(binding.includeHeadStart.progressBarHeadStart, maxStarts)
                        ViewUtil.setProgress(binding.includeHeadStart.progressBarHeadStart, totalApplied)

                        binding.includeHeadStart.root.visibility = View.VISIBLE
                        binding.includeHeadStart.llHeadStartCallout.visibility = View.VISIBLE
                        binding.includeHeadStart.tvNoHeadStart.visibility = View.GONE

                        // Hidden after the line above showed it, so the callout takes the date's
                        // place.
                        binding.includeReservationInfo.tvReservationDate.visibility = View.GONE
                        // The listener is notified before HeadStartActivity starts, and the
                        // activity receives the reservation under the event_reservation_info
                        // extra.
                        binding.includeHeadStart.llHeadStartCallout.setOnClickListener {
                            this@ReleaseCalendarListRecyclerViewAdapter.listener?.userAddedHeadStarts()
                            context.startActivity(Intent(context, HeadStartActivity::class.java).apply {
                                putExtra("event_reservation_info", releaseCalendarProduct.reservation)
                            })
                        }
                    } else {
                        // When head start should not be shown, the whole reservation-info block is
                        // hidden and only the no-head-start message appears.
                        binding.includeHeadStart.root.visibility = View.VISIBLE
                        binding.includeHeadStart.llHeadStartCallout.visibility = View.GONE
                        binding.includeReservationInfo.root.visibility = View.GONE

                        binding.includeHeadStart.tvNoHeadStart.visibility = View.VISIBLE
                    }

                } else {
                    // This restores the reservation info for every other reserved-product case,
                    // which overrides any GONE set by the status branches above.
                    binding.includeHeadStart.root.visibility = View.GONE
                    binding.includeReservationInfo.root.visibility = View.VISIBLE
                }
            } else {
                // Both blocks are hidden when launch reservation is off.
                binding.includeHeadStart.root.visibility = View.GONE
                binding.includeReservationInfo.root.visibility = View.GONE
            }

            // share action
            binding.includeDetail.btnShare.setOnClickListener {
                // Same order as the default holder: analytics first, then the listener.
                sendAnalyticsShare(context)
                listener?.onShareListFragmentInteraction(releaseCalendarProduct)
            }
        }
    }

    /**
     * Row taps from every layout end here; the PDP model is built even when the gate below blocks
     * navigation.
     */
    private fun navigateToPdp(releaseCalendarProduct: ReleaseCalendarProductWS) {
        val pdp = ReleaseCalendarUtils.constructPdpModel(context, releaseCalendarProduct)
        // Unless the product has launched or launch reservation is on, a tap does nothing.
        if (releaseCalendarProduct.isProductLaunched || context.isLaunchReservation()) {
            // Copies the product fields into the out-of-stock model, with style stored as color
            // and the product price as the formatted sale price.
            val cart = PCoreOutOfStock().apply {
                name = releaseCalendarProduct.name
                gender = releaseCalendarProduct.gender
                color = releaseCalendarProduct.style
                formattedSalePrice = releaseCalendarProduct.price
            }
            listener?.onReleaseProductClicked(pdp, cart, releaseCalendarProduct)
        }
    }

    /**
     * Compares against the reservation's product id, case-sensitively, and returns the first match
     * when ids repeat. When nothing matches, the caught NoSuchElementException becomes null.
     */
    fun getProductById(productId: String): ReleaseCalendarProductWS? {
        return try {
            // A product without a reservation has a null id here, and the nullable equals returns
            // false for it, so that product never matches.
            releaseCalendarProductList.first { it.reservation?.productId.equals(productId, false) }
        } catch (e: NoSuchElementException) {
            null
        }
    }

    /**
     * Matches the product's own id against sku, case-sensitively; the first match wins and no
     * match gives null.
     */
    fun getProductBySku(sku: String): ReleaseCalendarProductWS? {
        return try {
            releaseCalendarProductList.first { it.id.equals(sku, false) }
        } catch (e: NoSuchElementException) {
            null
        }
    }

    /**
     * Sends one fixed event name with a fixed parameter map, with nothing taken from the product.
     */
    private fun sendAnalyticsShare(context: Context) {
        val analytics = AppAnalytics.getInstance(context)
        analytics.trackEvent("lr-plp-share", hashMapOf("&&events" to "event270"))
    }

}
