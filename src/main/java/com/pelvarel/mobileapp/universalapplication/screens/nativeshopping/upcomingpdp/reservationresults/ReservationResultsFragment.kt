/*
 * Shows the outcome of a user's product reservation: which result panel is visible, the status
 * pills for store pickup and ship-to-me, the entry details, the pickup QR code and the saved
 * address and card. In onViewCreated the fragment asks the presenter for the product or its
 * reservation, and the presenter answers through the View methods, chiefly manageSections.
 * manageSections hides every result panel, then initViews switches on the reservation status code
 * and fills the shared entry card. The ship-to-me statuses start a chain: loadAllAddresses, then
 * showAddress, which calls loadAllPayments, then showPayment. Every binding access is gated by
 * isAttached or getValidatedActivity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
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
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentReservationResultsBinding
import com.pelvarel.mobileapp.universalapplication.extensions.shouldShowHeadStart
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.ProductUpcomingPDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters.UpcomingPDPStoreAdapter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.PDPUtils
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.universalapplication.utils.getFormattedPriceForReservation
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenter
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenterLogoNoPlaceholder
import com.pelvarel.mobileapp.universalapplication.utils.svgRequestBuilder
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.PickUpTimesWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import io.realm.Realm
import java.util.Locale

/**
 * The View half of ReservationResultsContract. It turns presenter callbacks into visibility, text
 * and accessibility changes on FragmentReservationResultsBinding, and sends user actions (confirm,
 * decline, QR toggle, browse releases) back to the presenter or to other activities.
 */
class ReservationResultsFragment : BaseFragment(), ReservationResultsContract.View {

