/*
 * Shows the confirmation screen after a reservation entry. It lays out the reservation's name,
 * gender, size, selected stores, awarding date and head start status. The fragment asks its
 * presenter for the user profile and the reservation, and the presenter calls back through the
 * View contract to toggle the shimmer, show an error card, or supply data. Each data callback ends
 * by redrawing the screen in updateForEventReservationInfo. Loyalty join or upgrade screens are
 * started for result, and a successful return triggers a delayed reload of the reservation.
 */
package com.pelvarel.mobileapp.universalapplication.screens.reservationentrysuccess

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentReservationHeadStartBinding
import com.pelvarel.mobileapp.universalapplication.extensions.shouldShowHeadStart
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.headstart.HeadStartActivity
import com.pelvarel.mobileapp.universalapplication.screens.joinloyalty.JoinLoyaltyActivity
import com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge.LoyaltyMergeActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.PDPUtils
import com.pelvarel.mobileapp.universalapplication.utils.getJoinFLXURL
import com.pelvarel.mobileapp.universalapplication.utils.isHeadStart
import com.pelvarel.mobileapp.universalapplication.utils.isWebEnrollment
import com.pelvarel.mobileapp.universalapplication.utils.showWebView
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.widgets.ViewUtil

/**
 * View half of ReservationEntrySuccessContract. The presenter is injected through setPresenter,
 * and all drawing happens in updateForEventReservationInfo from the cached user and reservation
 * fields.
 */
class ReservationEntrySuccessFragment : BaseFragment(), ReservationEntrySuccessContract.View {

    /**
     * Assigned only in setPresenter. It must be set before onViewCreated runs, or the lateinit
     * access there throws.
     */
    private lateinit var presenter: ReservationEntrySuccessContract.Presenter
    private var currentUserDB: UserDB? = null
    private var currentLoyaltyDB: LoyaltyInfoDB? = null
    /**
     * Stays empty when the arguments carry no reservation or its id is null. That empty value is
     * still passed to every presenter load call.
     */
    private var reservationId: String = ""
    /**
     * Set to true on each path that reaches updateHeadStartProgressBar, so the max and progress
     * are always pushed to the bar there.
     */
    private var animateHeadStartProgressBar = false
    private var eventReservationInfoWS: EventReservationInfoWS? = null

    private var productGender: String? = null

    private var _binding: FragmentReservationHeadStartBinding? = null
    /**
     * The `!!` throws if this is read before onCreateView or after onDestroyView. That is why the
     * presenter callbacks check isAttached() before touching views.
     */
    private val binding get() = _binding!!

    /**
     * Reads the initial reservation and gender from the arguments, which newInstance fills from
     * the starting Intent's extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The constructed presenter is not stored here. The `presenter` field is filled only when
        // setPresenter is called with it.
        application?.let {
            ReservationEntrySuccessPresenter(it, this)
        }
        // The `.let` assigns even a null result. A missing or wrong-typed "eventReservationInfo"
        // parcelable therefore leaves the field null.
        arguments?.let { args ->
            productGender = args["PRODUCT_GENDER"] as? String
            (args.getParcelable<Parcelable>("eventReservationInfo") as? EventReservationInfoWS).let {
                eventReservationInfoWS = it
            }
        }
        // reservationId is copied once here. A reservation later supplied by
        // setReservationInfoInPDPModel does not change the id used for retries.
        eventReservationInfoWS?.reservationId?.let {
            reservationId = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReservationHeadStartBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The profile is requested before the reservation. Each answer redraws the screen, and the
     * reservation answer requests the profile again so the drawing uses both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadUserProfile()
        presenter.getReservationById(reservationId)
    }

    /**
     * Clears the binding before the superclass call so no view references outlive the destroyed
     * view.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Hides the error card, then asks for a delayed reload of the same reservation id. The shimmer
     * and results come back through the presenter callbacks.
     */
    private fun retryReservationLoad(view: View) {
        binding.infoCardError.visibility = View.GONE
        presenter.getReservationByIdWithDelay(reservationId)
    }

