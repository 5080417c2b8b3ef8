/*
 * Drives the sign-in screen. It reads display and routing flags from the fragment arguments,
 * builds the email and password form, and hands the typed credentials to a
 * SignInContract.Presenter. The presenter answers through the SignInContract.View methods below,
 * each of which either shows an alert or leaves for another screen, often finishing the host
 * activity. The host must implement SignInActivityCallbacks, whose onFinish is how the fragment
 * ends the flow. setPresenter must run before onViewCreated, and callbacks that read the binding
 * only work between onCreateView and onDestroyView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.signin

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentSignInBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.CompleteAccountActivity
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.CreateAccountActivity
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.confirmaccount.ConfirmAccountActivity
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.success.CreateAccountSuccessFragment
import com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.ForgotPasswordActivity
import com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge.LoyaltyMergeActivity
import com.pelvarel.mobileapp.universalapplication.utils.customerServiceDialogIntent
import com.pelvarel.mobileapp.universalapplication.utils.customerServiceNumber
import com.pelvarel.mobileapp.universalapplication.utils.getWebCreateAccountURL
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.universalapplication.utils.isNativeSSO
import com.pelvarel.mobileapp.universalapplication.utils.isSSOPasswordUpdateDisabled
import com.pelvarel.mobileapp.universalapplication.utils.isWebEnrollment
import com.pelvarel.mobileapp.universalapplication.utils.showWebView
import com.pelvarel.mobileapp.webservice.models.ErrorWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.EmailValidator
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Implements the click listener itself, so onClick dispatches by view id for the sign-in and
 * create-account buttons, while the other buttons use lambdas.
 */
@Instrumented
class SignInFragment : BaseFragment(), View.OnClickListener, SignInContract.View {

    companion object {

        /**
         * Creates a fragment with no arguments, so setDataFromBundle leaves every flag false and
         * defaultEmail empty, which sends onLoginSuccess to its last two branches.
         */
        fun newInstance() = SignInFragment()

        /**
         * Packs each option into the arguments bundle under string keys that setDataFromBundle
         * reads back, so a key changed here must be changed there too; shouldDisplayExistingLogin
         * is read back into the field shouldDisplayExistingAccountLogin.
         */
        fun newInstance(
            shouldDismissInsteadOfNavigateToContent: Boolean,
            shouldDisplayGuestLogin: Boolean,
            shouldDisplayExistingLogin: Boolean,
            shouldNavigateToReleases: Boolean,
            fromWebEnrollment: Boolean,
            shouldNavigateToAppReservation: Boolean,
            shouldDisplayWelcome: Boolean,
            shouldShowCiamUi: Boolean,
            defaultEmail: String
        ) =
            SignInFragment().apply {

                val bundle = Bundle()

                bundle.putBoolean(
                    "shouldDismissInsteadOfNavigateToContent",
                    shouldDismissInsteadOfNavigateToContent
                )
                bundle.putBoolean("shouldDisplayGuestLogin", shouldDisplayGuestLogin)
                bundle.putBoolean("shouldDisplayExistingLogin", shouldDisplayExistingLogin)
                bundle.putBoolean("shouldNavigateToReleases", shouldNavigateToReleases)
                bundle.putBoolean("fromWebEnrollment", fromWebEnrollment)
                bundle.putBoolean(
                    "shouldNavigateToAppReservation",
                    shouldNavigateToAppReservation
                )
                bundle.putBoolean("shouldDisplayWelcome", shouldDisplayWelcome)
                bundle.putBoolean("shouldShowCiamUi", shouldShowCiamUi)
                // The default email goes under SSO_EMAIL, the same key this class uses for intent
                // extras.
                bundle.putString("SSO_EMAIL", defaultEmail)
                arguments = bundle
            }
    }

    /**
     * Assigned only in setPresenter; as a lateinit property, any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: SignInContract.Presenter

    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView;
     * the binding getter throws if read outside that window.
     */
    private var _binding: FragmentSignInBinding? = null
    private val binding: FragmentSignInBinding
        get() = _binding!!

    /**
     * Set in onAttach from the host context and used to end the flow through onFinish.
     */
    private var signInActivityCallbacks: SignInActivityCallbacks? = null

    /**
     * Routing and display flags filled by setDataFromBundle in onViewCreated; they default to
     * false, so a fragment built without arguments behaves as if every option is off.
     */
    private var shouldDismissInsteadOfNavigate = false
    private var shouldDisplayGuestLogin = false
    private var shouldNavigateToReleases = false
    private var shouldNavigateToAppReservation = false
    private var shouldDisplayExistingAccountLogin = false
    private var shouldDisplayWelcome = false
    private var shouldShowCiamUi = false
    private var defaultEmail: String = ""

