/*
 * Base view model for screen presenters. It holds the view, registers itself as a lifecycle
 * observer of the view's owner, and keeps an optional Realm that is closed on unsubscribe and when
 * the model is cleared. Web-service errors are routed to the view as a card or as a dialog. An
 * authentication failure instead wipes the stored session and sends the view to sign-in. `setView`
 * must run before anything that reads `view`, and `subscribe` before `unSubscribe` has anything to
 * close. It also offers fire-and-forget fetches for the redirect URL, the cart count and loyalty
 * info.
 */
package com.pelvarel.mobileapp.universalapplication.screens.base

import android.app.Application
import android.content.Context
import android.webkit.CookieManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.cart.CartUtils
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.webservice.mock.MockUserResponse
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemCountWS
import com.pelvarel.mobileapp.webservice.models.CTLoginWS
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.webservice.storage.getOriginalUrl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.urbanairship.UAirship
import com.urbanairship.util.UAStringUtil
import io.realm.Realm
import timber.log.Timber

abstract class BasePresenter<T : BaseContract.View> constructor(application: Application) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Stores the Realm that `unSubscribe` later closes; passing null leaves nothing to close.
     */
    open fun subscribe(realmInstance: Realm?) {
        this.realmInstance = realmInstance
    }

    open fun subscribe() {
        this.subscribe(null)
    }

    /**
     * Closes the held Realm and nulls it, so a second call finds null and does nothing.
     */
    fun unSubscribe() {
        this.realmInstance?.let {
            it.close()
            realmInstance = null
        }
    }

    /**
     * Reading this before `setView` throws, so every view-touching method depends on `setView`
     * having run.
     */
    lateinit var view: T

    var realmInstance: Realm? = null

    /**
     * Hands the presenter to the view, then observes the view's lifecycle except when
     * `ManifestUtils` reports a unit-test run.
     */
    fun <S : BaseContract.Presenter> setView(view: T, presenter: S) {
        this.view = view
        this.view.setPresenter(presenter)
        if (!ManifestUtils.isUnitTest(applicationContext)) {
            this.view.lifecycleOwner.lifecycle.addObserver(this)
        }
    }

    /**
     * Outside unit tests this reads `view`, so `setView` must have been called before the model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        unSubscribe()
        if (!ManifestUtils.isUnitTest(applicationContext)) {
            this.view.lifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    /**
     * On success the redirect URL is written to shared preferences; on failure the previously
     * stored value stays.
     */
    open fun getRedirectURL() {
        UserWebService.ctLoginURL(applicationContext, object : CallFinishedCallback<CTLoginWS> {
            override fun onSuccess(result: CTLoginWS) {
                val appPreface = WebServiceSharedPrefManager(applicationContext)
                appPreface.redirectUrl = result.redirectUrl
            }
            override fun onFailure(error: WebServiceError) {}
        })
    }

    open fun getString(res: Int): String = applicationContext.getString(res)
    fun handleError(error: String) = view.showErrorCard(error, false)
    val applicationContext: Context 
        get() = getApplication<Application>().applicationContext

    /**
     * For a null error, or an auth failure (which has already signed the user out), an empty card
     * with its flag set is shown. Otherwise a card is shown, flagged only for the
     * "unexpected_error" type, or a dialog with `title` and `onDismiss`. A null display message
     * shows nothing.
     */
    fun handleWebError(error: WebServiceError?, asCard: Boolean, title: String? = null, onDismiss: () -> Unit = {}) {
        if (error == null || isUnauthenticatedFailure(error)) {
            view.showErrorCard("", true)
            return
        }
        when (asCard) {
            true -> error.displayMessage()?.let {
                view.showErrorCard(it, error.containsType("unexpected_error"))
            }
            else -> error.displayMessage()?.let {
                view.showErrorDialog(it, title, onDismiss)
            }
        }
    }

    /**
     * True in the CREATED, STARTED or RESUMED states.
     */
    fun isSubscribed() = this.view.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    /**
     * Matches only an auth error with a non-empty display message. A match is not side-effect
     * free: it deletes user data, dismisses progress and shows sign-in.
     */
    fun isUnauthenticatedFailure(error: WebServiceError?) = if (error != null && error.isAnAuthError() && error.displayMessage()?.isNotEmpty().nullSafe()) {
        deleteUserData()
        view.dismissProgressDialog()
        view.showSignInView()
        true
    } else false

    /**
     * Logs the request against the endpoint's original URL before the count call. A successful
     * result is ignored here, while a failure is logged to Timber and Crashlytics.
     */
    open fun getSlimCartCount() {
        RiskifiedUtils.logRiskifiedRequest(context = applicationContext, endpoint = "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/getTotalIemCount".getOriginalUrl())
        CCoreCartManager.getInstance().getCCoreItemCount(applicationContext, object : CallFinishedCallback<CCoreCartItemCountWS> {
            override fun onSuccess(result: CCoreCartItemCountWS) {}
            override fun onFailure(error: WebServiceError) {
                Timber.e(error.displayMessage())
                FirebaseCrashlytics.getInstance().log("Getting the current cart failed: " + error.displayMessage())
            }
        })
    }

    /**
     * Clears every trace of the session: push contact, auth token, GUID, mock login state, the
     * user, preferred-store and loyalty Realm tables, web cookies, cart data and TTL SKUs. It also
     * records a sign-out analytics event.
     */
    fun deleteUserData() {
        val context = applicationContext
        val namedUser = UAirship.shared().namedUser
        if (UAStringUtil.isEmpty(null)) {
            namedUser.contact.reset()
        } else {
            namedUser.contact.identify(null)
        }
        WebService.deleteAuthToken(context)
        WebService.deleteGuid(context)
        MockUserResponse.IS_LOGGED_IN_MOCK = false
        MockUserResponse.sCurrentUID = null
        AppAnalytics.getInstance(context).trackEvent("button-sign-out")
        val realm = Realm.getDefaultInstance()
        UserTransactions.deleteUserDB(realm)
        PreferredStoreTransactions.deletePreferredStoreDB(realm)
        LoyaltyInfoTransactions.deleteLoyaltyInfoDB(realm)
        CookieManager.getInstance().removeAllCookies(null)
        CCoreCartManager.getInstance().clearCartData()
        CartUtils.clearTTLSKU(context)
    }

    /**
     * Same save path as `BaseFragmentLoyaltyInfoCallback`: a non-null result is converted and
     * saved to the default Realm.
     */
    open fun getLoyaltyInfo() {
        UserWebService.getUserLoyaltyInfo(context = applicationContext, callback = object : CallFinishedCallback<LoyaltyInfoWS> {
            override fun onSuccess(result: LoyaltyInfoWS?) {
                result?.let {
                    LoyaltyInfoTransactions.run {
                        save(Realm.getDefaultInstance(), convertFromWS(it))
                    }
                }
            }
            override fun onFailure(error: WebServiceError) {}
        })
    }
}
