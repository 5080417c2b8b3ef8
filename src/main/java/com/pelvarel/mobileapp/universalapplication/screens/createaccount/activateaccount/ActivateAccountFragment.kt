/*
 * Shows the account-activation screen and carries out the navigation its presenter asks for. The
 * presenter is built in onCreate, so it exists when onViewCreated hands it the link under
 * deep_link_data, or when the screen opens straight on the resend form because RESET_EMAIL and
 * FORGOT_PASSWORD_ERROR were passed. Results come back through the view callbacks: activation
 * success opens sign-in or the complete-account screen depending on the link's inStore flag, a
 * resent link pushes the almost-done screen, and failures show alerts or the resend form.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount.activateaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentActivateAccountBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivityCallbacks
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.CompleteAccountActivity
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.almostdone.CreateAccountAlmostDoneFragment
import com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.ForgotPasswordActivity
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.universalapplication.utils.customerServiceDialogIntent
import com.pelvarel.mobileapp.universalapplication.utils.customerServiceNumber
import com.pelvarel.mobileapp.webservice.models.ActivationStatusWS
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.EmailValidator

class ActivateAccountFragment: BaseFragment(), ActivateAccountContract.View {

    private var email: String? = null
    /**
     * Kept after onViewCreated so onSsoActivationSuccess can read the inStore flag from the same
     * link.
     */
    private var linkData: String? = null

    private var presenter: ActivateAccountContract.Presenter? = null
    private var _binding: FragmentActivateAccountBinding? = null
    /**
     * Throws IllegalStateException when used before onCreateView or after onDestroyView, since
     * _binding is null then.
     */
    private val binding get() = checkNotNull(_binding)
    private var baseActivityCallbacks: BaseActivityCallbacks? = null

    /**
     * Requires the host activity to implement BaseActivityCallbacks; any other host fails with a
     * ClassCastException at attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            baseActivityCallbacks = context as BaseActivityCallbacks
        } catch (e: ClassCastException) {
            throw ClassCastException(e.toString())
        }
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments unchanged; with a null bundle no link is
         * handled and no resend form is shown up front.
         */
        fun newInstance(bundle: Bundle?): ActivateAccountFragment {
            val fragment = ActivateAccountFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun navigateToSignIn() {
        validatedActivity?.let {
            startActivity(Intent(application, SignInActivity::class.java))
            it.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter registers itself with this view through setPresenter
        application?.let {
            ActivateAccountPresenter(it, this)
        }

        arguments?.let {
            context?.let {
                email = PrefManager.getStringPreference(it, "sp_user_email")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentActivateAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        linkData = arguments?.getString("deep_link_data")
        linkData.let {
            // Only a non-blank link is handed to the presenter; an empty or missing one leaves the
            // screen as inflated unless the resend extras below are present.
            if (it.isNotNullOrBlank()) {
                presenter?.handleDeepLink(it.toString())
            }
        }

        val email = arguments?.getString("RESET_EMAIL")
        val errorMessage = arguments?.getString("FORGOT_PASSWORD_ERROR")
        // Both extras must be non-blank for the resend form to open up front, titled as an unknown
        // failure and prefilled with the passed address.
        if (email.isNotNullOrBlank() && errorMessage.isNotNullOrBlank()) {
            setActivationFailureResendView(email.toString(), errorMessage.toString(), R.string.activation_failed_unknown_title)
        }

        binding.clOurBrandsContainer.visibility = View.GONE
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ActivateAccountContract.Presenter
    }

    override fun onResume() {
        super.onResume()
        presenter?.subscribe()
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view tree is not held; any later binding access
        // throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onSsoActivationSuccess(result: ActivationStatusWS) {
        // If the presenter is missing, the link counts as not in store. For example, a link
        // carrying inStore=true opens the complete-account screen, while one without inStore opens
        // sign-in.
        val inStore = presenter?.isInStore(linkData.toString()) ?: false

        validatedActivity?.let {
            if (!inStore) {
                if (result.ssoComplete.nullSafe()) {
                    // Sign-in is opened whether or not SSO is complete
                }
                // Sign-in gets the welcome flag and the response's userId as SSO_EMAIL; the host
                // is finished so back does not return here.
                val intent = Intent(it, SignInActivity::class.java).apply {
                    putExtra("shouldDisplayWelcome", true)
                    putExtra("SSO_EMAIL", result.userId)
                }
                startActivity(intent)
                it.finish()
            } else {
                val intent = Intent(it, CompleteAccountActivity::class.java).apply {
                    putExtra("SSO_ACTIVATION", result)
                }
                startActivity(intent)
                it.finish()
            }
        }
    }

    override fun onResendCallFailure(errorMessage: String) {
        // Network answers can arrive after the fragment has left its host, so the alert is shown
        // only while attached.
        if (isAttached()) {
            dismissProgressDialog()
            showAlert(getString(R.string.generic_error),
                    errorMessage,
                    getString(R.string.generic_ok)) { dialog, _ ->
                dialog.dismiss()
            }
        }
    }

    override fun onResendCallSuccess(email: String) {
        if (isAttached()) {
            dismissProgressDialog()
            val fragment = CreateAccountAlmostDoneFragment()
            val bundle = Bundle()
            bundle.putString("email_id", email)
            fragment.arguments = bundle
            // The almost-done screen receives the address that was resent to, not the one from the
            // link. It replaces this fragment in its host's container (each host names its own).
            pushFragment(fragment, id, true, true)
        }
    }

    override fun routeUserToForgotPasswordFlow() {
        if (isAttached()) {
            startActivity(Intent(activity, ForgotPasswordActivity::class.java))
        }
    }

    /**
     * Turns the result area into a resend form: the message and title replace the current ones,
     * the email field is shown prefilled with email, and the submit button becomes a resend button
     * guarded by email validation.
     */
    override fun setActivationFailureResendView(email: String?, errorMessage: String, titleResId: Int) {
        validatedActivity?.let{
            binding.apply {
                updateToolbar(titleResId, CloseIconConfig())
                textViewActivationResultDetail.text = errorMessage
                ffvEmail.visibility = View.VISIBLE
                ffvEmail.setText(email)
                val btnSubmit = binding.btnSubmit
                val form = RequiredValidationForm(btnSubmit)
                ffvEmail.addValidator(EmailValidator(it))
                form.add(ffvEmail)
                btnSubmit.visibility = View.VISIBLE
                btnSubmit.setText(R.string.activation_resend_link)
                // The address sent is whatever the field holds when tapped, so the user can
                // correct the prefilled one; nothing is sent unless the form validates.
                btnSubmit.setOnClickListener {
                    if (form.validate().nullSafe()) {
                        presenter?.resendActivationLink(ffvEmail.text.toString())
                    }
                }
            }
        }
    }

    override fun setActivationApiFailureCustomerServiceRequiredView() {
        validatedActivity?.let{
            // The message names the number by replacing the literal word phoneNumber, so a text
            // like 'Call phoneNumber today' becomes 'Call 555-0100 today' for that number.
            val customerServiceNumber = customerServiceNumber(it)
            val dialIntent: Intent = customerServiceDialogIntent(customerServiceNumber)
            val message = getString(R.string.activation_failed_contact_customer_service)
            var formattedMessage = message.replace("phoneNumber", customerServiceNumber)
            // The alert has no title. Call starts the dial intent; Cancel dismisses the alert and
            // opens sign-in without finishing the host.
            showAlert("",
                formattedMessage,
                getString(R.string.generic_call),
                { _, _ ->
                    startActivity(dialIntent)
                },
                getString(R.string.generic_cancel),
                { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    startActivity(Intent(it, SignInActivity::class.java))
                })
            }
    }

}
