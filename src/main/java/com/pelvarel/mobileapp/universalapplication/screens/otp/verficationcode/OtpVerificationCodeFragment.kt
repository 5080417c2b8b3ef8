/*
 * Lets the user enter a one-time passcode and returns it, together with the screen's original
 * arguments, to the caller as an activity result. A RequiredValidationForm watches the code field
 * and the enter button. Tapping enter only builds the result once that form validates. Sending the
 * code again goes through the presenter. The presenter then calls back into showCheckPhoneAlert or
 * showInlineError on this fragment.
 */
package com.pelvarel.mobileapp.universalapplication.screens.otp.verficationcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentOtpVerificationCodeBinding
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.AddEditPaymentActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.utils.formatPhoneNumber
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.VerificationCodeValidator

class OtpVerificationCodeFragment : BaseFragment(), OtpVerificationCodeContract.View {
    private var _binding: FragmentOtpVerificationCodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that span throws because
     * of the non-null assertion.
     */
    private val binding get() = _binding!!

    private lateinit var presenter: OtpVerificationCodeContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter object is not kept here; the fragment's presenter field is only filled in
        // when setPresenter is called. If application is null, no presenter is built.
        application?.let {
            OtpVerificationCodePresenter(it, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentOtpVerificationCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getValidatedActivity()?.let { activity ->
            with(binding) {
                // The validator is tied to btnEnterCode and the ffvVerificationCode field; the
                // enter listener below calls validate on it before returning anything.
                val formValidator = RequiredValidationForm(btnEnterCode).apply {
                    ffvVerificationCode.addValidator(VerificationCodeValidator(activity))
                    add(ffvVerificationCode)
                }
                // The "{phoneNumber}" placeholder in the string resource is swapped for the
                // formatted phoneNumber argument, which may be null.
                tvCodeSent.text = getString(R.string.one_time_passcode_code_sent)
                    .replace("{phoneNumber}", arguments?.getString("phoneNumber").formatPhoneNumber())

                btnEnterCode.setOnClickListener {
                    // Validate code and finish activity back to AddEditPayment
                    getValidatedActivity()?.let { validatedActivity ->
                        if (formValidator.validate()) {
                            // All incoming arguments are copied first, so the caller gets back the
                            // same payment data it passed in, plus the two extras added next.
                            val intent = Intent(validatedActivity, AddEditPaymentActivity::class.java)
                            arguments?.let {
                                intent.putExtras(it)
                            }
                            // False here tells the receiving screen not to route back to OTP entry
                            // again; the entered code travels as VERIFICATION_CODE.
                            intent.putExtra("PAYMENT_GOTO_OTP", false)
                            intent.putExtra("VERIFICATION_CODE", ffvVerificationCode.text)
                            validatedActivity.setResult(Activity.RESULT_OK, intent)
                            validatedActivity.finish()
                        }
                    }
                }

                btnClose.setOnClickListener {
                    // Remove activity from backstack
                    getValidatedActivity()?.let { validatedActivity ->
                        validatedActivity.setResult(Activity.RESULT_OK)
                        // The close button still reports RESULT_OK, but with no data Intent, so
                        // the caller receives no VERIFICATION_CODE extra.
                        validatedActivity.finish()
                    }
                }

                btnSendCodeAgain.setOnClickListener {
                    showProgressDialogWithMessage(R.string.one_time_passcode_sending_code)
                    // The progress dialog opened here is dismissed by the presenter's success or
                    // failure callback.
                    presenter.generateOTPNumber(arguments?.getString("phoneNumber"))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        getValidatedActivity()?.let {
            // An OK result is passed on to this activity's caller with the same data, and a cancel
            // just finishes. Any other result code leaves the activity open.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    it.setResult(resultCode, data)
                    it.finish()
                }
                // Screen cancelled
                Activity.RESULT_CANCELED -> it.finish()
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException if any presenter other than an
        // OtpVerificationCodeContract.Presenter is passed in.
        this.presenter = presenter as OtpVerificationCodeContract.Presenter
    }

    override fun showCheckPhoneAlert(phoneNumber: String?) {
        getValidatedActivity()?.let {
            val title = getString(R.string.one_time_passcode_check_phone)
            val messageFormat = getString(R.string.one_time_passcode_code_sent)
            // Builds the same message as tvCodeSent, so the alert repeats the number the code was
            // sent to.
            val message = messageFormat.replace("{phoneNumber}", phoneNumber.formatPhoneNumber())
            val buttonText = getString(R.string.generic_ok)
            showAlert(title, message, buttonText) { dialog, _ ->
                dialog.dismiss()
            }
        }
    }

    override fun showInlineError(message: String?) {
        // Guards against writing to the view when the presenter's callback arrives after the
        // fragment has been detached.
        if (isAttached) {
            with(binding) {
                tvError.visibility = View.VISIBLE
                tvError.text = message
            }
        }
    }

    companion object {

        /**
         * Create a new instance of this fragment.
         */
        fun newInstance(bundle: Bundle?): OtpVerificationCodeFragment {
            // The bundle is stored unchanged as the arguments; everything the fragment reads
            // later, such as phoneNumber, comes from it.
            return OtpVerificationCodeFragment().apply {
                arguments = bundle
            }
        }
    }
}
