/*
 * Keeps a boost count in a stepper and sends it, with the entry's reservation id, to the
 * presenter. Two inputs set the upper bound: the points balance from loadLoyaltyInfo and the entry
 * re-read with getReservationById. Each one stores its value when it arrives and calls
 * updateStepper, which clamps the count and redraws every label, so the two can arrive in either
 * order. The presenter reports back through the View methods below.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess.addextraboosts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.currentXPointsFormat
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddXtraBoostsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError

/**
 * Redeems loyalty points for extra boosts on the entry handed over in the launch extras
 * ("event_reservation_info"): a stepper picks how many, bounded by what the entry still allows and
 * what the points balance pays for; the terms must be accepted first.
 */
class AddXtraBoostsFragment : BaseFragment(), AddXtraBoostsContract.View {

    companion object {
        private const val EVENT_RESERVATION_INFO = "event_reservation_info"

        /**
         * The whole extras bundle becomes the arguments, so onCreate finds the entry under
         * EVENT_RESERVATION_INFO. A null bundle leaves reservation null and every bound at 0.
         */
        fun newInstance(extras: Bundle?): AddXtraBoostsFragment = AddXtraBoostsFragment().apply {
            arguments = extras
        }
    }

    /**
     * Assigned only in setPresenter. onViewCreated reads it, so setPresenter must have run before
     * then.
     */
    private lateinit var presenter: AddXtraBoostsContract.Presenter
    private var _binding: FragmentAddXtraBoostsBinding? = null
    private val binding get() = _binding!!
    private var reservation: EventReservationInfoWS? = null
    private var points = 0L
    /**
     * Starts at 1 and is pulled into range by the first updateStepper call.
     */
    private var boosts = 1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reservation = arguments?.getParcelable(EVENT_RESERVATION_INFO)
        application?.let { AddXtraBoostsPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddXtraBoostsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Stays off until updateStepper has seen the terms accepted and a count above 0.
            btnRedeem.isEnabled = false
            cbTermsCondition.setOnCheckedChangeListener { _, checked -> updateStepper(checked) }
            // Plus and minus change the count first and let updateStepper clamp it, so an
            // overshoot is corrected before the redeem button can send it while the view is
            // attached.
            ivPlusXtraBoost.setOnClickListener { boosts++; updateStepper(cbTermsCondition.isChecked) }
            ivMinusXtraBoost.setOnClickListener { boosts--; updateStepper(cbTermsCondition.isChecked) }
            btnRedeem.setOnClickListener {
                reservation?.reservationId?.let { presenter.redeemXtraBoosts(it, boosts) }
            }
        }
        presenter.loadLoyaltyInfo()
        // The entry is read again, so the stepper counts what it has now.
        reservation?.reservationId?.let { presenter.getReservationById(it) }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as AddXtraBoostsContract.Presenter
    }

    /**
     * A missing event or cost counts as 0, which the stepper treats as free.
     */
    private fun cost(): Long = (reservation?.event?.headStartXPointCost ?: 0).toLong()

    /** What the entry has left to add, and no more than the balance pays for. */
    private fun maxBoosts(): Long {
        val left = ((reservation?.maxHeadStartsRedeemable ?: 0) - (reservation?.headStartsRedeemed ?: 0)).toLong()
        // With a zero cost the balance sets no limit and the division is skipped. Example: 5
        // allowed, 2 redeemed, cost 100 and 250 points give left 3, affordable 2 and max 2.
        val affordable = if (cost() > 0) points / cost() else left
        return minOf(left, affordable).coerceAtLeast(0)
    }

    private fun updateStepper(termsAccepted: Boolean) {
        if (!isAttached() || _binding == null) return
        val max = maxBoosts()
        // The lower bound drops to 0 when max is 0, so coerceIn never gets an empty range. With
        // max 2, a count of 3 becomes 2 and a count of 0 becomes 1.
        boosts = boosts.coerceIn(minOf(1L, max), max)
        binding.apply {
            tvXtraBoostValue.text = boosts.toString()
            ivMinusXtraBoost.isEnabled = boosts > 1
            ivPlusXtraBoost.isEnabled = boosts < max
            tvXtraBoostsConversion.text = cost().toString().currentXPointsFormat(context)
            // The balance after this redemption, e.g. 250 - 2 × 100 = 50.
            tvRedeemPointsPointsLeftLabel.text = (points - boosts * cost()).toString().currentXPointsFormat(context)
            btnRedeem.isEnabled = termsAccepted && boosts > 0
        }
    }

    override fun updateViewUserLoyaltyInfo(value: LoyaltyInfoDB) {
        // A balance that does not parse as a number counts as 0 points.
        points = value.points.toLongOrNull() ?: 0L
        if (isAttached() && _binding != null) {
            binding.tvAvailablePointsValue.text = value.points.currentXPointsFormat(context)
        }
        // An unchecked box or a destroyed view counts as terms not accepted.
        updateStepper(_binding?.cbTermsCondition?.isChecked == true)
    }

    override fun setReservationInfoInPDPModel(reservationInfo: EventReservationInfoWS) {
        reservation = reservationInfo
        updateStepper(_binding?.cbTermsCondition?.isChecked == true)
    }

    override fun showProgressDialog() {
        showProgressDialogWithMessage(R.string.xtra_boost_add_xtra_page_title)
    }

    override fun hideProgressDialog() {
        dismissProgressDialog()
    }

    override fun redeemXtraBoostsFailed(error: WebServiceError) {
        if (isAttached()) {
            showErrorDialog(error.displayMessage() ?: getString(R.string.generic_error_message))
        }
    }

    /** Result 4 tells the release calendar that opened this screen to load its entries again. */
    override fun redeemXtraBoostsSuccess() {
        getValidatedActivity()?.let {
            it.setResult(4)
            it.finish()
        }
    }
}
