/*
 * Shows a non-cancelable checkout bottom sheet where the shopper picks a payment type, and sends
 * the choice back through a PaymentTypeBottomSheetCallback. The companion show() copies the cart
 * data and callback into plain fields before showing the sheet, and onViewCreated reads those
 * fields to build the gift-card section and the list adapter. Taps on list rows reach the callback
 * through an adapter listener. The gift-card manage button hands off to
 * SelectGiftCardBottomSheetFragment and closes this sheet. A result for request code 5 can report
 * a credit card through onActivityResult.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.extensions.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentSelectPaymentTypeBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets.SelectGiftCardBottomSheetCallback
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets.SelectGiftCardBottomSheetFragment
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartGfPaymentInfo
import com.pelvarel.mobileapp.webservice.models.CCoreCartTotalsPriceWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectPaymentTypeBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentSelectPaymentTypeBinding? = null
    /**
     * Non-null access that throws if used before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * Raw payment type codes from show(); if null, neither the gift-card section nor the list
     * adapter is set up.
     */
    private var paymentList: List<String>? = null
    private var savedCCList: List<PaymentWS>? = null
    private var selectedCC: PaymentWS? = null
    private var billingAddress: CCoreCartAddressWS? = null
    /**
     * Its value decides which gift-card notice is shown: above zero means gift cards do not cover
     * the whole total.
     */
    private var totalBalance: CCoreCartTotalsPriceWS? = null
    /**
     * Set only by show(); a fragment created any other way has no callback and closes itself when
     * its view is created.
     */
    private lateinit var paymentTypeBottomSheetCallback: PaymentTypeBottomSheetCallback
    private var selectedPaymentType: String? = null
    private var gfPaymentInfo: CCoreCartGfPaymentInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelectPaymentTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All state from show() lives in fields, not in fragment arguments, so an instance
        // recreated by the system has none of it.
        if (!::paymentTypeBottomSheetCallback.isInitialized) {
            dismiss()
            return
        }

        // Routes row taps from the adapter to the screen callback, always passing the current
        // list, saved cards, selected card and billing address.
        val selectPaymentBottomSheetAdapterListener = object : SelectPaymentTypeBottomSheetAdapter.SelectPaymentBottomSheetAdapterListener {
            override fun onSelectButtonClicked(paymentType: String) {
                context?.let {
                    // Codes not named here are ignored, so a tap on any other row does nothing.
                    when (paymentType) {
                        "CREDITCARD" -> {
                            // A credit card row with no chosen card opens card selection instead
                            // of confirming, so the callback never gets a credit card selection
                            // with a null card from this path.
                            if (selectedCC != null) {
                                paymentTypeBottomSheetCallback.onPaymentSelected(
                                    paymentList,
                                    "CREDITCARD",
                                    savedCCList,
                                    selectedCC,
                                    billingAddress
                                )
                            } else {
                                paymentTypeBottomSheetCallback.onChangeCreditCard(
                                    paymentList,
                                    savedCCList,
                                    selectedCC,
                                    billingAddress
                                )
                            }
                        }
                        "PAYPAL",
                        "ideal",
                        "klarna_account",
                        "directEbanking",
                        "clearpay",
                        "paywithgoogle" -> {
                            paymentTypeBottomSheetCallback.onPaymentSelected(
                                paymentList,
                                paymentType,
                                savedCCList,
                                selectedCC,
                                billingAddress
                            )
                        }
                    }
                }

            }

            override fun onChangeCreditCardClicked() {
                paymentTypeBottomSheetCallback.onChangeCreditCard(
                    paymentList,
                    savedCCList,
                    selectedCC,
                    billingAddress
                )
            }
        }

        // The list, the gift-card section and the close button are wired only while a context is
        // available.
        context?.let { fragmentContext ->
            binding.rvPaymentMethodList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(fragmentContext)
                paymentList?.let {
                    // A non-null gfPaymentInfo means gift cards are already applied, so the manage
                    // section replaces the add-card entry; otherwise the add entry appears only if
                    // the list offers GIFTCARD.
                    gfPaymentInfo?.let { gfInfo ->

                        binding.clManageGiftcard.visibility = View.VISIBLE
                        binding.cvAddGiftcard.visibility = View.GONE
                        binding.tvGiftCardTotal.text = gfInfo.totalAmountToBeDeducted?.formattedValue

                        binding.clGiftcardNotification.visibility = View.VISIBLE
                        // For example, a remaining value of 12.5 shows the not-covered notice,
                        // while 0 shows the covered one.
                        if (totalBalance?.value.ifNull() > 0) {
                            binding.tvGiftCardNotification.text = getString(R.string.payment_method_bottom_sheet_gift_card_notification_total_not_covered)
                        } else {
                            binding.tvGiftCardNotification.text = getString(R.string.payment_method_bottom_sheet_gift_card_notification_total_covered)
                        }

                        // Opens the gift-card sheet on the activity's fragment manager and then
                        // closes this sheet; the anonymous callback still holds this fragment, so
                        // its handlers run after the dismissal.
                        binding.btnManageGiftCards.setOnClickListener {
                            activity?.supportFragmentManager?.let { supportFragmentManager ->
                                SelectGiftCardBottomSheetFragment.show(
                                    supportFragmentManager,
                                    gfPaymentInfo?.giftCardPayment,
                                    object : SelectGiftCardBottomSheetCallback {
                                        override fun onNewGiftCard(updatedCCoreCart: CCoreCartWS) {
                                            // The field is updated before the UI so a later read
                                            // of gfPaymentInfo matches the new cart.
                                            gfPaymentInfo = updatedCCoreCart.cartPayments?.gfPaymentInfo
                                            updateGiftCardUI(updatedCCoreCart.cartPayments?.gfPaymentInfo)
                                            paymentTypeBottomSheetCallback.onGiftCardAdded(updatedCCoreCart)
                                        }

                                        override fun onRemoveGiftCard(giftCardNumber: String) {
                                            paymentTypeBottomSheetCallback.onGiftCardRemoved(giftCardNumber)
                                        }
                                    }
                                )
                            }
                            dismiss()
                        }
                    } ?: run {
                        // Gift cards are offered but none are applied yet, so only the add-card
                        // entry is shown.
                        if (it.contains("GIFTCARD")) {
                            binding.clManageGiftcard.visibility = View.GONE
                            binding.cvAddGiftcard.visibility = View.VISIBLE
                            binding.clGiftcardNotification.visibility = View.GONE
                            binding.btnAddNewGiftCard.setOnClickListener {
                                // Records a page view before handing the GIFTCARD selection to the
                                // callback.
                                AppAnalytics.getInstance(requireContext()).trackPageView("checkout_flow_gift_card")
                                paymentTypeBottomSheetCallback.onPaymentSelected(
                                    paymentList,
                                    "GIFTCARD",
                                    savedCCList,
                                    selectedCC,
                                    billingAddress
                                )
                            }
                        } else {
                            binding.clManageGiftcard.visibility = View.GONE
                            binding.cvAddGiftcard.visibility = View.GONE
                        }
                    }

                    // Options handled outside this list are not shown
                    it.toMutableList().let { filterPayment ->
                        filterPayment.remove("GIFTCARD")
                        // These two remove "applepay" and "paybright".
                        filterPayment.remove("APPLEPAY".lowercase())
                        filterPayment.remove("paybright".lowercase())
                        filterPayment.remove("PAYPALPAYLATER")
                        filterPayment.remove("affirm")
                        // The adapter gets the filtered list, plus selectedPaymentType and
                        // selectedCC so it can show the current choice.
                        adapter =
                            SelectPaymentTypeBottomSheetAdapter(
                                filterPayment,
                                selectedPaymentType,
                                selectedCC,
                                fragmentContext,
                                selectPaymentBottomSheetAdapterListener
                            )
                    }
                }
            }

            // The sheet is non-cancelable, so this button is the only plain way for the user to
            // close it.
            binding.btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Refreshes only the deducted total. The covered or not-covered notice keeps the text chosen
     * from the totalBalance given to show(). Does nothing once the fragment has no context or the
     * info is null.
     */
    private fun updateGiftCardUI(giftCardPaymentInfo: CCoreCartGfPaymentInfo?) {
        context?.let {
            giftCardPaymentInfo?.let { gfInfo ->
                binding.tvGiftCardTotal.text = gfInfo.totalAmountToBeDeducted?.formattedValue
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 5 with a callback set is handled; any other result just closes the
        // sheet.
        if (requestCode == 5 && ::paymentTypeBottomSheetCallback.isInitialized) {
            if (data != null && data.hasExtra("CREDITCARD")) {
                val globalExtraExpansions =
                    data.getParcelableExtra<PaymentWS>("CREDITCARD")
                // A non-blank id extra overrides the id on the returned card before it is
                // reported.
                if (data.getStringExtra("ARGUMENT_ADD_PAYMENT_ID").isNotNullOrBlank()) {
                    globalExtraExpansions?.id = data.getStringExtra("ARGUMENT_ADD_PAYMENT_ID")
                }
                // If the extra could not be read as a PaymentWS, no selection is sent, but the
                // sheet is still dismissed.
                globalExtraExpansions?.let {
                    paymentTypeBottomSheetCallback.onPaymentSelected(
                        paymentList,
                        "CREDITCARD",
                        savedCCList,
                        globalExtraExpansions,
                        billingAddress
                    )
                }
            }
        }
        // Runs for every result, handled or not.
        dismiss()
    }

    companion object {
        /**
         * Shared by show() and dismiss(FragmentManager) to find the sheet in the fragment manager.
         */
        private const val TAG = "SelectPaymentTypeBottomSheetFragment"
        fun show(
            fragmentManager: FragmentManager,
            paymentList: List<String>?,
            selectedPaymentType: String?,
            savedCCList: List<PaymentWS>?,
            selectedCC: PaymentWS?,
            billingAddress: CCoreCartAddressWS?,
            gFPaymentInfo: CCoreCartGfPaymentInfo?,
            totalBalance: CCoreCartTotalsPriceWS?,
            paymentTypeBottomSheetCallback: PaymentTypeBottomSheetCallback
        ) {
            // Fields are set directly on the new instance before show(), so they exist by the time
            // onViewCreated reads them.
            val storeFinderBottomSheet = SelectPaymentTypeBottomSheetFragment()
            // Stops back presses and taps outside from closing the sheet.
            storeFinderBottomSheet.isCancelable = false
            storeFinderBottomSheet.paymentList = paymentList
            storeFinderBottomSheet.savedCCList = savedCCList
            storeFinderBottomSheet.selectedCC = selectedCC
            storeFinderBottomSheet.selectedPaymentType = selectedPaymentType
            storeFinderBottomSheet.paymentTypeBottomSheetCallback = paymentTypeBottomSheetCallback
            storeFinderBottomSheet.billingAddress = billingAddress
            storeFinderBottomSheet.gfPaymentInfo = gFPaymentInfo
            storeFinderBottomSheet.totalBalance = totalBalance
            storeFinderBottomSheet.show(fragmentManager, TAG)
        }

        /**
         * Closes this sheet if present, and always asks the gift-card sheet to close as well,
         * since it may be open after this one was dismissed.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            val storeFinderBottomSheet = fragmentManager.findFragmentByTag(TAG) as SelectPaymentTypeBottomSheetFragment?
            storeFinderBottomSheet?.dismiss()
            SelectGiftCardBottomSheetFragment.dismiss(fragmentManager)
        }
    }
}
