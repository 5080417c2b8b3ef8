/*
 * Collects and validates a phone number, asks the presenter to send a passcode, then leads to the
 * code-entry screen. The send button validates the field against the default country, shows a
 * progress dialog and calls generateOTPNumber with the normalized number. On success the presenter
 * calls continueOtpEnterCode, and the OK button of its alert starts OtpVerificationCodeActivity
 * for a result. A RESULT_OK from that screen is passed to the host activity, which then finishes.
 */
package com.pelvarel.mobileapp.universalapplication.screens.otp.phonenumber

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentOtpPhoneNumberBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.otp.verficationcode.OtpVerificationCodeActivity
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.universalapplication.utils.formatPhoneNumber
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.PhoneValidator

class OtpPhoneNumberFragment : BaseFragment(), OtpPhoneNumberContract.View {

    private var _binding: FragmentOtpPhoneNumberBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, because the
     * backing field is null there.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only in setPresenter, so it must be set before any click handler reads it.
     */
    private lateinit var presenter: OtpPhoneNumberContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new presenter is not stored here; it reaches the field only through setPresenter.
        // When getApplication() yields null, nothing is created and the field stays uninitialized.
        getApplication()?.let { OtpPhoneNumberPresenter(it, this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        _binding = FragmentOtpPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException if a presenter of another contract is passed.
        this.presenter = presenter as OtpPhoneNumberContract.Presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Validation and listeners are wired only when getValidatedActivity returns non-null;
        // otherwise the buttons get no listeners.
        getValidatedActivity()?.let {
            // Validations
            val btnSendCode = binding.btnSendCode
            val validationForm = RequiredValidationForm(btnSendCode)
            val mobilePlaceholder = getString(R.string.one_time_passcode_mobile_field_placeholder)
            // The default region's ISO code passes through ifNull before it reaches
            // PhoneValidator.
            val countryCode = ifNull(RegionManagerUtils.defaultCountry.isocode)
            binding.ffvPhoneNumber.addValidator(PhoneValidator(it, mobilePlaceholder, countryCode))

            // Register field with the form
            validationForm.add(binding.ffvPhoneNumber)

            // Click listeners
            binding.btnSendCode.setOnClickListener {
                // Inside these lambdas, this is still the fragment, because let only binds it, and
                // the inner it is the clicked view.
                validateAndSendOtp(this, validationForm, binding, it)
            }
            binding.btnClose.setOnClickListener {
                closeOtp(this, it)
            }
        }
    }

    override fun continueOtpEnterCode(phoneNumber: String) {
        getValidatedActivity()?.let {
            // Hides any inline error left over from an earlier failed attempt, now that a code has
            // been sent.
            binding.tvError.visibility = View.GONE
            val title = getString(R.string.one_time_passcode_check_phone)
            val codeSent = getString(R.string.one_time_passcode_code_sent)
            val formattedPhoneNumber = phoneNumber.formatPhoneNumber()
            // Substitute the formatted number into the message template
            val message = codeSent.replace("{phoneNumber}", formattedPhoneNumber)
            val okLabel = getString(R.string.generic_ok)
            showAlert(title, message, okLabel) { dialog, which ->
                startOtpVerification(this, phoneNumber, dialog, which)
            }
        }
    }

    override fun showInlineError(message: String?) {
        // The presenter's callback can arrive after the view is gone, and this check keeps it from
        // reading the binding then.
        if(isAttached()) {
            with(binding.tvError) {
                visibility = View.VISIBLE
                text = message
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getValidatedActivity()?.apply {
            // Only RESULT_OK is forwarded and closes this screen. Any other result leaves it open
            // so the user can try again.
            if(resultCode == Activity.RESULT_OK) {
                setResult(resultCode, data)
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?) = OtpPhoneNumberFragment().apply {
            arguments = args
        }

        private fun startOtpVerification(
            otpFragment: OtpPhoneNumberFragment,
            phoneNumber: String,
            dialogInterface: DialogInterface,
            id: Int
        ) {
            otpFragment.getValidatedActivity()?.let {
                val intent = Intent(it, OtpVerificationCodeActivity::class.java).apply {
                    // The fragment's arguments are copied first and phoneNumber is put afterwards,
                    // so it replaces any phoneNumber key among them.
                    otpFragment.arguments?.let { bundle ->
                        putExtras(bundle)
                    }
                    putExtra("phoneNumber", phoneNumber)
                }
                // Started from the fragment, so the result returns to this fragment's
                // onActivityResult.
                otpFragment.startActivityForResult(intent, 7)
            }
        }

        private fun validateAndSendOtp(
            otpFragment: OtpPhoneNumberFragment,
            validationForm: RequiredValidationForm,
            binding: FragmentOtpPhoneNumberBinding,
            it: View
        ) {
            // If validation fails, execution stops here: no progress dialog is shown and no
            // request is sent.
            if (otpFragment.getValidatedActivity() != null && validationForm.validate()) {
                otpFragment.showProgressDialogWithMessage(R.string.one_time_passcode_sending_code)
                // normalizeNumber strips formatting, so "(555) 123-4567" becomes "5551234567". The
                // presenter's callbacks dismiss the progress dialog.
                otpFragment.presenter.generateOTPNumber(
                    PhoneNumberUtils.normalizeNumber(
                        binding.ffvPhoneNumber.text
                    )
                )
            }
        }

        private fun closeOtp(
            otpFragment: OtpPhoneNumberFragment,
            it: View
        ) {
            // Finishes without calling setResult, so the caller gets the default RESULT_CANCELED.
            otpFragment.getValidatedActivity()?.finish()
        }
    }
}
