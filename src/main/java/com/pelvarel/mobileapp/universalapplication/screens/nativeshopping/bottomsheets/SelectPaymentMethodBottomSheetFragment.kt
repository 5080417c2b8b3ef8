/*
 * Shows a bottom sheet that cannot be cancelled and lists payment methods. A caller opens it
 * through the companion show, which puts every state field straight onto a new instance before
 * showing it. onViewCreated builds the list adapter from paymentList and the selected payment's
 * id. Picking an entry passes that payment, the eligible types and the billing address to the
 * callback. Adding a new method opens the add/edit payment screen for a result, and
 * onActivityResult hands that result to the same callback.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentSelectPaymentMethodBinding
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.AddEditPaymentActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.AddressPaymentBottomSheetCallback
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectPaymentMethodBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Gets both the picked payment and new-payment results, and safe calls drop both while it is
     * null.
     */
    private var addressPaymentBottomSheetCallback: AddressPaymentBottomSheetCallback? = null

    private var _binding: FragmentSelectPaymentMethodBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentSelectPaymentMethodBinding get() = _binding!!
    private var paymentList: List<PaymentWS>? = null
    private var selectedPayment: PaymentWS? = null
    /**
     * This is a nullable flag that starts as false, and show always gives it a non-null value.
     */
    private var isCCoreCheckoutFlow: Boolean? = false
    private var isLaunchReservationFlow: Boolean? = false
    private var eligiblePaymentTypes: List<String>? = null
    private var cCoreBillingAddress: CCoreCartAddressWS? = null

    /**
     * Passes on the result for any request code without checking it. The only request this
     * fragment starts uses code 5.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        addressPaymentBottomSheetCallback?.onNewPayment(resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelectPaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapterListener = object : SelectPaymentMethodBottomSheetAdapter.SelectPaymentBottomSheetAdapterListener {
            override fun onSelectButtonClicked(paymentWS: PaymentWS) {
                // The analytics event fires only in the launch-reservation flow. If the fragment
                // has no context, tracking is skipped but the selection is still passed on.
                if (isLaunchReservationFlow.nullSafe()) {
                    context?.let { AppAnalytics.getInstance(it).trackEvent("event-set-default-payment-method") }
                }

                addressPaymentBottomSheetCallback?.onSelectPayment(paymentWS, eligiblePaymentTypes, cCoreBillingAddress)
            }
        }

        with(binding) {
            rvPaymentMethodList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity)
                // With a null paymentList the adapter stays null and the list shows nothing. The
                // selected id is null when no payment was passed in.
                adapter = paymentList?.let {
                    SelectPaymentMethodBottomSheetAdapter(
                        it,
                        context,
                        selectedPayment?.id,
                        adapterListener
                    )
                }
            }

            btnClose.setOnClickListener {
                dismiss()
            }

            tvAddNewPaymentMethod.setOnClickListener {
                // The add/edit screen gets the flow flags and the current card count, and its
                // answer comes back through onActivityResult.
                startActivityForResult(Intent(context, AddEditPaymentActivity::class.java).apply {
                    putExtra("CORE_CHECKOUT_FLOW", isCCoreCheckoutFlow)
                    putExtra("IS_LAUNCH_RESERVATION_FLOW", isLaunchReservationFlow)
                    // The release entry reloads its cards on the answer, so the form answers once the card is saved.
                    putExtra("ENTRY_RESERVATION_FLOW", isLaunchReservationFlow)
                    // This is the number of cards already listed, for example 3 for a three-card
                    // list. It is null when no list was given.
                    putExtra("NUMBER_PAYMENT_TOTAL", paymentList?.size)
                }, 5)
            }
        }
    }

    companion object {
        private const val TAG = "SelectPaymentMethodBottomSheetFragment"
        fun show(
            fragmentManager: FragmentManager, paymentList: List<PaymentWS>?,
            selectedPayment: PaymentWS?,
            isCCoreCheckoutFlow: Boolean = false,
            isLaunchReservationFlow: Boolean = false,
            eligiblePaymentTypes: List<String>? = null,
            cCoreBillingAddress: CCoreCartAddressWS? = null,
            paymentMethodBottomSheetCallback: AddressPaymentBottomSheetCallback
        ) {
            val addressBottomSheet = SelectPaymentMethodBottomSheetFragment()
            // Because the sheet is not cancelable, back and outside taps do not close it. Only
            // btnClose or the companion dismiss can.
            addressBottomSheet.isCancelable = false
            addressBottomSheet.paymentList = paymentList
            addressBottomSheet.selectedPayment = selectedPayment
            addressBottomSheet.isCCoreCheckoutFlow = isCCoreCheckoutFlow
            addressBottomSheet.isLaunchReservationFlow = isLaunchReservationFlow
            addressBottomSheet.eligiblePaymentTypes = eligiblePaymentTypes
            addressBottomSheet.cCoreBillingAddress = cCoreBillingAddress
            addressBottomSheet.addressPaymentBottomSheetCallback = paymentMethodBottomSheetCallback
            // The fixed TAG lets the companion dismiss find this instance later.
            addressBottomSheet.show(fragmentManager, TAG)
        }

        /**
         * Looks up the sheet by TAG. The nullable cast makes this a no-op when no sheet is
         * showing.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as SelectPaymentMethodBottomSheetFragment?)?.dismiss()
        }
    }
}
