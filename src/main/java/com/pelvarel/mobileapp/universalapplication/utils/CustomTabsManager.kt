/*
 * Opens web pages in a Chrome custom tab and falls back to showWebView when that tab cannot be
 * used. setupCustomTab has to run first: it checks whether Chrome is installed, binds to its
 * custom tabs service and builds one shared CustomTabsIntent. showUrl then chooses the path. With
 * noCache it first requests a session and builds the address through getUserStateUrl; otherwise it
 * may add a limitedWeb query. appendVisitorLaunchChromeTab passes the address to analytics so
 * visitor info can be appended, and launchCustomTabs loads the result into the shared intent.
 * unbindService releases the binding afterwards.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.text.TextUtils

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.analytics.AppendVisitorInfoForURLListener
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.models.SessionWS
import com.pelvarel.mobileapp.webservice.services.SessionWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.newrelic.agent.android.instrumentation.Instrumented
import com.urbanairship.UAirship

import timber.log.Timber

@Instrumented
class CustomTabsManager {
    /**
     * Set when the service connects and cleared when it disconnects.
     */
    private var customTabsClient: CustomTabsClient? = null
    /**
     * Assigned only in setupCustomTab after Chrome is found, so it is initialized whenever
     * chromeInstalled is true.
     */
    private lateinit var customTabsServiceConnection: CustomTabsServiceConnection
    private var customTabsSession: CustomTabsSession? = null
    /**
     * Only ever set to true, never reset.
     */
    private var chromeInstalled = false
    /**
     * Stays null until setupCustomTab builds it. Every launch reuses this one intent and
     * overwrites its data and flags.
     */
    private var customTabsIntent: CustomTabsIntent? = null

    companion object {
        private const val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"
    }

    /**
     * An empty Uri is ignored. Both analytics callbacks launch the tab: one with the extended
     * address, the other with the original.
     */
    fun appendVisitorLaunchChromeTab(context: Context, originalUrlUri:Uri) {
        if (originalUrlUri != Uri.EMPTY) {
            Timber.d("CustomTabsManager uri toString : %s",originalUrlUri.toString())
            AppAnalytics.getInstance(context).appendVisitorInfoForURL(originalUrlUri.toString(),object:AppendVisitorInfoForURLListener{
                override fun appendVisitorInfoForURLCalledSuccess(urlWithAdobeVisitorInfo: String) {
                    Timber.d("CustomTabsManager urlWithAdobeVisitorInfo: %s",urlWithAdobeVisitorInfo)
                    launchCustomTabs(context,urlWithAdobeVisitorInfo)
                }

                override fun appendVisitorInfoForURLCalledFailed(originUrl: String) {
                    launchCustomTabs(context,originUrl)
                }
            })
        }
    }

    /**
     * Does nothing when setupCustomTab has not built the intent.
     */
    fun launchCustomTabs(context: Context, url: String) {
        customTabsIntent?.let {
            val uri = Uri.parse(url)
            it.intent.data = uri
            try {
                // If the start fails, the fallback reads newTask from the intent's flags. After
                // showUrl(newTask = true), FLAG_ACTIVITY_NEW_TASK is set, so the fallback also
                // receives true.
                context.startActivity(it.intent,it.startAnimationBundle)
            } catch (e: Exception) {
                // url already carries any user state and limitedWeb query that showUrl added.
                showWebView(context, url, url, (it.intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0,
                        false, null, limitedWeb = false)
            }
        }
    }

    /**
     * Chrome is detected by scanning every installed application in the UAirship application
     * context's package manager, not the context passed in.
     */
    fun setupCustomTab(context: Context?) {
        if (context != null) {
            with(UAirship.getApplicationContext().packageManager) {
                getInstalledApplications(PackageManager.GET_META_DATA).forEach {
                    if (TextUtils.equals(it.packageName, CUSTOM_TAB_PACKAGE_NAME)) {
                        chromeInstalled = true
                    }
                }
            }

            if (chromeInstalled) {
                customTabsServiceConnection = object : CustomTabsServiceConnection() {
                    override fun onCustomTabsServiceConnected(componentName: ComponentName, customTabsClient: CustomTabsClient) {
                        this@CustomTabsManager.customTabsClient = customTabsClient
                        // Warms up the browser process as soon as the connection is made.
                        customTabsClient?.warmup(0L)
                        customTabsSession = customTabsClient?.newSession(null)
                    }

                    override fun onServiceDisconnected(name: ComponentName) {
                        customTabsClient = null
                    }
                }

                customTabsServiceConnection.let {
                    it.setApplicationContext(context.applicationContext)

                    val packageName = CUSTOM_TAB_PACKAGE_NAME
                    // The constant is not empty, so the bind intent is always built.
                    if (TextUtils.isEmpty(packageName)) {
                        null
                    } else {
                        Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).apply {
                            setPackage(packageName)
                        }
                    }?.let { context.bindService(it, customTabsServiceConnection, Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY) }

                    // The OR forces full alpha: 0x00336699 becomes 0xFF336699, so the toolbar is
                    // opaque.
                    val toolbarColor = ContextCompat.getColor(context, R.color.toolbar_background_color) or -0x1000000

                    val builder = CustomTabsIntent.Builder()
                            .setShowTitle(true)
                            .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK,
                                    CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build())
                            .setCloseButtonIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_arrow_back_primary_24dp))

                    customTabsIntent = builder.build()
                    // Pins the intent to Chrome so no other browser handles it.
                    customTabsIntent?.intent?.setPackage(CUSTOM_TAB_PACKAGE_NAME)
                }
            }
        }
    }

    /**
     * Opens URL in a Chrome custom tab, or in a regular WebView if the custom tab is not set up,
     * Chrome is not installed or opening the tab fails. Does nothing if the Context is null.
     * @param context from Fragment
     * @param url to open
     * @param title to be displayed on the toolbar of the browser
     */
    fun showUrl(
        context: Context?,
        url: String,
        title: String = url,
        newTask: Boolean = false,
        noCache: Boolean = false,
        limitedWeb: Boolean = false
    ) {
        if (context == null) return
        // Both checks are needed: the intent exists only if setup ran, and Chrome must have been
        // found.
        if (customTabsIntent != null && chromeInstalled) {
            try {
                // newTask replaces all flags on the shared intent. The else branch clears only
                // these two flags.
                if (newTask) {
                    // These flags are set on the shared intent and removed again for a later
                    // launch without newTask.
                    customTabsIntent?.intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                } else {
                    customTabsIntent?.intent?.removeFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (noCache) {
                    // The Cache-Control header extra stays on the shared intent for later
                    // launches.
                    val headers = Bundle()
                    headers.putString("Cache-Control", "no-cache")
                    customTabsIntent?.intent?.putExtra(Browser.EXTRA_HEADERS, headers)
                    // Success and failure build the same address, so the launch does not depend on
                    // the session result.
                    SessionWebService.getSession(context, object : CallFinishedCallback<SessionWS> {
                        override fun onSuccess(result: SessionWS) {
                            val uri = Uri.parse(getUserStateUrl(context,url, limitedWeb))
                            appendVisitorLaunchChromeTab(context,uri)
                        }
                        override fun onFailure(error: WebServiceError) {
                            Timber.d(error.displayMessage())

                            val uri = Uri.parse(getUserStateUrl(context,url, limitedWeb))
                            appendVisitorLaunchChromeTab(context,uri)
                        }
                    })
                } else {
                    val urlFinalString = if (limitedWeb) {
                        "$url?limitedWeb=true"
                    } else {
                        url
                    }
                    Timber.d("showUrl: " + urlFinalString)
                    val uri = Uri.parse(urlFinalString)
                    appendVisitorLaunchChromeTab(context,uri)
                }

            } catch (e: Exception) {
                // Catches only exceptions thrown synchronously here, not those thrown inside the
                // session or analytics callbacks.
                showWebView(context, url, title, newTask, noCache, null, limitedWeb = limitedWeb)
            }

        } else {
            showWebView(context, url, title, newTask, noCache, null, limitedWeb = limitedWeb)
        }
    }

    fun unbindService(context: Context?) {
        // The guard matters because the connection field is initialized only when Chrome was
        // found.
        if (chromeInstalled) context?.unbindService(customTabsServiceConnection)
    }
}
