/*
 * Asks for a card's security code and returns the updated payment method to the host activity. The
 * arguments supply the payment method, the saved cards, the eligible methods, a billing address
 * and a PLACE_ORDER flag, and initViews draws the card and wires the buttons. Confirming validates
 * the code field, stores the code on creditCardPaymentInfo and finishes with RESULT_OK and the
 * "cCorePaymentMethod" extra. Changing the card opens a bottom sheet for signed-in users and
 * AddEditPaymentActivity for others. The new card replaces the current one and initViews runs
 * again, sometimes after the presenter reloads saved cards through updatePaymentList.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.securitycode

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.PaymentTypeUtil
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCoreSecurityCodeBinding
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.AddEditPaymentActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets.SelectPaymentMethodBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.AddressPaymentBottomSheetCallback
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.CCorePaymentMethod
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.SecurityCodeValidator

class SecurityCodeFragment : BaseFragment(), SecurityCodeContract.View, AddressPaymentBottomSheetCallback {

    private var _binding: FragmentCoreSecurityCodeBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any use outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var presenter: SecurityCodePresenter
    /**
     * This default is replaced in onViewCreated by the "cCorePaymentMethod" argument. That
     * argument is null if absent, and then every card display and update below is skipped.
     */
    private var cCorePaymentMethod: CCorePaymentMethod? =
        CCorePaymentMethod()
    /**
     * Handed to the payment bottom sheet; replaced by updatePaymentList after the presenter
     * reloads the cards.
     */
    private var savedCCList: List<PaymentWS>? = null

    companion object {
        fun newInstance(bundle: Bundle?): SecurityCodeFragment {
            return SecurityCodeFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application?.let { SecurityCodePresenter(it, this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoreSecurityCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here rather than in onCreate so the views already exist when initViews runs right
        // after.
        cCorePaymentMethod =
            arguments?.getParcelable("cCorePaymentMethod")
        savedCCList = arguments?.getParcelableArrayList<PaymentWS>(
            "SAVED_CC_LIST")

        initViews()
    }

    override fun onDestroyView() {
        _binding = null

        super.onDestroyView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Throws ClassCastException if any other presenter type is passed in.
        this.presenter = presenter as SecurityCodePresenter
    }

    /**
     * Called again after each card change, so it rebuilds the form and overwrites texts and
     * listeners from the current cCorePaymentMethod.
     */
    private fun initViews() {
        val activity = this.getValidatedActivity() ?: return

        // The form is tied to the confirm button and is checked in that button's click listener.
        val validationForm = RequiredValidationForm(binding.btnPlaceOrder)
        binding.ffvSecurityCode.addValidator(
            SecurityCodeValidator(activity, fieldName = getString(R.string.generic_security_code_field_name)))
        validationForm.add(binding.ffvSecurityCode)

        // Display Card Icon
            cCorePaymentMethod?.let {
                it.creditCardPaymentInfo?.let {
                    creditCardPaymentInfo ->
                    creditCardPaymentInfo.cardTypeCode?.let {
                        binding.ivSelectedPayment.setImageDrawable(PaymentTypeUtil.getCardDrawable(activity,
                            it))
                        binding.ivSelectedPayment.contentDescription =
                            PaymentTypeUtil.getPaymentTypeDescription(activity, it)
                    }
                }
            }

        // Display Card Last 4 digits
            cCorePaymentMethod?.let {
                it.creditCardPaymentInfo?.let {
                    creditCardPaymentInfo ->
                    creditCardPaymentInfo.cardNumber?.let {
                        // Keeps only the last four characters of the card number in place of
                        // {cardLastFourDigits}, e.g. "************1234" gives "1234".
                        binding.tvPaymentMethodDescription.text = getString(R.string.generic_payment_card_ending_number)
                            .replace("{cardLastFourDigits}",
                                cCorePaymentMethod?.creditCardPaymentInfo?.cardNumber?.substring(it.length - 4).orEmpty())
                        // Removes asterisks and puts a space around each remaining character
                        // before appending to the card-number label, e.g. "****1234" becomes " 1 2
                        // 3 4 ".
                        binding.tvPaymentMethodDescription.contentDescription = getString(R.string.payment_methods_card_number) + cCorePaymentMethod?.creditCardPaymentInfo?.cardNumber?.replace("*","")?.replace("", " ")
                    }
                }
            }

        // The confirm action is the same either way; only the button label differs.
        if (arguments?.getBoolean("PLACE_ORDER").nullSafe()) {
            binding.btnPlaceOrder.text = getString(R.string.ccore_checkout_flow_place_order)
        } else {
            binding.btnPlaceOrder.text = getString(R.string.generic_confirm)
        }

        binding.btnPlaceOrder.setOnClickListener {
            val activity = getValidatedActivity() ?: return@setOnClickListener

            // On invalid input nothing happens here and the form reports the error.
            if (validationForm.validate()) {
                // If creditCardPaymentInfo is null the code is not stored, yet the result is still
                // sent.
                cCorePaymentMethod?.let {
                    it.creditCardPaymentInfo?.
                    securityCode = binding.ffvSecurityCode.text
                }
                val data = Intent().apply {
                    this.putExtra("cCorePaymentMethod", cCorePaymentMethod)
                }
                activity.setResult(RESULT_OK, data)
                activity.finish()
            }
        }

        binding.btnChangeCreditCard.setOnClickListener {
            getValidatedActivity()?.let {
                // Signed-in users pick from saved cards in a bottom sheet that gets this fragment
                // as its callback; everyone else goes straight to the add-payment screen.
                if (WebService.isAuthenticated(it)) {
                    SelectPaymentMethodBottomSheetFragment.show(
                        it.supportFragmentManager,
                        savedCCList,
                        cCorePaymentMethod?.creditCardPaymentInfo,
                        true,
                        false,
                        arguments?.getStringArrayList("ELIGIBLE_PAYMENT_METHODS"),
                        arguments?.getParcelable("BILLING_ADDRESS"),
                        this
                    )
                } else {
                    val intent = Intent(it, AddEditPaymentActivity::class.java)
                    intent.putExtra("CORE_CHECKOUT_FLOW", true)
                    startActivityForResult(intent, 5)
                }
            }
        }
    }

    /**
     * The address callbacks of the shared interface do nothing on this screen.
     */
    override fun onSelectAddress(addressWS: AddressWS, isDefaultAddr: Boolean) {}

    override fun onSelectPayment(
        paymentWS: PaymentWS,
        eligiblePaymentList: List<String>?,
        billingAddress: CCoreCartAddressWS?
    ) {
        getValidatedActivity()?.let {
            val fragmentManager = it.supportFragmentManager
            // Closes the sheet before redrawing with the chosen card.
            SelectPaymentMethodBottomSheetFragment.dismiss(fragmentManager)

            cCorePaymentMethod?.let {
                it.paymentMethod = "CREDITCARD"
                // Replaces the whole card info and forces paymentMethod to "CREDITCARD".
                it.creditCardPaymentInfo = paymentWS
            }
            initViews()
        }
    }

    override fun onNewAddress(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onNewPayment(resultCode: Int, data: Intent?) {
        val activity = this.getValidatedActivity() ?: return

        // Any other result code leaves the current card and the sheet unchanged.
        if (resultCode == RESULT_OK) {
            val fragmentManager = activity.supportFragmentManager
            SelectPaymentMethodBottomSheetFragment.dismiss(fragmentManager)
            cCorePaymentMethod?.let {
                it.paymentMethod = "CREDITCARD"
                // If the extra is missing, creditCardPaymentInfo becomes null and the card icon
                // and digits are not redrawn.
                it.creditCardPaymentInfo = data?.getParcelableExtra("CC_PAYMENT_WS")
            }

            // When placing an order the user stays here to enter the code for the new card;
            // otherwise the new card goes back to the caller at once.
            if (arguments?.getBoolean("PLACE_ORDER").nullSafe()) {
                if (WebService.isAuthenticated(activity)) {
                    // The view redraws only when the presenter delivers the list to
                    // updatePaymentList; on failure nothing changes.
                    presenter.getPaymentList()
                } else {
                    initViews()
                }
            } else {
                val dataObject = Intent().apply {
                    this.putExtra("cCorePaymentMethod", cCorePaymentMethod)
                }
                activity.setResult(RESULT_OK, dataObject)
                activity.finish()
            }
        }
    }

    override fun updatePaymentList(result: PaymentResponseWS) {
        // Replaces the list that the bottom sheet shows next time, then redraws the card.
        savedCCList = result.payments
        initViews()
    }
}
