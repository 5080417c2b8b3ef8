/*
 * Shows a finishing screen that displays the email passed to newInstance and lets the user resend
 * the verification email, call customer service or close the screen. The email goes from the
 * fragment arguments into emailDataBundle in onCreate, and from there to tvEmail and to each
 * resend request. onCreate builds a FinishAccountPresenter for this view, but the presenter field
 * is filled only through setPresenter, which must happen before onResume calls subscribe. A resend
 * shows a progress dialog, and the presenter's callbacks dismiss it and report the outcome through
 * the two onResendVerificationEmail methods.
 */
package com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.finish

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCompleteAccountFinishBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.utils.customerServiceDialogIntent
import com.pelvarel.mobileapp.universalapplication.utils.customerServiceNumber
import java.util.regex.Pattern

class FinishAccountFragment : BaseFragment(), FinishAccountContract.View {

    /**
     * this variable is only valid between onCreateView()and onDestroyView()
     */
    private var _binding: FragmentCompleteAccountFinishBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!
    private lateinit var presenter: FinishAccountContract.Presenter
    /**
     * Stays "" if the arguments lack SSO_EMAIL, because onCreate falls back with orEmpty.
     */
    private var emailDataBundle: String = ""

    companion object {
        /**
         * Bundle key shared by newInstance, which writes it, and onCreate, which reads it back.
         */
        private const val SSO_EMAIL = "SSO_EMAIL"
        fun newInstance(email: String): FinishAccountFragment {
            val fragment = FinishAccountFragment()
            val bundle = Bundle()
            bundle.putString(SSO_EMAIL, email)
            // The value is kept in the arguments, so onCreate can read it again after the fragment
            // is recreated.
            fragment.arguments = bundle;
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emailDataBundle = arguments?.getString(SSO_EMAIL).orEmpty()
        // If application is null, no presenter is built here.
        application?.let {
            FinishAccountPresenter(it, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompleteAccountFinishBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The resend flow may leave a progress dialog open, and this closes it when the screen
        // stops being in the foreground.
        dismissProgressDialog()
    }

    override fun onResendVerificationEmailFailure() {
        // Presenter callbacks can arrive after detachment, when getString would throw, so the
        // alert is skipped then.
        if (isAttached()) {
            showAlert(
                getString(R.string.generic_resend_email_button),
                getString(R.string.generic_resend_verification_email_failure)
            )
        }
    }

    override fun onResendVerificationEmailSuccess() {
        if (isAttached()) {
            showAlert(
                getString(R.string.generic_resend_email_button),
                getString(R.string.generic_resend_verification_email_success)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so subscribe may be called more than once in the fragment's life.
        presenter.subscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateToolbar(R.string.complete_account_finish_title)

        with(binding) {
            tvEmail.text = emailDataBundle
            btnResendEmail.setOnClickListener { onResendEmailClicked() }
            btnGotIt.setOnClickListener { navigateToLaunchActivity() }
            // Strip dashes and space out the digits so screen readers announce them one by one
            btnCallCustomerService.contentDescription = Pattern.compile("[-]").matcher(getString(R.string.generic_customer_service_number)).replaceAll("")
                .replace("", " ", false)
            btnCallCustomerService.setOnClickListener { callCustomerService() }
            // When getValidatedActivity returns non-null, the brand group and detail text are
            // hidden.
            if(getValidatedActivity() != null){
                constraintLayoutGroupBrand.visibility = View.GONE
                tvFinishDetail.visibility = View.GONE
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Throws ClassCastException if given any other presenter type.
        this.presenter = presenter as FinishAccountContract.Presenter
    }

    /**
     * Does nothing without an activity; the dial intent is built before the dialog, Yes starts it
     * and No only dismisses.
     */
    private fun callCustomerService() {
        activity?.let {
            val customerNumber = it.customerServiceNumber()
            val customerServiceAlertIntent = customerServiceDialogIntent(customerNumber)
            showAlert(
                getString(R.string.vip_call_customer_service_question),
                customerNumber,
                getString(R.string.generic_yes),
                DialogInterface.OnClickListener { _, _ ->
                    startActivity(customerServiceAlertIntent)
                },
                getString(R.string.generic_no),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
        }
    }

    private fun navigateToLaunchActivity() {
        // Only finishes the hosting activity; nothing new is started here.
        activity?.finish()
    }

    private fun onResendEmailClicked() {
        // Shows the progress dialog first; the presenter callbacks or onPause dismiss it.
        showProgressDialogWithMessage(context?.getString(R.string.generic_resend_verification_email))
        presenter.resendVerificationEmail(emailDataBundle)
    }
}
