/*
 * Hosts the add-payment screen. manageAddEditPaymentFragment either detours through
 * OtpPhoneNumberActivity with request code 13 or attaches AddEditPaymentFragment. On an OK result
 * from the OTP screen, the returned intent replaces this activity's intent and the method runs
 * again. For card redirects, the fragment calls adyenRedirect, which builds a RedirectComponent,
 * stores it in a field and observes its results. The return link later arrives in onNewIntent,
 * which feeds that stored component once and then clears it. adyenRedirect must therefore run
 * before the return intent arrives.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditpayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.adyen.checkout.components.ActionComponentData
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
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.otp.phonenumber.OtpPhoneNumberActivity
import com.pelvarel.mobileapp.universalapplication.utils.isOTP
import com.pelvarel.mobileapp.universalapplication.utils.isOTPCountry
import com.pelvarel.mobileapp.webservice.models.CompleteAddCardWS
import com.pelvarel.mobileapp.webservice.services.WebService
import timber.log.Timber

class AddEditPaymentActivity : BaseActivity(), AddEditPaymentFragment.AddEditPaymentFragmentListener {

    private lateinit var binding: ActivityPaymentMethodsBinding
    companion object {
        const val ARGUMENT_ADD_PAYMENT_ID = "ARGUMENT_ADD_PAYMENT_ID"
    }

    private var redirectComponent: RedirectComponent? = null
    private var addEditPaymentFragment: AddEditPaymentFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentMethodsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, R.string.payment_methods_add, CloseIconConfig())
        isCoreCheckoutFlow = intent.getBooleanExtra("CORE_CHECKOUT_FLOW", false).nullSafe()
        manageAddEditPaymentFragment()

    }


    private fun manageAddEditPaymentFragment() {
        // PAYMENT_GOTO_OTP defaults to true, so the OTP step runs unless a caller sets it false.
        // isFleu always returns false, so only isOTP and authentication decide. On re-entry from
        // onActivityResult the intent is the OTP result, so whether the step repeats depends on
        // that result's extras.
        if(intent != null && intent.getBooleanExtra("PAYMENT_GOTO_OTP", true).nullSafe() && (
                    (this.isFleu() && isOTPCountry(this)) || (!this.isFleu() && isOTP(this))) && WebService.isAuthenticated(this)){

            val intent = Intent(this, OtpPhoneNumberActivity::class.java)
            // Forwards every extra so the fragment arguments survive the OTP detour.
            intent.putExtras(this.intent)
            startActivityForResult(intent, 13)
        }
        else if(containerIsEmpty(R.id.frame_layout_content) && intent != null) {
            AddEditPaymentFragment.newInstance(intent.extras).run {
                // Kept for later callbacks. It stays null while the OTP step is pending, so
                // callCompleteAddCard and onCreditCardCameraResult are skipped through safe calls.
                addEditPaymentFragment = this
                addFragment(this, R.id.frame_layout_content)
            }
        }
    }

    override fun adyenRedirect(action: RedirectAction, clientKey: String) {
        val environment: Environment
        // "prod" maps to UNITED_STATES. Any other value, including a null base URL, maps to TEST.
        if (WebService.getBaseUrl(this)?.getServerEnvironment() == "prod") {
            environment = Environment.UNITED_STATES
        } else {
            environment = Environment.TEST
        }
        try {
            val checkoutConfiguration: RedirectConfiguration = RedirectConfiguration.Builder(this, clientKey)
                    .setEnvironment(environment)
                    .build()

            redirectComponent = RedirectComponent.PROVIDER.get(this, application, checkoutConfiguration)
        } catch (e: CheckoutException) {
            Timber.d("adyen checkout exception", e.message ?: "")
        }

        // Lowercases the action type with the locale from LocaleUtils before handing it to the
        // component.
        action.type = action.type.toString().lowercase(LocaleUtils.getLocaleEncode(this))
        redirectComponent?.handleAction(action, this)

        dismissProgressDialog()
        redirectComponent?.mResultLiveData?.observe(this, androidx.lifecycle.Observer<ActionComponentData> { data ->
            val md = data.details?.optString("MD", null)
            val paRes = data.details?.optString("PaRes", null)
            if (md != null && paRes != null) {
                addEditPaymentFragment?.callCompleteAddCard(CompleteAddCardWS(md, paRes))
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 13 is the request code used when the OTP screen is started above.
        val isFromFhiResult = requestCode == 13 && resultCode == Activity.RESULT_OK
        if(isFromFhiResult) {
            intent = data
            manageAddEditPaymentFragment()
        }
        else if(requestCode == 42801) {

            addEditPaymentFragment?.onCreditCardCameraResult(data)

        }
        else  {
            setResult(resultCode, data)
            finish()
        }
    }

    /**
     * Set in onCreate. In the core checkout flow the screen does not require authentication.
     */
    private var isCoreCheckoutFlow = false
    override fun mustBeAuthenticated(): Boolean {
        return !isCoreCheckoutFlow
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val uri = intent?.data
        val returnScheme = "adyenpayment" + "://" + applicationContext.packageName
        if (intent != null && uri != null && uri.toString().startsWith(returnScheme)) {
            showProgressDialogWithMessage(getString(R.string.payment_methods_saving))

            redirectComponent?.handleIntent(intent)
            // Cleared after one use, so a later intent with the same scheme is not passed to any
            // component.
            redirectComponent = null
        }
    }
    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }

    private fun isFleu(): Boolean {
        return false
    }

}
