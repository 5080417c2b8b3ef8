/*
 * Renders one launch reservation from a parcelable model and passes the user's actions to a
 * presenter. If the model already holds its reservation, it is drawn at once; otherwise the
 * presenter loads it by product id and returns it through setReleaseAndReservationResult. That
 * method is the single path that caches the model, fills the header and rebuilds the status panel.
 * The winner's buttons ask the presenter to confirm or pass, the confirmed panel requests a
 * barcode that arrives in setBarCodeBitmap, and showQrCode switches between the QR image and its
 * open button.
 */
package com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentLaunchReservationResultBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutLaunchReservationResultConfirmedBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutLaunchReservationResultDeclinedBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutLaunchReservationResultExpiredBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutLaunchReservationResultLoserBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutLaunchReservationResultMissedBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutLaunchReservationResultPurchasedBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutLaunchReservationResultWaitlistedBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutLaunchReservationResultWinnerBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult.models.LaunchReservationResultModel
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS

/**
 * The result of a launch reservation: the product, the entry's size and name, and the panel of the
 * entry's status (won, confirmed, declined, expired, lost, missed, purchased, waitlisted). A winner
 * confirms or passes here; a confirmed entry shows its pickup QR code.
 */
class LaunchReservationResultFragment : BaseFragment(), LaunchReservationResultContract.View {

    /**
     * Valid only between onCreateView and onDestroyView; the presenter callbacks below check
     * isAttached() before they use it.
     */
    private var _binding: FragmentLaunchReservationResultBinding? = null
    private val binding get() = _binding!!
    private lateinit var presenter: LaunchReservationResultContract.Presenter
    /**
     * The model on screen; it is replaced on each render so that setResultConfirmReservationById
     * can patch its reservation.
     */
    private var product: LaunchReservationResultModel? = null

