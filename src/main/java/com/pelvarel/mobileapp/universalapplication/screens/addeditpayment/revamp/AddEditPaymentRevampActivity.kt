/*
 * Activity that hosts the revamped add-payment fragment, may first send the user through the OTP
 * phone number screen, and carries out Adyen redirects for a card. At creation, and again after a
 * successful OTP result, manageAddEditPaymentFragment either starts the OTP screen or adds the
 * fragment once. When the fragment calls adyenRedirect, a RedirectComponent is built and handles
 * the action. When the app is reopened through the adyenpayment deep link, onNewIntent passes the
 * intent to that component. The component's result details are then sent back to the fragment
 * through callCompleteAddCard. Sign-in is required unless the activity was opened for the core
 * checkout flow.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.revamp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.redirect.RedirectComponent
import com.adyen.checkout.redirect.RedirectConfiguration
import com.pelvarel.mobileapp.core.extensions.getServerEnvironment
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityPaymentMethodsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.otp.phonenumber.OtpPhoneNumberActivity
import com.pelvarel.mobileapp.universalapplication.utils.isOTP
import com.pelvarel.mobileapp.universalapplication.utils.isOTPCountry
import com.pelvarel.mobileapp.webservice.models.CompleteAddCardWS
import com.pelvarel.mobileapp.webservice.services.WebService
import timber.log.Timber

class AddEditPaymentRevampActivity : BaseActivity(), AddEditPaymentRevampFragment.AddEditPaymentFragmentListener {

    /**
     * Always false, so the OTP check in manageAddEditPaymentFragment comes down to isOTP.
     */
    private val isFleu : Boolean get() = false
    private var addEditPaymentFragment: AddEditPaymentRevampFragment? = null
    private lateinit var binding : ActivityPaymentMethodsBinding
    /**
     * Set in adyenRedirect and cleared once a returning deep link has been handed to it, so one
     * component serves one redirect.
     */
    private var redirectComponent: RedirectComponent? = null
    /**
     * Read from the launch intent in onCreate; it decides mustBeAuthenticated.
     */
    private var isCoreCheckoutFlow: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentMethodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(binding.includeAppBar, R.string.payment_methods_add_card, BackIconConfig())
        isCoreCheckoutFlow = intent.getBooleanExtra("CORE_CHECKOUT_FLOW", false).nullSafe()
        manageAddEditPaymentFragment()
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val uri = intent?.data
        val adyenRedirectURL = "adyenpayment://${applicationContext.packageName}"
        if(uri != null && uri.toString().startsWith(adyenRedirectURL)){
            showProgressDialogWithMessage(getString(R.string.payment_methods_saving))
            redirectComponent?.handleIntent(intent)
            // Cleared so a later deep link is not passed to a component that has already handled
            // its redirect.
            redirectComponent = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 13 is the request code of the OTP phone number screen
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            // Replacing intent makes the next check read the extras the OTP screen returned,
            // including PAYMENT_GOTO_OTP.
            intent = data
            manageAddEditPaymentFragment()
        } else {
            setResult(resultCode, data)
            finish()
        }
    }

    private fun manageAddEditPaymentFragment() {
        // OTP is required only when PAYMENT_GOTO_OTP is absent or true, OTP applies, and the user
        // is signed in; the launch extras are forwarded to the OTP screen.
        if (intent != null && intent.getBooleanExtra("PAYMENT_GOTO_OTP", true).nullSafe()
            && ((isFleu && isOTPCountry(this)) || (!isFleu && isOTP(this)))
            && WebService.isAuthenticated(this)
        ) {
            val otpIntent = Intent(this, OtpPhoneNumberActivity::class.java)
            otpIntent.putExtras(intent)
            startActivityForResult(otpIntent, 13)
        } else
            if (containerIsEmpty(R.id.frame_layout_content)) {
                addEditPaymentFragment = AddEditPaymentRevampFragment.newInstance(intent.extras)
                addFragment(addEditPaymentFragment as AddEditPaymentRevampFragment, R.id.frame_layout_content)
            }
    }

    override fun adyenRedirect(action: RedirectAction, clientKey: String) {
        // Only the production backend uses the live payment environment
        val environment = if (WebService.getBaseUrl(this)?.getServerEnvironment() == "prod") {
            Environment.UNITED_STATES
        } else {
            Environment.TEST
        }
        try {
            val configuration = RedirectConfiguration.Builder(this, clientKey)
                .setEnvironment(environment)
                .build()
            redirectComponent = RedirectComponent.PROVIDER.get(this, application, configuration)
        } catch (e: CheckoutException) {
            Timber.d("adyen checkout exception", e.message ?: "")
        }
        // The action type is lowercased with the app's locale before the component handles it.
        action.type = action.type.toString().lowercase(LocaleUtils.getLocaleEncode(this))
        redirectComponent?.handleAction(action, this)
        // The dialog is hidden while the user is away at the redirect and shown again in
        // onNewIntent on return.
        dismissProgressDialog()

        redirectComponent?.mResultLiveData?.observe(this) {
            val payload = it.details?.optString("MD", null)
            val paResponse = it.details?.optString("PaRes", null)
            // The result reaches the fragment only when both the MD and PaRes detail values are
            // present; otherwise it is dropped.
            if (payload != null && paResponse != null) {
                addEditPaymentFragment?.callCompleteAddCard(CompleteAddCardWS(payload, paResponse))
            }
        }
    }

    companion object {
        const val ARGUMENT_ADD_PAYMENT_ID = "ARGUMENT_ADD_PAYMENT_ID"
    }

    override fun mustBeAuthenticated(): Boolean {
        // In the core checkout flow a card can be added without signing in.
        return !isCoreCheckoutFlow
    }
}