    companion object {

        /**
         * The bundle is used as the fragment arguments without change. onViewCreated reads
         * "product_id" and a parcelable under "RELEASE_CALENDAR_PRODUCT" from it, so a caller
         * should supply at least one of these.
         */
        fun newInstance(bundle: Bundle?): ReservationResultsFragment {
            val fragment = ReservationResultsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only through setPresenter. Any call on it before that throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    private lateinit var presenter: ReservationResultsContract.Presenter
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentReservationResultsBinding? = null
    /**
     * Non-null accessor for _binding. It throws if read after onDestroyView has cleared the
     * backing field, which is why the methods below check isAttached or getValidatedActivity
     * before touching views.
     */
    private val binding get() = _binding!!

    /**
     * Fills the screen for one product. The status code picks the panel-specific handler, then the
     * name and size, product info, price, stores, image and headstarts sections are always filled.
     * It expects manageSections to have hidden all panels first, so only the chosen handler's
     * panel ends up visible.
     */
    private fun initViews(product: ReleaseCalendarProductWS?) {
        getValidatedActivity()?.let { activity ->
            when (product?.reservation?.statusCode) {
                8 -> manageDecline(
                    product?.id
                )

                6 -> manageAwarded(
                    product
                )

                9 -> manageConfirmed(
                    product?.id,
                    product?.reservation?.event?.pickupTimes,
                    product?.reservation?.confirmationCode
                )

                10 -> managePurchased()

                5 -> manageWaitlisted()

                13 -> manageOnlineEligible()

                14 -> manageOnlineWon()

                15 -> manageOnlineLost()

                11 -> manageMissed()

                7 -> manageExpired()

                3 -> manageStoreLost()

                else -> {
                    // An unrecognised or missing status opens ProductUpcomingPDPActivity with the
                    // same product. This fragment still goes on to fill its common sections below.
                    startActivity(
                        ProductUpcomingPDPActivity.newIntent(
                            activity,
                            product = product
                        )
                    )
                }
            }
            // The common sections below run for every status, including the else branch.
            manageUserNameSize(
                product?.reservation?.firstName,
                product?.reservation?.lastName,
                product?.reservation?.selectedSize
            )
            // The price is formatted with a country code derived from the manifest site id, then
            // trailing zeros are removed before manageProductInfo receives it.
            manageProductInfo(
                product?.name,
                product?.style,
                product?.categoryName,
                product?.gender,
                product?.reservation?.pricesFormatted.getFormattedPriceForReservation(
                    CountryUtils.countryCodeFromSiteId(activity, ManifestUtils.getSiteId(activity))
                ).priceRemoveTrailingZeros()
            )
            // Only the store whose id equals pickupStoreId is shown; see manageStores.
            manageStores(product?.reservation?.selectedStores, product?.reservation?.pickupStoreId)
            manageProductImage(product?.image, product?.brandImage)
            // Reads the first stored UserDB row. Its loyaltyStatus, passed through nullSafe,
            // becomes the hasHeadstartStatus flag for the headstarts card.
            val userDb = Realm.getDefaultInstance().where(UserDB::class.java).findFirst()
            manageYourEntryHeadStartsSection(product?.reservation, userDb?.loyaltyStatus.nullSafe())
        }
    }

    /**
     * Shows the "no saved billing address" message in the shared error text view, shows the
     * no-billing group and hides the billing address rows. The same error view is reused by
     * manageAddPaymentCard with a different string, so whichever runs last decides the message.
     */
    private fun manageAddBillingAddress() {
        if (isAttached()) {
            with(binding.includeReservationYourEntry.includeShipToMeAction) {
                tvErrorNoSavedBillingAddressCard.text = getString(R.string.reservation_ship_to_me_no_saved_billing_address)
                tvErrorNoSavedBillingAddressCard.visibility = View.VISIBLE
                tvErrorNoSavedBillingAddressCard.announceForAccessibility(tvErrorNoSavedBillingAddressCard.text)
                clgNoBillingAddress.visibility = View.VISIBLE
                clgDefaultBillingAddress.visibility = View.GONE
                tvBillingStreetAddressLine2.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the no-card state. It writes the card message into the same error view used for a
     * missing billing address, and hides both billing address groups so only the missing-card
     * prompt is shown.
     */
    private fun manageAddPaymentCard() {
        if (isAttached()) {
            with(binding.includeReservationYourEntry.includeShipToMeAction) {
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

    /**
     * Shows the no-shipping-address message and group and hides the filled address rows. The
     * message text comes from the layout, because only visibility is changed here.
     */
    private fun manageAddShippingAddress() {
        if (isAttached()) {
            with(binding.includeReservationYourEntry.includeShipToMeAction) {
                tvErrorNoSavedShippingAddress.visibility = View.VISIBLE
                tvErrorNoSavedShippingAddress.announceForAccessibility(tvErrorNoSavedShippingAddress.text)
                clgNoDefaultAddress.visibility = View.VISIBLE
                clgDefaultShippingAddress.visibility = View.GONE
                tvShippingStreetAddressLine2.visibility = View.GONE
            }
        }
    }

    /**
     * Handles the awarded status. It sends awarded analytics, shows the awarded panel with the
     * confirm-by time and the pickup deadline callout, marks pickup green, and wires the confirm
     * and decline buttons to the presenter.
     */
    private fun manageAwarded(product: ReleaseCalendarProductWS?) {
        getValidatedActivity()?.let { activity ->
            with(binding.includeReservationYourEntry) {
                presenter.sendAwardedAnalytics()
                binding.includeAwarded.clAwarded.visibility = View.VISIBLE
                // The visible text and the contentDescription (next block) come from the same time
                // helper. They differ only in the last flag, which is false for the on-screen text
                // and true for the accessibility text.
                binding.includeAwarded.tvAwardedConfirmTime.apply {
                    text = TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                        activity,
                        TimeUtils.getDateFromGMT(product?.reservation?.confirmBy),
                        false
                    )
                }
                binding.includeAwarded.tvAwardedConfirmTime.apply {
                    contentDescription = TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                        activity,
                        TimeUtils.getDateFromGMT(product?.reservation?.confirmBy),
                        true
                    )
                }
                binding.tvPickupCallOut.visibility = View.VISIBLE
                // The template's datePickUpEnd and timePickUpEnd placeholders are both filled from
                // the pickup window's endsAt.
                binding.tvPickupCallOut.text = getString(R.string.reservation_results_awarded_instructions).formatWithMap(
                    mapOf(
                        "datePickUpEnd" to TimeUtils.getMonthDayString(activity, TimeUtils.getDateFromGMT(product?.reservation?.event?.pickupTimes?.endsAt)),
                        "timePickUpEnd" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(activity, TimeUtils.getDateFromGMT(product?.reservation?.event?.pickupTimes?.endsAt), false)
                    )
                )
                binding.tvPickupCallOut.contentDescription = getString(R.string.reservation_results_awarded_instructions).formatWithMap(
                    mapOf(
                        "datePickUpEnd" to TimeUtils.getMonthDayString(activity, TimeUtils.getDateFromGMT(product?.reservation?.event?.pickupTimes?.endsAt)),
                        "timePickUpEnd" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(activity, TimeUtils.getDateFromGMT(product?.reservation?.event?.pickupTimes?.endsAt), true)
                    )
                )
                tvPickUpStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_green)
                tvPickUpStatus.setTextColor(getColor(activity, R.color.success_green))
                tvPickUpStatus.text = getString(R.string.reservation_entry_store_pickup_awarded)
                rvStorePickupList.visibility = View.VISIBLE
                tvStorePickupAt.visibility = View.VISIBLE
                binding.tvPickupCallOut.visibility = View.VISIBLE
                // A confirm tap sends the confirm analytics with the product id before asking the
                // presenter to confirm. Taps after the fragment is detached do nothing.
                binding.includeAwarded.btnConfirm.setOnClickListener {
                    if (isAttached()) {
                        presenter.sendConfirmReservationEventAnalytics(product?.id)
                        presenter.confirmReservation(product)
                    }
                }
                // Pass analytics are sent on the first tap, before the user answers the dialog.
                // declineReservation runs only from the positive button; cancel has a null
                // listener and only closes the dialog.
                binding.includeAwarded.btnDecline.setOnClickListener {
                    if (isAttached()) {
                        presenter.sendPassReservationAnalytics(product?.id)
                        showAlert(
                            getString(R.string.reservation_results_decline_dialog_title),
                            getString(R.string.reservation_results_decline_dialog_message),
                            getString(R.string.reservation_results_decline_dialog_positive_button),
                            { _, _ ->
                                presenter.declineReservation(product)
                            },
                            getString(R.string.generic_cancel),
                            null
                        )
                    }
                }
                // In the awarded state the ship-to-me pill always reads as not eligible, whatever
                // onlineParticipating was.
                tvShipStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvShipStatus.setTextColor(getColor(activity, R.color.color_primary_active_dark))
                tvShipStatus.text = getString(R.string.reservation_entry_not_eligible)
            }
        }
    }

    /**
     * Fills the billing rows from a saved address and hides the missing-address message. It is
     * reached from managePaymentCard only when the billing address differs from the shipping
     * address by id.
     */
    private fun manageBillingAddress(address: AddressWS?) {
        if (isAttached()) {
            with(binding.includeReservationYourEntry.includeShipToMeAction) {
                tvErrorNoSavedBillingAddressCard.visibility = View.GONE
                clgDefaultBillingAddress.visibility = View.VISIBLE
                clgNoBillingAddress.visibility = View.GONE
                // The name is upper-cased with Locale.ROOT, so the result does not change with the
                // device language (for example the dotted and dotless i rules of a Turkish
                // locale).
                tvBillingUserName.text = getString(R.string.generic_localized_name)
                    .formatWithMap(mapOf("firstName" to address?.firstName, "lastName" to address?.lastName))
                    .uppercase(Locale.ROOT)
                tvBillingStreetAddress.text = address?.line1.toTitleCase()
                if (address?.line2.isNotNullOrBlank()) {
                    tvBillingStreetAddressLine2.text = address?.line2.toTitleCase()
                    tvBillingStreetAddressLine2.visibility = View.VISIBLE
                } else {
                    tvBillingStreetAddressLine2.visibility = View.GONE
                }
                // The on-screen line uses the title-cased town and the short region iso code.
                tvBillingCityStateZip.text = getString(R.string.generic_city_state_zipcode)
                    .formatWithMap(
                        mapOf(
                            "city" to address?.town.toTitleCase(),
                            "state" to address?.region?.isocodeShort,
                            "zipCode" to address?.postalCode
                        )
                    )
                // The spoken line uses the full region name and the postal code after
                // formatSpacingNumbers, so it differs from the visible text on purpose.
                tvBillingCityStateZip.contentDescription = getString(R.string.generic_city_state_zipcode)
                    .formatWithMap(
                        mapOf(
                            "city" to address?.town,
                            "state" to address?.region?.name,
                            "zipCode" to address?.postalCode.formatSpacingNumbers()
                        )
                    )
            }
        }
    }

    /**
     * Handles the confirmed status. It shows the confirmed panel, the pickup store and the QR
     * card, builds the pickup window text, requests the barcode for the confirmation code and
     * wires the show/hide QR toggle. Analytics are sent only when reservationId is non-null.
     */
    private fun manageConfirmed(reservationId: String?, pickupTimes: PickUpTimesWS?, confirmationCode: String?) {
        getValidatedActivity()?.let { activity ->
            with(binding.includeReservationYourEntry) {
                reservationId?.let {
                    presenter.sendConfirmedAnalytics(reservationId)
                }
                binding.includeConfirmed.clConfirmed.visibility = View.VISIBLE
                rvStorePickupList.visibility = View.VISIBLE
                tvStorePickupAt.text = getString(R.string.reservation_entry_store_pickup_at)
                tvStorePickupAt.visibility = View.VISIBLE
                cvQrCode.visibility = View.VISIBLE
                // When start and end fall on the same day, one date (taken from endsAt) is shown
                // with a start and an end time. Otherwise the "original" template lists both dates
                // with times, each including a time zone.
                if (TimeUtils.isDateSameDay(pickupTimes?.startsAt, pickupTimes?.endsAt)) {
                    binding.includeConfirmed.tvConfirmedPickUpTime.text = getString(R.string.reservation_results_confirmed_pick_up_time).formatWithMap(
                        mapOf(
                            "datePickUp" to TimeUtils.getMonthDayString(activity, TimeUtils.getDateFromGMT(pickupTimes?.endsAt)),
                            "timePickUp" to TimeUtils.getTimeFormatWithoutHourMinute(activity, TimeUtils.getDateFromGMT(pickupTimes?.startsAt), false),
                            "timePickUpEnd" to TimeUtils.getTimeFormatWithoutHourMinute(activity, TimeUtils.getDateFromGMT(pickupTimes?.endsAt), true)
                        )
                    )
                    binding.includeConfirmed.tvConfirmedPickUpTime.contentDescription = getString(R.string.reservation_results_confirmed_pick_up_time).formatWithMap(
                        mapOf(
                            "datePickUp" to TimeUtils.getMonthDayString(activity, TimeUtils.getDateFromGMT(pickupTimes?.endsAt)),
                            "timePickUp" to TimeUtils.getTimeFormatWithoutHourMinute(activity, TimeUtils.getDateFromGMT(pickupTimes?.startsAt), false),
                            "timePickUpEnd" to TimeUtils.getTimeFormatWithoutHourMinute(activity, TimeUtils.getDateFromGMT(pickupTimes?.endsAt), true)
                        )
                    )
                } else {
                    // A window that spans days, for example one starting one evening and ending
                    // the next afternoon, fills all four placeholders: the start date and time,
                    // then the end date and time.
                    binding.includeConfirmed.tvConfirmedPickUpTime.text = getString(R.string.reservation_results_confirmed_pick_up_time_original).formatWithMap(
                        mapOf(
                            "datePickUp" to TimeUtils.getMonthDayString(activity, TimeUtils.getDateFromGMT(pickupTimes?.startsAt)),
                            "timePickUp" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(activity, TimeUtils.getDateFromGMT(pickupTimes?.startsAt), false),
                            "datePickUpEnd" to TimeUtils.getMonthDayString(activity, TimeUtils.getDateFromGMT(pickupTimes?.endsAt)),
                            "timePickUpEnd" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(activity, TimeUtils.getDateFromGMT(pickupTimes?.endsAt), false)
                        )
                    )
                    binding.includeConfirmed.tvConfirmedPickUpTime.contentDescription = getString(R.string.reservation_results_confirmed_pick_up_time_original).formatWithMap(
                        mapOf(
                            "datePickUp" to TimeUtils.getMonthDayString(activity, TimeUtils.getDateFromGMT(pickupTimes?.startsAt)),
                            "timePickUp" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(activity, TimeUtils.getDateFromGMT(pickupTimes?.startsAt), true),
                            "datePickUpEnd" to TimeUtils.getMonthDayString(activity, TimeUtils.getDateFromGMT(pickupTimes?.endsAt)),
                            "timePickUpEnd" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(activity, TimeUtils.getDateFromGMT(pickupTimes?.endsAt), true)
                        )
                    )
                }
                // Asks the presenter for the QR image of the confirmation code; setBarCodeBitmap
                // is the View method that puts a bitmap into ivQrCode.
                presenter.getBarCode(confirmationCode)
                // The toggle reads ivQrCode's current visibility: from GONE it shows the code with
                // an up arrow and announces expanded, otherwise it hides it with a down arrow and
                // announces collapsed. The start state comes from the layout, because
                // manageSections hides only cvQrCode.
                tvToggleQrCode.setOnClickListener {
                    if (ivQrCode.visibility == View.GONE) {
                        tvToggleQrCode.text = getString(R.string.reservation_results_confirmed_hide_qr_code)
                        ivQrCode.visibility = View.VISIBLE
                        ivArrow.setImageResource(R.drawable.ic_arrow_up_24dp)
                        view?.announceForAccessibility(getString(R.string.generic_view_expanded_a11y))
                    } else {
                        tvToggleQrCode.text = getString(R.string.reservation_results_confirmed_show_qr_code)
                        ivQrCode.visibility = View.GONE
                        ivArrow.setImageResource(R.drawable.ic_arrow_down_24dp)
                        view?.announceForAccessibility(getString(R.string.generic_view_collapsed_a11y))
                    }
                }
                tvPickUpStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_green)
                tvPickUpStatus.setTextColor(getColor(activity, R.color.success_green))
                tvPickUpStatus.text = getString(R.string.reservation_entry_store_pickup_confirmed)
                tvShipStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvShipStatus.setTextColor(getColor(activity, R.color.color_primary_active_dark))
                tvShipStatus.text = getString(R.string.reservation_entry_not_eligible)
            }
        }
    }

    /**
     * Handles the declined status: decline analytics only for a non-null id, then the declined
     * panel with both pills in the neutral style.
     */
    private fun manageDecline(id: String?) {
        getValidatedActivity()?.let { activity ->
            id?.let {
                presenter.sendDeclineAnalytics(id)
            }
            binding.includeDeclined.clDeclined.visibility = View.VISIBLE
            with(binding.includeReservationYourEntry) {
                tvPickUpStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvPickUpStatus.setTextColor(getColor(activity, R.color.color_primary_active_dark))
                tvPickUpStatus.text = getString(R.string.reservation_entry_store_pickup_declined)
                tvShipStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvShipStatus.setTextColor(getColor(activity, R.color.color_primary_active_dark))
                tvShipStatus.text = getString(R.string.reservation_entry_not_eligible)
            }
        }
    }

    /**
     * Handles the expired status: the expired panel, with pickup marked expired and ship-to-me not
     * eligible.
     */
    private fun manageExpired() {
        getValidatedActivity()?.let { activity ->
            binding.includeExpired.clExpired.visibility = View.VISIBLE
            with(binding.includeReservationYourEntry) {
                tvPickUpStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvPickUpStatus.setTextColor(getColor(activity, R.color.color_primary_active_dark))
                tvPickUpStatus.text = getString(R.string.reservation_entry_store_pickup_expired)
                tvShipStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvShipStatus.setTextColor(getColor(activity, R.color.color_primary_active_dark))
                tvShipStatus.text = getString(R.string.reservation_entry_not_eligible)
            }
        }
    }

    /**
     * Handles the missed status. The store list stays visible, but its "pickup at" label stays
     * hidden, unlike the confirmed and purchased states.
     */
    private fun manageMissed() {
        getValidatedActivity()?.let { activity ->
            binding.includeMissed.clMissed.visibility = View.VISIBLE
            with(binding.includeReservationYourEntry) {
                rvStorePickupList.visibility = View.VISIBLE
                tvStorePickupAt.visibility = View.GONE
                tvPickUpStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvPickUpStatus.setTextColor(getColor(activity, R.color.color_primary_active_dark))
                tvPickUpStatus.text = getString(R.string.reservation_entry_store_pickup_missed)
                tvShipStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvShipStatus.setTextColor(getColor(activity, R.color.color_primary_active_dark))
                tvShipStatus.text = getString(R.string.reservation_entry_not_eligible)
            }
        }
    }

    /**
     * Handles online eligibility. It sets the toolbar title, marks pickup lost and ship-to-me
     * pending in green, and starts loading addresses through manageShowShipToMe before showing the
     * online-eligible panel.
     */
    private fun manageOnlineEligible() {
        getValidatedActivity()?.let { activity ->
            updateToolbar(R.string.reservation_results_title_online_eligible, CloseIconConfig())
            with(binding.includeReservationYourEntry) {
                tvPickUpStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvPickUpStatus.setTextColor(getColor(activity, R.color.text_color_primary))
                tvPickUpStatus.text = getString(R.string.reservation_entry_lost)
                tvShipStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_green)
                tvShipStatus.setTextColor(getColor(activity, R.color.success_green))
                tvShipStatus.text = getString(R.string.reservation_entry_lost_online_pending)
                manageShowShipToMe()
            }
            binding.includeOnlineEligible.clOnlineEligible.visibility = View.VISIBLE
        }
    }

    /**
     * Handles an online loss: both pills read lost, and the lost panel offers a way back to
     * upcoming releases.
     */
    private fun manageOnlineLost() {
        getValidatedActivity()?.let { activity ->
            with(binding.includeReservationYourEntry) {
                tvPickUpStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvPickUpStatus.setTextColor(getColor(activity, R.color.text_color_primary))
                tvPickUpStatus.text = getString(R.string.reservation_entry_lost)
                tvShipStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvShipStatus.setTextColor(getColor(activity, R.color.text_color_primary))
                tvShipStatus.text = getString(R.string.reservation_entry_lost)
            }
            with(binding.includeLost) {
                clLost.visibility = View.VISIBLE
                // Opens MainActivity with the releases menu id under "arg_selected_item".
                // CLEAR_TASK together with NEW_TASK removes the current task's activities, so
                // MainActivity becomes its new root.
                btnViewUpcomingReleases.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("arg_selected_item", R.id.menu_releases)
                    val intent = Intent(this@ReservationResultsFragment.activity, MainActivity::class.java).apply {
                        // The flags are combined with bitwise or, so all three are applied to the
                        // one intent.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        putExtras(bundle)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Handles an online win: the online-won panel, pickup shown as lost, ship-to-me green as won,
     * and the ship-to-me section loaded through manageShowShipToMe.
     */
    private fun manageOnlineWon() {
        getValidatedActivity()?.let { activity ->
            binding.includeOnlineWon.clOnlineWon.visibility = View.VISIBLE
            with(binding.includeReservationYourEntry) {
                tvPickUpStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvPickUpStatus.setTextColor(getColor(activity, R.color.text_color_primary))
                tvPickUpStatus.text = getString(R.string.reservation_entry_lost)
                tvShipStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_green)
                tvShipStatus.setTextColor(getColor(activity, R.color.success_green))
                tvShipStatus.text = getString(R.string.reservation_entry_won_online)
                manageShowShipToMe()
            }
        }
    }

    /**
     * Shows a saved card and then chooses the billing display. Note the parameter order (shipping,
     * then billing), which is the reverse of showPayment's arguments; callers pass them by
     * position, so a swap would silently mix up the two addresses.
     */
    private fun managePaymentCard(payment: PaymentWS, shippingAddress: AddressWS? = null, billingAddress: AddressWS? = null) {
        getValidatedActivity()?.let { activity ->
            with(binding.includeReservationYourEntry.includeShipToMeAction) {
                tvErrorNoSavedBillingAddressCard.visibility = View.GONE
                clgHasDefaultPayment.visibility = View.VISIBLE
                clgNoDefaultPayment.visibility = View.GONE
                // Only the last four characters of the card number are shown; for example
                // "4111111111111111" becomes "1111". The spoken variant passes them through
                // formatSpacingNumbers. A null card number leaves the previous text in place.
                payment.cardNumber?.let { cardNumber ->
                    tvCreditCardNumber.text = getString(R.string.generic_payment_card_ending_number)
                        .formatWithMap(mapOf("cardLastFourDigits" to cardNumber.takeLast(4)))
                    tvCreditCardNumber.contentDescription = getString(R.string.generic_payment_card_ending_number)
                        .formatWithMap(mapOf("cardLastFourDigits" to cardNumber.takeLast(4).formatSpacingNumbers()))
                }
                // A null or blank month or year becomes "", and the expiry row is shown only when
                // both are non-blank.
                val expiryMonth = if (payment.expiryMonth.isNotNullOrBlank()) payment.expiryMonth else ""
                val expiryYear = if (payment.expiryYear.isNotNullOrBlank()) payment.expiryYear else ""
                // The visible expiry keeps only the last two characters of the year, so a
                // four-digit year shows as its final two digits. The spoken text keeps the full
                // year and puts spaces around each slash.
                if (expiryMonth.isNotNullOrBlank() && expiryYear.isNotNullOrBlank()) {
                    tvCreditCardExp.visibility = View.VISIBLE
                    tvCreditCardExp.text = getString(R.string.payment_method_bottom_sheet_card_expires).formatWithMap(
                        mapOf(
                            "expiryMonth" to expiryMonth,
                            "expiryYear" to expiryYear?.takeLast(2)
                        )
                    )
                    tvCreditCardExp.contentDescription = getString(R.string.payment_method_bottom_sheet_expires_date_a11y).formatWithMap(
                        mapOf(
                            "expiryMonth" to expiryMonth,
                            "expiryYear" to expiryYear
                        )
                    ).replace("/", " / ")
                } else {
                    tvCreditCardExp.visibility = View.GONE
                }
                ivCardTypeIcon.setImageDrawable(
                    PaymentTypeUtil.getCardDrawable(activity, payment.cardTypeCode.ifNull())
                )
                ivCardTypeIcon.contentDescription = PaymentTypeUtil.getPaymentTypeDescription(activity, payment.cardTypeCode.ifNull())
                clgNoBillingAddress.visibility = View.GONE
                clgDefaultBillingAddress.visibility = View.GONE
                tvBillingStreetAddressLine2.visibility = View.GONE
                // When both addresses exist and share an id, only the "same as shipping" label is
                // shown. Two addresses whose ids are both null also count as the same here,
                // because null equals null.
                if (billingAddress != null && shippingAddress != null && billingAddress.id == shippingAddress.id) {
                    tvBillingSameAsShipping.visibility = View.VISIBLE
                } else {
                    if (billingAddress != null) {
                        tvBillingSameAsShipping.visibility = View.GONE
                        manageBillingAddress(billingAddress)
                    } else {
                        tvBillingSameAsShipping.visibility = View.GONE
                        manageAddBillingAddress()
                    }
                }
            }
        }
    }

    /**
     * Loads the product image into the entry card. SVG URLs go through the SVG request builder
     * with no fallback. Any other URL, including null, goes through Glide, which falls back to the
     * brand image on error.
     */
    private fun manageProductImage(image: String?, brandImage: String?) {
        getValidatedActivity()?.let { activity ->
            val requestBuilder = activity.svgRequestBuilder()
            // Width and height come from the same resource and arguments, so the requested image
            // is square.
            val width = UnitConversionUtil.getPixelsFromDPs(
                activity,
                activity.resources.getInteger(R.integer.your_entry_image_int),
                2000f
            ).toInt()
            val height = UnitConversionUtil.getPixelsFromDPs(
                activity,
                activity.resources.getInteger(R.integer.your_entry_image_int),
                2000f
            ).toInt()
            val imageUrl = ProductImageUtils.getImageUrl(
                activity,
                image,
                height,
                width
            )
            val brandImageUrl = ProductImageUtils.getImageUrl(
                activity,
                brandImage,
                height,
                width
            )
            // The suffix check is case-sensitive (ignoreCase is false), so ".SVG" takes the Glide
            // path.
            if (imageUrl != null && imageUrl.endsWith(".svg", false)) {
                requestBuilder
                    .load(Uri.parse(imageUrl))
                    .into(binding.includeReservationYourEntry.ivProductImage)
            } else {
                // The error request loads brandImageUrl with a logo-fitting option that has no
                // placeholder, and it is used only if the main image load fails.
                Glide
                    .with(activity)
                    .load(imageUrl)
                    .apply(optionsFitCenter())
                    .error(
                        Glide
                            .with(activity)
                            .load(brandImageUrl)
                            .apply(optionsFitCenterLogoNoPlaceholder())
                    )
                    .into(binding.includeReservationYourEntry.ivProductImage)
            }
        }
    }

    /**
     * Sets the product name, a category line built from the title-cased gender, style and
     * category, and the price. A null price clears the price text.
     */
    private fun manageProductInfo(name: String?, style: String?, categoryName: String?, gender: String?, price: String?) {
        if (isAttached()) {
            with(binding.includeReservationYourEntry) {
                tvProductName.text = name
                tvProductColor.text = PDPUtils.buildCategory(context, gender.toTitleCase(), style, categoryName)
                tvPrice.text = price?.priceRemoveTrailingZeros()
            }
        }
    }

    /**
     * Handles the purchased status: the purchased panel, with the store list and a "picked up at"
     * label.
     */
    private fun managePurchased() {
        getValidatedActivity()?.let { activity ->
            binding.includePurchased.clPurchased.visibility = View.VISIBLE
            with(binding.includeReservationYourEntry) {
                rvStorePickupList.visibility = View.VISIBLE
                tvStorePickupAt.visibility = View.VISIBLE
                tvStorePickupAt.text = getString(R.string.reservation_entry_store_picked_up_at)
                tvPickUpStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvPickUpStatus.setTextColor(getColor(activity, R.color.color_primary_active_dark))
                tvPickUpStatus.text = getString(R.string.reservation_entry_store_pickup_purchased)
                tvShipStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvShipStatus.setTextColor(getColor(activity, R.color.color_primary_active_dark))
                tvShipStatus.text = getString(R.string.reservation_entry_not_eligible)
            }
        }
    }

    /**
     * Fills the shipping rows from a saved address and hides the missing-address state. The name,
     * street and city/state/zip formatting matches manageBillingAddress.
     */
    private fun manageShippingAddress(address: AddressWS?) {
        if (isAttached()) {
            with(binding.includeReservationYourEntry.includeShipToMeAction) {
                tvErrorNoSavedShippingAddress.visibility = View.GONE
                clgNoDefaultAddress.visibility = View.GONE
                clgDefaultShippingAddress.visibility = View.VISIBLE
                tvShippingUserName.text = getString(R.string.generic_localized_name)
                    .formatWithMap(
                        mapOf("firstName" to address?.firstName, "lastName" to address?.lastName)
                    ).uppercase(Locale.ROOT)
                tvShippingStreetAddress.text = address?.line1.toTitleCase()
                if (address?.line2.isNotNullOrBlank()) {
                    tvShippingStreetAddressLine2.text = address?.line2.toTitleCase()
                    tvShippingStreetAddressLine2.visibility = View.VISIBLE
                } else {
                    tvShippingStreetAddressLine2.visibility = View.GONE
                }
                tvShippingCityStateZip.text = getString(R.string.generic_city_state_zipcode)
                    .formatWithMap(
                        mapOf(
                            "city" to address?.town.toTitleCase(),
                            "state" to address?.region?.isocodeShort,
                            "zipCode" to address?.postalCode
                        )
                    )
                tvShippingCityStateZip.contentDescription = getString(R.string.generic_city_state_zipcode)
                    .formatWithMap(
                        mapOf(
                            "city" to address?.town,
                            "state" to address?.region?.name,
                            "zipCode" to address?.postalCode.formatSpacingNumbers()
                        )
                    )
            }
        }
    }

    /**
     * Shows the ship-to-me action block and starts the address load. The presenter's reply arrives
     * in showAddress, which in turn requests payments.
     */
    private fun manageShowShipToMe() {
        getValidatedActivity()?.let {
            binding.includeReservationYourEntry.includeShipToMeAction.clShipToMeAction.visibility = View.VISIBLE
            presenter.loadAllAddresses()
        }
    }

    /**
     * Handles a store loss. Only the pickup pill is changed, so tvShipStatus keeps its layout text
     * and the visibility manageSections gave it. It shows the same lost panel and releases button
     * as manageOnlineLost.
     */
    private fun manageStoreLost() {
        getValidatedActivity()?.let { activity ->
            with(binding.includeReservationYourEntry) {
                tvPickUpStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvPickUpStatus.setTextColor(getColor(activity, R.color.text_color_primary))
                tvPickUpStatus.text = getString(R.string.reservation_entry_lost)
            }
            with(binding.includeLost) {
                clLost.visibility = View.VISIBLE
                btnViewUpcomingReleases.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("arg_selected_item", R.id.menu_releases)
                    val intent = Intent(this@ReservationResultsFragment.activity, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        putExtras(bundle)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Builds a fresh adapter holding only the stores whose id equals storeId. A null list reaches
     * the adapter as null, and a null storeId keeps only stores whose id is also null.
     */
    private fun manageStores(stores: List<StoreWS>?, storeId: String?) {
        getValidatedActivity()?.let { activity ->
            val rvStorePickupList = binding.includeReservationYourEntry.rvStorePickupList
            val adapter = UpcomingPDPStoreAdapter(
                activity,
                stores?.filter { it.id == storeId },
                StorePickupSelectionListener()
            )
            rvStorePickupList.layoutManager = LinearLayoutManager(activity)
            rvStorePickupList.adapter = adapter
        }
    }

    /**
     * The name is shown only when both first and last names are non-blank; otherwise tvName is
     * hidden. This method never sets it back to visible.
     */
    private fun manageUserNameSize(firstName: String?, lastName: String?, selectedSize: SizeBySizeSystemWS?) {
        getValidatedActivity()?.let { activity ->
            with(binding.includeReservationYourEntry) {
                if (firstName.isNotNullOrBlank() && lastName.isNotNullOrBlank()) {
                    tvName.text = getString(R.string.generic_localized_name)
                        .formatWithMap(mapOf("firstName" to firstName.toTitleCase(), "lastName" to lastName.toTitleCase()))
                } else {
                    tvName.visibility = View.GONE
                }
                tvSize.text = PDPUtils.getProductSelectedSize(activity, selectedSize)
            }
        }
    }

    /**
     * Handles the waitlisted status: the waitlisted panel, with pickup marked waitlisted and
     * ship-to-me green as waitlisted online.
     */
    private fun manageWaitlisted() {
        getValidatedActivity()?.let { activity ->
            with(binding.includeReservationYourEntry) {
                binding.includeWaitlisted.clWaitlisted.visibility = View.VISIBLE
                tvPickUpStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_primary)
                tvPickUpStatus.setTextColor(getColor(activity, R.color.color_primary_active_dark))
                tvPickUpStatus.text = getString(R.string.reservation_entry_store_pickup_waitlisted)
                tvShipStatus.background = getDrawable(activity, R.drawable.button_rounded_pill_green)
                tvShipStatus.setTextColor(getColor(activity, R.color.success_green))
                tvShipStatus.text = getString(R.string.reservation_entry_waitlisted_online)
            }
        }
    }

    /**
     * Sets the headstarts card. The icon and the available-count label are always hidden first,
     * then the card's state comes from hasHeadstartStatus together with shouldShowHeadStart.
     */
    private fun manageYourEntryHeadStartsSection(reservation: EventReservationInfoWS?, hasHeadstartStatus: Boolean) {
        getValidatedActivity()?.let {
            with(binding.includeReservationYourEntry) {
                ivHeadStartsIcon.visibility = View.GONE
                tvHeadStartsAvailable.visibility = View.GONE

                // With both true, the card shows the redeemed plus tier headstarts; for example 2
                // redeemed and 1 from tier gives "3".
                if (hasHeadstartStatus && reservation.shouldShowHeadStart()) {
                    cvHeadStarts.visibility = View.VISIBLE
                    tvNumberHeadStartsAdded.text =
                        (
                            reservation?.headStartsRedeemed.checkForNull()
                                .plus(
                                    reservation?.headStartsFromTier.checkForNull()
                                )
                            )
                            .toString()
                    clgHeadStartsAvailable.visibility = View.GONE
                } else {
                    // Without status the card is set visible with "0". The shouldShowHeadStart
                    // check that follows can still hide it, so "0" is shown only when
                    // shouldShowHeadStart is true.
                    if (!hasHeadstartStatus) {
                        tvNumberHeadStartsAdded.text = "0"
                        clgHeadStartsAvailable.visibility = View.GONE
                        cvHeadStarts.visibility = View.VISIBLE
                    }

                    // A status holder whose reservation should not show headstarts also ends up
                    // with the card hidden, since the first branch needs both conditions.
                    if (!reservation.shouldShowHeadStart())
                        cvHeadStarts.visibility = View.GONE
                }
            }
        }
    }

    /**
     * View entry point for a loaded product. It hides every result panel, the callout, the store
     * list and the QR card, and sets the ship-to-me and store-pickup groups from the participation
     * flags. initViews then makes the matching panel visible again.
     */
    override fun manageSections(product: ReleaseCalendarProductWS?) {
        if (isAttached()) {
            with(binding) {
                // Resetting every panel here means a second call with a different status does not
                // leave the earlier panel on screen.
                includeOnlineEligible.clOnlineEligible.visibility = View.GONE
                includeExpired.clExpired.visibility = View.GONE
                includeConfirmed.clConfirmed.visibility = View.GONE
                includeDeclined.clDeclined.visibility = View.GONE
                includeAwarded.clAwarded.visibility = View.GONE
                includeWaitlisted.clWaitlisted.visibility = View.GONE
                includeMissed.clMissed.visibility = View.GONE
                includeLost.clLost.visibility = View.GONE
                includeOnlineWon.clOnlineWon.visibility = View.GONE
                includePurchased.clPurchased.visibility = View.GONE
                tvPickupCallOut.visibility = View.GONE
                with(includeReservationYourEntry) {
                    rvStorePickupList.visibility = View.GONE
                    tvStorePickupAt.visibility = View.GONE
                    cvQrCode.visibility = View.GONE
                    // onlineParticipating controls both the ship-to-me group and its pill;
                    // storeParticipating below does the same for store pickup.
                    if (product?.reservation?.onlineParticipating.nullSafe()) {
                        clgShipToMe.visibility = View.VISIBLE
                        tvShipStatus.visibility = View.VISIBLE
                    } else {
                        clgShipToMe.visibility = View.GONE
                        tvShipStatus.visibility = View.GONE
                    }
                    if (product?.reservation?.storeParticipating.nullSafe()) {
                        clgStorePickup.visibility = View.VISIBLE
                        tvPickUpStatus.visibility = View.VISIBLE
                    } else {
                        clgStorePickup.visibility = View.GONE
                        tvPickUpStatus.visibility = View.GONE
                    }
                }
                // Must run after the reset above, because the status handlers only ever turn their
                // own panel on.
                initViews(product)
            }
        }
    }

    /**
     * Inflates the binding without attaching it to the container and keeps it in _binding until
     * onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentReservationResultsBinding.inflate(inflater, container, false)
            .also { _binding = it }.root

    /**
     * Clears the binding before calling super, so later accesses through binding throw instead of
     * reaching views that no longer exist.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Starts the presenter and then loads data. A parcelled product skips the product lookup and
     * goes straight to getReservationById; otherwise the product is fetched by the "product_id"
     * argument.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The created presenter is not stored here; the presenter field is filled only through
        // setPresenter.
        getApplication()?.let {
            ReservationResultsPresenter(
                it,
                this
            )
        }
        val productId = arguments?.getString("product_id")
        val product =
            arguments?.getParcelable<ReleaseCalendarProductWS>("RELEASE_CALENDAR_PRODUCT")
        // productId goes through ifNull before it is passed, so a missing id is not sent as null.
        if (product == null)
            presenter.getReleaseCalendarProduct(productId.ifNull())
        else
            presenter.getReservationById(product)
    }

    /**
     * Receives the QR image requested by manageConfirmed and places it in ivQrCode; a null bitmap
     * clears the image.
     */
    override fun setBarCodeBitmap(bitmap: Bitmap?) {
        if (isAttached()) {
            with(binding.includeReservationYourEntry) {
                this.ivQrCode.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * The cast fails with ClassCastException for any presenter that is not a
     * ReservationResultsPresenter.
     */
    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ReservationResultsPresenter
    }

    /**
     * Swaps the product info card with its shimmer placeholder while the product loads.
     */
    override fun shouldProductInfoShimmerShow(shouldShow: Boolean) {
        if (isAttached()) {
            if (shouldShow) {
                with(binding.includeReservationYourEntry) {
                    cvProductInfo.visibility = View.GONE
                    flShimmerProductInfo.visibility = View.VISIBLE
                }
            } else {
                with(binding.includeReservationYourEntry) {
                    cvProductInfo.visibility = View.VISIBLE
                    flShimmerProductInfo.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A saved shipping address is shown, or else the add-address state. loadAllPayments is then
     * requested with both addresses, and that reply arrives in showPayment.
     */
    override fun showAddress(shippingAddress: AddressWS?, billingAddress: AddressWS?) {
        with(shippingAddress ?: null) {
            if (isAttached()) {
                this?.let {
                    manageShippingAddress(this)
                } ?: manageAddShippingAddress()
                // Runs whether or not a shipping address exists, so the payment section is always
                // loaded after the address step.
                presenter.loadAllPayments(shippingAddress, billingAddress)
            }
        }
    }

    /**
     * Showing the shimmer also hides both address groups. Hiding it only removes the shimmer, so
     * showAddress decides which group appears next.
     */
    override fun showAddressShimmer(shouldShow: Boolean) {
        if (isAttached()) {
            if (shouldShow) {
                with(binding.includeReservationYourEntry.includeShipToMeAction) {
                    flShimmerShippingAddress.visibility = View.VISIBLE
                    clgDefaultShippingAddress.visibility = View.GONE
                    clgNoDefaultAddress.visibility = View.GONE
                }
            } else {
                with(binding.includeReservationYourEntry.includeShipToMeAction) {
                    flShimmerShippingAddress.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Showing the shimmer hides all payment and billing groups. Hiding it leaves them hidden until
     * showPayment fills them.
     */
    override fun showCreditCardShimmer(shouldShow: Boolean) {
        if (isAttached()) {
            if (shouldShow) {
                with(binding.includeReservationYourEntry.includeShipToMeAction) {
                    flShimmerCreditCard.visibility = View.VISIBLE
                    clgHasDefaultPayment.visibility = View.GONE
                    clgNoDefaultPayment.visibility = View.GONE
                    clgNoBillingAddress.visibility = View.GONE
                    clgDefaultBillingAddress.visibility = View.GONE
                }
            } else {
                with(binding.includeReservationYourEntry.includeShipToMeAction) {
                    flShimmerCreditCard.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A non-null payment goes to managePaymentCard with the addresses reordered to its parameter
     * order; a null payment shows the add-card state.
     */
    override fun showPayment(payment: PaymentWS?, billingAddress: AddressWS?, shippingAddress: AddressWS?) {
        getValidatedActivity()?.let {
            payment?.let {
                managePaymentCard(it, shippingAddress, billingAddress)
            } ?: run {
                manageAddPaymentCard()
            }
        }
    }
}
