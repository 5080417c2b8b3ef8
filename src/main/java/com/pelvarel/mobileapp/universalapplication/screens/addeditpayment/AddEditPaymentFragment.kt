/*
 * Collects a new credit card on a form, validates it and returns the result to the host activity,
 * which this fragment then finishes. Launch arguments select the flow (reservation launch, core
 * checkout or plain add), which decides which checkboxes show and whether the card is saved
 * through the presenter or returned at once. initForm builds the form after the view exists,
 * onFormSubmit submits it, and showPaymentList closes it, either directly or after a saved card is
 * reported back. Card scanning and Adyen redirects run through the host activity, so a scan
 * reaches the form only when the host passes it to onCreditCardCameraResult.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditpayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.PaymentTypeUtil
import com.pelvarel.mobileapp.core.utils.formatCreditCardExpiryYear
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditPaymentBinding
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

class AddEditPaymentFragment : BaseFragment(), AddEditPaymentContract.View {

    companion object {
        /**
         * The bundle becomes the fragment arguments, read later under NUMBER_PAYMENT_TOTAL,
         * IS_LAUNCH_RESERVATION_FLOW, CORE_CHECKOUT_FLOW, ENTRY_RESERVATION_FLOW and
         * VERIFICATION_CODE; a missing boolean reads false and a missing count reads 0.
         */
        fun newInstance(bundle: Bundle?) =
            AddEditPaymentFragment().apply {
                arguments = bundle
            }
    }

    /**
     * The host activity, set in onAttach and cleared in onDetach; Adyen redirects are silently
     * dropped while it is null.
     */
    private var addEditPaymentFragmentListener: AddEditPaymentFragmentListener? = null
    /**
     * Assigned only through setPresenter; reading it before that throws
     * UninitializedPropertyAccessException, which onResume and onDestroy would hit.
     */
    private lateinit var presenter: AddEditPaymentContract.Presenter
    private var _binding: FragmentAddEditPaymentBinding? = null
    /**
     * Non-null access to the view binding; reading it after onDestroy sets _binding to null throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var validationForm: RequiredValidationForm
    /**
     * Copied from ENTRY_RESERVATION_FLOW on each submit; when true, showAddressReminderMessage
     * returns the result without showing the success alert.
     */
    private var entrySubmissionFlow: Boolean? = false

    /**
     * Applies the first-card rule to the default box: with NUMBER_PAYMENT_TOTAL at 0 or absent it
     * is checked and locked, otherwise unchecked and free. The core checkout flow calls it on
     * setup and again whenever save-to-account is rechecked.
     */
    private fun checkDefaultBox() {
        getValidatedActivity().apply {
            if (this != null) {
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
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddEditPaymentFragmentListener) {
            addEditPaymentFragmentListener = context
        } else {
            // adyenRedirectPayment can only forward redirects through a host that implements the
            // listener, so any other host fails at attach time; the message is the host's toString
            // followed by a string resource.
            throw RuntimeException(context.toString() + getString(R.string.error_must_implement_fragment_listener))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created with this view but not kept here; the presenter field is filled
        // only when setPresenter is called.
        application?.let { AddEditPaymentPresenter(it, this) }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAddEditPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The binding is cleared first, so nothing after this line, including work started by
        // onViewDestroyed, may touch views.
        _binding = null

        super.onDestroy()
        presenter.onViewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        addEditPaymentFragmentListener = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so subscribe is called again each time the user returns from the
        // scanner or another activity.
        presenter.subscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Both buttons are wired only once the view exists; initForm then adds the validators
            // and the checkbox state for the current flow.
            buttonSavePaymentMethod.setOnClickListener { onFormSubmit() }
            imageButtonCardCapture.setOnClickListener { initCreditCardCamera() }
        }

        initForm()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException for any presenter that is not an
        // AddEditPaymentContract.Presenter.
        this.presenter = presenter as AddEditPaymentContract.Presenter
    }

    /**
     * Shows a success alert whose OK button returns the result, unless the submit came from the
     * entry reservation flow, which returns it at once; nothing happens once the fragment is
     * detached.
     */
    override fun showAddressReminderMessage(paymentWS: PaymentWS) {
        if (isAttached()) {
            if (entrySubmissionFlow.nullSafe() && entrySubmissionFlow == true) {
                showPaymentList(paymentWS)
            } else {
                showAlert(
                    getString(R.string.generic_success_title),
                    getString(R.string.payment_methods_add_success_msg),
                    getString(R.string.generic_ok)
                ) { _, _ -> showPaymentList(paymentWS) }
            }
        }
    }

    /**
     * Finishes the host with RESULT_OK and the card details; addedPaymentMethod is null when
     * onFormSubmit returns without saving.
     */
    override fun showPaymentList(addedPaymentMethod: PaymentWS?) {
        getValidatedActivity().apply {
            if (this != null) {
                dismissProgressDialog()
                val intent = Intent()
                // The checkbox states are written onto the passed object before it goes into the
                // intent, so the caller sees what the user chose; on null these writes are
                // skipped.
                addedPaymentMethod?.saved = binding.cbSaveToMyAccount.isChecked
                addedPaymentMethod?.defaultPayment = binding.cbDefaultPayment.isChecked
                addedPaymentMethod?.id?.let { intent.putExtra("ARGUMENT_ADD_PAYMENT_ID", it) }
                // Only the core checkout flow gets a full PaymentWS; other flows get at most the
                // id. Example: in core checkout with save-to-account unchecked the argument is
                // null, so the form is read again and the card number, expiry and security code
                // travel in the intent.
                if (arguments?.getBoolean("CORE_CHECKOUT_FLOW", false).nullSafe()) {
                    if (addedPaymentMethod != null) {
                        intent.putExtra("CC_PAYMENT_WS", addedPaymentMethod)
                    } else {
                        intent.putExtra("CC_PAYMENT_WS", getPaymentInfoFromForm())
                    }
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Take a credit card picture
     */
    private fun initCreditCardCamera() {
        // When getValidatedActivity returns null, the scan is skipped.
        getValidatedActivity()?.apply {
            // The scanner asks only for number and expiry, with no manual entry and no
            // confirmation screen, and keeps the app theme.
            val scanIntent = Intent(this, CardIOActivity::class.java)
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false)
            scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
            // The cast throws ClassCastException under any other host, and the result is delivered
            // to the activity, not to this fragment.
            scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
            // Request code for the card scanner result
            (this as AddEditPaymentActivity).startActivityForResult(scanIntent, 42801)
        }
    }

    /**
     * Copies a scanned card into the form. Example: month 3 and year 2027 give "03/2027"; a month
     * of 0 or an invalid expiry leaves the date empty. Empty values never overwrite what the user
     * already typed, and a null intent or one without the scan extra changes nothing.
     */
    fun onCreditCardCameraResult(intent: Intent?) {
        var creditCardNumber = ""
        var expirationDate = ""
        var scanResult: CreditCard? = null
        if (intent?.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT).nullSafe()) {
            scanResult = intent?.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
        }
        if (scanResult != null) {
            creditCardNumber = scanResult.cardNumber.toString()
            if (scanResult.expiryMonth > 0 && scanResult.isExpiryValid) {
                expirationDate =
                    String.format("%02d", scanResult.expiryMonth) + "/" + scanResult.expiryYear
            }
        }
        if (isAttached()) {
            if (creditCardNumber.isNotNullOrBlank()) {
                binding.ffvCardNumber.setText(creditCardNumber)
            }
            if (expirationDate.isNotNullOrBlank()) {
                binding.ffvCcExpirationDate.setText(expirationDate)
            }
        }
    }

    /**
     * Initialize Form
     */
    private fun initForm() {
        getValidatedActivity()?.apply {
            with(binding) {
                ffvCardNumber.addValidator(CreditCardNumberValidator(this@apply))
                ffvCcExpirationDate.addValidator(CreditCardExpiredDateValidator(this@apply))
                ffvCcSecurityCode.addValidator(SecurityCodeValidator(this@apply, getString(R.string.generic_security_code_field_name)))

                // The form is built around the save button and holds the three fields whose
                // validators onFormSubmit runs through validate.
                validationForm = RequiredValidationForm(buttonSavePaymentMethod)
                validationForm.add(ffvCardNumber)
                validationForm.add(ffvCcExpirationDate)
                validationForm.add(ffvCcSecurityCode)
            }
            // The flags are tested in order, so IS_LAUNCH_RESERVATION_FLOW wins when
            // CORE_CHECKOUT_FLOW is also set. Reservation launch forces both boxes checked and
            // locked, then relabels the default box and shows its note.
            if (arguments?.getBoolean("IS_LAUNCH_RESERVATION_FLOW", false).nullSafe()) {
                binding.cbDefaultPayment.visibility = View.VISIBLE
                checkDisableDefaultCheckbox()
                binding.cbDefaultPayment.text = getString(R.string.entry_submission_save_default_payment_method)
                binding.tvDefaultPaymentLaunchReservation.visibility = View.VISIBLE
            } else if (arguments?.getBoolean("CORE_CHECKOUT_FLOW", false).nullSafe()) {
                if (WebService.isAuthenticated(this)) {
                    binding.cbSaveToMyAccount.visibility = View.VISIBLE
                    binding.cbDefaultPayment.visibility = View.VISIBLE
                    checkDefaultBox()
                    binding.cbSaveToMyAccount.isChecked = true
                    // Unchecking save-to-account clears and locks the default box, so an unsaved
                    // card is never returned as default; rechecking it reapplies the first-card
                    // rule.
                    binding.cbSaveToMyAccount.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            checkDefaultBox()
                        } else {
                            binding.cbDefaultPayment.isChecked = false
                            binding.cbDefaultPayment.isEnabled = false
                        }
                    }
                } else {
                    // Unauthenticated users get both boxes hidden and unchecked; with
                    // save-to-account unchecked, onFormSubmit returns the card without calling the
                    // presenter.
                    binding.cbSaveToMyAccount.isChecked = false
                    binding.cbDefaultPayment.isChecked = false
                    binding.cbSaveToMyAccount.visibility = View.GONE
                    binding.cbDefaultPayment.visibility = View.GONE
                }
            } else {
                // In the plain add flow a first card is forced to be default and saved; with
                // existing cards both boxes keep their layout state.
                if (arguments?.getInt("NUMBER_PAYMENT_TOTAL", 0).checkForNull() == 0) {
                    checkDisableDefaultCheckbox()
                }
            }
        }
    }

    /**
     * Locks both boxes checked and disabled; it is part of the view contract, so callers outside
     * initForm can apply it too, and it does nothing once the fragment is detached.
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

    private fun onFormSubmit() {
        if (isAttached()) {
            with(binding) {
                // Invalid input stops here, with no dialog and no result.
                if (!validationForm.validate()) return
                if (arguments?.getBoolean("IS_LAUNCH_RESERVATION_FLOW", false).nullSafe()) {
                    showProgressDialogWithMessage(getString(R.string.payment_methods_default_credit_card_saving))
                } else {
                    showProgressDialogWithMessage(getString(R.string.payment_methods_saving))
                }
                // Stored before any save call, so showAddressReminderMessage can read it when a
                // saved card is reported.
                entrySubmissionFlow = arguments?.getBoolean("ENTRY_RESERVATION_FLOW", false)
                // When no card is saved below, the result is returned and the activity finished
                // right away; otherwise the save result returns it.
                if (!arguments?.getBoolean("CORE_CHECKOUT_FLOW", false).nullSafe() || !binding.cbSaveToMyAccount.isChecked) {
                    showPaymentList(null)
                }

                // This condition is the exact negation of the one above, so each submit either
                // returns at once or saves, never both. The security code goes out both inside the
                // PaymentWS and on its own, along with VERIFICATION_CODE, which may be null.
                if (arguments?.getBoolean("CORE_CHECKOUT_FLOW", false).nullSafe() && binding.cbSaveToMyAccount.isChecked) {
                    presenter.savePayment(
                        getPaymentInfoFromForm(),
                        binding.ffvCcSecurityCode.text,
                        arguments?.getString("VERIFICATION_CODE")
                    )
                }
            }
        }
    }

    private fun getPaymentInfoFromForm(): PaymentWS {
        return with(binding) {
            // Splits the expiry on "/": "04/27" gives month "04" and year "27", which
            // formatCreditCardExpiryYear then converts; trailing empty parts are dropped.
            val expirationDateYearMonth = ffvCcExpirationDate.text?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            // The card type is derived from the number, and only its code goes on the PaymentWS.
            val cardTypeWS = ffvCardNumber.text?.let { CardTypeWS(PaymentTypeUtil.getCreditCardTypeCode(it), PaymentTypeUtil.getCreditCardTypeName(it)) }
            PaymentWS(
                null,
                null,
                cardNumber = ffvCardNumber.text,
                expiryMonth = expirationDateYearMonth?.get(0),
                expiryYear = formatCreditCardExpiryYear(expirationDateYearMonth?.get(1)),
                defaultPayment = cbDefaultPayment.isChecked,
                "",
                securityCode = ffvCcSecurityCode.text,
                cardTypeCode = cardTypeWS?.code,
            )
        }
    }

    /**
     * Forwards to the host; when the fragment is detached the redirect is dropped.
     */
    override fun adyenRedirectPayment(action: RedirectAction, clientKey: String) {
        addEditPaymentFragmentListener?.adyenRedirect(action, clientKey)
    }

    /**
     * Lets the host complete an added card; the data goes straight to the presenter.
     */
    fun callCompleteAddCard(completeAddCardWS: CompleteAddCardWS) {
        presenter.completeAddCard(completeAddCardWS)
    }

    /**
     * On OK the host finishes with RESULT_CANCELED, so the caller gets no card; without an
     * activity no alert is shown.
     */
    override fun showInvalidOtpError(errorMessage: String?) {
        getValidatedActivity()?.let { validatedActivity ->
            showAlert(
                getString(R.string.one_time_passcode_error_title),
                errorMessage.ifNull(),
                getString(R.string.generic_ok)
            ) { _, _ ->
                validatedActivity.setResult(Activity.RESULT_CANCELED)
                validatedActivity.finish()
            }
        }
    }

    /**
     * The hosting activity must implement this, as onAttach enforces; it carries the Adyen
     * redirect step, which the fragment hands over rather than running itself.
     */
    interface AddEditPaymentFragmentListener {
        /**
         * Called to hand an Adyen redirect action over to the host.
         *
         * @param redirectAction - RedirectAction containing information about redirect path
         * @param clientKey - Adyen client key
         */
        fun adyenRedirect(redirectAction: RedirectAction, clientKey: String)
    }
}
