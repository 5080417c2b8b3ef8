/*
 * Fetches the user session and persists its tokens. getSession chooses one of four session
 * endpoints from stored flags and the manifest site id, then enqueues the call through MyCall. On
 * success, it writes CSRF and OAuth data through saveOAuthInfo before forwarding the result, and
 * failures pass straight through. The two getSession overloads differ only in whether an okhttp
 * Request is handed to enqueue. Because saveOAuthInfo runs first, the caller's success handler
 * already sees the updated shared preferences.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context

import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.webservice.models.SessionWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

import okhttp3.Request

import retrofit2.Call

import timber.log.Timber

class SessionWebService : WebService() {
    companion object {

        fun getSession(context: Context, request: Request, callback: CallFinishedCallback<SessionWS>) {
            // The identity core flag takes precedence over everything else. Otherwise V5 is used
            // if the migration flag is set or the site id is "fleu", then V4 for "flca", and V3
            // for any other site. For example, "flca" with both flags off gives V4, but with the
            // migration flag on it gives V5.
            val call: Call<SessionWS>? = if (WebServiceSharedPrefManager(context).isIdentityCoreSessionEnabled) {
                getInstance(context).requestInstance?.getIdentityCoreSession()
            } else {
                if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                    getInstance(context).requestInstance?.getSessionV5()
                } else {
                    if (ManifestUtils.getSiteId(context) == "flca")
                        getInstance(context).requestInstance?.getSessionV4()
                    else
                        getInstance(context).requestInstance?.getSessionV3()
                }
            }

            // If no call could be built, nothing is enqueued and neither callback method is
            // invoked.
            if(call != null) {
                MyCall(call).enqueue(object : CallFinishedCallback<SessionWS> {
                    override fun onFailure(error: WebServiceError) {
                        callback.onFailure(error)
                    }

                    override fun onSuccess(result: SessionWS) {
                        saveOAuthInfo(context, result)
                        callback.onSuccess(result)
                    }

                }, request)
            }
        }

        /**
         * This overload uses the same endpoint selection as the one above, but enqueues without a
         * Request argument.
         */
        fun getSession(context: Context, callback: CallFinishedCallback<SessionWS>) {
            val call: Call<SessionWS>? = if (WebServiceSharedPrefManager(context).isIdentityCoreSessionEnabled) {
                getInstance(context).requestInstance?.getIdentityCoreSession()
            } else {
                if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                    getInstance(context).requestInstance?.getSessionV5()
                } else {
                    if (ManifestUtils.getSiteId(context) == "flca")
                        getInstance(context).requestInstance?.getSessionV4()
                    else
                        getInstance(context).requestInstance?.getSessionV3()
                }
            }

            if(call != null) {
                MyCall(call).enqueue(object : CallFinishedCallback<SessionWS> {
                    override fun onFailure(error: WebServiceError) {
                        callback.onFailure(error)
                    }

                    override fun onSuccess(result: SessionWS) {
                        saveOAuthInfo(context, result)
                        callback.onSuccess(result)
                    }

                })
            }
        }

        fun saveOAuthInfo(context: Context, result: SessionWS) {
            val sharedPrefManager = WebServiceSharedPrefManager(context)

            sharedPrefManager.csrfToken = result.data.csrfToken

            // When oauthToken is null, both authToken and refreshToken are assigned null,
            // replacing whatever was stored from an earlier session.
            sharedPrefManager.authToken = result.data.oauthToken
            sharedPrefManager.refreshToken = result.data.oauthToken?.refreshToken

            // This reads authToken back through the preference manager. The stored guid is deleted
            // only when an OAuth token is present, so sessions without one keep it.
            if (sharedPrefManager.authToken != null) {
                sharedPrefManager.deleteGuid()
            }

            // Server time is only logged at verbose level and is not stored.
            if (result.data.user.serverUTC != null) {
                Timber.v("Server UTC: %s", result.data.user.serverUTC)
            }
        }
    }
}