    private var fromWebEnrollment = false

    /**
     * Holds the email and password fields and is bound to btnSignIn; onClick validates it before
     * any login call.
     */
    private var validationForm: RequiredValidationForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is built only when application is non-null, and its reference is not kept
        // here; the presenter field is filled only through setPresenter.
        application?.let {
            SignInPresenter(it, this)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a validated activity, setup stops here, leaving listeners and the form unset.
        val validatedActivity = getValidatedActivity() ?: return

        binding.run {

            // Flags must be read before the branches below use them.
            setDataFromBundle()

            btnForgotPassword.setOnClickListener { navigateToForgotPassword() }

            btnSignIn.setOnClickListener(this@SignInFragment)
            if (shouldShowCiamUi) {
                btnCreateAccount.text = getString(R.string.create_account_title)
            } else {
                btnCreateAccount.text = getString(R.string.generic_create_account)
            }
            btnCreateAccount.setOnClickListener(this@SignInFragment)

            // Starts the presenter once the view is wired; onResume calls subscribe again.
            presenter.subscribe()
            if (validatedActivity.isSSOPasswordUpdateDisabled()) {
                btnForgotPassword.visibility = View.GONE
            } else {
                btnForgotPassword.visibility = View.VISIBLE
            }

            // Prefills the email, which later steps may overwrite, so the last write wins: with
            // shouldShowCiamUi true, the field ends up showing the stored ciam_user_email
            // preference instead of defaultEmail.
            ffvEmail.setText(defaultEmail)

            validationForm = RequiredValidationForm(btnSignIn).apply {
                ffvEmail.addValidator(EmailValidator(validatedActivity))
                add(ffvEmail)
                add(ffvPassword)
            }

            // Guest mode swaps the instructions group for the guest checkout button;
            // shouldDisplayWelcome below can hide that group again even when guest mode is off.
            if (shouldDisplayGuestLogin) {
                btnCheckoutAsGuest.visibility = View.VISIBLE
                clgSigninAccountInstructionsGroup.visibility = View.GONE
            } else {
                btnCheckoutAsGuest.visibility = View.GONE
                clgSigninAccountInstructionsGroup.visibility = View.VISIBLE
            }

            // Guest checkout logs event85 here and then scCheckout inside navigateToCheckout, so
            // one tap records two events.
            binding.btnCheckoutAsGuest.setOnClickListener {
                AppAnalytics.getInstance(requireContext()).trackEvent("event85")
                navigateToCheckout()
            }

            clOurBrandsContainer.visibility = View.GONE

            // When existing-account login is shown, the sign-in description is hidden; otherwise
            // tvSignInDesc keeps its layout visibility.
            if (shouldDisplayExistingAccountLogin) {
                clExistingAccountContainer.visibility = View.VISIBLE
                tvSignInDesc.visibility = View.GONE
            } else {
                clExistingAccountContainer.visibility = View.GONE
            }

            // Welcome mode fills the email field with defaultEmail and disables it, so the user
            // can only enter a password.
            if (shouldDisplayWelcome) {
                tvWelcome.visibility = View.VISIBLE
                clgSigninAccountInstructionsGroup.visibility = View.GONE
                tvOurBrands.text = getString(R.string.create_account_verify_account_footer_banner)
                ffvEmail.setText(defaultEmail)
                ffvEmail.setEnabled(false)
            }
            if (shouldShowCiamUi) {
                binding.tvYouAreAllDone.visibility = View.VISIBLE
                binding.tvConfirmDes.visibility = View.VISIBLE
                binding.ffvEmail.setText(PrefManager.getStringPreference(validatedActivity, "ciam_user_email"))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the callbacks fails at attach time with a message
            // naming the context.
            signInActivityCallbacks = context as SignInActivityCallbacks
        } catch (castException: ClassCastException) {
            throw ClassCastException("$context must implement SignInActivityCallbacks")
        }
    }

    override fun onResume() {
        super.onResume()

        presenter.subscribe()
    }

    override fun onPause() {
        // Dismisses any authentication progress dialog so it does not linger while the screen is
        // paused.
        if (isAttached()) {
            dismissProgressDialog()
        }
        super.onPause()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sign_in -> {
                if (isAttached()) {
                    // The form's result is passed through nullSafe and must come out true for
                    // login to go ahead.
                    if (!(validationForm?.validate()).nullSafe()) {
                        return
                    }

                    // The progress dialog shown here is dismissed by onLoginFailure,
                    // onLoginSuccess, several other failure callbacks, or onPause.
                    showProgressDialogWithMessage(context?.getString(R.string.sign_in_authenticating))
                    val email = binding.ffvEmail.text
                    val password = binding.ffvPassword.text
                    // Both field texts must be non-null for the presenter to be called.
                    if (email != null && password != null) {
                        presenter.login(email, password)
                    }
                }
            }

            R.id.btn_create_account -> {
                getValidatedActivity()?.let {
                    startCreateAccountScreen(it)
                }
            }
        }
    }

