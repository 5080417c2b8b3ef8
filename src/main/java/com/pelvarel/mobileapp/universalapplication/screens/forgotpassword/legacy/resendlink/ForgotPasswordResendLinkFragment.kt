/*
 * Shows a failed reset with a "whoops" heading and the passed message, and lets the user resend
 * the link. newInstance packs the email and message into arguments, and onCreate reads them back.
 * Submit shows a progress dialog and asks the presenter to call the web service. On success the
 * presenter calls onCallSuccess, which closes the dialog and pushes the almost-done fragment with
 * the email. On failure the presenter closes the dialog itself.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.resendlink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentForgotPasswordResetResultBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.almostdone.ForgotPasswordAlmostDoneFragment

class ForgotPasswordResendLinkFragment : BaseFragment(), ForgotPasswordResendLinkContract.View {
    private var emailAddress: String? = null
    private var resetMessage: String? = null
    private var presenter: ForgotPasswordResendLinkContract.Presenter? = null

    private var _binding: FragmentForgotPasswordResetResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that range it throws.
     */
    private val binding get() = _binding!!

    /**
     * The email is the same non-null address that the presenter sent the request for.
     */
    override fun onCallSuccess(email: String) {
        dismissProgressDialog()
        val almostDoneFragment = ForgotPasswordAlmostDoneFragment()
        val bundle = Bundle()
        bundle.putString(BUNDLE_EMAIL_ADDRESS, email)
        almostDoneFragment.arguments = bundle
        pushFragment(almostDoneFragment, R.id.contentFrame, true, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application?.let {
            ForgotPasswordResendLinkPresenter(it, this)
        }

        arguments?.let {
            // Missing keys leave these fields null; a null email later makes the presenter skip
            // the request.
            emailAddress = it.getString(BUNDLE_EMAIL_ADDRESS, null)
            resetMessage = it.getString(BUNDLE_RESET_MESSAGE, null)
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentForgotPasswordResetResultBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter?.subscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateToolbar(R.string.forgot_password_resend_title, CloseIconConfig())
        binding.textViewResetResult.text = getString(R.string.generic_whoops)
        // A null message gives an empty detail line.
        binding.textViewResetResultDetail.text = resetMessage
        binding.btnSubmit.setOnClickListener {
            // The dialog is closed either in onCallSuccess or by the presenter's failure path.
            showProgressDialogWithMessage(context?.getString(R.string.forgot_password_sending))
            presenter?.callForgotPassword(emailAddress)
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ForgotPasswordResendLinkContract.Presenter
    }

    companion object {
        /**
         * Both newInstance and onCallSuccess write arguments under these keys.
         */
        val BUNDLE_EMAIL_ADDRESS = "reset_password_email_address"
        val BUNDLE_RESET_MESSAGE = "reset_password_message"

        fun newInstance(emailAddress: String, errorMessage: String): ForgotPasswordResendLinkFragment {
            val bundle = Bundle()
            bundle.putString(BUNDLE_EMAIL_ADDRESS, emailAddress)
            bundle.putString(BUNDLE_RESET_MESSAGE, errorMessage)
            val forgotPasswordResendLinkFragment = ForgotPasswordResendLinkFragment()
            forgotPasswordResendLinkFragment.arguments = bundle
            return forgotPasswordResendLinkFragment
        }
    }
}
