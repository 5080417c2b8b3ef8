/*
 * Overrides every WebChromeClient callback and forwards each to the base class with unchanged
 * arguments, so dialogs, windows, permissions and custom views get the platform defaults. Only the
 * ConsoleMessage variant of onConsoleMessage does anything extra; in every other method both when
 * arms make the same super call. The only state is classId, which is fixed at construction.
 */
package org.soltavik.runtime

import android.graphics.Bitmap
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import com.adobe.marketing.mobile.services.Log

/**
 * Chrome client whose behavior is selected by [classId]: 0 passes every callback through,
 * any other value also reports console errors to the log.
 */
class WebChromeClientWrapper(val classId: Int) : WebChromeClient() {

    /**
     * Both arms make the same super call, so closing a window behaves the same for every classId.
     */
    override fun onCloseWindow(window: WebView?) {
        when (classId) {
            0 -> {
                super.onCloseWindow(window)
            }

            else -> super.onCloseWindow(window)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onConsoleMessage(
        message: String?, lineNumber: Int, sourceID: String?
    ) {
        when (classId) {
            0 -> {
                super.onConsoleMessage(message, lineNumber, sourceID)
            }

            else -> super.onConsoleMessage(message, lineNumber, sourceID)
        }
    }

    /**
     * Returns the base result unchanged; the base WebChromeClient returns false, so no new window
     * is created for the request.
     */
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        when (classId) {
            0 -> {
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            else -> return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }
    }

    /**
     * This deprecated overload only forwards; the quota updater is passed to the base unchanged,
     * and the quota decision is left to it.
     */
    @Deprecated("Deprecated in Java")
    override fun onExceededDatabaseQuota(
        url: String?,
        databaseIdentifier: String?,
        quota: Long,
        estimatedDatabaseSize: Long,
        totalQuota: Long,
        quotaUpdater: WebStorage.QuotaUpdater?
    ) {
        when (classId) {
            0 -> {
                super.onExceededDatabaseQuota(
                    url,
                    databaseIdentifier,
                    quota,
                    estimatedDatabaseSize,
                    totalQuota,
                    quotaUpdater
                )
            }

            else -> super.onExceededDatabaseQuota(
                url,
                databaseIdentifier,
                quota,
                estimatedDatabaseSize,
                totalQuota,
                quotaUpdater
            )
        }
    }

    /**
     * The geolocation callback is passed on without being invoked here, so any grant or denial
     * comes from the base class.
     */
    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        when (classId) {
            0 -> {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            else -> super.onGeolocationPermissionsShowPrompt(origin, callback)
        }
    }

    /**
     * In the four JavaScript dialog callbacks, the returned Boolean is the base result. False lets
     * the WebView show its own dialog, while true would mean the result object was handled here.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        when (classId) {

            0 -> {
                return super.onJsAlert(view, url, message, result)
            }

            else -> return super.onJsAlert(view, url, message, result)
        }
    }

    override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        when (classId) {

            0 -> {
                return super.onJsBeforeUnload(view, url, message, result)
            }

            else -> return super.onJsBeforeUnload(view, url, message, result)
        }
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        when (classId) {

            0 -> {
                return super.onJsConfirm(view, url, message, result)
            }

            else -> return super.onJsConfirm(view, url, message, result)
        }
    }

    /**
     * The default value and the JsPromptResult reach the base untouched; nothing here confirms or
     * cancels the prompt.
     */
    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        when (classId) {

            0 -> {
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }

            else -> return super.onJsPrompt(view, url, message, defaultValue, result)
        }
    }

    /**
     * The permission request is neither granted nor denied in this class; the base implementation
     * decides.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        when (classId) {

            0 -> {
                super.onPermissionRequest(request)
            }

            else -> super.onPermissionRequest(request)
        }
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        when (classId) {

            0 -> {
                super.onPermissionRequestCanceled(request)
            }

            else -> super.onPermissionRequestCanceled(request)
        }
    }

    /**
     * Progress values, which run from 0 to 100, are neither stored nor reported; the override only
     * forwards them.
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        when (classId) {

            0 -> {
                super.onProgressChanged(view, newProgress)
            }

            else -> super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Icons, titles and touch-icon URLs are not cached in this class.
     */
    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        when (classId) {

            0 -> {
                super.onReceivedIcon(view, icon)
            }

            else -> super.onReceivedIcon(view, icon)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        when (classId) {

            0 -> {
                super.onReceivedTitle(view, title)
            }

            else -> super.onReceivedTitle(view, title)
        }
    }

    override fun onReceivedTouchIconUrl(
        view: WebView?,
        url: String?,
        precomposed: Boolean
    ) {
        when (classId) {

            0 -> {
                super.onReceivedTouchIconUrl(view, url, precomposed)
            }

            else -> super.onReceivedTouchIconUrl(view, url, precomposed)
        }
    }

    override fun onRequestFocus(view: WebView?) {
        when (classId) {

            0 -> {
                super.onRequestFocus(view)
            }

            else -> super.onRequestFocus(view)
        }
    }

    /**
     * This deprecated overload adds requestedOrientation; it and the two-argument overload both
     * forward with the same callback.
     */
    @Deprecated("Deprecated in Java")
    override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: CustomViewCallback?) {
        when (classId) {

            0 -> {
                super.onShowCustomView(view, requestedOrientation, callback)
            }

            else -> super.onShowCustomView(view, requestedOrientation, callback)
        }
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        when (classId) {

            0 -> {
                super.onShowCustomView(view, callback)
            }

            else -> super.onShowCustomView(view, callback)
        }
    }

    /**
     * Both arms return the base result, so classId controls only logging, not whether the message
     * counts as handled.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        when (classId) {

            0 -> {
                // This arm requires a non-null consoleMessage; the !! throws NullPointerException
                // otherwise.
                consoleMessage!!.message()
                consoleMessage.lineNumber()
                consoleMessage.sourceId()

                return super.onConsoleMessage(consoleMessage)
            }

            else -> {
                // The safe call makes a null message compare unequal to ERROR, so a null message
                // skips logging but still reaches the base; other levels are not logged either.
                if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    // Only the message text is logged, under the tags "Assurance" and
                    // "AssuranceWebViewSocket"; the line number and source are dropped.
                    Log.error("Assurance", "AssuranceWebViewSocket", consoleMessage.message())
                }
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }
}