    companion object {
        private const val PRODUCT_DETAIL_KEY = "reserved_product_for_launch_reservation_result"

        fun newInstance(productDetail: LaunchReservationResultModel?): LaunchReservationResultFragment =
            LaunchReservationResultFragment().apply {
                // A null model is allowed, and onViewCreated then renders nothing.
                arguments = Bundle().apply { putParcelable(PRODUCT_DETAIL_KEY, productDetail) }
            }

        /** The check-now error dialog's button: it closes the dialog. */
        @JvmStatic
        fun onCheckNowErrorButtonClick(
            builder: AlertDialog.Builder,
            params: HashMap<*, *>,
            fragment: LaunchReservationResultFragment,
            dialog: DialogInterface,
            which: Int
        ) {
            // Only dialog is used; the other parameters are ignored.
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application?.let { LaunchReservationResultPresenter(it, this) }
        product = arguments?.getParcelable(PRODUCT_DETAIL_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLaunchReservationResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the close-QR group is hidden here; showStatus hides the view-QR group and button on
        // each render.
        binding.groupReservationCloseQrCode.visibility = View.GONE
        binding.btnViewQrCode.setOnClickListener { showQrCode(true) }
        binding.btnCloseQrCode.setOnClickListener { showQrCode(false) }
        product?.let { model ->
            // A model without its reservation (opened from a bare product id) is loaded first.
            if (model.eventReservationInfo == null) {
                // With neither a reservation nor a product id, the screen stays blank.
                model.currentProductId?.let { presenter.getReleaseAndReservationInfo(it) }
            } else {
                setReleaseAndReservationResult(model)
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as LaunchReservationResultContract.Presenter
    }

    override fun setReleaseAndReservationResult(result: LaunchReservationResultModel) {
        product = result
        // product is updated before the attach check, so a result that arrives while detached is
        // still kept for a later confirm.
        if (!isAttached()) return
        binding.tvShoeTitle.text = result.currentProductName
        // Null parts are dropped before joining: gender "Men" with a null style gives "Men", and
        // style "AB1234" added gives "Men - AB1234".
        binding.tvShoeDetail.text = listOfNotNull(result.currentProductGender, result.currentProductStyle).joinToString(" - ")
        val reservation = result.eventReservationInfo
        // Only the first formatted price is shown; a missing reservation or an empty price list
        // leaves the text null.
        binding.tvShoeSubDetailPrice.text = reservation?.pricesFormatted?.firstOrNull()?.formattedValue
        binding.tvShoeSubDetailSelectedSizeValue.text = reservation?.selectedSize?.us
        // A blank image URL skips Glide, so the image view keeps whatever it already holds.
        if (result.currentProductImage.isNotNullOrBlank()) {
            Glide.with(requireContext()).load(result.currentProductImage).into(binding.ivShoeImage)
        }
        // The name comes back later through setUserFullName.
        presenter.getUserFullName(reservation)
        showStatus(reservation)
    }

    /**
     * Fills the content card with the panel of the reservation's status code (the release
     * calendar's codes: 3 lost, 5 waitlisted, 6 won, 7 expired, 8 declined, 9 confirmed,
     * 10 purchased, 11 missed).
     */
    private fun showStatus(reservation: EventReservationInfoWS?) {
        val inflater = LayoutInflater.from(requireContext())
        val card = binding.cvContent
        // Clearing the card first lets a second render, such as the one after confirming, replace
        // the panel instead of stacking on top of the old one.
        card.removeAllViews()
        // The view-QR controls are hidden for every status; only the confirmed branch turns the
        // button back on.
        binding.groupReservationViewQrCode.visibility = View.GONE
        binding.btnViewQrCode.visibility = View.GONE
        // A null reservation, or a code outside the listed ones, leaves the card empty.
        when (reservation?.statusCode) {
            6 -> LayoutLaunchReservationResultWinnerBinding.inflate(inflater, card, true).apply {
                // The pickup store is the selected store whose number equals pickupStoreId, else
                // the first selected store. With stores 101 and 202, pickupStoreId 202 gives 202
                // and 303 gives 101. With no stores the result is null and the texts are blank.
                val store = reservation.selectedStores?.firstOrNull { it.storeNumber == reservation.pickupStoreId }
                    ?: reservation.selectedStores?.firstOrNull()
                tvWinnerAddress.text = store?.displayName
                // Missing address parts are dropped, so a store with only a town shows just the
                // town.
                tvWinnerAddress2.text = listOfNotNull(store?.address?.line1, store?.address?.town).joinToString(", ")
                tvWinnerConfirmBy.text = TimeUtils.getDateFormatWithYearString(requireContext(), TimeUtils.getDateFromGMT(reservation.confirmBy))
                // If the reservation has no id, both buttons do nothing.
                btnWinnerConfirmReservation.setOnClickListener { reservation.reservationId?.let { presenter.confirmReservationById(it) } }
                btnWinnerPassReservation.setOnClickListener { reservation.reservationId?.let { presenter.declineReservationById(it) } }
            }
            9 -> LayoutLaunchReservationResultConfirmedBinding.inflate(inflater, card, true).apply {
                val store = reservation.selectedStores?.firstOrNull { it.storeNumber == reservation.pickupStoreId }
                    ?: reservation.selectedStores?.firstOrNull()
                tvReservedStoreAddress.text = store?.address?.line1
                // Postal code and town are joined with a space, skipping whichever is null.
                tvReservedStoreZipTown.text = listOfNotNull(store?.address?.postalCode, store?.address?.town).joinToString(" ")
                tvReservedPickupStartTime.text = pickupTime(R.string.label_reserved_pickup_start_time, reservation.event?.pickupTimes?.startsAt)
                tvReservedPickupEndTime.text = pickupTime(R.string.label_reserved_pickup_end_time, reservation.event?.pickupTimes?.endsAt)
                // This button belongs to the parent binding, not the inflated panel;
                // setBarCodeBitmap hides it again if the barcode comes back null.
                binding.btnViewQrCode.visibility = View.VISIBLE
                // Without a confirmation code no barcode is requested, so the QR image stays
                // unset.
                reservation.confirmationCode?.let { presenter.getBarCode(it) }
            }
            8 -> LayoutLaunchReservationResultDeclinedBinding.inflate(inflater, card, true)
            7 -> LayoutLaunchReservationResultExpiredBinding.inflate(inflater, card, true)
            3 -> LayoutLaunchReservationResultLoserBinding.inflate(inflater, card, true).apply {
                // Finishes the host activity, leaving the result screen entirely.
                btnLoserReturnToReleases.setOnClickListener { validatedActivity?.finish() }
            }
            11 -> LayoutLaunchReservationResultMissedBinding.inflate(inflater, card, true)
            10 -> LayoutLaunchReservationResultPurchasedBinding.inflate(inflater, card, true)
            5 -> LayoutLaunchReservationResultWaitlistedBinding.inflate(inflater, card, true)
        }
    }

    /** A pick-up time of the launch, from the event's time as the server sends it. */
    private fun pickupTime(label: Int, time: String?): String = getString(label).formatWithMap(mapOf(
        "datePickUp" to TimeUtils.getMonthDayString(requireContext(), TimeUtils.getDateFromGMT(time)),
        "timePickUp" to TimeUtils.getTimeFormatWithHourMinuteTimeZone(requireContext(), TimeUtils.getDateFromGMT(time), false)))

    private fun showQrCode(show: Boolean) {
        if (!isAttached()) return
        // show true makes the image and the close button visible and hides the open button; false
        // reverses all three.
        binding.ivQrCode.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnCloseQrCode.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnViewQrCode.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun setUserFullName(value: String) {
        if (isAttached()) {
            binding.tvConfirmedPickupPersonDetail.text = value
        }
    }

    override fun shouldProgressDialogShown(value: Boolean, msg: String) {
        // The message is ignored when hiding.
        if (value) showProgressDialogWithMessage(msg) else dismissProgressDialog()
    }

    /** The confirmed reservation replaces the won one: the screen now shows the confirmed panel. */
    override fun setResultConfirmReservationById(reservation: EventReservationInfoWS) {
        // The cached model is patched in place and rendered again, so product keeps the new
        // reservation for later renders; a null product drops the result.
        product?.let {
            it.eventReservationInfo = reservation
            setReleaseAndReservationResult(it)
        }
    }

    /** A passed reservation leaves nothing to do here: back to where the result was opened. */
    override fun declineReservationSucceed() {
        (validatedActivity as? LaunchReservationResultCallbacks)?.onBackPressed()
    }

    override fun setBarCodeBitmap(value: Bitmap?) {
        if (isAttached()) {
            binding.ivQrCode.setImageBitmap(value)
            // The QR starts closed, and a null bitmap then hides the open button, so an empty
            // image cannot be opened.
            showQrCode(false)
            binding.btnViewQrCode.visibility = if (value == null) View.GONE else View.VISIBLE
        }
    }

    override fun shouldLoadingShimmerShown(value: Boolean) {
        if (isAttached()) {
            // Shimmer and content are shown alternately, never both at once.
            binding.cvShimmer.root.visibility = if (value) View.VISIBLE else View.GONE
            binding.cvContent.visibility = if (value) View.GONE else View.VISIBLE
        }
    }
}
