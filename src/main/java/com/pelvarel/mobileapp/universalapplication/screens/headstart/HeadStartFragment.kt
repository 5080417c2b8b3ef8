/*
 * Shows a reservation's head start details: when assignments start, the user's tier bonus and
 * points redemption options, and a progress bar of head starts used against the maximum. The
 * reservation comes from the fragment arguments and is reloaded through the presenter;
 * `setReservationInfoInPDPModel` stores the returned reservation and asks for the user profile.
 * `updateViewUserProfileInfo` then stores the user and loyalty data and redraws everything through
 * `updateForEventReservationInfo`. Both activity launchers reload the reservation when they
 * return, so that same reload, profile and redraw chain runs again.
 */
package com.pelvarel.mobileapp.universalapplication.screens.headstart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.currentXPointsFormat
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentHeadStartBinding
import com.pelvarel.mobileapp.universalapplication.extensions.hasHeadStartsAllottedByTier
import com.pelvarel.mobileapp.universalapplication.extensions.shouldShowHeadStart
import com.pelvarel.mobileapp.universalapplication.screens.aboutflx.AboutFLXActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.redeempoints.RedeemPointsActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.widgets.ViewUtil

class HeadStartFragment : BaseFragment(), HeadStartContract.View {

    private var _binding: FragmentHeadStartBinding? = null
    /**
     * Throws if read before `onCreateView` has set `_binding`, so view access belongs between view
     * creation and teardown.
     */
    private val binding get() = _binding!!
    /**
     * Holds the latest reservation: first from the arguments, then replaced by each reservation
     * the presenter returns.
     */
    private var eventReservationInfoWS: EventReservationInfoWS? = null
    /**
     * Assigned only in `setPresenter`, so every lifecycle method here needs that call to have
     * happened first.
     */
    private lateinit var presenter: HeadStartContract.Presenter
    /**
     * Gates the progress animation in `updateHeadStartProgressBar`; it is set just before it is
     * checked.
     */
    private var animateHeadStartProgressBar = false
    /**
     * Keeps its initial value when the arguments carry no reservation id; `onViewCreated` and both
     * launcher callbacks reload with it.
     */
    private var reservationId: String = ""
    private var currentUserDB: UserDB? = null
    private var loyaltyInfoDB: LoyaltyInfoDB? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started. The reservation is reloaded whatever the result code, so
     * head starts bought in the redemption screen appear on return.
     */
    private val launcherRedemption = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        presenter.getReservationById(reservationId)
    }

    /**
     * Reloads only when the returned intent carries `HAS_JOINED_FLX_KEY` as true. A cancelled or
     * plain return leaves the screen as it was.
     */
    private val launcherAbouFlx =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data?.getBooleanExtra(HAS_JOINED_FLX_KEY, false).nullSafe()) {
            presenter.getReservationById(reservationId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The created presenter is not kept here; the `presenter` field is filled only when
        // `setPresenter` is called on this view.
        application?.let { HeadStartPresenter(it, this) }
        // Reads the key that `newInstance` copies from the launching intent's extras, and the key
        // that the redemption intent also uses.
        eventReservationInfoWS = arguments?.get("event_reservation_info") as? EventReservationInfoWS
        eventReservationInfoWS?.reservationId?.let { reservationId = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHeadStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Uses the id of the stored reservation, not the `reservationId` field. On first display
        // this runs after `onViewCreated`, so the reservation is requested twice.
        eventReservationInfoWS?.reservationId?.let { reservationId ->
            presenter.getReservationById(reservationId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the profile and reservation loads side by side. The screen is drawn only from
        // `updateViewUserProfileInfo`.
        presenter.loadUserProfile()
        presenter.getReservationById(reservationId)
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as HeadStartContract.Presenter
    }

    /**
     * Stores the reservation but does not draw it. It asks for the profile instead, so the redraw
     * in `updateViewUserProfileInfo` sees both the new reservation and current loyalty data.
     */
    override fun setReservationInfoInPDPModel(eventReservationInfoWS: EventReservationInfoWS) {
        this.eventReservationInfoWS = eventReservationInfoWS
        presenter.loadUserProfile()
    }

    override fun updateViewUserProfileInfo(userDB: UserDB, loyaltyInfoDB: LoyaltyInfoDB?) {
        currentUserDB = userDB
        this.loyaltyInfoDB = loyaltyInfoDB
        updateForEventReservationInfo()
    }

    private fun updateForEventReservationInfo() {
        // Skips all drawing when no valid activity is available, because the date formatting and
        // click intents need its context.
        getValidatedActivity()?.let { ctx ->
            binding.tvHeadStartAssignmentStartAt.text = formatWithMap(getString(
                R.string.head_start_assignment_start_at),
                mapOf(
                    "assignmentStartsAtDate" to TimeUtils.getDateFormatWithYearString(
                        ctx, TimeUtils.getDateFromGMT(
                            eventReservationInfoWS?.event?.assignmentStartsAt)),
                    "assignmentStartsAtTime" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                        ctx, TimeUtils.getDateFromGMT(
                            eventReservationInfoWS?.event?.assignmentStartsAt),
                        false))
            )
            // The tier status, redemption cards and progress bar below are updated only for this
            // awarding algorithm value. Otherwise only the start date text changes, and those
            // views keep their previous state.
            if (eventReservationInfoWS?.event?.awardingAlgorithm == 1) {
                // With no tier allotment, both status cards are hidden. With an allotment, members
                // see their tier bonus and non-members see a card that opens the join screen.
                if (eventReservationInfoWS?.event.hasHeadStartsAllottedByTier()) {
                    // The member and non-member branches each set both cards' visibility, so a
                    // user whose status changes between reloads is switched to the right card.
                    if (currentUserDB?.loyaltyStatus.nullSafe()) {
                        binding.includeHeadStartStatus.cvFlxMemberStatus.setOnClickListener {
                            getValidatedActivity()?.let { context ->
                                launcherAbouFlx.launch(Intent(context, AboutFLXActivity::class.java))
                            }
                        }
                        binding.includeHeadStartStatus.cvFlxMemberStatus.visibility = View.VISIBLE
                        binding.includeHeadStartStatus.cvFlxNonMemberStatus.visibility = View.GONE
                        binding.includeHeadStartStatus.tvFlxMemberTierXpoints.text =
                            formatWithMap(getString(R.string.head_start_flx_member_tier_xpoints),
                                mapOf("current_tier" to loyaltyInfoDB?.tier))
                        // The tier is passed through `ifNull` before the lookup, and the count is
                        // built with a string template, so a missing allotment object renders as
                        // text rather than failing.
                        binding.includeHeadStartStatus.tvFlxMemberAddedHeadStarts.text =
                            formatWithMap(getString(R.string.head_start_flx_member_added_head_starts),
                                mapOf("number_of_head_starts" to "${eventReservationInfoWS?.event?.
                                headStartsAllottedByTier?.getHeadStartAllottedBySpecificTier(
                                    loyaltyInfoDB?.tier.ifNull())}"))
                    } else {
                        binding.includeHeadStartStatus.cvFlxNonMemberStatus.setOnClickListener {
                            getValidatedActivity()?.let { context ->
                                launcherAbouFlx.launch(Intent(context, AboutFLXActivity::class.java))
                            }
                        }
                        binding.includeHeadStartStatus.cvFlxMemberStatus.visibility = View.GONE
                        binding.includeHeadStartStatus.cvFlxNonMemberStatus.visibility = View.VISIBLE
                    }
                } else {
                    binding.includeHeadStartStatus.cvFlxMemberStatus.visibility = View.GONE
                    binding.includeHeadStartStatus.cvFlxNonMemberStatus.visibility = View.GONE
                }

                // The redemption cards appear only when the event allows at least one redeemable
                // head start; a null count is treated as 0.
                if ((eventReservationInfoWS?.event?.headStartsRedeemable ?: 0) > 0) {
                    if (currentUserDB?.loyaltyStatus.nullSafe()) {
                        binding.includeHeadStartRedeemPoints.cvFlxRedeemMember.visibility = View.VISIBLE
                        binding.includeHeadStartRedeemPoints.cvFlxRedeemNonMember.visibility = View.GONE
                        binding.includeHeadStartRedeemPoints.tvFlxMemberTierXpoints.text = formatWithMap(
                            getString(R.string.head_start_screen_points_balance_message),
                            mapOf("current_xpoints" to loyaltyInfoDB?.points?.
                                currentXPointsFormat(ctx)))

                        binding.includeHeadStartRedeemPoints.tvFlxMemberEachTier.text = formatWithMap(
                            getString(R.string.head_start_screen_redeem_points_message),
                            mapOf("costPerHeadStart" to eventReservationInfoWS?.event?.
                                headStartXPointCost?.currentXPointsFormat(ctx)))

                        // Example: 2 head starts redeemed at a cost of 500 points each shows 1000
                        // points spent and 2 head starts, with the active checkmark. With 0
                        // redeemed, the inactive checkmark and the no-points message are shown
                        // instead.
                        if (eventReservationInfoWS?.headStartsRedeemed.checkForNull() > 0) {
                            binding.includeHeadStartRedeemPoints.flxHeadStartMemberRedeeemCheckMark.
                                setImageResource(R.drawable.ic_active_checkmark)
                            binding.includeHeadStartRedeemPoints.tvFlxMemberAddedHeadStartsForRedeemedPoints.text =
                                formatWithMap(getString(R.string.head_start_screen_redeemed_points_message),
                                mapOf("numberOfPointsSpent" to (eventReservationInfoWS?.headStartsRedeemed.
                                        checkForNull() * eventReservationInfoWS?.event?.headStartXPointCost.checkForNull()).
                                    currentXPointsFormat(ctx),
                                        "numberOfRedeemedHeadStart" to eventReservationInfoWS?.headStartsRedeemed.
                                            toString()))
                        } else {
                            binding.includeHeadStartRedeemPoints.flxHeadStartMemberRedeeemCheckMark.
                                setImageResource(R.drawable.ic_inactive_checkmark)
                            binding.includeHeadStartRedeemPoints.tvFlxMemberAddedHeadStartsForRedeemedPoints.text =
                                getString(R.string.head_start_screen_no_points_redeemed)
                        }
                        // The listener is attached on every redraw and captures the field, so the
                        // redemption screen always gets the latest reservation under the key
                        // `onCreate` reads.
                        binding.includeHeadStartRedeemPoints.cvFlxRedeemMember.setOnClickListener {
                            getValidatedActivity()?.let { context ->
                                val intent = Intent(context, RedeemPointsActivity::class.java)
                                intent.putExtra("event_reservation_info", eventReservationInfoWS)
                                launcherRedemption.launch(intent)
                            }
                        }
                    } else {
                        binding.includeHeadStartRedeemPoints.cvFlxRedeemMember.visibility = View.GONE
                        binding.includeHeadStartRedeemPoints.cvFlxRedeemNonMember.visibility = View.VISIBLE
                        // Non-members are shown a literal balance of "0" instead of their loyalty
                        // points.
                        binding.includeHeadStartRedeemPoints.tvFlxNonMemberRedeemPointBalance.text =
                            formatWithMap(getString(R.string.head_start_screen_points_balance_message),
                                mapOf("current_xpoints" to "0"))
                        binding.includeHeadStartRedeemPoints.tvFlxNonMemberRedeemMessage.text =
                            formatWithMap(getString(R.string.head_start_screen_nonmember_message),
                                mapOf("costPerHeadStart" to eventReservationInfoWS?.event?.headStartXPointCost
                                    ?.currentXPointsFormat(ctx)))
                        // Non-members are sent to the join screen, whose result can trigger a
                        // reload through `launcherAbouFlx`.
                        binding.includeHeadStartRedeemPoints.cvFlxRedeemNonMember.setOnClickListener {
                            getValidatedActivity()?.let { context ->
                                launcherAbouFlx.launch(Intent(context, AboutFLXActivity::class.java))
                            }
                        }
                    }
                } else {
                    binding.includeHeadStartRedeemPoints.cvFlxRedeemMember.visibility = View.GONE
                    binding.includeHeadStartRedeemPoints.cvFlxRedeemNonMember.visibility = View.GONE
                }

                // Runs last so the bar reflects the same reservation the cards were just built
                // from.
                updateHeadStartProgressBar()
            }
        }
    }

    private fun updateHeadStartProgressBar() {
        // Guards against binding access once the fragment is detached, since this can run after an
        // asynchronous load.
        if (isAttached()) {
            if (eventReservationInfoWS?.shouldShowHeadStart().nullSafe()) {
                animateHeadStartProgressBar = true
                // Applied head starts add tier head starts to redeemed ones, and the maximum adds
                // tier head starts to the redeemable limit. Example: 3 from tier, 2 redeemed and a
                // limit of 4 give "5" of "7".
                val totalHeadStartApplied = eventReservationInfoWS?.headStartsFromTier.checkForNull() +
                        eventReservationInfoWS?.headStartsRedeemed.checkForNull()
                val maxTotalHeadStarts =
                    eventReservationInfoWS?.headStartsFromTier.checkForNull() +
                            eventReservationInfoWS?.maxHeadStartsRedeemable.checkForNull()
                binding.tvYourHeadStart.text = formatWithMap(
                    getString(R.string.head_start_currently_used),
                    mapOf(
                        "appliedHeadStart" to totalHeadStartApplied.toString(),
                        "maxTotalHeadStarts" to maxTotalHeadStarts.toString()
                    )
                )
                // The same numbers go into a separate string for the content description, so
                // screen readers get their own wording.
                binding.tvYourHeadStart.contentDescription = formatWithMap(
                    getString(R.string.head_start_currently_used_ally),
                    mapOf(
                        "appliedHeadStart" to totalHeadStartApplied.toString(),
                        "maxTotalHeadStarts" to maxTotalHeadStarts.toString()
                    )
                )

                if (animateHeadStartProgressBar) {
                    with(ViewUtil) {
                        // The maximum is set before animating, so the progress value is measured
                        // against the new maximum.
                        setProgressMax(binding.progressBarHeadStart, maxTotalHeadStarts)
                        setProgressAnimate(binding.progressBarHeadStart, totalHeadStartApplied)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The join screen returns this extra as true to ask `launcherAbouFlx` for a reload.
         */
        const val HAS_JOINED_FLX_KEY = "has_joined_flx"
        /**
         * All intent extras become the fragment arguments, so the launching intent must put the
         * reservation under "event_reservation_info".
         */
        fun newInstance(intent: Intent): HeadStartFragment {
            return HeadStartFragment().apply {
                arguments = intent.extras
            }
        }
    }
}
