/*
 * Collects registration data into one RegisterWS through setters called across the form steps,
 * then submits it with UserWebService.register. The constructor's init block attaches the given
 * view, and updateView can later swap it, so callbacks reach whichever view was bound last.
 * Results map back onto the view's navigation methods by SSO error code, and any other failure
 * goes to handleWebError.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegisterWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants

/**
 * Presenter for the CreateAccountFragment
 * This handles all the view related functionalities for the CreateAccountFragment
 */
class CreateAccountPresenter(application: Application, view: CreateAccountContract.View) : BasePresenter<CreateAccountContract.View>(application), CreateAccountContract.Presenter {

    /**
     * Shared mutable state: every setter writes here and nothing resets it, so values from earlier
     * steps persist until the presenter is replaced.
     */
    private val registrationInfo: RegisterWS = RegisterWS()

    override fun createAccount() = registerAccount()

    /**
     * Registers the account
     */
    @Suppress("LABEL_NAME_CLASH")
    private fun registerAccount() {
        // The language is recomputed on every submit from the manifest site id, overwriting any
        // earlier value.
        registrationInfo.preferredLanguage = LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(applicationContext))
        UserWebService.register(applicationContext, registrationInfo, object : CallFinishedCallback<Unit> {
            override fun onSuccess(result: Unit) {
                // Both callbacks dismiss the progress dialog before any navigation or error
                // handling.
                view.dismissProgressDialog()
                view.onCreateAccountSuccess()
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                // Checks run in order and the first matching code wins; finish-account and
                // in-store signup both route to navigateToFinishAccount, while verify passes the
                // whole registrationInfo to the view.
                when {
                    error.containsCode(ErrorCodeConstants.CREATE_ACCOUNT_SSO_FINISH_ACCOUNT) -> view.navigateToFinishAccount()
                    error.containsCode(ErrorCodeConstants.CREATE_ACCOUNT_SSO_VERIFY_ACCOUNT) -> view.navigateToVerifyInfo(registrationInfo)
                    error.containsCode(ErrorCodeConstants.CREATE_ACCOUNT_SSO_ALREADY_EXISTS) -> view.navigateToSignIn()
                    error.containsCode(ErrorCodeConstants.CREATE_ACCOUNT_SSO_IN_STORE_SIGNUP) -> view.navigateToFinishAccount()
                    else -> handleWebError(error, false)
                }
            }
        })
    }

    // create account step 1
    override fun setInitialRegistrationInfo(email: String,
                                            password: String,
                                            dob: String,
                                            firstName: String,
                                            lastName: String,
                                            optIn: Boolean,
                                            phoneNumber: String?,
                                            postalCode: String?) {
        // The email is stored as uid; setFirstName and setLastName can later overwrite the names
        // set here.
        registrationInfo.uid = email
        registrationInfo.password = password
        registrationInfo.birthday = dob
        registrationInfo.firstName = firstName
        registrationInfo.lastName = lastName
        registrationInfo.optIn = optIn
        registrationInfo.phoneNumber = phoneNumber
        registrationInfo.postalCode = postalCode
    }

    override fun setGender(gender: String) {
        registrationInfo.gender = gender
    }

    override fun setFirstName(firstName: String?) {
        registrationInfo.firstName = firstName
    }

    override fun setLastName(lastName: String?) {
        registrationInfo.lastName = lastName
    }

    override fun setRegisterVIP(registerVip: Boolean) {
        registrationInfo.alreadyVip = registerVip
    }

    override fun setVipNumber(vipNumber: String?) {
        // Blank input is stored as null; for example "   " or "" becomes null while "123" is kept.
        registrationInfo.vipNumber = if(vipNumber.isNullOrBlank()) null else vipNumber
    }

    override fun setBecomeVIP(becomeVip: Boolean) {
        registrationInfo.wantToBeVip = becomeVip
    }

    override fun setLoyaltyStatus(loyaltyStatus: Boolean) {
        registrationInfo.setLoyaltyStatus(loyaltyStatus)
    }

    override fun setCountry(country: CountryWS) {
        registrationInfo.country = country
    }

    override fun setFlxTcVersion(flxTcVersion: String) {
        registrationInfo.setFlxTcVersion(flxTcVersion)
    }

    override fun setTermsAndCondition(accepted: Boolean) {
        registrationInfo.termsAndCondition = accepted
    }

    // email opt in
    override fun setFLEUNonFLXEmailOptIn(optIn: Boolean) {
        // Only this setter and setLoyaltyFlxEmailOptIn emit an analytics event;
        // setBannerEmailOptIn changes the model without tracking.
        registrationInfo.setOptIn(optIn)
        sendEmailOptInTrackEvent(optIn)
    }

    override fun setBannerEmailOptIn(optIn: Boolean) {
        registrationInfo.setBannerEmailOptIn(optIn)
    }

    override fun setLoyaltyFlxEmailOptIn(optIn: Boolean) {
        registrationInfo.setLoyaltyFlxEmailOptIn(optIn)
        sendEmailOptInTrackEvent(optIn)
    }

    private fun sendEmailOptInTrackEvent(optIn: Boolean) {
        val context = HashMap<String, String>()

        // The events string differs only in its second entry depending on the checkbox state, and
        // is sent under the "Email Promotion Checkbox" action.
        if (optIn)
            context["&&events"] = "event29, event140"
        else
            context["&&events"] = "event29, event141"

        AppAnalytics.getInstance(applicationContext).trackEvent("Email Promotion Checkbox", context)
    }

    override fun getRegistrationInfo() = registrationInfo

    /**
     * Runs after registrationInfo is initialised because Kotlin executes property initialisers and
     * init blocks in declaration order.
     */
    init {
        this.updateView(view)
    }

    override fun updateView(view: BaseContract.View) {
        // The cast throws ClassCastException for a view that is not a CreateAccountContract.View.
        setView(view as CreateAccountContract.View, this)
    }
}
