/*
 * Builds the confirmation screen shown after a reservation entry: product card, entrant name and
 * size, reveal times, head-start status, chosen pickup stores and, for ship-to-me entries, the
 * default shipping address and payment card. onViewCreated renders everything at once from the
 * Parcelable product in the arguments. onResume and a successful loyalty join then ask the
 * presenter to fetch the reservation again. setReservationInfoInPDPModel, the View entry for a
 * fresh product, rebuilds the screen through the same initView. The address and payment area fills
 * in a chain: manageShipToMe asks the presenter for addresses, showAddress renders them and
 * requests payments, and showPayment renders the card and billing address. All view access goes
 * through the nullable _binding, and most methods run only after a getValidatedActivity or
 * isAttached check.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.PaymentTypeUtil
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.priceRemoveTrailingZeros
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentReservationEntrySuccessBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutReservationEntryBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutShipToMeBinding
import com.pelvarel.mobileapp.universalapplication.extensions.shouldShowHeadStart
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.headstart.HeadStartActivity
import com.pelvarel.mobileapp.universalapplication.screens.joinloyalty.JoinLoyaltyActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnHeaderActionListener
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters.UpcomingPDPStoreAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess.addextraboosts.AddXtraBoostsActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.PDPUtils
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.universalapplication.utils.getFormattedPriceForReservation
import com.pelvarel.mobileapp.universalapplication.utils.isLaunchLoyalty
import com.pelvarel.mobileapp.universalapplication.utils.isWebEnrollment
import com.pelvarel.mobileapp.universalapplication.utils.getJoinFLXURL
import com.pelvarel.mobileapp.universalapplication.utils.showWebView
import com.pelvarel.mobileapp.universalapplication.utils.svgRequestBuilder
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenter
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenterLogoNoPlaceholder
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import io.realm.Realm
import java.util.Locale
import kotlin.collections.mapOf
import kotlin.text.replace
import kotlin.text.takeLast

/**
 * Acts as the View half of ReservationEntrySuccessContract. The presenter sits in a lateinit
 * field, so any presenter call made before setPresenter has run throws
 * UninitializedPropertyAccessException.
 */
class ReservationEntrySuccessFragment : BaseFragment(), ReservationEntrySuccessContract.View {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView
     * so the fragment does not keep destroyed views alive.
     */
    private var _binding: FragmentReservationEntrySuccessBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, that is before onCreateView or
     * after onDestroyView. That includes click listeners or presenter callbacks that fire late.
     */
    private val binding: FragmentReservationEntrySuccessBinding
        get() = _binding!!

    /**
     * Assigned only in setPresenter, which casts the BaseContract.Presenter it receives. A
     * presenter of any other type makes that cast throw ClassCastException.
     */
    lateinit var presenter: ReservationEntrySuccessPresenter

    /**
     * Taken from the argument product in onViewCreated. When it is null or blank, onResume and
     * onActivityResult skip the refetch and the screen keeps showing the argument data.
     */
    private var reservationId: String? = null

    /**
     * Called from both onViewCreated and onResume, so the title and close icon are reapplied every
     * time the fragment resumes.
     */
    private fun initToolBar() {
        updateToolbar(
            R.string.reservation_entry_success_title,
            CloseIconConfig()
        )
    }

    /**
     * Rebuilds every section from one product. storeParticipating and onlineParticipating only
     * steer the reveal-time lines in manageTopHeadStartsSection. The store list and ship-to-me
     * block read the reservation's own flags instead, so the two can disagree when the arguments
     * differ from the reservation.
     */
    private fun initView(
        releaseCalendarProductWS: ReleaseCalendarProductWS?,
        storeParticipating: Boolean,
        onlineParticipating: Boolean
    ) {
        getValidatedActivity()?.let { activity ->
            shouldProductInfoShimmerShow(false)

            // Hands the product back to the host activity with result code 4. Because initView
            // runs on every refresh, the result always carries the most recently rendered product.
            val intent = Intent()
            intent.putExtra("RELEASE_CALENDAR_PRODUCT", releaseCalendarProductWS)
            activity.setResult(4, intent)

            // The user record is read from the default Realm. When it is null, the name fields and
            // loyaltyStatus reach the section methods as null.
            val realm = Realm.getDefaultInstance()
            val user = UserTransactions.getUserDB(realm)

            // Order matters. manageTopHeadStartsSection and manageYourEntryHeadStartsSection both
            // set clgHeadStartsAvailable, and the value from the later call is the one that stays.
            manageTopHeadStartsSection(releaseCalendarProductWS?.reservation, user, storeParticipating, onlineParticipating)
            manageUserNameSize(
                user?.firstName,
                user?.lastName,
                releaseCalendarProductWS?.reservation?.selectedSize
            )
            // The price is formatted for the country resolved from the manifest site id;
            // manageProductInfo then drops trailing zeros.
            manageProductInfo(
                releaseCalendarProductWS?.name,
                releaseCalendarProductWS?.style,
                releaseCalendarProductWS?.categoryName,
                releaseCalendarProductWS?.gender,
                releaseCalendarProductWS?.reservation?.pricesFormatted.getFormattedPriceForReservation(
                    CountryUtils.countryCodeFromSiteId(activity, ManifestUtils.getSiteId(activity))
                )
            )
            // The brand image is passed along only as the fallback for a failed product image
            // load.
            manageProductImage(releaseCalendarProductWS?.image, releaseCalendarProductWS?.brandImage)
            manageYourEntryHeadStartsSection(
                releaseCalendarProductWS?.reservation,
                user?.loyaltyStatus.nullSafe()
            )

            // Stores and ship-to-me are independent. A reservation with both flags true shows the
            // store list and also starts address loading.
            if (releaseCalendarProductWS?.reservation?.storeParticipating.nullSafe()) {
                manageSelectedStores(releaseCalendarProductWS?.reservation?.selectedStores)
            }

            if (releaseCalendarProductWS?.reservation?.onlineParticipating.nullSafe()) {
                manageShipToMe()
            }
        }
    }

