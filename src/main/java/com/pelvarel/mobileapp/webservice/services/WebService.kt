/*
 * Wraps Retrofit calls so that a request can first refresh the server session, then runs it and
 * hands the result to a CallFinishedCallback. One WebService object lazily holds a
 * WebServiceBuilder, built from the application Context and optional interceptor that the
 * companion keeps, and the settings setters drop that builder so the next getInstance builds a new
 * one. MyCall.enqueue decides whether SessionWebService.getSession runs before makeCall: a non-GET
 * request does this, and a GET does it only when the stored refresh time has passed. Each
 * response's session headers are stored, then parseResponse reports the result or, on an auth
 * error, logs in again silently with the stored resource id and reruns the call, at most once per
 * MyCall. All of this reads the companion's context and WebServiceSharedPrefManager, so
 * getInstance must have set a Context first.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.PelvaRelException
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.LoginWS
import com.pelvarel.mobileapp.webservice.models.OAuthWS
import com.pelvarel.mobileapp.webservice.models.PreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.SessionWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.services.interfaces.WebServiceRequest
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import timber.log.Timber
import java.io.IOException
import java.util.Date
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class WebService {

    /**
     * Built lazily by setupBuilder and set back to null by the companion setters, so it is rebuilt
     * on the next getInstance.
     */
    private var singleInstance: WebServiceBuilder? = null

    /**
     * The interceptor is used only when a new builder is created. An existing builder just
     * receives the current context, so a later setKasadaInterceptor takes effect after a reset or
     * a setter has dropped the builder.
     */
    private fun setupBuilder(interceptor: Interceptor?) {
        if (singleInstance == null) {
            singleInstance = context?.let { WebServiceBuilder(it, interceptor) }
        } else {
            context?.let { singleInstance?.updateContext(it) }
        }
    }

    /**
     * Null until getInstance has run with a non-null context, and again after reset or a setter
     * clears the builder, until getInstance is called again.
     */
    internal val requestInstance: WebServiceRequest?
        get() = singleInstance?.request

    /**
     * Wraps a Retrofit Call. The wrapper keeps the silent-login state, so each request must get
     * its own MyCall.
     */
    class MyCall<T>(private val call: Call<T>) {

        /**
         * Set before the silent login starts. A rerun of the call that fails with an auth error
         * again goes straight to the callback instead of looping through another login.
         */
        private var silentLoginTried = false

        @JvmOverloads
        fun enqueue(callback: CallFinishedCallback<T>, request: Request? = null, sessionFailRetry: Boolean = false) {
            val webServiceSharedPrefManager = context?.let { WebServiceSharedPrefManager(it) }
            val authToken: OAuthWS? = webServiceSharedPrefManager?.authToken
            // A missing token or refresh time gives 0, which turns off the time-based refresh
            // below.
            val refreshTime: Long = authToken?.refreshTime?.toLong() ?: 0

            // The refresh runs when a retry was requested, or when not in mock mode, the URL is
            // not a session URL (so the session request does not refresh itself), and a refresh
            // token exists whose refresh time has passed. For example, a refreshTime of 1000 with
            // the clock at 2000 refreshes; a refreshTime of 3000 does not.
            if (sessionFailRetry || (
                        context != null && !isMock(context!!) &&
                                !call.request().url().toString().contains("session") &&
                                refreshTime > 0 && authToken?.refreshToken != null &&
                                (refreshTime <= Date().time)
                        )
            ) {
                context?.let { context ->
                    // the session is fetched for the pending request
                    val newRequest = call.request()
                    SessionWebService.getSession(context, newRequest, object : CallFinishedCallback<SessionWS> {
                        override fun onSuccess(result: SessionWS) {
                            // The fresh OAuth info is saved before makeCall, so the call is built
                            // with the new credentials; the request argument is not passed on
                            // here.
                            SessionWebService.saveOAuthInfo(context, result)
                            makeCall(callback)
                        }

                        override fun onFailure(error: WebServiceError) {
                            // An auth error, or a failure that happens during the retry itself,
                            // ends the process. Any other failure retries once with
                            // sessionFailRetry set, which forces the refresh branch again.
                            if (error.isAnAuthError() || sessionFailRetry) {
                                callback.onFailure(error)
                            } else {
                                enqueue(callback, request, true)
                            }
                        }
                    })
                }
            } else if (call.request().method() == "GET") {
                // A GET whose refresh time has not passed skips the session fetch and runs
                // directly.
                makeCall(callback, request)
            } else {
                // A non-GET request that did not need a time-based refresh still fetches a session
                // first, with the same single-retry rule as above.
                context?.let { context ->
                    // the session is fetched for the pending request
                    val newRequest = call.request()
                    SessionWebService.getSession(context, newRequest, object : CallFinishedCallback<SessionWS> {
                        override fun onSuccess(result: SessionWS) {
                            SessionWebService.saveOAuthInfo(context, result)
                            makeCall(callback)
                        }

                        override fun onFailure(error: WebServiceError) {
                            if (error.isAnAuthError() || sessionFailRetry) {
                                callback.onFailure(error)
                            } else {
                                enqueue(callback, request, true)
                            }
                        }
                    })
                }
            }
        }

        @JvmOverloads
        fun makeCall(callback: CallFinishedCallback<T>, request: Request? = null, call: Call<T> = this.call) {
            // A Retrofit Call can run only once, so a clone is taken before enqueueing and passed
            // on in case parseResponse needs to rerun the request after a silent login.
            val callClone = call.clone()

            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Headers are stored before the body is handled, so a retry started from the
                    // callback already sees the new session id and CSRF token.
                    parseResponseHeader(response.headers())
                    if (context != null && isMock(context!!)) {
                        parseMockResponse(callback, response)
                    } else {
                        parseResponse(callClone, request, callback, response)
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    var exception: PelvaRelException? = null

                    // The callback is told about the failure only when a context exists. The error
                    // uses the explicit request if one was given, otherwise the call's own
                    // request.
                    context?.let {
                        val retrofitRequest: Request = request ?: call.request()
                        callback.onFailure(WebServiceError(it, retrofitRequest))
                    }

                    // A Crashlytics report is built only when the throwable has a message.
                    t.message?.let {
                        exception = PelvaRelException.Builder()
                                .append("Unexpected Error")
                                .append("Request URL", call.request().url().toString())
                                .append("HTTP Method", call.request().method())
                                .append("Exception", it)
                                .build()
                    }

                    exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                    Timber.e(exception)
                }
            })
        }

        /**
         * In mock mode the HTTP status is not checked. An error is represented by a body that is
         * itself a Retrofit Response.
         */
        fun parseMockResponse(callback: CallFinishedCallback<T>, response: Response<T>) {
            if (response.body() is retrofit2.Response<*>) {
                callback.onFailure(WebServiceError(context, response.body() as retrofit2.Response<*>))
            } else {
                // A null mock body invokes neither callback method.
                response.body()?.let { callback.onSuccess(it) }
            }
        }

        /**
         * call is the unexecuted clone from makeCall, and it is the one rerun after a silent
         * login.
         */
        fun parseResponse(call: Call<T>, request: Request?, callback: CallFinishedCallback<T>, response: Response<T>?) {
            if (response != null && response.isSuccessful) {
                // A successful response with a null body invokes neither callback method.
                response.body()?.let { callback.onSuccess(it) }
            } else {
                val errors = WebServiceError(context, response)
                val webServiceSharedPrefManager = context?.let { WebServiceSharedPrefManager(it) }
                val resourceIdRawJson = webServiceSharedPrefManager?.resourceId
                // A silent login is tried only for an auth error, when login details were stored
                // as JSON, and when this MyCall has not tried one yet.
                if (errors.isAnAuthError() && (resourceIdRawJson != null) && !silentLoginTried) {
                    silentLoginTried = true
                    try {
                        // The old token is removed before logging in again.
                        webServiceSharedPrefManager?.deleteAuthToken()
                        // The stored resource id is parsed as LoginWS. Malformed JSON raises
                        // IOException, which the catch below turns into the original error.
                        val adapter = Moshi.Builder().build().adapter(LoginWS::class.java)
                        context?.let { context ->
                            val resourceIdWS = adapter.fromJson(resourceIdRawJson)
                            resourceIdWS?.let {
                                UserWebService.login(context, it, object : CallFinishedCallback<AuthWS> {
                                    override fun onSuccess(auth: AuthWS) {
                                        // Only a completed SSO login leads to a rerun. Otherwise,
                                        // and when the login fails, the callback gets the original
                                        // error, not the login error.
                                        if (auth.ssoComplete == true) {
                                            UserWebService.getUserAccountInfo(context, object : CallFinishedCallback<UserWS> {
                                                override fun onSuccess(result: UserWS) {
                                                    // The account details are saved before the rerun, so
                                                    // the retried call and its callback see the current
                                                    // user flags.
                                                    WebServiceSharedPrefManager(context).isUserVIP = result.loyaltyLevel.isNotNullOrBlank()
                                                    WebServiceSharedPrefManager(context).isUserFLX = result.loyaltyStatus.nullSafe()
                                                    WebServiceSharedPrefManager(context).userFLXNumber = result.flxNumber
                                                    WebServiceSharedPrefManager(context).redirectUrl = auth.redirectUrl
                                                    WebServiceSharedPrefManager(context).customerID = result.customerID
                                                    WebServiceSharedPrefManager(context).cCoreCustomerID = result.cCoreCustomerId
                                                    // crowdTwistId is written only for users marked FLX;
                                                    // for other users the stored value is left
                                                    // unchanged.
                                                    if (WebServiceSharedPrefManager(context).isUserFLX) {
                                                        WebServiceSharedPrefManager(context).crowdTwistId = result.crowdTwistId
                                                    }
                                                    // When the my-store setting is on, the preferred
                                                    // store is refreshed before the rerun. A failure to
                                                    // fetch it still reruns the original call.
                                                    if (WebServiceSharedPrefManager(context).isMyStore) {
                                                        UserWebService.getPreferredStore(context, object : CallFinishedCallback<PreferredStoreWS> {
                                                            override fun onSuccess(storeResult: PreferredStoreWS) {
                                                                // The store id is written only when it changed.
                                                                if (WebServiceSharedPrefManager(context).preferredStoreId != storeResult.storeId) {
                                                                    WebServiceSharedPrefManager(context).preferredStoreId = storeResult.storeId
                                                                }
                                                                makeCall(callback, request, call)
                                                            }

                                                            override fun onFailure(error: WebServiceError) {
                                                                // the original call is still retried
                                                                makeCall(callback, request, call)
                                                            }

                                                        })
                                                    } else {
                                                        makeCall(callback, request, call)
                                                    }
                                                }

                                                override fun onFailure(error: WebServiceError) {
                                                    // the original call is still retried
                                                    makeCall(callback, request, call)
                                                }

                                            })
                                        } else {
                                            callback.onFailure(errors)
                                        }
                                    }

                                    override fun onFailure(error: WebServiceError) {
                                        callback.onFailure(errors)
                                    }
                                })
                            }
                        }
                    } catch (ioe: IOException) {
                        callback.onFailure(errors)
                    }
                } else {
                    callback.onFailure(errors)
                }
            }
        }

        /**
         * The three headers are saved together when all are present. Otherwise each one present is
         * saved on its own, and a missing one leaves the stored value unchanged. With a null
         * context nothing is saved.
         */
        fun parseResponseHeader(headerValues: Headers) {
            val token = headerValues["X-CSRF-Token"]
            val sessionId = headerValues["X-FLAPI-SESSION-ID"]
            val zgwidHeader = headerValues["X-ZGWID"]
            context?.let {
                if (sessionId != null && token != null && zgwidHeader != null) {
                    WebServiceSharedPrefManager(it).setSessionIdAndCsrfToken(sessionId, token, zgwidHeader)
                } else {
                    if (token != null) {
                        WebServiceSharedPrefManager(it).csrfToken = token
                    }
                    if (sessionId != null) {
                        WebServiceSharedPrefManager(it).sessionId = sessionId
                    }
                    if (zgwidHeader != null) {
                        WebServiceSharedPrefManager(it).zgwid = zgwidHeader
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Holds the application context, so an Activity passed to getInstance is not kept alive.
         * Each getInstance call replaces it.
         */
        private var context: Context? = null
        /**
         * Read only when setupBuilder creates a new builder.
         */
        private var kasadaClientInterceptor: Interceptor? = null

        /**
         * Created eagerly with the companion. getInstance always returns this same object.
         */
        private val sWebService: WebService = WebService()

        /**
         * Each call updates the stored context and either creates the builder or passes it the new
         * context.
         */
        fun getInstance(context: Context?): WebService {
            this.context = context?.applicationContext
            this.sWebService.setupBuilder(kasadaClientInterceptor)
            return this.sWebService
        }

        fun setKasadaInterceptor(kasadaClientInterceptor: Interceptor) {
            this.kasadaClientInterceptor = kasadaClientInterceptor
        }

        fun deleteAuthToken(context: Context) {
            WebServiceSharedPrefManager(context).deleteAuthToken()
        }

        fun deleteGuid(context: Context) {
            WebServiceSharedPrefManager(context).deleteGuid()
        }

        fun isAuthenticated(context: Context): Boolean {
            return WebServiceSharedPrefManager(context).isAuthenticated
        }

        /**
         * Clears the stored preferences and drops the builder. getInstance runs first only to set
         * the context, so the builder it may create is discarded at once.
         */
        fun reset(context: Context) {
            WebServiceSharedPrefManager(context).reset()
            getInstance(context).singleInstance = null
        }

        fun getBaseUrl(context: Context): String? {
            return WebServiceSharedPrefManager(context).getBaseUrl()
        }

        fun setBaseUrl(context: Context, baseUrl: String) {
            WebServiceSharedPrefManager(context).setBaseUrl(baseUrl)
            // As in setIsMock: the builder is discarded so the next request goes to the new server.
            getInstance(context).singleInstance = null
        }

        fun isMock(context: Context): Boolean {
            return WebServiceSharedPrefManager(context).isMock
        }

        fun isMockLowestPrice(context: Context): Boolean {
            return WebServiceSharedPrefManager(context).isMockLowestPrice
        }

        fun isUrbanAirshipSetToProdTriggered(context: Context): Boolean {
            return WebServiceSharedPrefManager(context).isUrbanAirshipSetToProdTriggered
        }

        /**
         * The mock flag is written to both the webservice and the core
         * WebServiceSharedPrefManager, so both sides read the same value.
         */
        fun setIsMock(context: Context, isMock: Boolean) {
            WebServiceSharedPrefManager(context).isMock = isMock
            com.pelvarel.mobileapp.core.webservice.storage.WebServiceSharedPrefManager(context).isMock = isMock
            getInstance(context).singleInstance = null
        }

        /**
         * Unlike setIsMock, this leaves the current builder in place.
         */
        fun setMockLowestPrice(context: Context, isMockLowestPrice: Boolean) {
            WebServiceSharedPrefManager(context).isMockLowestPrice = isMockLowestPrice
            com.pelvarel.mobileapp.core.webservice.storage.WebServiceSharedPrefManager(context).isMockLowestPrice = isMockLowestPrice
        }

        /**
         * Drops the builder like setIsMock, so the next getInstance builds a new one.
         */
        fun setIsUrbanAirshipSetToProdTriggered(context: Context, isUrbanAirshipSetToProdTriggered: Boolean) {
            WebServiceSharedPrefManager(context).isUrbanAirshipSetToProdTriggered = isUrbanAirshipSetToProdTriggered
            getInstance(context).singleInstance = null
        }
    }
}
