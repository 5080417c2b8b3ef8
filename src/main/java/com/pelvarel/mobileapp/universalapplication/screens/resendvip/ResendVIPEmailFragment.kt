/*
 * Prefills the e-mail field from the arguments, lets the submit button through only when the form
 * validates, and hands the trimmed address to the presenter. The presenter answers through
 * onResendCallSuccess, which shows a confirmation alert, or through navigateToLogin, which opens
 * SignInActivity and finishes this activity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.resendvip

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentResendVipEmailBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.almostdone.CreateAccountAlmostDoneFragment.Companion.BUNDLE_EMAIL_ID
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.EmailValidator

/**
 * Resends the VIP activation e-mail to the address typed (prefilled from the create-account form).
 */
class ResendVIPEmailFragment : BaseFragment(), ResendVIPEmailContract.View {

    /**
     * Nullable because it is built in onCreate only when application is present; without a
     * presenter, submit does nothing.
     */
    private var presenter: ResendVIPEmailContract.Presenter? = null
    private var _binding: FragmentResendVipEmailBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application?.let { ResendVIPEmailPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentResendVipEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a non-null BUNDLE_EMAIL_ID argument is copied into the field.
        arguments?.getString(BUNDLE_EMAIL_ID)?.let { binding.ffvEmail.textInputEditText.setText(it) }
        // The form is tied to btnSubmit and holds the e-mail field, which also gets an e-mail
        // format check.
        val validationForm = RequiredValidationForm(binding.btnSubmit).apply {
            binding.ffvEmail.addValidator(EmailValidator(view.context))
            add(binding.ffvEmail)
        }
        binding.btnSubmit.setOnClickListener {
            // Surrounding spaces are trimmed before the address is sent.
            if (validationForm.validate()) presenter?.resendVIPEmail(binding.ffvEmail.text.trim())
        }
    }

    override fun onResendCallSuccess() {
        // Skipped once the fragment is detached, because getString needs a context.
        if (isAttached()) showAlert(getString(R.string.generic_resend_verification_email), getString(R.string.generic_resend_verification_email_success))
    }

    override fun navigateToLogin() {
        // Does nothing when there is no valid activity.
        getValidatedActivity()?.let {
            startActivity(Intent(it, SignInActivity::class.java))
            it.finish()
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ResendVIPEmailContract.Presenter
    }
}