    /**
     * Missing keys read as false and a missing SSO_EMAIL as an empty string; if arguments is null,
     * the fields keep their current values.
     */
    private fun setDataFromBundle() {
        arguments?.let {
            shouldDismissInsteadOfNavigate =
                it.getBoolean("shouldDismissInsteadOfNavigateToContent")
            shouldDisplayGuestLogin = it.getBoolean("shouldDisplayGuestLogin")
            shouldNavigateToReleases = it.getBoolean("shouldNavigateToReleases")
            fromWebEnrollment = it.getBoolean("fromWebEnrollment")
            shouldNavigateToAppReservation = it.getBoolean("shouldNavigateToAppReservation")
            shouldDisplayExistingAccountLogin = it.getBoolean("shouldDisplayExistingLogin")
            shouldDisplayWelcome = it.getBoolean("shouldDisplayWelcome")
            shouldShowCiamUi = it.getBoolean("shouldShowCiamUi")
            defaultEmail = it.getString("SSO_EMAIL", "")
        }

        // Logs every flag and the default email at info level, which shows which path a launch
        // will take.
        Log.i(
            "SignInFragment",
            "Printing bundle arguments: shouldDismissInsteadOfNavigate: $shouldDismissInsteadOfNavigate, shouldDisplayGuestLogin: $shouldDisplayGuestLogin, shouldNavigateToReleases: $shouldNavigateToReleases, fromWebEnrollment: $fromWebEnrollment, shouldNavigateToAppReservation: $shouldNavigateToAppReservation, shouldDisplayExistingAccountLogin: $shouldDisplayExistingAccountLogin, shouldDisplayWelcome: $shouldDisplayWelcome, shouldShowCiamUi: $shouldShowCiamUi, defaultEmail: $defaultEmail, "
        )
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Casts the generic presenter, so passing one that is not a SignInContract.Presenter
        // throws ClassCastException.
        this.presenter = presenter as SignInContract.Presenter
    }

    /**
     * Nothing is shown if the fragment is not attached; otherwise the supplied callback runs
     * before the dialog is dismissed, through invokeCallbackAndDismiss.
     */
    override fun showCartMergeDialog(callback: () -> Unit) {
        if (isAttached()) {
            showAlert(
                getString(R.string.sign_in_alert_welcome_back),
                getString(R.string.sign_in_alert_cart_merged),
                getString(R.string.generic_ok),
            ) { di, _ ->
                invokeCallbackAndDismiss(callback, di)
            }
        }
    }

    override fun onLoginFailure(errorMessage: String) {
        if (isAttached()) {
            dismissProgressDialog()
            showAlert(
                getString(R.string.generic_error), errorMessage, getString(R.string.generic_ok)
            ) { di, _ -> dismissLoginFailureDialog(di) }
        }
    }

