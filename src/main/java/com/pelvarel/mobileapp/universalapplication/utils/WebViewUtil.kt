/*
 * Builds locale-specific web URLs and opens them in WebViewActivity. showWebView fills an intent
 * with the page extras and, when state transfer is requested, first fetches the session and
 * sometimes a CT login before adding state-transfer query parameters through getUserStateUrl.
 * goToWebView then picks the URL to show and asks analytics to append visitor info. On either
 * success or failure of that step it calls launchWebView, which writes the final URL into the
 * intent and starts it through the stack builder or the context.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.analytics.AppendVisitorInfoForURLListener
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.webview.WebViewActivity
import com.pelvarel.mobileapp.webservice.models.CTLoginWS
import com.pelvarel.mobileapp.webservice.models.SessionWS
import com.pelvarel.mobileapp.webservice.services.SessionWebService
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.webservice.utils.WebServiceHelper

import timber.log.Timber

/**
 * Replaces every occurrence of the literal text lang in the string resource with the locale code
 * for the manifest site id, then prefixes the base URL; the two functions below follow the same
 * pattern with other resources.
 */
fun getLoginURL(context: Context) = "${WebService.getBaseUrl(context)}" + context.getString(R.string.url_web_login_canada).replace("lang", LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context)))

fun getJoinFLXURL(context: Context) = "${WebService.getBaseUrl(context)}" + context.getString(R.string.url_join_flx_canada).replace("lang", LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context)))

fun getWebCreateAccountURL(context: Context) = "${WebService.getBaseUrl(context)}" + context.getString(R.string.url_web_create_account_canada).replace("lang", LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context)))

/**
 * A new array is built on each call; it is sent as the HIDE_TOOLBAR_PATHS extra by both
 * showWebView and launchWebView.
 */
private fun getUnsupportedToolbarPaths(): Array<String> {
    return arrayListOf(
        // Register page
        "/accounts/register"
    ).toTypedArray()

}

/**
 * Adds each name/value pair from the helper as a query parameter, one after another, so every pair
 * builds on the URL left by the previous one; an empty pair list returns url unchanged.
 */
fun getUserStateUrl(context: Context, url: String, limitedWeb: Boolean = true, appendRedirectUrl: Boolean? = null) : String {
    var finalUrl = url
    WebServiceHelper.getStateTransferNameValuePairs(context, appendRedirectUrl, limitedWeb).forEach { (key, value) ->
        finalUrl = WebServiceHelper.addQueryParameter(finalUrl, key, value)
    }
    Timber.d("State transfer URL: $finalUrl")
    return finalUrl
}

fun goToWebView(context: Context, intent: Intent, newTask: Boolean, stackBuilder: TaskStackBuilder?, fromScreen: String? = null) {
    // Flags are only reset when a new task is wanted and there is no stack builder; with a
    // builder, startActivities handles the task stack instead.
    if (newTask && stackBuilder == null) {
        // Assigning flags replaces any flags already on the intent; SINGLE_TOP is then added on
        // top.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
    var finalURL = intent.extras?.getString("PAGE_URL").ifNull()
    // A non-empty state-transfer URL wins over PAGE_URL; if it is empty, the page URL is used.
    finalURL = intent.extras?.getString("TRANSFER_USER_STATE_URL").ifNull().ifEmpty { finalURL }
    Timber.d("WebViewUtil finalURL : %s", finalURL)
    // Both callbacks launch the web view, so a failure to append visitor info still opens the
    // page, just with the unmodified URL.
    AppAnalytics.getInstance(context).appendVisitorInfoForURL(finalURL, object : AppendVisitorInfoForURLListener {
        override fun appendVisitorInfoForURLCalledSuccess(urlWithAdobeVisitorInfo: String) {
            Timber.d("WebViewUtil urlWithAdobeVisitorInfo : %s", urlWithAdobeVisitorInfo)
            launchWebView(context, intent, stackBuilder, urlWithAdobeVisitorInfo, fromScreen)
        }

        override fun appendVisitorInfoForURLCalledFailed(originUrl: String) {
            launchWebView(context, intent, stackBuilder, originUrl, fromScreen)
        }
    })
}

fun launchWebView(context: Context, intent: Intent, stackBuilder: TaskStackBuilder?, url: String, fromScreen: String? = null) {
    // Both URL extras are overwritten with the same final URL, so the activity sees the decorated
    // URL whichever key it reads.
    intent.putExtra("TRANSFER_USER_STATE_URL", url)
    intent.putExtra("PAGE_URL", url)
    intent.putExtra("FROM_SCREEN", fromScreen)
    intent.putExtra("HIDE_TOOLBAR_PATHS", getUnsupportedToolbarPaths())
    if (stackBuilder != null) {
        stackBuilder.addNextIntent(intent)
        stackBuilder.startActivities()
    } else {
        context.startActivity(intent, null)
    }
}

fun showWebView(context: Context,
                url: String,
                title: String,
                newTask: Boolean,
                transferUserState: Boolean,
                stackBuilder: TaskStackBuilder?,
                appendRedirectUrl: Boolean? = null,
                limitedWeb: Boolean = true,
                fromScreen: String? = null) {
    val intent = Intent(context, WebViewActivity::class.java)
    intent.putExtra("PAGE_TITLE", title)
    // PAGE_URL holds the raw url; TRANSFER_USER_STATE_URL is only added later on the successful
    // session paths.
    intent.putExtra("PAGE_URL", url)
    intent.putExtra("TRANSFER_USER_STATE", transferUserState)
    intent.putExtra("HIDE_TOOLBAR_PATHS", getUnsupportedToolbarPaths())

    if (transferUserState) {
        SessionWebService.getSession(context, object : CallFinishedCallback<SessionWS> {
            override fun onSuccess(result: SessionWS) {
                // The CT login call runs only when this condition holds. Its redirectUrl is stored
                // in shared preferences before getUserStateUrl is called, which is why the URL is
                // built inside this callback.
                if(appendRedirectUrl.nullSafe() && WebService.isAuthenticated(context)) {
                    UserWebService.ctLoginURL(context, object : CallFinishedCallback<CTLoginWS> {
                        override fun onSuccess(result: CTLoginWS) {
                            WebServiceSharedPrefManager(context).redirectUrl = result.redirectUrl
                            val finalUrl = getUserStateUrl(context, url, limitedWeb, appendRedirectUrl)
                            intent.putExtra("TRANSFER_USER_STATE_URL", finalUrl)
                            goToWebView(context, intent, newTask, stackBuilder)
                        }

                        override fun onFailure(error: WebServiceError) {
                            // appendRedirectUrl is omitted here and below, so getUserStateUrl
                            // receives its default of null.
                            val finalUrl = getUserStateUrl(context, url, limitedWeb)
                            intent.putExtra("TRANSFER_USER_STATE_URL", finalUrl)
                            goToWebView(context, intent, newTask, stackBuilder)
                        }
                    })
                } else {
                    val finalUrl = getUserStateUrl(context, url, limitedWeb)
                    intent.putExtra("TRANSFER_USER_STATE_URL", finalUrl)
                    goToWebView(context, intent, newTask, stackBuilder)
                }
            }

            // When the session call fails the web view opens on PAGE_URL without state transfer.
            override fun onFailure(error: WebServiceError) {
                Timber.d(error.displayMessage())
                goToWebView(context, intent, newTask, stackBuilder)
            }
        })
    } else {
        Timber.d("URL: " + url)
        // Only this branch passes fromScreen on to goToWebView.
        goToWebView(context, intent, newTask, stackBuilder, fromScreen)
    }


}
