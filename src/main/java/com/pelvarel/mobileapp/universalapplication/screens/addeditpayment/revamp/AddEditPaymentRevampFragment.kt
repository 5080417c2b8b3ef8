/*
 * Hosts a card-entry form that validates a card number, expiry date and security code, can fill
 * the first two from a camera scan, and hands the entered card to a presenter to save. Fragment
 * arguments choose one of three checkbox setups. The reservation flow forces save and default on.
 * The checkout flow offers an optional save box only to authenticated users. Otherwise the default
 * box is locked on when no card exists yet. The presenter calls back through the view contract to
 * show alerts, ask the host activity for an Adyen redirect, or finish the host activity with the
 * resulting payment in the result intent.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.revamp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.PaymentTypeUtil
import com.pelvarel.mobileapp.core.utils.formatCreditCardExpiryYear
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditPaymentRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.webservice.models.CardTypeWS
import com.pelvarel.mobileapp.webservice.models.CompleteAddCardWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.CreditCardExpiredDateValidator
import com.pelvarel.mobileapp.widgets.validators.CreditCardNumberValidator
import com.pelvarel.mobileapp.widgets.validators.SecurityCodeValidator
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

class AddEditPaymentRevampFragment : BaseFragment(),
    AddEditPaymentRevampContract.View {
    /**
     * Built in initForm only when validatedActivity is non-null; onFormSubmit reads it, so a
     * submit before initForm has run would hit an uninitialized lateinit property.
     */
    private lateinit var validationForm: RequiredValidationForm
    private lateinit var presenter: AddEditPaymentRevampContract.Presenter
    /**
     * Set from the host in onAttach and cleared in onDetach, so adyenRedirectPayment does nothing
     * once the fragment is detached.
     */
    private var addEditPaymentFragmentListener: AddEditPaymentFragmentListener? = null
    private var _binding: FragmentAddEditPaymentRevampBinding? = null
    /**
     * Non-null view of _binding; it throws a NullPointerException if read before onCreateView or
     * after onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires registering before the fragment is created.
     */
    private val launcherCreditCardCamera = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onCardScanResult
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException, whose message starts with the context's toString,
        // when the host does not implement the listener.
        addEditPaymentFragmentListener = context as? AddEditPaymentFragmentListener
            ?: throw RuntimeException(
                context.toString() +
                        getString(R.string.error_must_implement_fragment_listener)
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonSavePaymentMethod.setOnClickListener { onFormSubmit() }
        binding.imageButtonCardCapture.setOnClickListener { initCreditCardCamera() }
        initForm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This line does not store the presenter it builds; the presenter field is assigned only
        // through setPresenter, which must have run before onResume, onDestroy or a submit reads
        // it. If application is null, no presenter is built.
        application?.let { AddEditPaymentRevampPresenter(it, this) }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddEditPaymentRevampBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // After this any access through binding throws, so callbacks that may run later check
        // isAttached() before touching views.
        _binding = null
        super.onDestroy()
        presenter.onViewDestroyed()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe()
    }

    override fun onDetach() {
        super.onDetach()
        addEditPaymentFragmentListener = null
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws a ClassCastException for any presenter that is not an
        // AddEditPaymentRevampContract.Presenter.
        this.presenter = presenter as AddEditPaymentRevampContract.Presenter
    }

    private fun initForm() {
        validatedActivity?.let { activity ->
            binding.ffvCardNumber.addValidator(CreditCardNumberValidator(activity))
            binding.ffvCcExpirationDate.addValidator(CreditCardExpiredDateValidator(activity))
            binding.ffvCcSecurityCode.addValidator(
                SecurityCodeValidator(
                    activity,
                    getString(R.string.generic_security_code_field_name)
                )
            )
            validationForm = RequiredValidationForm(binding.buttonSavePaymentMethod).apply {
                add(binding.ffvCardNumber)
                add(binding.ffvCcExpirationDate)
                add(binding.ffvCcSecurityCode)
            }
            // The reservation flag is checked first, so if it and CORE_CHECKOUT_FLOW are both set,
            // the reservation setup wins. That setup locks both boxes checked through
            // checkDisableDefaultCheckbox and relabels the default box.
            if (arguments?.getBoolean("IS_LAUNCH_RESERVATION_FLOW", false)
                    .nullSafe()
            ) {
                with(binding) {
                    cbDefaultPayment.isVisible = true
                    checkDisableDefaultCheckbox()
                    cbDefaultPayment.text =
                        getString(R.string.entry_submission_save_default_payment_method)
                    tvDefaultPaymentLaunchReservation.isVisible = true
                }
            } else if (arguments?.getBoolean("CORE_CHECKOUT_FLOW", false)
                    .nullSafe()
            ) {
                // Authenticated checkout users get a save box that starts checked. The default box
                // follows it: checkDefaultBox re-evaluates it when save is checked, and it is
                // unchecked and disabled when save is cleared, so an unsaved card is not submitted
                // as default.
                if (WebService.isAuthenticated(activity)) {
                    with(binding) {
                        cbSaveToMyAccount.isVisible = true
                        cbDefaultPayment.isVisible = true
                        checkDefaultBox()
                        cbSaveToMyAccount.isChecked = true
                        cbSaveToMyAccount.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                checkDefaultBox()
                            } else {
                                cbDefaultPayment.isChecked = false
                                cbDefaultPayment.isEnabled = false
                            }
                        }
                    }
                } else {
                    // For unauthenticated users both boxes are cleared and hidden, so onFormSubmit
                    // sees save unchecked and returns the form data without calling the presenter.
                    with(binding) {
                        cbSaveToMyAccount.isChecked = false
                        cbDefaultPayment.isChecked = false
                        cbSaveToMyAccount.isVisible = false
                        cbDefaultPayment.isVisible = false
                    }
                }
            } else {
                // Disable Set As Default CB if the user has no saved card
                if (arguments?.getInt("NUMBER_PAYMENT_TOTAL", 0).checkForNull() == 0) {
                    checkDisableDefaultCheckbox()
                }
            }
        }
    }

    /**
     * Forces both boxes checked and locked, so the submitted card is saved and made default. As a
     * contract method it may also be invoked from outside this class.
     */
    override fun checkDisableDefaultCheckbox() {
        if (isAttached()) {
            with(binding) {
                cbDefaultPayment.isChecked = true
                cbDefaultPayment.isEnabled = false
                cbSaveToMyAccount.isChecked = true
                cbSaveToMyAccount.isEnabled = false
            }
        }
    }

    /**
     * With no existing cards (NUMBER_PAYMENT_TOTAL of 0) the new card is checked as default and
     * locked; a total of 2 leaves the box unchecked and editable.
     */
    private fun checkDefaultBox() {
        validatedActivity?.let {
            with(binding) {
                if (arguments?.getInt("NUMBER_PAYMENT_TOTAL", 0).checkForNull() == 0) {
                    cbDefaultPayment.isChecked = true
                    cbDefaultPayment.isEnabled = false
                } else {
                    cbDefaultPayment.isChecked = false
                    cbDefaultPayment.isEnabled = true
                }
            }
        }
    }

    /**
     * Card.io is set to scan the number and expiry only, skip the cardholder name, skip its own
     * manual-entry and confirmation screens, and keep the app theme. The result returns through
     * the launcher to onCardScanResult.
     */
    private fun initCreditCardCamera() {
        validatedActivity?.let {
            val intent = Intent(it, CardIOActivity::class.java)
                .apply {
                    putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false)
                    putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true)
                    putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
                    putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
                    putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
                }
            launcherCreditCardCamera.launch(intent)
        }
    }

    private fun onCardScanResult(result: ActivityResult) {
        // Empty defaults mean that a cancelled scan, a missing extra or a null card leaves the
        // fields untouched.
        var creditCardNumber = ""
        var creditCardExpirationDate = ""
        if (result.data != null && result.data!!.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val scanResult: CreditCard? =
                result.data!!.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)

            if (scanResult != null) {
                creditCardNumber = scanResult.cardNumber.toString()

                // Expiry is filled only when the scanner reports a month and judges the expiry
                // valid. The month is zero-padded, so month 3 and year 2027 become "03/2027".
                if (scanResult.expiryMonth > 0 && scanResult.isExpiryValid) {
                    creditCardExpirationDate =
                        "${String.format("%02d", scanResult.expiryMonth)}/${scanResult.expiryYear}"
                }
            }
        }

        // The activity result can arrive when the view is gone, so fields are written only while
        // attached.
        if (isAttached()) {
            if (creditCardNumber.isNotNullOrBlank()) {
                binding.ffvCardNumber.setText(creditCardNumber)
            }
            if (creditCardExpirationDate.isNotNullOrBlank()) {
                binding.ffvCcExpirationDate.setText(creditCardExpirationDate)
            }
        }
    }

    private fun onFormSubmit() {
        if (isAttached()) {
            with(binding) {
                // Invalid input stops here, before any progress dialog is shown.
                if (!validationForm.validate()) {
                    return
                }
                if (arguments?.getBoolean("IS_LAUNCH_RESERVATION_FLOW", false).nullSafe()) {
                    showProgressDialogWithMessage(
                        getString(R.string.payment_methods_default_credit_card_saving)
                    )
                } else {
                    showProgressDialogWithMessage(getString(R.string.payment_methods_saving))
                }

                // If Saved-to Your Account Is Not Checked
                if (arguments?.getBoolean("CORE_CHECKOUT_FLOW", false)
                        .nullSafe() && !cbSaveToMyAccount.isChecked
                ) {
                    // Null makes showPaymentList build the result from the form, so the card goes
                    // back to the caller without a presenter call. showPaymentList also dismisses
                    // the progress dialog shown above.
                    showPaymentList(null)
                } else {
                    // The security code is passed separately from the form model.
                    // VERIFICATION_CODE is null when that argument is absent.
                    presenter.savePayment(
                        getPaymentInfoFromForm(), binding.ffvCcSecurityCode.text,
                        arguments?.getString("VERIFICATION_CODE")
                    )
                }
            }
        }
    }

    /**
     * Lets the host hand completion data to the presenter; setPresenter must already have run.
     */
    fun callCompleteAddCard(completeAddCardWS: CompleteAddCardWS) {
        presenter.completeAddCard(completeAddCardWS)
    }

    /**
     * The fragment finishes with the saved payment only after the user taps OK on the success
     * alert.
     */
    override fun showAddressReminderMessage(paymentWS: PaymentWS) {
        showAlert(
            getString(R.string.generic_success_title),
            getString(R.string.payment_methods_add_success_msg),
            getString(R.string.generic_ok),
            { _, _ ->
                showPaymentList(paymentWS)
            }
        )
    }

    /**
     * After OK, an OTP failure ends the whole host activity with RESULT_CANCELED; the possibly
     * null message goes through ifNull first.
     */
    override fun showInvalidOtpError(errorMessage: String?) {
        validatedActivity?.run {
            showAlert(
                getString(R.string.one_time_passcode_error_title),
                errorMessage.ifNull(),
                getString(R.string.generic_ok)
            ) { _, _ ->
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    /**
     * When an activity is available, this always finishes it with RESULT_OK. Checkbox states are
     * copied onto the payment so the caller learns whether it was saved and default. The id extra
     * is added only when the payment has one. In the checkout flow the payment, or a fresh one
     * read from the form when it is null, goes in as CC_PAYMENT_WS. A null payment outside
     * checkout yields an intent without extras.
     */
    override fun showPaymentList(paymentWS: PaymentWS?) {
        validatedActivity?.let {
            dismissProgressDialog()
            val intent = Intent()
            paymentWS?.saved = binding.cbSaveToMyAccount.isChecked
            paymentWS?.defaultPayment = binding.cbDefaultPayment.isChecked

            paymentWS?.id?.let { intent.putExtra("ARGUMENT_ADD_PAYMENT_ID", it) }
            if (arguments?.getBoolean("CORE_CHECKOUT_FLOW", false).nullSafe()) {
                intent.putExtra("CC_PAYMENT_WS", paymentWS ?: getPaymentInfoFromForm())
            }
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    override fun adyenRedirectPayment(redirectAction: RedirectAction, clientKey: String) {
        addEditPaymentFragmentListener?.adyenRedirect(redirectAction, clientKey)
    }

    /**
     * Builds an unsaved PaymentWS, with a null id and a blank holder name, from the current field
     * text. The expiry "03/27" splits on "/" into month "03" and year "27", and the year then
     * passes through formatCreditCardExpiryYear. dropLastWhile removes trailing empty pieces from
     * the split. The type code comes from PaymentTypeUtil applied to the card number.
     */
    private fun getPaymentInfoFromForm(): PaymentWS {
        with(binding) {
            val expirationDates = ffvCcExpirationDate.text?.split("/".toRegex())
                ?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            val creditCardType = ffvCardNumber.text?.let {
                CardTypeWS(
                    PaymentTypeUtil.getCreditCardTypeCode(it),
                    PaymentTypeUtil.getCreditCardTypeName(it)
                )
            }

            return PaymentWS(
                id = null,
                cardNumber = ffvCardNumber.text,
                expiryMonth = expirationDates?.get(0),
                expiryYear = expirationDates?.get(1).formatCreditCardExpiryYear(),
                defaultPayment = cbDefaultPayment.isChecked,
                cardHolderName = "",
                securityCode = ffvCcSecurityCode.text,
                cardTypeCode = creditCardType?.code
            )
        }
    }

    /**
     * Implemented by the host activity, as enforced in onAttach, to carry out the Adyen redirect
     * that the presenter requests.
     */
    interface AddEditPaymentFragmentListener {
        fun adyenRedirect(redirect: RedirectAction, clientKey: String)
    }

    companion object {
        /**
         * The bundle carries the keys read throughout: IS_LAUNCH_RESERVATION_FLOW,
         * CORE_CHECKOUT_FLOW, NUMBER_PAYMENT_TOTAL and VERIFICATION_CODE.
         */
        fun newInstance(bundle: Bundle) = AddEditPaymentRevampFragment().apply {
            arguments = bundle
        }
    }
}
