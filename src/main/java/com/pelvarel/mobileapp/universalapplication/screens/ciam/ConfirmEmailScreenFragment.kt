/*
 * Shows the confirm-email screen and lets the user ask for the confirmation email to be sent
 * again. On creation it builds a presenter with itself as the view and saves the email from its
 * arguments to preferences. The presenter field is assigned only through setPresenter. A resend
 * tap shows a progress dialog and passes the email to the presenter. The presenter later calls one
 * of the two dialog methods, and each of them dismisses the progress dialog before it shows its
 * alert.
 */
package com.pelvarel.mobileapp.universalapplication.screens.ciam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentConfirmEmailScreenBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment

class ConfirmEmailScreenFragment : BaseFragment(), ConfirmEmailContract.View {

    /**
     * Valid only while _binding holds the inflated view binding, from onCreateView onward. Reading
     * it while _binding is null throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentConfirmEmailScreenBinding? = null

    private lateinit var presenter: ConfirmEmailContract.Presenter

    private val email by lazy {
        arguments?.getString(ARG_EMAIL) ?: run { "" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When application is null, no presenter is created and the email is not saved.
        application?.let {
            ConfirmEmailScreenPresenter(it, this)
            // Stores the address under the key ciam_user_email. The value is an empty string when
            // no argument was given.
            PrefManager.setStringPreference(it, "ciam_user_email", email)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmEmailScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCiamConfirmEmailResendEmail.setOnClickListener {
            // The dialog stays visible until the presenter answers through
            // showResendEmailErrorDialog or showResendEmailSuccessDialog.
            showProgressDialogWithMessage(R.string.generic_loading_a11y)
            presenter.resendEmail(email)
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Throws ClassCastException if the presenter passed in does not implement
        // ConfirmEmailContract.Presenter.
        this.presenter = presenter as ConfirmEmailContract.Presenter
    }

    override fun showResendEmailErrorDialog() {
        dismissProgressDialog()
        showAlert(getString(R.string.ciam_dialog_error_title), getString(R.string.ciam_dialog_error_body), getString(R.string.generic_ok), null)
    }

    override fun showResendEmailSuccessDialog() {
        dismissProgressDialog()
        showAlert(getString(R.string.ciam_dialog_success_title), getString(R.string.ciam_dialog_success_body), getString(R.string.generic_ok), null)
    }

    companion object {
        const val ARG_EMAIL = "ARGUMENT_CIAM_EMAIL"

        /**
         * A null bundle leaves arguments null, so email resolves to an empty string.
         */
        fun newInstance(bundle: Bundle?): ConfirmEmailScreenFragment {
            return ConfirmEmailScreenFragment().apply {
                arguments = bundle
            }
        }
    }
}