    /**
     * Sets three independent blocks: the store reveal line, the online reveal line and the
     * head-start call to action. A reveal line shows only when the event's eligibility field
     * passes isNotNullOrBlank and the matching participating flag is true; otherwise it is GONE.
     * The head-start block ends one of three ways: a loyalty user whose event shows head starts
     * gets the add button, a non-loyalty user gets the join button, and any event where
     * shouldShowHeadStart is false shows only tvNoHeadStarts.
     */
    private fun manageTopHeadStartsSection(
        eventReservationInfo: EventReservationInfoWS?,
        user: UserDB?,
        storeParticipating: Boolean,
        onlineParticipating: Boolean
    ) {
        getValidatedActivity()?.let { activity ->
            binding.apply {
                if (eventReservationInfo?.event?.storeEligible.isNotNullOrBlank() && storeParticipating) {
                    tvStoreRevealTime.visibility = View.VISIBLE
                    // Text and content description use the same template and date. The only
                    // difference is the third argument to getTimeFormatWithHourMinuteTimeZone:
                    // false for the visible text, true for the spoken one.
                    tvStoreRevealTime.text = getString(R.string.reservation_entry_success_store_reveal_time)
                        .formatWithMap(
                            mapOf("awardingStartsAtDate" to TimeUtils.getMonthDayString(
                                activity,
                                TimeUtils.getDateFromGMT(eventReservationInfo?.event?.awardingStartsAt)
                            ),
                                "awardingStartsAtTime" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                    activity,
                                    TimeUtils.getDateFromGMT(
                                        eventReservationInfo?.event?.awardingStartsAt
                                    ),
                                    false
                                )
                            )
                        )
                    tvStoreRevealTime.contentDescription =
                        getString(R.string.reservation_entry_success_store_reveal_time)
                            .formatWithMap(
                                mapOf(
                                    "awardingStartsAtDate" to TimeUtils.getMonthDayString(
                                        activity,
                                        TimeUtils.getDateFromGMT(eventReservationInfo?.event?.awardingStartsAt)
                                    ), "awardingStartsAtTime" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                        activity,
                                        TimeUtils.getDateFromGMT(
                                            eventReservationInfo?.event?.awardingStartsAt
                                        ),
                                        true
                                    )
                                )
                            )
                } else {
                    tvStoreRevealTime.visibility = View.GONE
                }

                if (eventReservationInfo?.event?.onlineEligible.isNotNullOrBlank() && onlineParticipating) {
                    tvOnlineRevealTime.visibility = View.VISIBLE
                    // The online line reuses the awardingStartsAtDate and awardingStartsAtTime
                    // keys but fills them from onlineRevealAt, not awardingStartsAt. Keep these
                    // keys in step with the placeholders of the online template.
                    tvOnlineRevealTime.text = getString(R.string.reservation_entry_success_online_reveal_time)
                        .formatWithMap(
                            mapOf(
                                "awardingStartsAtDate" to TimeUtils.getMonthDayString(
                                    activity,
                                    TimeUtils.getDateFromGMT(eventReservationInfo?.event?.onlineRevealAt)
                                ),
                                "awardingStartsAtTime" to (TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                    activity,
                                    TimeUtils.getDateFromGMT(eventReservationInfo?.event?.onlineRevealAt),
                                    false
                                ))
                            )
                        )
                    tvOnlineRevealTime.contentDescription =
                        getString(R.string.reservation_entry_success_online_reveal_time)
                            .formatWithMap(
                                mapOf(
                                    "awardingStartsAtDate" to TimeUtils.getMonthDayString(
                                        activity,
                                        TimeUtils.getDateFromGMT(eventReservationInfo?.event?.onlineRevealAt)
                                    ),
                                    "awardingStartsAtTime" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                        activity, TimeUtils.getDateFromGMT(
                                            eventReservationInfo?.event?.onlineRevealAt
                                        ), true
                                    )
                                )
                            )
                } else {
                    tvOnlineRevealTime.visibility = View.GONE
                }

                // Both conditions must hold to reach the add-head-starts path. Every other
                // combination falls to the else branch below.
                if (user?.loyaltyStatus.nullSafe() && eventReservationInfo.shouldShowHeadStart()) {
                    tvEntryImproveChances.visibility = View.VISIBLE
                    tvHeadStartsDeadline.visibility = View.VISIBLE
                    tvNoHeadStarts.visibility = View.GONE
                    btnJoinFlx.visibility = View.GONE
                    btnAddHeadStarts.visibility = View.VISIBLE
                    // This default deadline text is overwritten further down when isLaunchLoyalty
                    // is true, so the xtra variant must stay after it.
                    tvHeadStartsDeadline.text = getString(R.string.reservation_entry_success_head_starts_deadline)
                        .formatWithMap(
                            mapOf("assignmentStartsAtDate" to TimeUtils.getMonthDayString(
                                activity,
                                TimeUtils.getDateFromGMT(eventReservationInfo?.event?.assignmentStartsAt)
                            ),
                                "assignmentStartsAtTime" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                    activity,
                                    TimeUtils.getDateFromGMT(eventReservationInfo?.event?.assignmentStartsAt),
                                    false
                                )
                            )
                        )
                    tvHeadStartsDeadline.contentDescription =
                        getString(R.string.reservation_entry_success_head_starts_deadline)
                            .formatWithMap(
                                mapOf(
                                    "assignmentStartsAtDate" to TimeUtils.getMonthDayString(
                                        activity,
                                        TimeUtils.getDateFromGMT(eventReservationInfo?.event?.assignmentStartsAt)
                                    ),
                                    "assignmentStartsAtTime" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                        activity,
                                        TimeUtils.getDateFromGMT(
                                            eventReservationInfo?.event?.assignmentStartsAt
                                        ), true
                                    )
                                )
                            )

                    // The listener resolves the activity again at click time instead of reusing
                    // the captured one. It notifies the presenter before navigating.
                    btnAddHeadStarts.setOnClickListener {
                        getValidatedActivity()?.let { mContext ->
                            presenter.userAddedHeadStarts()
                            // With launch loyalty, the boosts screen opens on top and this screen
                            // stays. Otherwise HeadStartActivity opens with
                            // isReservationEntrySuccessHeadStartsFlow set and the host activity
                            // finishes, so going back does not return here.
                            if (mContext.isLaunchLoyalty()) {
                                val intent = Intent(mContext, AddXtraBoostsActivity::class.java)
                                intent.putExtra("event_reservation_info", eventReservationInfo)
                                startActivity(intent)
                            } else {
                                val intent = Intent(mContext, HeadStartActivity::class.java)
                                intent.putExtra("event_reservation_info", eventReservationInfo)
                                intent.putExtra(
                                    "isReservationEntrySuccessHeadStartsFlow",
                                    true
                                )
                                startActivity(intent)
                                mContext.finish()
                            }
                        }
                    }

                    // Launch-loyalty overrides: the deadline copy and button label switch to the
                    // xtra strings. On the your-entry card, the info icon and the available group
                    // are hidden and the added label changes.
                    if (activity.isLaunchLoyalty()) {
                        tvHeadStartsDeadline.text =
                            getString(R.string.reservation_entry_success_head_starts_deadline_xtra)
                                .formatWithMap(
                                    mapOf("assignmentStartsAtDate" to TimeUtils.getMonthDayString(
                                        activity,
                                        TimeUtils.getDateFromGMT(eventReservationInfo?.event?.assignmentStartsAt)
                                    ), "assignmentStartsAtTime" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                        activity,
                                        TimeUtils.getDateFromGMT(eventReservationInfo?.event?.assignmentStartsAt),
                                        false
                                    )
                                    ))
                        tvHeadStartsDeadline.contentDescription =
                            getString(R.string.reservation_entry_success_head_starts_deadline_xtra)
                                .formatWithMap(
                                    mapOf(
                                        "assignmentStartsAtDate" to TimeUtils.getMonthDayString(
                                            activity,
                                            TimeUtils.getDateFromGMT(eventReservationInfo?.event?.assignmentStartsAt)
                                        ),
                                        "assignmentStartsAtTime" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                            activity,
                                            TimeUtils.getDateFromGMT(
                                                eventReservationInfo?.event?.assignmentStartsAt
                                            ), true
                                        )
                                    )
                                )
                        btnAddHeadStarts.text =
                            getString(R.string.reservation_entry_success_add_head_starts_xtra)

                        includeReservationYourEntry.ivHeadStartsIcon.visibility = View.GONE
                        includeReservationYourEntry.clgHeadStartsAvailable.visibility = View.GONE
                        binding.includeReservationYourEntry.tvHeadStartsAdded.text =
                            getString(R.string.reservation_entry_head_starts_added_xtra)
                    }
                } else {
                    // Reached when the user lacks loyalty status or shouldShowHeadStart is false.
                    // This inner block handles only the first case; the check after it handles the
                    // second.
                    if (!user?.loyaltyStatus.nullSafe()) {
                        tvEntryImproveChances.visibility = View.VISIBLE
                        tvHeadStartsDeadline.visibility = View.VISIBLE
                        // Non-loyalty users get the non_flx deadline template, filled with the
                        // same assignmentStartsAt date and time keys.
                        tvHeadStartsDeadline.text = getString(R.string.reservation_entry_success_head_starts_deadline_non_flx)
                            .formatWithMap(
                                mapOf(
                                    "assignmentStartsAtDate" to TimeUtils.getMonthDayString(
                                        activity,
                                        TimeUtils.getDateFromGMT(eventReservationInfo?.event?.assignmentStartsAt)
                                    ),
                                    "assignmentStartsAtTime" to (TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                        activity,
                                        TimeUtils.getDateFromGMT(eventReservationInfo?.event?.assignmentStartsAt),
                                        false
                                    ))
                                )
                            )
                        tvHeadStartsDeadline.contentDescription =
                            getString(R.string.reservation_entry_success_head_starts_deadline_non_flx)
                                .formatWithMap(
                                    mapOf(
                                        "assignmentStartsAtDate" to TimeUtils.getMonthDayString(
                                            activity,
                                            TimeUtils.getDateFromGMT(eventReservationInfo?.event?.assignmentStartsAt)
                                        ),
                                        "assignmentStartsAtTime" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                            activity, TimeUtils.getDateFromGMT(
                                                eventReservationInfo?.event?.assignmentStartsAt
                                            ), true
                                        )
                                    )
                                )
                        tvNoHeadStarts.visibility = View.GONE
                        btnJoinFlx.visibility = View.VISIBLE
                        btnAddHeadStarts.visibility = View.GONE

                        // With web enrollment, the join URL opens in a web view. Otherwise
                        // JoinLoyaltyActivity starts for result with request code 5, which
                        // onActivityResult watches in order to refetch the reservation.
                        binding.btnJoinFlx.setOnClickListener {
                            getValidatedActivity()?.apply {
                                if (this.isWebEnrollment()) {
                                    showWebView(
                                        this,
                                        getJoinFLXURL(this),
                                        this@ReservationEntrySuccessFragment.getString(R.string.generic_flx_join),
                                        false,
                                        true,
                                        null
                                    )
                                } else {
                                    val mIntent = Intent(this@apply, JoinLoyaltyActivity::class.java)
                                    // Prefills the join form from the stored user when one exists.
                                    // With no user, the activity starts without these extras.
                                    user?.apply {
                                        mIntent.putExtra("ORDER_SUMMARY_PHONE_NUMBER", phoneNumber)
                                        mIntent.putExtra("ORDER_SUMMARY_POSTAL_CODE", postalCode)
                                        mIntent.putExtra("ORDER_SUMMARY_GENDER", gender)
                                    }
                                    // Started from the fragment rather than the activity, so the
                                    // result is delivered to this fragment's onActivityResult.
                                    this@ReservationEntrySuccessFragment.startActivityForResult(mIntent, 5)
                                }
                            }
                        }

                    }
                    // Runs after the loyalty check and overrides it. Example: a non-loyalty user
                    // on an event where shouldShowHeadStart is false first gets the join button,
                    // then this block hides it and leaves only tvNoHeadStarts visible.
                    if (!eventReservationInfo.shouldShowHeadStart()) {
                        tvNoHeadStarts.visibility = View.VISIBLE
                        tvEntryImproveChances.visibility = View.GONE
                        tvHeadStartsDeadline.visibility = View.GONE
                        btnJoinFlx.visibility = View.GONE
                        btnAddHeadStarts.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Both dimensions come from the same resource and conversion, so width equals height.
     */
    private fun manageProductImage(productImage: String?, brandImage: String?) {
        getValidatedActivity()?.let { activity ->
            val requestBuilder = activity.svgRequestBuilder()

            val width = UnitConversionUtil.getPixelsFromDPs(
                activity,
                activity.resources.getInteger(R.integer.your_entry_image_int),
                2000.0f
            ).toInt()
            val height =
                UnitConversionUtil.getPixelsFromDPs(
                    activity,
                    activity.resources.getInteger(R.integer.your_entry_image_int),
                    2000.0f
                )
                    .toInt()
            val primaryImageUrl = ProductImageUtils.getImageUrl(activity, productImage, height, width)
            val secondaryImageUrl = ProductImageUtils.getImageUrl(activity, brandImage, height, width)

            // An .svg product URL goes through the SVG request builder with no fallback. Any other
            // URL, null included, goes to Glide with the brand image as the error request.
            if (primaryImageUrl != null && primaryImageUrl.endsWith(".svg"))
                requestBuilder.load(Uri.parse(primaryImageUrl))
                    .into(binding.includeReservationYourEntry.ivProductImage)
            else
                Glide.with(activity)
                    .load(primaryImageUrl)
                    .apply(optionsFitCenter())
                    .error(
                        Glide.with(activity)
                            .load(secondaryImageUrl)
                            .apply(optionsFitCenterLogoNoPlaceholder())
                    )
                    .into(binding.includeReservationYourEntry.ivProductImage)
        }
    }

    private fun manageProductInfo(
        productName: String?,
        productSKU: String?,
        categoryName: String?,
        productGender: String?,
        formattedPrice: String?
    ) {
        // Does nothing once the fragment is detached. Otherwise it fills the product card,
        // title-casing the gender before combining it with style and category.
        if (isAttached()) {
            binding.includeReservationYourEntry.apply {
                tvProductName.text = productName
                tvProductColor.text = PDPUtils.buildCategory(context, productGender.toTitleCase(), productSKU, categoryName)
                // A null formattedPrice leaves the text null through the safe call.
                tvPrice.text = formattedPrice?.priceRemoveTrailingZeros()
            }
        }
    }

    private fun manageUserNameSize(firstName: String?, lastName: String?, size: SizeBySizeSystemWS?) {
        getValidatedActivity()?.let { activity ->
            binding.includeReservationYourEntry.apply {
                // Both parts are title-cased first. The localized name template, not this code,
                // decides the order of first and last name.
                tvName.text =
                    getString(R.string.generic_localized_name).formatWithMap(
                        mapOf(
                            "firstName" to firstName.toTitleCase(),
                            "lastName" to lastName.toTitleCase()
                        )
                    )
                tvSize.text = PDPUtils.getProductSelectedSize(activity, size)
            }
        }
    }

    /**
     * Renders the head-start counter on the your-entry card. Tier head starts are added to both
     * the redeemed and the redeemable counts. For example, headStartsFromTier 2,
     * headStartsRedeemed 1 and maxHeadStartsRedeemable 3 give 3 added, a maximum of 5 and 2 shown
     * as available.
     */
    private fun manageYourEntryHeadStartsSection(data: EventReservationInfoWS?, isLoyaltyUser: Boolean) {
        getValidatedActivity()?.let { activity ->
            binding.includeReservationYourEntry.apply {
                // The info icon listener is set on every call, whatever the user's status, and it
                // checks attachment again at click time.
                ivHeadStartsIcon.setOnClickListener {
                    if (this@ReservationEntrySuccessFragment.isAttached()) {
                        showAlert(
                            null,
                            getString(R.string.reservation_entry_head_stats_info)
                        )
                    }
                }

                if (isLoyaltyUser && data.shouldShowHeadStart()) {
                    val numberOfHeadStarts =
                        data?.headStartsFromTier.checkForNull() + data?.headStartsRedeemed.checkForNull()
                    val maxHeadStarts =
                        data?.headStartsFromTier.checkForNull() + data?.maxHeadStartsRedeemable.checkForNull()

                    cvHeadStarts.visibility = View.VISIBLE
                    tvJoinFlxHeadStarts.visibility = View.GONE
                    tvNumberHeadStartsAdded.text = numberOfHeadStarts.toString()

                    // manageTopHeadStartsSection already hid this group for launch loyalty. This
                    // call sets it again and, running later in initView, decides the final state.
                    clgHeadStartsAvailable.visibility =
                        if (!activity.isLaunchLoyalty()) View.VISIBLE else View.GONE
                    tvNumberHeadStartsAvailable.text = (maxHeadStarts - numberOfHeadStarts).toString()

                } else {
                    // Non-loyalty users see the card with a fixed 0 and the join prompt. The check
                    // after this still hides the whole card when the event has no head starts.
                    if (!isLoyaltyUser) {
                        tvNumberHeadStartsAdded.text = "0"
                        tvJoinFlxHeadStarts.visibility = View.VISIBLE
                        clgHeadStartsAvailable.visibility = View.GONE
                        cvHeadStarts.visibility = View.VISIBLE
                    }
                    // A loyalty user whose event shows no head starts reaches only this check, so
                    // the card is simply hidden.
                    if (!data.shouldShowHeadStart()) {
                        cvHeadStarts.visibility = View.GONE
                    }
                }
            }
        }
    }


    /**
     * Shows the ship-to-me block and hands address loading to the presenter. showAddressShimmer
     * and showAddress are the View methods that render that state.
     */
    private fun manageShipToMe() {
        if (isAttached()) {
            binding.includeReservationYourEntry.apply {
                clgShipToMe.visibility = View.VISIBLE
                includeShipToMeAction.clShipToMeAction.visibility = View.VISIBLE
                presenter.loadAllAddresses()
            }
        }
    }

    /**
     * The list is built from the reservation's selected stores as given. Store taps reach a
     * listener that ignores them.
     */
    private fun manageSelectedStores(storeList: List<StoreWS>?) {
        getValidatedActivity()?.let { activity ->
            binding.includeReservationYourEntry.let { includeRYE ->
                includeRYE.apply {
                    rvStorePickupList.visibility = View.VISIBLE
                    clgIdRequired.visibility = View.VISIBLE
                    clgStorePickup.visibility = View.VISIBLE

                    rvStorePickupList.apply {
                        layoutManager = LinearLayoutManager(activity)
                        adapter = UpcomingPDPStoreAdapter(
                            activity,
                            storeList,
                            object : OnHeaderActionListener {
                                override fun onWhereToBuyStoreSelected(storeWS: StoreWS, position: Int) {
                                    // Selecting a store does nothing on this screen
                                }
                            }
                        )
                    }
                }
            }
        }
    }


    /**
     * Showing the shimmer hides both address groups. Hiding it removes only the shimmer, so those
     * groups stay GONE until showAddress picks one.
     */
    override fun showAddressShimmer(isShow: Boolean) {
        if (this@ReservationEntrySuccessFragment.isAttached()) {
            if (isShow) {
                binding.includeReservationYourEntry.includeShipToMeAction.apply {
                    flShimmerShippingAddress.visibility = View.VISIBLE
                    clgDefaultShippingAddress.visibility = View.GONE
                    clgNoDefaultAddress.visibility = View.GONE
                }
            } else {
                binding.includeReservationYourEntry.includeShipToMeAction.flShimmerShippingAddress.visibility =
                    View.GONE
            }
        }
    }

    /**
     * Picks the filled or empty shipping state, then always asks the presenter for payments with
     * both addresses. Payment loading therefore follows address loading even when no shipping
     * address exists.
     */
    override fun showAddress(shippingAddress: AddressWS?, billingAddress: AddressWS?) {
        if (this@ReservationEntrySuccessFragment.isAttached()) {
            if (shippingAddress != null) {
                manageShippingAddress(shippingAddress)
            } else {
                manageAddShippingAddress()
            }
            presenter.loadAllPayments(shippingAddress, billingAddress)
        }
    }

    /**
     * The visible lines use title case and region.isocodeShort. The content description keeps the
     * town unchanged, uses region.name and passes the postal code through formatSpacingNumbers.
     * The name is uppercased with Locale.ROOT, so the result does not depend on the device locale.
     */
    private fun manageShippingAddress(addressWS: AddressWS?) {
        if (isAttached()) {
            binding.includeReservationYourEntry.includeShipToMeAction.apply {
                tvErrorNoSavedShippingAddress.visibility = View.GONE
                clgNoDefaultAddress.visibility = View.GONE
                clgDefaultShippingAddress.visibility = View.VISIBLE
                tvShippingUserName.text =
                    getString(R.string.generic_localized_name).formatWithMap(
                        mapOf(
                            "firstName" to addressWS?.firstName,
                            "lastName" to addressWS?.lastName
                        )
                    ).uppercase(
                        Locale.ROOT
                    )
                tvShippingStreetAddress.text = addressWS?.line1.toTitleCase()

                if (addressWS?.line2.isNotNullOrBlank()) {
                    tvShippingStreetAddressLine2.text = addressWS?.line2.toTitleCase()
                    tvShippingStreetAddressLine2.visibility = View.VISIBLE
                } else
                    tvShippingStreetAddressLine2.visibility = View.GONE

                tvShippingCityStateZip.text =
                    getString(R.string.generic_city_state_zipcode).formatWithMap(
                        mapOf(
                            "city" to addressWS?.town.toTitleCase(),
                            "state" to addressWS?.region?.isocodeShort,
                            "zipCode" to addressWS?.postalCode
                        )
                    )

                tvShippingCityStateZip.contentDescription =
                    getString(R.string.generic_city_state_zipcode).formatWithMap(
                        mapOf(
                            "city" to addressWS?.town,
                            "state" to addressWS?.region?.name,
                            "zipCode" to addressWS?.postalCode.formatSpacingNumbers()
                        )
                    )
            }
        }
    }

    private fun manageAddShippingAddress() {
        if (isAttached()) {
            binding.includeReservationYourEntry.includeShipToMeAction.apply {

                tvErrorNoSavedShippingAddress.visibility = View.VISIBLE
                tvErrorNoSavedShippingAddress.announceForAccessibility(tvErrorNoSavedShippingAddress.text)
                clgNoDefaultAddress.visibility = View.VISIBLE
                clgDefaultShippingAddress.visibility = View.GONE
                tvShippingStreetAddressLine2.visibility = View.GONE
            }
        }
    }

    /**
     * Showing the shimmer hides all four payment and billing groups. Hiding it removes only the
     * shimmer, so the groups stay GONE until showPayment picks a state.
     */
    override fun showCreditCardShimmer(isShow: Boolean) {
        if (this@ReservationEntrySuccessFragment.isAttached()) {
            if (isShow) {
                binding.includeReservationYourEntry.includeShipToMeAction.apply {
                    flShimmerCreditCard.visibility = View.VISIBLE
                    clgHasDefaultPayment.visibility = View.GONE
                    clgNoDefaultPayment.visibility = View.GONE
                    clgNoBillingAddress.visibility = View.GONE
                    clgDefaultBillingAddress.visibility = View.GONE
                }
            } else {
                binding.includeReservationYourEntry.includeShipToMeAction.flShimmerCreditCard.visibility =
                    View.GONE
            }
        }
    }

    /**
     * The parameter order here is payment, billing, shipping, while managePaymentCard takes
     * payment, shipping, billing. The call below passes them in managePaymentCard's order.
     */
    override fun showPayment(paymentWS: PaymentWS?, billingAddress: AddressWS?, shippingAddress: AddressWS?) {
        getValidatedActivity()?.let {
            if (paymentWS != null) {
                managePaymentCard(paymentWS, shippingAddress, billingAddress)
            } else {
                manageAddPaymentCard()
            }
        }
    }

    private fun managePaymentCard(
        payment: PaymentWS,
        selectedShippingAddress: AddressWS? = null,
        selectedBillingAddress: AddressWS? = null
    ) {
        getValidatedActivity()?.let { activity ->
            binding.includeReservationYourEntry.includeShipToMeAction.apply {
                tvErrorNoSavedBillingAddressCard.visibility = View.GONE
                clgHasDefaultPayment.visibility = View.VISIBLE
                clgNoDefaultPayment.visibility = View.GONE
                // Only the last four characters of the card number are used. A number ending in
                // 1234 puts 1234 into the visible text, and the same digits after
                // formatSpacingNumbers into the content description.
                payment.cardNumber?.let {
                    tvCreditCardNumber.text =
                        getString(R.string.generic_payment_card_ending_number).formatWithMap(
                            mapOf("cardLastFourDigits" to it.takeLast(4))
                        )
                    tvCreditCardNumber.contentDescription =
                        getString(R.string.generic_payment_card_ending_number).formatWithMap(
                            mapOf("cardLastFourDigits" to it.takeLast(4).formatSpacingNumbers())
                        )
                }
                // Blank values collapse to an empty string. The check below therefore treats null
                // and blank alike and hides the expiry line unless both parts are present.
                val expiryMonth = if (payment.expiryMonth.isNotNullOrBlank()) payment.expiryMonth else ""
                val expiryYear = if (payment.expiryYear.isNotNullOrBlank()) payment.expiryYear else ""

                if (expiryMonth.isNotNullOrBlank() && expiryYear.isNotNullOrBlank()) {
                    tvCreditCardExp.visibility = View.VISIBLE
                    // The visible text keeps only the last two characters of the year. The content
                    // description uses the full year and puts spaces around every slash in the
                    // result.
                    tvCreditCardExp.text = getString(R.string.payment_method_bottom_sheet_card_expires).formatWithMap(
                        mapOf("expiryMonth" to expiryMonth, "expiryYear" to expiryYear?.takeLast(2))
                    )
                    tvCreditCardExp.contentDescription =
                        getString(R.string.payment_method_bottom_sheet_expires_date_a11y).formatWithMap(
                            mapOf("expiryMonth" to expiryMonth, "expiryYear" to expiryYear)
                        ).replace("/", " / ")
                } else {
                    tvCreditCardExp.visibility = View.GONE
                }

                // cardTypeCode passes through ifNull before choosing both the card icon and its
                // spoken description.
                ivCardTypeIcon.setImageDrawable(
                    PaymentTypeUtil.getCardDrawable(
                        activity,
                        payment.cardTypeCode.ifNull()
                    )
                )
                ivCardTypeIcon.contentDescription = PaymentTypeUtil.getPaymentTypeDescription(
                    activity,
                    payment.cardTypeCode.ifNull()
                )

                clgNoBillingAddress.visibility = View.GONE
                clgDefaultBillingAddress.visibility = View.GONE
                tvBillingStreetAddressLine2.visibility = View.GONE

                // Matching ids mean the billing address is the shipping address, so only the
                // same-as-shipping label shows. If both addresses exist and both ids are null, ==
                // still treats them as equal and this branch is taken.
                if (selectedBillingAddress != null && selectedShippingAddress != null && selectedBillingAddress.id == selectedShippingAddress.id) {
                    tvBillingSameAsShipping.visibility = View.VISIBLE
                } else if (selectedBillingAddress != null) {
                    tvBillingSameAsShipping.visibility = View.GONE
                    manageBillingAddress(selectedBillingAddress)
                } else {
                    tvBillingSameAsShipping.visibility = View.GONE
                    manageAddBillingAddress()
                }
            }
        }
    }

    /**
     * Mirrors manageShippingAddress for the billing group, with the same split between visible
     * text and content description.
     */
    private fun manageBillingAddress(addressWS: AddressWS?) {
        if (isAttached()) {
            binding.includeReservationYourEntry.includeShipToMeAction.apply {
                tvErrorNoSavedBillingAddressCard.visibility = View.GONE
                clgDefaultBillingAddress.visibility = View.VISIBLE
                clgNoBillingAddress.visibility = View.GONE
                tvBillingUserName.text =
                    getString(R.string.generic_localized_name).formatWithMap(
                        mapOf(
                            "firstName" to addressWS?.firstName,
                            "lastName" to addressWS?.lastName
                        )
                    ).uppercase(
                        Locale.ROOT
                    )
                tvBillingStreetAddress.text = addressWS?.line1.toTitleCase()
                if (addressWS?.line2.isNotNullOrBlank()) {
                    tvBillingStreetAddressLine2.text = addressWS?.line2.toTitleCase()
                    tvBillingStreetAddressLine2.visibility = View.VISIBLE
                } else
                    tvBillingStreetAddressLine2.visibility = View.GONE

                tvBillingCityStateZip.text =
                    getString(R.string.generic_city_state_zipcode).formatWithMap(
                        mapOf(
                            "city" to addressWS?.town.toTitleCase(),
                            "state" to addressWS?.region?.isocodeShort,
                            "zipCode" to addressWS?.postalCode
                        )
                    )

                tvBillingCityStateZip.contentDescription =
                    getString(R.string.generic_city_state_zipcode).formatWithMap(
                        mapOf(
                            "city" to addressWS?.town,
                            "state" to addressWS?.region?.name,
                            "zipCode" to addressWS?.postalCode.formatSpacingNumbers()
                        )
                    )
            }
        }
    }

    /**
     * tvErrorNoSavedBillingAddressCard is shared with manageAddPaymentCard, so its text is set
     * each time before the view is shown and announced.
     */
    private fun manageAddBillingAddress() {
        if (isAttached()) {
            binding.includeReservationYourEntry.includeShipToMeAction.apply {
                tvErrorNoSavedBillingAddressCard.text = getString(R.string.reservation_ship_to_me_no_saved_billing_address)
                tvErrorNoSavedBillingAddressCard.visibility = View.VISIBLE
                tvErrorNoSavedBillingAddressCard.announceForAccessibility(tvErrorNoSavedBillingAddressCard.text)
                clgNoBillingAddress.visibility = View.VISIBLE
                clgDefaultBillingAddress.visibility = View.GONE
                tvBillingStreetAddressLine2.visibility = View.GONE
            }
        }
    }

    private fun manageAddPaymentCard() {
        if (isAttached()) {
            binding.includeReservationYourEntry.includeShipToMeAction.apply {
                tvErrorNoSavedBillingAddressCard.text = getString(R.string.reservation_ship_to_me_no_saved_credit_card)
                tvErrorNoSavedBillingAddressCard.visibility = View.VISIBLE
                tvErrorNoSavedBillingAddressCard.announceForAccessibility(tvErrorNoSavedBillingAddressCard.text)
                clgHasDefaultPayment.visibility = View.GONE
                clgNoDefaultPayment.visibility = View.VISIBLE
                clgDefaultBillingAddress.visibility = View.GONE
                tvBillingStreetAddressLine2.visibility = View.GONE
                clgNoBillingAddress.visibility = View.GONE
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ReservationEntrySuccessPresenter
    }

    /**
     * Rebuilds the screen from a freshly loaded product, taking both participating flags from its
     * reservation instead of the arguments. A missing reservation or missing flag counts as false.
     */
    override fun setReservationInfoInPDPModel(releaseCalendarProductWS: ReleaseCalendarProductWS?) {
        val isStorePickup = releaseCalendarProductWS?.reservation?.storeParticipating ?: false
        val isShipToMe = releaseCalendarProductWS?.reservation?.onlineParticipating ?: false
        initView(releaseCalendarProductWS, isStorePickup, isShipToMe)
    }

    /**
     * initView always calls this with false, so the product card becomes visible once data is
     * rendered.
     */
    override fun shouldProductInfoShimmerShow(isShow: Boolean) {
        if (this@ReservationEntrySuccessFragment.isAttached()) {
            if (isShow) {
                binding.includeReservationYourEntry.apply {
                    cvProductInfo.visibility = View.GONE
                    flShimmerProductInfo.visibility = View.VISIBLE
                }
            } else {
                binding.includeReservationYourEntry.apply {
                    cvProductInfo.visibility = View.VISIBLE
                    flShimmerProductInfo.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        _binding = FragmentReservationEntrySuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // From here until the next onCreateView, reading binding throws.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Every resume, including the first one after onViewCreated, refetches the reservation when an
     * id exists, passing along the argument product.
     */
    override fun onResume() {
        super.onResume()
        initToolBar()
        if (reservationId.isNotNullOrBlank()) {
            presenter.getReservationById(
                reservationId.ifNull(),
                arguments?.getParcelable("RELEASE_CALENDAR_PRODUCT")
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()
        // The created presenter is not stored here; the presenter field is filled only through
        // setPresenter. If application is null, no presenter is created and the first later use of
        // presenter throws.
        application?.let {
            ReservationEntrySuccessPresenter(it, this)
        }
        // These keys must match the ones written by newInstance.
        val releaseCalendarProduct: ReleaseCalendarProductWS? =
            arguments?.getParcelable("RELEASE_CALENDAR_PRODUCT")
        reservationId = releaseCalendarProduct?.reservation?.reservationId
        val isStorePickup = arguments?.getBoolean("STORE_PARTICIPATING") ?: false
        val isShipToMe = arguments?.getBoolean("ONLINE_PARTICIPATING") ?: false

        // The first render uses the argument data right away, before the refetch that onResume
        // starts.
        initView(releaseCalendarProduct, isStorePickup, isShipToMe)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the native loyalty join, started with request code 5,
        // triggers a refetch.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            if (reservationId.isNotNullOrBlank()) {
                presenter.getReservationById(
                    reservationId.ifNull(),
                    arguments?.getParcelable("RELEASE_CALENDAR_PRODUCT")
                )
            }
        }
    }

    companion object {
        /**
         * Stores the product and both flags in the arguments, which the fragment framework keeps
         * across fragment recreation.
         */
        fun newInstance(
            releaseCalendarProduct: ReleaseCalendarProductWS?,
            isStorePickup: Boolean,
            isShipToMe: Boolean
        ) =
            ReservationEntrySuccessFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("RELEASE_CALENDAR_PRODUCT", releaseCalendarProduct)
                    putBoolean("STORE_PARTICIPATING", isStorePickup)
                    putBoolean("ONLINE_PARTICIPATING", isShipToMe)
                }
            }
    }
}