    /**
     * The when takes the first true condition in order, so the flags act as priorities; for
     * example, with fromWebEnrollment and shouldDisplayGuestLogin both true, the user goes to My
     * Account and no scCheckout event is sent.
     */
    override fun onLoginSuccess(userWS: UserWS) {
        val validatedActivity = getValidatedActivity() ?: return

        dismissProgressDialog()
        when {
            shouldDismissInsteadOfNavigate -> {
                //show the upgrade now popup if user is vip and not loyalty
                if (validatedActivity.isLoyalty() && userWS.vipUser.nullSafe() && !userWS.loyaltyStatus.nullSafe()) {
                    navigateToUpgradeNow(userWS, false)
                }
                // Navigation flag for coming from SignIn
                MainActivity.IS_COMING_FROM_SIGN_IN_FRAGMENT = true
                signInActivityCallbacks?.onFinish()
            }

            fromWebEnrollment -> {
                // The three flags are distinct bits, so adding them gives the same value as or-ing
                // them; together they start MainActivity as a fresh task on the My Account tab.
                startActivity(
                    Intent(validatedActivity, MainActivity::class.java).apply {
                        putExtra("arg_selected_item", R.id.menu_myaccount)
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK //clear task
                    }
                )
            }

            shouldDisplayGuestLogin -> {
                AppAnalytics.getInstance(requireContext()).trackEvent("scCheckout")
                signInActivityCallbacks?.onFinish()
            }

            shouldNavigateToAppReservation -> {
                // Hands RESULT_OK to the host through onFinish for the reservation flow.
                signInActivityCallbacks?.onFinish(Activity.RESULT_OK)
            }

            shouldDisplayWelcome -> {
                // Checking if logged in user is loyalty or now, for now routing loyalty user to MainActivity with fragment selected as "My Account"
                if (validatedActivity.isLoyalty() && userWS.loyaltyStatus.nullSafe()) {
                    startActivity(
                        Intent(validatedActivity, MainActivity::class.java).apply {
                            this.putExtra("arg_selected_item", R.id.menu_myaccount)
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                }
                signInActivityCallbacks?.onFinish()
            }

            // Reached only when none of the flags above is set; here the upgrade screen replaces
            // the whole task.
            validatedActivity.isLoyalty() && userWS.vipUser.nullSafe() && !userWS.loyaltyStatus.nullSafe() -> {
                navigateToUpgradeNow(userWS, true)
            }

            else -> {
                // Default route: MainActivity as a new task with no selected-item extra.
                startActivity(Intent(validatedActivity, MainActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK //clear task
                })
            }
        }
    }

    override fun navigateToAccountConfirmation(email: String) {
        val validatedActivity = getValidatedActivity() ?: return
        val intent = Intent(context, ConfirmAccountActivity::class.java)
        intent.putExtra("EMAIL_ARG", email)
        startActivity(intent)
        // Finishing the host after starting confirmation keeps back navigation from returning to
        // sign-in.
        validatedActivity.finish()

    }

    override fun navigateToVerifyInfo(email: String) {
        val validatedActivity = getValidatedActivity() ?: return

        val intent = Intent(context, CompleteAccountActivity::class.java)
        // The boolean extra selects the verify-account-link mode of CompleteAccountActivity, and
        // the email goes under SSO_EMAIL.
        intent.putExtra("SSO_VERIFY_ACCOUNT_LINK", true)
        intent.putExtra("SSO_EMAIL", email)
        startActivity(intent)
        validatedActivity.finish()
    }

    override fun onAccountSsoNotCompleted(
        email: String?,
        firstName: String?,
        lastName: String?,
        dateOfBirth: String?
    ) {
        val validatedActivity = getValidatedActivity() ?: return

        // With native SSO, the partial profile, any field of which may be null, is passed to
        // CompleteAccountActivity; otherwise the page at the base URL plus sso/process opens in a
        // web view.
        if (validatedActivity.isNativeSSO()) {
            //Native SSO is ON
            val intent = Intent(context, CompleteAccountActivity::class.java)
            intent.putExtra("SSO_EMAIL", email)
            intent.putExtra("SSO_FIRST_NAME", firstName)
            intent.putExtra("SSO_LAST_NAME", lastName)
            intent.putExtra("SSO_DATE_OF_BIRTH", dateOfBirth)
            startActivity(intent)
            validatedActivity.finish()
        } else {
            //Native SSO is OFF
            val url = WebService.getBaseUrl(validatedActivity) + "sso/process"
            val toolbarText = getString(R.string.complete_account_title)
            showWebView(validatedActivity, url, toolbarText, false, true, null)
            // The auth token is deleted after the web view is launched and before the host
            // finishes.
            WebService.deleteAuthToken(validatedActivity)
            validatedActivity.finish()
        }
    }

    override fun onAccountNotActivatedLoginFailure(errorMessage: String) {
        val validatedActivity = getValidatedActivity() ?: return

        val intent = Intent(validatedActivity, CreateAccountActivity::class.java)
        // Reads the current email from the binding, so this needs the view to still exist.
        intent.putExtra("RESET_EMAIL", binding.ffvEmail.text)
        intent.putExtra("FORGOT_PASSWORD_ERROR", errorMessage)
        startActivity(intent)
        validatedActivity.finish()
    }

    override fun onAccountDisabledLoginFailureRouteUserToWeb(webLoginURL: String) {
        val validatedActivity = getValidatedActivity() ?: return

        val toolbarText = getString(R.string.sign_in_title)
        // Opens the given web login URL titled with sign_in_title; unlike most other routes here,
        // the host activity is not finished.
        showWebView(validatedActivity, webLoginURL, toolbarText, true, false, null, false)
    }

    override fun onAccountDisabledLoginFailure() {
        if (isAttached()) {
            dismissProgressDialog()
            // Shows CreateAccountSuccessFragment in contentFrame with the typed email under
            // email_id; both boolean arguments to pushFragment are true.
            val createAccountSuccessFragment = CreateAccountSuccessFragment()
            val bundle = Bundle()
            bundle.putString("email_id", binding.ffvEmail.text)
            createAccountSuccessFragment.arguments = bundle
            pushFragment(createAccountSuccessFragment, R.id.contentFrame, true, true)
        }
    }

    override fun onCustomerServiceRequiredLoginFailure(errorWS: ErrorWS) {
        val validatedActivity = getValidatedActivity() ?: return

        dismissProgressDialog()
        val phoneNumber = validatedActivity.customerServiceNumber()
        val intent = customerServiceDialogIntent(phoneNumber)

        // Fills the template with the phone number and with the error's httpCode and code as
        // strings; for example, an error with httpCode 403 supplies the text 403 under the
        // httpCode key.
        val message = getString(R.string.activation_failed_contact_customer_service).formatWithMap(
            mapOf(
                // @formatter:off
                    "phoneNumber" to phoneNumber,
                    "httpCode" to errorWS.httpCode.toString(),
                    "errorCode" to errorWS.code.toString()
                // @formatter:on
                )
        )

        // The alert has an empty title; Call starts the customer-service intent from this
        // fragment, and Cancel only dismisses.
        showAlert(
            "",
            message,
            getString(R.string.generic_call),
            { _, _ -> startIntentFromDialog(this, intent) },
            getString(R.string.generic_cancel),
            { di, _ -> dismissCustomerServiceDialog(di) }
        )
    }

    private fun navigateToForgotPassword() {
        //Display Forgot Password modal
        if (isAttached()) {
            val intent = Intent(activity, ForgotPasswordActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Copies the user's profile fields into SSO_ extras; shouldFinish true clears the task so
     * LoyaltyMergeActivity starts a fresh one, and false stacks it on the current activity.
     */
    private fun navigateToUpgradeNow(userWS: UserWS, shouldFinish: Boolean) {
        val intent = Intent(context, LoyaltyMergeActivity::class.java)
        intent.putExtra("SSO_FIRST_NAME", userWS.firstName)
        intent.putExtra("SSO_LAST_NAME", userWS.lastName)
        intent.putExtra("SSO_DATE_OF_BIRTH", userWS.birthday)
        intent.putExtra("SSO_EMAIL", userWS.emailAddress)
        intent.putExtra("SSO_PHONE_NUMBER", userWS.phoneNumber)
        intent.putExtra("SSO_POSTAL_CODE", userWS.postalCode)
        if (shouldFinish) {
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK //clear task
        }
        startActivity(intent)
    }

    private fun navigateToCheckout() {
        // Runs only with a validated activity; the analytics call uses that activity as context,
        // then the host callback ends the sign-in flow for checkout.
        getValidatedActivity()?.apply {
            AppAnalytics.getInstance(this).trackEvent("scCheckout")
            signInActivityCallbacks?.onFinish()
        }
    }

    private fun startCreateAccountScreen(validatedActivity: Context) {
        // Web enrollment shows the create-account URL in a web view titled with
        // create_account_title; otherwise the native CreateAccountActivity starts with no extras.
        if (validatedActivity.isWebEnrollment()) {
            // Web enrollment opens the create account page in a web view, otherwise the native flow is used

            var createAccountUrl = getWebCreateAccountURL(validatedActivity)

            val toolbarText = getString(R.string.create_account_title)
            showWebView(validatedActivity, createAccountUrl, toolbarText, false, false, null, false)
        } else {
            startActivity(
                Intent(
                    validatedActivity,
                    CreateAccountActivity::class.java
                )
            )
        }
    }

    private fun dismissLoginFailureDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun startIntentFromDialog(signInFragment: SignInFragment, intent: Intent) {
        signInFragment.startActivity(intent)
    }

    private fun dismissCustomerServiceDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Order matters to callers: the callback finishes before the dialog closes.
     */
    private fun invokeCallbackAndDismiss(callback: () -> Unit, dialog: DialogInterface) {
        callback.invoke()
        dialog.dismiss()
    }
}
