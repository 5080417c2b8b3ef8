/*
 * Screen telling the user a verification email was sent, with a button to resend it and one to
 * close the host activity. onCreate reads the SSO arguments and builds a VerifyInfoPresenter,
 * whose reference reaches the fragment only through setPresenter. A resend click shows a progress
 * dialog and asks the presenter to call the web service. The presenter's callbacks end in
 * onResendVerificationEmailSuccess or onResendVerificationEmailFailure, which show an alert. The
 * presenter is subscribed on every onResume, and any open progress dialog is dismissed in onPause.
 */
package com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.verifyinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCompleteAccountVerifyInfoBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment

class VerifyInfoFragment : BaseFragment(), VerifyInfoContract.View {

    // - Data Binding
    private var _binding: FragmentCompleteAccountVerifyInfoBinding? = null
    private val binding: FragmentCompleteAccountVerifyInfoBinding get() = _binding!!

    // - Data Bundle
    private var emailDataBundle = ""
    private var firstNameDataBundle = ""
    private var lastNameDataBundle = ""
    private var dateOfBirthDataBundle = ""

    // - Presenter
    private lateinit var presenter: VerifyInfoContract.Presenter

    // - Screen Navigation Methods
    private fun navigateToNextScreen() {
        with(activity) {
            if (this != null) {
                finish()
            }
        }
    }

    // - Form Methods
    private fun initForm() {
        with(binding) {
            tvEmail.text = emailDataBundle
            btnResendEmail.setOnClickListener { onResendEmailClicked() }
            btnGotIt.setOnClickListener { navigateToNextScreen() }
        }
    }

    // - User Actions
    private fun onResendEmailClicked() {
        // The dialog stays up until the presenter's callback dismisses it or onPause does.
        showProgressDialogWithMessage(context?.getString(R.string.generic_resend_verification_email))
        presenter.resendVerificationEmail(emailDataBundle)
    }

    // - Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(arguments) {
            // Without arguments or a host activity the fields stay empty, and a resend would then
            // be sent for an empty email.
            if (this != null && activity != null) {
                emailDataBundle = getString("SSO_EMAIL") ?: ""
                firstNameDataBundle = getString("SSO_FIRST_NAME") ?: ""
                lastNameDataBundle = getString("SSO_LAST_NAME") ?: ""
                dateOfBirthDataBundle = getString("SSO_DATE_OF_BIRTH") ?: ""
            }
        }

        // - Load the Presenter
        application?.let {
            // The returned instance is discarded; the presenter's init calls setView with this
            // fragment, and the presenter field is filled only through setPresenter.
            VerifyInfoPresenter(it, this)
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCompleteAccountVerifyInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        dismissProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initForm()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException if any other presenter type is passed.
        this.presenter = presenter as VerifyInfoContract.Presenter
    }

    override fun onResendVerificationEmailFailure() {
        // The callback can arrive after the fragment has left its activity, where getString would
        // throw, so the alert is skipped then.
        if (isAttached) {
            showAlert(getString(R.string.generic_resend_email_button), getString(R.string.generic_resend_verification_email_failure))
        }
    }

    override fun onResendVerificationEmailSuccess() {
        if (isAttached) {
            showAlert(getString(R.string.generic_resend_email_button), getString(R.string.generic_resend_verification_email_success))
        }
    }

    companion object {
        // - Return a new instance with the argument(s) bundled into it
        fun newInstance(email: String, firstName: String, lastName: String, dateOfBirth: String): VerifyInfoFragment {
            val fragment = VerifyInfoFragment()
            with(Bundle()) {
                putString("SSO_EMAIL", email)
                putString("SSO_FIRST_NAME", firstName)
                putString("SSO_LAST_NAME", lastName)
                putString("SSO_DATE_OF_BIRTH", dateOfBirth)

                fragment.arguments = this
            }
            return fragment
        }
    }
}
