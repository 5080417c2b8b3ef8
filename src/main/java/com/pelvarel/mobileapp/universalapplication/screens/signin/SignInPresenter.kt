/*
 * Runs sign-in as a chain of asynchronous web calls: login, then account info, then loyalty info
 * (optional), then a preferred-store sync (optional), then a cart item count when carts were
 * merged. The chain ends in view.onLoginSuccess. Each step starts the next one only from its own
 * callback, so nesting fixes the order. Login and account-info failures go to view error methods,
 * while loyalty, store and cart failures are logged or ignored and the chain carries on. Along the
 * way, results are written to Realm and WebServiceSharedPrefManager.
 */
package com.pelvarel.mobileapp.universalapplication.screens.signin

import android.app.Application

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.universalapplication.utils.isMyStore
import com.pelvarel.mobileapp.universalapplication.utils.isWebEnrollment
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.universalapplication.utils.getLoginURL
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemCountWS
import com.pelvarel.mobileapp.webservice.models.LoginWS
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.models.PreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.SetPreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.getOriginalUrl
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.urbanairship.UAirship
import com.urbanairship.util.UAStringUtil

import io.realm.Realm

import timber.log.Timber

class SignInPresenter(application: Application, view: SignInContract.View) : BasePresenter<SignInContract.View>(application), SignInContract.Presenter {

    /**
     * Set to true only by the login failure branch for captcha errors.
     */
    private var validateWithCaptcha: Boolean = false

    init {
        // Registers the constructor's view with BasePresenter, together with this presenter.
        setView(view, this)
    }

    /**
     * The public entry always sends a null captcha token.
     */
    override fun login(email: String, password: String) {
        callLogin(email, password, null)
    }

    private fun callLogin(email: String, password: String, captchaToken: String?) {
        // The attempt is tracked before the request, so failed attempts are counted too.
        AppAnalytics.getInstance(applicationContext).trackEvent("attempt-sign-in")
        UserWebService.login(applicationContext, LoginWS(email, password, captchaToken), object : CallFinishedCallback<AuthWS> {
            override fun onSuccess(result: AuthWS) {
                // The `let` runs even when the TTL is absent, because it follows `?.toLong()`
                // without `?`, so the null check inside is required. With a TTL of 900, the
                // manager first gets 900 and then the updated flag.
                result.reservationTTLSeconds?.toLong().let {
                     if(null != it) {
                         CCoreCartManager.getInstance()
                             .updateReservationTTLSecondsData(it)
                         CCoreCartManager.getInstance()
                             .updateReservationTTLSecondsData(reservationTTLSecondsUpdated = true)
                     }
                }

                WebServiceSharedPrefManager(applicationContext).setMD5UserEmail(email)
                // The sign-in event is tracked only after the login request succeeds.
                AppAnalytics.getInstance(applicationContext).trackEvent("event-sign-in")
                // Passes the auth result on so its cartMerged flag can reach
                // handleSuccessfulLoginNavigation at the end of the chain.
                getUserInfo(result)
            }

            override fun onFailure(error: WebServiceError) {
                // Branches are checked in order and the first match wins. An error that has both a
                // captcha keyword and the account_not_activated code takes this branch, which only
                // sets the flag and calls nothing on the view.
                if (error.containsKeyword("captcha") || error.containsCode(ErrorCodeConstants.captcha_failed)) {
                    validateWithCaptcha = true
                } else if (error.containsCode(ErrorCodeConstants.account_not_activated)) {
                    // When displayMessage() is null, no view method is called and the attempt ends
                    // silently.
                    error.displayMessage()?.let {
                        view.onAccountNotActivatedLoginFailure(it)
                    }
                } else if (error.containsKeyword("User is disabled")) {
                    // Web-enrollment apps get the login URL so the view can send the user to the
                    // web; other apps get a plain disabled-account failure.
                    if (applicationContext.isWebEnrollment()) {
                        view.onAccountDisabledLoginFailureRouteUserToWeb(getLoginURL(applicationContext))
                    } else {
                        view.onAccountDisabledLoginFailure()
                    }
                } else if (error.containsCode(ErrorCodeConstants.min_length_issue) || error.containsCode(ErrorCodeConstants.max_length_issue) || error.containsCode(ErrorCodeConstants.regular_expression_failed) ) {
                    // Only the first entry of errorList is forwarded; a null or empty list
                    // produces no view callback.
                    error.errorList?.let {
                        it.firstOrNull()?.let{ errorWS ->
                            view.onCustomerServiceRequiredLoginFailure(errorWS)
                        }
                    }
                } else if (error.containsCode(ErrorCodeConstants.SIGN_IN_SSO_NOT_COMPLETE)) {
                    // The email is passed so the next screen knows which account to continue with.
                    view.navigateToVerifyInfo(email)
                } else if (error.containsCode(ErrorCodeConstants.CIAM_ERROR_CODE)) {
                    view.navigateToAccountConfirmation(email)
                } else {
                    error.displayMessage()?.let {
                        view.onLoginFailure(it)
                    }
                }
            }
        })
    }