    /**
     * True hides the content and the add head starts button behind the shimmer. False shows the
     * content again but leaves that button's visibility to updateForEventReservationInfo.
     */
    override fun shouldLoadingShimmerShown(loadingShimmer: Boolean) {
        if (isAttached()) {
            binding.infoCardError.visibility = View.GONE
            if (loadingShimmer) {
                binding.btnAddHeadStarts.visibility = View.GONE
                binding.scrollViewSubmissionSuccess.visibility = View.GONE
                binding.frameLayoutShimmer.visibility = View.VISIBLE
            } else {
                binding.frameLayoutShimmer.visibility = View.GONE
                binding.scrollViewSubmissionSuccess.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces the content with the error card. The same card also hosts the retry action.
     */
    override fun showErrorCard(errorWSMessage: String, showRefresh: Boolean) {
        if (isAttached()) {
            binding.infoCardError.visibility = View.VISIBLE
            binding.btnAddHeadStarts.visibility = View.GONE
            binding.scrollViewSubmissionSuccess.visibility = View.GONE
            // With showRefresh the generic message and a retry button are shown; otherwise the
            // server's message is shown with no button. So only refreshable errors invite a retry.
            binding.infoCardError.setText(if (showRefresh) getString(R.string.generic_error_message) else errorWSMessage)
            binding.infoCardError.setButtonText(getString(R.string.generic_try_again))
            binding.infoCardError.setButtonVisibility(if (showRefresh) View.VISIBLE else View.GONE)
            // The listener is on the whole card, so tapping anywhere on it retries, not just the
            // button.
            binding.infoCardError.setOnClickListener {
                retryReservationLoad(it)
            }
        }
    }

    /**
     * Redraws all reservation details from currentUserDB and eventReservationInfoWS. It does
     * nothing when validatedActivity is null, and it picks one of three head start layouts from
     * isHeadStart, shouldShowHeadStart and the user's loyalty status.
     */
    private fun updateForEventReservationInfo() {
        validatedActivity?.let { fragmentActivity ->
            updateAwardingDateMessage()
            binding.tvReservationHeadstartsUserName.text = getString(R.string.generic_localized_name).formatWithMap(
                mapOf(
                    "firstName" to currentUserDB?.firstName.ifNull().toTitleCase(),
                    "lastName" to currentUserDB?.lastName.ifNull().toTitleCase()
                )
            )
            binding.tvReservationHeadstartsGender.text = productGender
            binding.tvReservationHeadstartsProductSize.text =
                PDPUtils.getProductSelectedSize(fragmentActivity, eventReservationInfoWS?.selectedSize)

            // Builds one formatted line per store, each ending in "\n". For two stores, the text
            // is two lines with a trailing newline. A null or empty list leaves the view's
            // existing text untouched.
            eventReservationInfoWS?.selectedStores?.let { storeList ->
                if (storeList.isNotEmpty()) {
                    var selectedStoresSummary = ""
                    storeList.forEach { store ->
                        selectedStoresSummary += getString(
                            R.string.launch_reservation_entry_success_screen_selected_store_list_stores
                        ).formatWithMap(mapOf("storeName" to store.displayName)) + "\n"
                    }
                    binding.tvReservationHeadstartsSelectedStoresList.text = selectedStoresSummary
                }
            }

            // When the activity reports no head start support, all head start groups and the
            // not-available text are hidden, and the add button's visibility is left as is.
            if (!fragmentActivity.isHeadStart()) {
                binding.groupFlx.visibility = View.GONE
                binding.groupNonFlx.visibility = View.GONE
                binding.headStartAvailable.visibility = View.GONE
                binding.tvHeadStartNotAvailableText.visibility = View.GONE
            } else {
                // When eventReservationInfoWS is null, nullSafe receives null.
                if ((eventReservationInfoWS?.shouldShowHeadStart()).nullSafe()) {
                    binding.headStartAvailable.visibility = View.VISIBLE
                    baseActivity?.supportActionBar?.setTitle(getString(R.string.launch_reservation_entry_screen_title))
                    // Loyalty members get the progress bar and the member footnote. Both describe
                    // when assignment starts, using the event's assignmentStartsAt date and time.
                    if (currentUserDB?.loyaltyStatus.nullSafe()) {
                        animateHeadStartProgressBar = true
                        binding.groupFlx.visibility = View.VISIBLE
                        binding.groupNonFlx.visibility = View.GONE
                        updateHeadStartProgressBar()
                        binding.tvHeadStartAssignmentStartAt.text = getString(
                            R.string.launch_reservation_entry_success_screen_headstarts_footnote_loyalty_member
                        ).formatWithMap(
                            mapOf(
                                "assignmentStartsAtDate" to TimeUtils.getDateFormatWithYearString(
                                    fragmentActivity,
                                    TimeUtils.getDateFromGMT(eventReservationInfoWS?.event?.assignmentStartsAt)
                                )
                            )
                        )

                        binding.tvReservationHeadstartsAddedHeadStartsDescription.text = getString(
                            R.string.launch_reservation_entry_success_screen_headstarts_message_loyalty_member
                        ).formatWithMap(
                            mapOf(
                                "assignmentStartsAtDate" to TimeUtils.getDateFormatWithYearString(
                                    fragmentActivity,
                                    TimeUtils.getDateFromGMT(eventReservationInfoWS?.event?.assignmentStartsAt)
                                ),
                                "assignmentStartsAtTime" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                    fragmentActivity,
                                    TimeUtils.getDateFromGMT(eventReservationInfoWS?.event?.assignmentStartsAt),
                                    isADAEnabled = false
                                )
                            )
                        )
                    } else {
                        // Among non-members, VIP users get "upgrade now" wired to the loyalty
                        // merge screen; everyone else gets the join flow. Both see the non-loyalty
                        // group.
                        if (currentUserDB?.isVipUser.nullSafe()) {
                            binding.layoutHeadStartsFlxCallOut.buttonFlxJoinNow.run {
                                setText(getString(R.string.generic_flx_upgrade_now))
                                setOnClickListener {
                                    startFlxUpgrade(fragmentActivity)
                                }
                            }
                            binding.groupFlx.visibility = View.GONE
                            binding.groupNonFlx.visibility = View.VISIBLE
                        } else {
                            // The button text is not set on this path, so it keeps whatever text
                            // the button already has.
                            binding.layoutHeadStartsFlxCallOut.buttonFlxJoinNow.setOnClickListener {
                                startFlxJoin(fragmentActivity)
                            }
                            binding.groupFlx.visibility = View.GONE
                            binding.groupNonFlx.visibility = View.VISIBLE
                        }
                        // Non-members get the same assignment date and time, filled into the
                        // non-loyalty message.
                        binding.tvReservationHeadstartsAddedHeadStartsDescription.text = getString(
                            R.string.launch_reservation_entry_success_screen_headstarts_message_nonloyalty
                        ).formatWithMap(
                            mapOf(
                                "assignmentStartsAtDate" to TimeUtils.getDateFormatWithYearString(
                                    fragmentActivity,
                                    TimeUtils.getDateFromGMT(eventReservationInfoWS?.event?.assignmentStartsAt)
                                ),
                                "assignmentStartsAtTime" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                    fragmentActivity,
                                    TimeUtils.getDateFromGMT(eventReservationInfoWS?.event?.assignmentStartsAt),
                                    isADAEnabled = false
                                )
                            )
                        )
                    }
                    binding.tvHeadStartNotAvailableText.visibility = View.GONE
                    // The add head starts button appears only on the path where head starts are
                    // shown, for members and non-members alike.
                    binding.btnAddHeadStarts.visibility = View.VISIBLE
                    binding.btnAddHeadStarts.setOnClickListener { openHeadStartsFromSuccess(it) }
                } else {
                    // Head start support exists but this reservation does not qualify, so only the
                    // not-available text is shown.
                    baseActivity?.supportActionBar?.setTitle(getString(R.string.launch_reservation_entry_screen_title))
                    binding.headStartAvailable.visibility = View.GONE
                    binding.groupFlx.visibility = View.GONE
                    binding.groupNonFlx.visibility = View.GONE
                    binding.btnAddHeadStarts.visibility = View.GONE
                    binding.tvHeadStartNotAvailableText.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Prefills the merge screen with the user's name, birthday, email, phone and postal code. When
     * no profile has loaded yet, the screen opens without extras.
     */
    private fun startFlxUpgrade(context: FragmentActivity) {
        val intent = Intent(context, LoyaltyMergeActivity::class.java)
        currentUserDB?.let { user ->
            intent.putExtra("SSO_FIRST_NAME", user.firstName)
            intent.putExtra("SSO_LAST_NAME", user.lastName)
            intent.putExtra("SSO_DATE_OF_BIRTH", user.birthday)
            intent.putExtra("SSO_EMAIL", user.emailAddress)
            intent.putExtra("SSO_PHONE_NUMBER", user.phoneNumber)
            intent.putExtra("SSO_POSTAL_CODE", user.postalCode)
        }
        // Result is handled in onActivityResult with request code 5
        startActivityForResult(intent, 5)
    }

    /**
     * Web enrollment opens a web view, which is not started for result, so it never triggers the
     * reload in onActivityResult. The native join screen is started with request code 5 and does
     * trigger it.
     */
    private fun startFlxJoin(context: FragmentActivity) {
        if (context.isWebEnrollment()) {
            showWebView(context, getJoinFLXURL(context), getString(R.string.generic_flx_join), false, true, null)
        } else {
            val intent = Intent(context, JoinLoyaltyActivity::class.java)
            currentUserDB?.let { user ->
                intent.putExtra("ORDER_SUMMARY_PHONE_NUMBER", user.phoneNumber)
                intent.putExtra("ORDER_SUMMARY_POSTAL_CODE", user.postalCode)
                intent.putExtra("ORDER_SUMMARY_GENDER", user.gender)
            }
            startActivityForResult(intent, 5)
        }
    }

    private fun updateAwardingDateMessage() {
        validatedActivity?.let {
            binding.tvReservationHeadstartsResultDate.run {
                val awardingStartsAt = eventReservationInfoWS?.event?.awardingStartsAt
                // When awardingStartsAt is null or blank, the view keeps its previous text and
                // content description.
                if (awardingStartsAt.isNotNullOrBlank()) {
                    text = getString(R.string.launch_reservation_entry_success_screen_notification_message).formatWithMap(
                        mapOf(
                            "awardingStartsAtDate" to TimeUtils.getDateFormatWithYearString(it, TimeUtils.getDateFromGMT(awardingStartsAt)),
                            "awardingStartsAtTime" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(it, TimeUtils.getDateFromGMT(awardingStartsAt), isADAEnabled = false)
                        )
                    )
                    // The spoken description formats the time with isADAEnabled = true, unlike the
                    // visible text, so screen readers may get a different time wording.
                    contentDescription = getString(R.string.launch_reservation_entry_success_screen_notification_message).formatWithMap(
                        mapOf(
                            "awardingStartsAtDate" to TimeUtils.getDateFormatWithYearString(it, TimeUtils.getDateFromGMT(awardingStartsAt)),
                            "awardingStartsAtTime" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(it, TimeUtils.getDateFromGMT(awardingStartsAt), isADAEnabled = true)
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows the head starts used against the total available, and animates the bar to match.
     */
    private fun updateHeadStartProgressBar() {
        validatedActivity?.let {
            if ((eventReservationInfoWS?.shouldShowHeadStart()).nullSafe()) {
                animateHeadStartProgressBar = true
                // Used equals head starts from tier plus redeemed. For example, 2 from tier and 1
                // redeemed gives 3.
                val currentHeadStartsUsed =
                    eventReservationInfoWS?.headStartsFromTier.checkForNull() + eventReservationInfoWS?.headStartsRedeemed.checkForNull()
                // The total equals head starts from tier plus the redeemable maximum. For example,
                // 2 from tier and a maximum of 3 gives 5, so the text reads 3 of 5.
                val maxTotalHeadStarts =
                    eventReservationInfoWS?.headStartsFromTier.checkForNull() + eventReservationInfoWS?.maxHeadStartsRedeemable.checkForNull()
                binding.tvYourHeadStart.text = it.getString(R.string.head_start_currently_used).formatWithMap(
                    mapOf(
                        "appliedHeadStart" to "$currentHeadStartsUsed",
                        "maxTotalHeadStarts" to "$maxTotalHeadStarts"
                    )
                )
                binding.tvYourHeadStart.contentDescription = it.getString(R.string.head_start_currently_used_ally).formatWithMap(
                    mapOf(
                        "appliedHeadStart" to "$currentHeadStartsUsed",
                        "maxTotalHeadStarts" to "$maxTotalHeadStarts"
                    )
                )
                // The max is set before the animated progress so the progress is measured against
                // the new total rather than the old one.
                if (animateHeadStartProgressBar) {
                    ViewUtil.setProgressMax(binding.progressBarHeadStart, maxTotalHeadStarts)
                    ViewUtil.setProgressAnimate(binding.progressBarHeadStart, currentHeadStartsUsed)
                }
            }
        }
    }

    /**
     * Passes the reservation and a flag marking this entry path to HeadStartActivity.
     */
    private fun openHeadStartsFromSuccess(button: View) {
        startActivity(
            Intent(activity, HeadStartActivity::class.java).apply {
                putExtra("event_reservation_info", eventReservationInfoWS)
                putExtra("isReservationEntrySuccessHeadStartsFlow", true)
            }
        )
        // Finishes the host activity so back navigation from head starts does not return to this
        // confirmation.
        activity?.finish()
    }

    /**
     * Caches the profile even when detached, so the next redraw uses it. The view is redrawn only
     * while attached.
     */
    override fun updateViewUserProfileInfo(userInfo: UserDB, loyaltyDB: LoyaltyInfoDB?) {
        currentUserDB = userInfo
        currentLoyaltyDB = loyaltyDB
        if (isAttached()) {
            updateForEventReservationInfo()
        }
    }

    /**
     * Replaces the reservation used for drawing, then reloads the profile so the redraw in
     * updateViewUserProfileInfo has both pieces of data.
     */
    override fun setReservationInfoInPDPModel(reservationInfo: EventReservationInfoWS) {
        eventReservationInfoWS = reservationInfo
        presenter.loadUserProfile()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ReservationEntrySuccessContract.Presenter
    }

    /**
     * Any other request code, or a cancelled result, leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 5 is used when starting the loyalty merge and join screens
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            presenter.getReservationByIdWithDelay(reservationId)
        }
    }

    companion object {
        /**
         * All of the Intent's extras become the arguments, so "PRODUCT_GENDER" and
         * "eventReservationInfo" must be set on the starting Intent for onCreate to read them.
         */
        fun newInstance(intent: Intent) = ReservationEntrySuccessFragment().apply {
            arguments = intent.extras
        }
    }
}
