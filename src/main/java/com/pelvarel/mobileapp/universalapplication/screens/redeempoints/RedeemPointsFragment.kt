/*
 * Keeps a head-start count, bounded by maxHeadStarts, and sends it with the reservation id to the
 * presenter. The reservation from the arguments is applied at once in onViewCreated, and the
 * points balance from loadLoyaltyInfo arrives later. Each path stores its value and calls
 * updateStepper, which clamps the count and redraws the stepper, the maximum, the points left and
 * the redeem button. On success the host activity finishes with RESULT_OK.
 */
package com.pelvarel.mobileapp.universalapplication.screens.redeempoints

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.currentXPointsFormat
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentRedeemPointsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError

/**
 * Redeems loyalty points for head starts on the reservation handed over in the intent
 * ("event_reservation_info"): a stepper picks how many, bounded by what the reservation still
 * allows and what the points balance pays for.
 */
class RedeemPointsFragment : BaseFragment(), RedeemPointsContract.View {

    companion object {
        const val EVENT_RESERVATION_INFO = "event_reservation_info"

        /**
         * Copies the launching intent's extras, so the reservation is found under
         * EVENT_RESERVATION_INFO. Without extras, every bound stays at 0.
         */
        fun newInstance(intent: Intent): RedeemPointsFragment = RedeemPointsFragment().apply {
            arguments = intent.extras
        }
    }

    /**
     * Assigned only in setPresenter. onViewCreated calls it, so it must be set by then.
     */
    private lateinit var presenter: RedeemPointsContract.Presenter
    private var _binding: FragmentRedeemPointsBinding? = null
    private val binding get() = _binding!!
    private var reservation: EventReservationInfoWS? = null
    private var points = 0L
    /**
     * Starts at 1 and is clamped on the first updateStepper call.
     */
    private var headStarts = 1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reservation = arguments?.getParcelable(EVENT_RESERVATION_INFO)
        application?.let { RedeemPointsPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRedeemPointsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnRedeem.isEnabled = false
            cbTermsCondition.setOnCheckedChangeListener { _, checked -> updateStepper(checked) }
            ivPlusHeadStart.setOnClickListener { headStarts++; updateStepper(cbTermsCondition.isChecked) }
            ivMinusHeadStart.setOnClickListener { headStarts--; updateStepper(cbTermsCondition.isChecked) }
            btnRedeem.setOnClickListener {
                reservation?.reservationId?.let { presenter.redeemHeadStart(it, headStarts) }
            }
        }
        presenter.loadLoyaltyInfo()
        // Reuses the View callback to fill in the cost per head start and the stepper from the
        // argument, before any network answer arrives.
        reservation?.let { setReservationInfoInPDPModel(it) }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as RedeemPointsContract.Presenter
    }

    /**
     * Returns 0 when the event or its cost is missing.
     */
    private fun cost(): Long = (reservation?.event?.headStartXPointCost ?: 0).toLong()

    /**
     * The most head starts this redemption may take: what the reservation has left, and no more
     * than the balance pays for.
     */
    private fun maxHeadStarts(): Long {
        val left = ((reservation?.maxHeadStartsRedeemable ?: 0) - (reservation?.headStartsRedeemed ?: 0)).toLong()
        // Free head starts are limited only by what is left. Example: 4 allowed, 1 redeemed, cost
        // 50 and 120 points give left 3, affordable 2 and max 2.
        val affordable = if (cost() > 0) points / cost() else left
        return minOf(left, affordable).coerceAtLeast(0)
    }

    private fun updateStepper(termsAccepted: Boolean) {
        if (!isAttached() || _binding == null) return
        val max = maxHeadStarts()
        // For max 0 the range is 0..0, so the count becomes 0 and redeem stays off. Otherwise the
        // count lies in 1..max.
        headStarts = headStarts.coerceIn(minOf(1L, max), max)
        binding.apply {
            etHeadStart.setText(headStarts.toString())
            ivMinusHeadStart.isEnabled = headStarts > 1
            ivPlusHeadStart.isEnabled = headStarts < max
            tvRedeemPointsMaxHeadStart.text = max.toString()
            // With the example above: 120 - 2 × 50 = 20.
            tvRedeemPointsPointsLeftValue.text = (points - headStarts * cost()).toString().currentXPointsFormat(context)
            btnRedeem.isEnabled = termsAccepted && headStarts > 0
        }
    }

    override fun updateViewUserLoyaltyInfo(loyaltyInfo: LoyaltyInfoDB) {
        // Points that do not parse count as 0.
        points = loyaltyInfo.points.toLongOrNull() ?: 0L
        // Without a view the stepper update is skipped, but the balance is kept for the next
        // update.
        updateStepper(_binding?.cbTermsCondition?.isChecked == true)
    }

    override fun setReservationInfoInPDPModel(eventReservationInfoWS: EventReservationInfoWS) {
        reservation = eventReservationInfoWS
        // The reservation is stored even when the view is gone, so a later onViewCreated or
        // stepper update uses it.
        if (!isAttached() || _binding == null) return
        binding.tvRedeemPointsCostPerHeadStart.text = cost().toString().currentXPointsFormat(context)
        updateStepper(binding.cbTermsCondition.isChecked)
    }

    override fun showProgressDialogRedeemHeadStart() {
        showProgressDialogWithMessage(R.string.redeem_headstarts_title)
    }

    override fun hideProgressDialog() {
        dismissProgressDialog()
    }

    override fun redeemHeadStartFailed(apiErrorInfo: WebServiceError) {
        if (isAttached()) {
            showErrorDialog(apiErrorInfo.displayMessage() ?: getString(R.string.generic_error_message))
        }
    }

    override fun redeemHeadStartSuccess() {
        getValidatedActivity()?.let {
            // Unlike the extra-boosts screen, this screen returns the standard OK result to its
            // caller.
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }
}