    /**
     * Fetches the account after a successful login. The auth object is not sent; it is only
     * carried along to later steps.
     */
    override fun getUserInfo(auth: AuthWS) {
        UserWebService.getUserAccountInfo(applicationContext, object : CallFinishedCallback<UserWS> {
            override fun onSuccess(result: UserWS) {
                Realm.getDefaultInstance().also {
                    // The converted account is saved into the default Realm before any branching.
                    UserTransactions.save(it, UserTransactions.convertFromWS(result))
                }
                // VIP is true when loyaltyLevel has non-blank text; the FLX flag comes from
                // loyaltyStatus through nullSafe.
                WebServiceSharedPrefManager(applicationContext).isUserVIP = result.loyaltyLevel.isNotNullOrBlank()
                WebServiceSharedPrefManager(applicationContext).isUserFLX = result.loyaltyStatus.nullSafe()
                WebServiceSharedPrefManager(applicationContext).userFLXNumber = result.flxNumber
                WebServiceSharedPrefManager(applicationContext).customerID = result.customerID
                WebServiceSharedPrefManager(applicationContext).cCoreCustomerID = result.cCoreCustomerId

                // The push-contact step is skipped when running under unit tests.
                if(!ManifestUtils.isUnitTest(applicationContext)) {
                    val namedUser = UAirship.shared().namedUser
                    // The id is trimmed first, so " 123 " identifies as "123", and a
                    // whitespace-only id becomes empty and resets the contact.
                    val cCoreUserId = result.cCoreCustomerId?.trim()

                    val contact = namedUser.contact

                    if (UAStringUtil.isEmpty(cCoreUserId)) {
                        contact.reset()
                    } else {
                        contact.identify(cCoreUserId)
                    }
                }

                // Loyalty info is fetched only when the app has loyalty enabled and the user's
                // loyaltyStatus is true; both branches reach getPreferredStore.
                if (applicationContext.isLoyalty() && result.loyaltyStatus.nullSafe()) {
                    //set Crowdtwist Id in Shared Pref and make call for user loyalty status and info
                    WebServiceSharedPrefManager(applicationContext).crowdTwistId = result.crowdTwistId
                    getLoyaltyInfo(auth, result)
                } else {
                    getPreferredStore(auth, result)
                }
            }

            // An account-info failure stops the chain and reports only a non-null message.
            override fun onFailure(error: WebServiceError) {
                error.displayMessage()?.let {
                    view.onLoginFailure(it)
                }
            }
        })
    }

    fun getLoyaltyInfo(auth: AuthWS, user: UserWS) {
        // Both callbacks continue to getPreferredStore, so a loyalty failure never blocks sign-in.
        UserWebService.getUserLoyaltyInfo(applicationContext, object: CallFinishedCallback<LoyaltyInfoWS> {
            override fun onSuccess(result: LoyaltyInfoWS) {
                result?.let {
                    Realm.getDefaultInstance().also { realm ->
                        LoyaltyInfoTransactions.save(realm, LoyaltyInfoTransactions.convertFromWS(it))
                    }
                }
                getPreferredStore(auth, user)
            }

            override fun onFailure(error: WebServiceError) {
                getPreferredStore(auth, user)
            }
        })
    }

    fun getPreferredStore(auth: AuthWS, user: UserWS) {
        // Sends the locally stored store id to the server only when it is non-blank and differs
        // from the Realm record. For example, prefs "12" with Realm "7" or no record syncs "12";
        // prefs "12" with Realm "12", or blank prefs, skips the call.
        if (applicationContext.isMyStore()) {
            var preferredStore = Realm.getDefaultInstance().let {
                PreferredStoreTransactions.getPreferredStoreDB(it)
            }

            if (WebServiceSharedPrefManager(applicationContext).preferredStoreId.isNotNullOrBlank() &&
                    WebServiceSharedPrefManager(applicationContext).preferredStoreId != preferredStore?.storeId) {
                UserWebService.setPreferredStore(applicationContext, SetPreferredStoreWS(WebServiceSharedPrefManager(applicationContext).preferredStoreId), object: CallFinishedCallback<PreferredStoreWS> {
                    override fun onSuccess(result: PreferredStoreWS) {
                        // The server's returned store id overwrites the one in prefs.
                        WebServiceSharedPrefManager(applicationContext).preferredStoreId = result.storeId

                        // The stored Realm record is replaced with the store converted from the
                        // server response.
                        preferredStore = PreferredStoreTransactions.convertFromWS(result)
                        Realm.getDefaultInstance().also {
                            PreferredStoreTransactions.save(it, preferredStore)
                        }
                        handleSuccessfulLoginNavigation(auth, user)
                    }
                    // A failed sync is only logged, and sign-in still completes.
                    override fun onFailure(error: WebServiceError) {
                        Timber.d(error.displayMessage())
                        handleSuccessfulLoginNavigation(auth, user)
                    }
                })
            } else {
                handleSuccessfulLoginNavigation(auth, user)
            }
        } else {
            // Apps without my-store skip the sync and go straight to the final step.
            handleSuccessfulLoginNavigation(auth, user)
        }
    }

    /**
     * Final step of the chain. A merged cart triggers an item-count request; otherwise success is
     * reported immediately.
     */
    private fun handleSuccessfulLoginNavigation(auth: AuthWS, user: UserWS) {
        val ssoComplete = auth.ssoComplete.nullSafe()
        val cartMerged = auth.cartMerged.nullSafe()

        if (cartMerged) {
            // Logs the cart-count endpoint to RiskifiedUtils before the request is made.
            RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/getTotalIemCount".getOriginalUrl())
            CCoreCartManager.getInstance().getCCoreItemCount(applicationContext, object: CallFinishedCallback<CCoreCartItemCountWS> {
                override fun onSuccess(result: CCoreCartItemCountWS) {
                    // On success, onLoginSuccess is deferred until the view's merge dialog calls
                    // back.
                    view.showCartMergeDialog {
                        view.onLoginSuccess(user)
                    }
                }
                // On failure, the dialog is skipped and success is reported at once; the error
                // then goes to Timber and Crashlytics.
                override fun onFailure(error: WebServiceError) {
                    view.onLoginSuccess(user)
                    Timber.e(error.displayMessage())
                    FirebaseCrashlytics.getInstance().log("Getting the current cart failed: ${error.displayMessage()}")
                }
            })
        } else {
            view.onLoginSuccess(user)
        }
    }
}
