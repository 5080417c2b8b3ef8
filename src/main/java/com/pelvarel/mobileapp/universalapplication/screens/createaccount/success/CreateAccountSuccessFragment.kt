/*
 * Shows the screen reached after an account is created and lets the user ask for the verification
 * email again. onCreate reads the email address from the arguments and builds the presenter, which
 * reaches this fragment through setPresenter. The resend button opens a progress dialog and asks
 * the presenter to send the email. The presenter then dismisses the dialog and calls one of the
 * two result methods, each of which shows an alert. The toolbar close icon finishes the host
 * activity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCreateAccountSuccessBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

class CreateAccountSuccessFragment : BaseFragment(), CreateAccountSuccessContract.View {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentCreateAccountSuccessBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned only in setPresenter, so reading it before that throws; onResume depends on the
     * presenter having been built in onCreate.
     */
    private lateinit var presenter: CreateAccountSuccessContract.Presenter

    private var emailAddress: String? = null

    companion object {

        const val BUNDLE_EMAIL_ID = "email_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle or key leaves emailAddress null, and then a resend tap sends no
        // request.
        arguments?.let { bundle ->
            emailAddress = bundle.getString(BUNDLE_EMAIL_ID, null)
        }

        application?.let {
            CreateAccountSuccessPresenter(it, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateAccountSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view references so the fragment does not keep the destroyed view hierarchy
        // alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        updateToolbar(R.string.create_account_verify_account_title, CloseIconConfig())

        binding.btnResendLink.setOnClickListener {
            onResendClicked(it)
        }

        binding.clOurBrandsContainer.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        presenter.subscribe()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home item, shown with the close icon, ends the whole activity rather
            // than going back one screen.
            android.R.id.home -> {
                navigateToLaunchActivity()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as CreateAccountSuccessContract.Presenter
    }

    override fun onResendVerificationEmailSuccess() {
        // The result arrives from an asynchronous call, by which time the fragment may be detached
        // and getString would throw.
        if (isAttached()) {
            val message =
                getString(R.string.create_account_verify_account_check_your_email_description)
            val description = message.format("emailAddress", emailAddress)
            val title = getString(R.string.create_account_verify_account_check_your_email)
            showAlert(title, description)
        }
    }

    override fun onResendVerificationEmailFailure() {
        if (isAttached()) {
            val title = getString(R.string.generic_resend_email_button)
            val description = getString(R.string.generic_resend_verification_email_failure)
            showAlert(title, description)
        }
    }

    private fun onResendClicked(view: View) {
        showProgressDialogWithMessage(context?.getString(R.string.generic_resend_verification_email))
        emailAddress?.let {
            presenter.resendVerificationEmail(it)
        }
    }

    private fun navigateToLaunchActivity() {
        activity?.finish()
    }
}
