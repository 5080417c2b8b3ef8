/*
 * Reads a token and an optional email from the deep link passed in the arguments, then works with
 * a presenter that checks the token and later submits the new password. onViewCreated parses the
 * link, adds both password fields to a required-field form and calls handleResetDeepLink, which
 * can call assignEmail back during that call. A submit that passes validation sends the token and
 * the new password to the presenter. The presenter reports back through setResetFailureView,
 * onCallFailure and the navigate methods.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.resetpassword

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentForgotPasswordResetBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm

/**
 * Legacy reset screen opened from a reset-password link: the link's token is checked, then a new
 * password is set with it.
 */
class ForgotPasswordResetFragment : BaseFragment(), ForgotPasswordResetContract.View {

    companion object {
        private const val ARG_DEEP_LINK = "deep_link_data"
        private const val ARG_CALLER = "caller_name"

        /**
         * Stores the raw link string and the caller name as arguments, so they survive recreation;
         * the code here reads back only the link.
         */
        fun newInstance(deepLink: String, caller: String) = ForgotPasswordResetFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_DEEP_LINK, deepLink)
                putString(ARG_CALLER, caller)
            }
        }
    }

    /**
     * Stays null until setPresenter runs, because the presenter built in onCreate is not kept
     * there; every call goes through ?., so without a presenter the clicks and the link check do
     * nothing.
     */
    private var presenter: ForgotPasswordResetPresenter? = null
    private var _binding: FragmentForgotPasswordResetBinding? = null
    private val binding get() = _binding!!
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application?.let { ForgotPasswordResetPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentForgotPasswordResetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val link = Uri.parse(arguments?.getString(ARG_DEEP_LINK) ?: "")
        // Null when the link has no token parameter; that null is passed on unchanged, and the
        // presenter then shows the invalid-link failure.
        token = link.getQueryParameter("token")
        binding.ffvConfirmPassword.setViewToValidateAgainst(binding.ffvNewPassword)
        val validationForm = RequiredValidationForm(binding.btnSubmit).apply {
            add(binding.ffvNewPassword)
            add(binding.ffvConfirmPassword)
        }
        binding.btnSubmit.setOnClickListener {
            if (validationForm.validate()) presenter?.resetPassword(token, binding.ffvNewPassword.text)
        }
        // Called last, after the form is wired, because assignEmail can run during this call and
        // the binding is valid at this point.
        presenter?.handleResetDeepLink(token, link.getQueryParameter("email"))
    }

    override fun setResetFailureView(title: String, message: String) {
        // The token check answers from a web-service callback, so the alert is skipped once the
        // fragment is no longer attached.
        if (isAttached()) showAlert(title, message)
    }

    override fun assignEmail(email: String) {
        // The email field is shown filled but disabled, so it only displays the address from the
        // link.
        binding.ffvEmail.textInputEditText.setText(email)
        binding.ffvEmail.visibility = View.VISIBLE
        binding.ffvEmail.isEnabled = false
    }

    override fun navigateToLogin() {
        getValidatedActivity()?.let {
            // The host activity is finished after sign-in starts, so back does not return to the
            // reset screen.
            startActivity(Intent(it, SignInActivity::class.java))
            it.finish()
        }
    }

    override fun navigateToMainActivity() {
        getValidatedActivity()?.let {
            startActivity(Intent(it, MainActivity::class.java))
            it.finish()
        }
    }

    override fun onCallFailure(message: String) {
        showErrorDialog(message)
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ForgotPasswordResetPresenter
    }
}
