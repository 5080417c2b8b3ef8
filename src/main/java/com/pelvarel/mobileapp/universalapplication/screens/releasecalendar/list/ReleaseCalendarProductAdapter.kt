/*
 * Binds one ReleaseCalendarProductWS per row and passes row, join and add-more taps to the
 * listener. Each bind sets every view it touches, shown or hidden, because RecyclerView reuses
 * rows and a half-set row would keep the previous product's state. Whether a row can add more
 * depends on sign-in, the reservation's status, the activity's head-start and online-reservation
 * settings and the user's loyalty status. The same flags decide which listener call add-more
 * makes.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemReleaseCalendarProductBinding
import com.pelvarel.mobileapp.universalapplication.extensions.shouldShowHeadStart
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.universalapplication.utils.isHeadStart
import com.pelvarel.mobileapp.universalapplication.utils.isOnlineReservation
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.services.WebService

/**
 * The rows of one release-calendar tab: image, name, category, price, release date and time, and
 * the entry's status pill. A signed-in entrant adds head starts (launch reservations) or extra
 * boosts (online reservations) from the row; a non-member is offered to join FLX.
 */
class ReleaseCalendarProductAdapter(
    private val activity: FragmentActivity,
    private val products: List<ReleaseCalendarProductWS>,
    private val listener: ReleaseCalendarProductListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from the activity and reused for every row.
     */
    private val inflater = LayoutInflater.from(activity)

    /**
     * Holds the row binding so onBindViewHolder reaches the views without lookups.
     */
    class ViewHolder(val binding: ItemReleaseCalendarProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(ItemReleaseCalendarProductBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        val product = products[position]
        val reservation = product.reservation
        val launchDate = TimeUtils.getDateFromGMT(product.skuLaunchDate)

        binding.tvName.text = product.name
        // Null parts are dropped, so a row shows both parts joined by a dash, one part alone, or
        // an empty text.
        binding.tvCategory.text = listOfNotNull(product.gender, product.style).joinToString(" - ")
        // The reservation's first formatted price is used; the product's own price is the
        // fallback.
        binding.tvPrice.text = reservation?.pricesFormatted?.firstOrNull()?.formattedValue ?: product.price
        // The date and the time both come from the same launch date parsed above.
        binding.tvReleaseDate.text = TimeUtils.getReleaseDateString(activity, launchDate)
        binding.tvReleaseTime.text = TimeUtils.getTimeFormatWithHourMinute(activity, launchDate)
        if (product.image.isNotNullOrBlank()) {
            Glide.with(activity).load(product.image).into(binding.ivImage)
        } else {
            // Clearing cancels any load still aimed at a recycled row, and the null drawable
            // removes the previous product's picture.
            Glide.with(activity).clear(binding.ivImage)
            binding.ivImage.setImageDrawable(null)
        }

        // The same status texts as the calendar's reservation rows.
        val status = when (reservation?.statusCode) {
            0 -> activity.getString(R.string.release_calendar_event_closed_title)
            1 -> activity.getString(R.string.release_calendar_event_opened_title)
            2, 4 -> activity.getString(R.string.release_calendar_user_submitted_desc)
            12 -> activity.getString(R.string.release_calendar_event_locked_title)
            in Constants.USER_STATUS_RESULTS_RANGE, in Constants.USER_STATUS_ONLINE_RESULT_RANGE ->
                activity.getString(R.string.release_calendar_user_status_desc_view_result)
            else -> null
        }
        // A missing or unlisted status code gives null, which hides the whole pill.
        binding.clStatusPillRoot.visibility = if (status == null) View.GONE else View.VISIBLE
        binding.tvStatusPill.text = status
        binding.tvStatusPillUnfilled.text = status
        // Reserved products get the filled pill and others the unfilled one; both carry the same
        // text.
        binding.tvStatusPill.visibility = if (product.isProductReserved) View.VISIBLE else View.GONE
        binding.tvStatusPillUnfilled.visibility = if (product.isProductReserved) View.GONE else View.VISIBLE
        binding.tvSeeEntryUpdate.visibility =
            if (reservation?.statusCode in Constants.USER_STATUS_RESULTS_RANGE) View.VISIBLE else View.GONE
        // Always hidden in this list.
        binding.tvWinnerStatus.visibility = View.GONE

        // An entry that is in (status 2) can still be moved up: head starts or extra boosts.
        val entered = WebService.isAuthenticated(activity) && product.isProductReserved && reservation?.statusCode == 2
        val member = UserDB.getDefaultInstance()?.loyaltyStatus.nullSafe()
        val canAddHeadStarts = entered && activity.isHeadStart() && reservation.shouldShowHeadStart()
        val canAddBoosts = entered && activity.isOnlineReservation()
        // Members get add-more and non-members get join. When neither add path applies, both
        // buttons stay hidden.
        binding.btnAddMore.visibility = if (member && (canAddHeadStarts || canAddBoosts)) View.VISIBLE else View.GONE
        binding.btnJoinFlx.visibility = if (!member && (canAddHeadStarts || canAddBoosts)) View.VISIBLE else View.GONE
        binding.tvHeadStartsAdded.visibility = if (canAddHeadStarts) View.VISIBLE else View.GONE
        binding.viewHeadStartsPadding.visibility = binding.tvHeadStartsAdded.visibility
        if (canAddHeadStarts) {
            // Example: 1 from tier, 2 redeemed and 3 redeemable show 3 applied out of 4 in total.
            val applied = reservation?.headStartsFromTier.checkForNull() + reservation?.headStartsRedeemed.checkForNull()
            val max = reservation?.headStartsFromTier.checkForNull() + reservation?.maxHeadStartsRedeemable.checkForNull()
            binding.tvHeadStartsAdded.text = activity.getString(R.string.head_start_currently_used).formatWithMap(
                mapOf("appliedHeadStart" to applied.toString(), "maxTotalHeadStarts" to max.toString())
            )
        }

        // The listeners are set on every bind so they capture this row's product and flags.
        binding.clRoot.setOnClickListener { listener.onReleaseProductClicked(product) }
        binding.btnJoinFlx.setOnClickListener { listener.onJoinFlxClicked() }
        binding.btnAddMore.setOnClickListener {
            reservation?.let {
                // When both paths apply, extra boosts take precedence over head starts.
                if (canAddBoosts) listener.onAddXtraBoostsClicked(it) else listener.onAddHeadStartsClicked(it)
            }
        }
    }
}
