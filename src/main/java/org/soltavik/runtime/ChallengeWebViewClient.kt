/*
 * Runs a challenge page in a WebView and reports how it went. Lifecycle callbacks log progress and
 * inject script: a window.m42 value when a page starts, and, once a real page finishes, a script
 * that passes the page's KPSDK message or a load failure to the localJS bridge. The request and
 * HTTP-error hooks read the x-kpsdk-h and x-kpsdk-fc headers and send them to the SdkController
 * behind callback.target. The error hooks check and set the shared reported flag. After the first
 * reported error, later ones are only logged. domain and callback are lateinit and must be set
 * before loading starts, because these hooks read them.
 */
package org.soltavik.runtime

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.transition.`FragmentTransitionSupport$1`
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class ChallengeWebViewClient: WebViewClient() {

    /**
     * Only ever set to true here. Once an error is reported, later errors are not reported and
     * onPageFinished stops injecting the bridge script.
     */
    private val reported = AtomicBoolean(false)
    lateinit var domain: String
    lateinit var callback: ContactAssociation

    override fun onLoadResource(view: WebView, url: String) {
        // The order of the checks matters: a URL such as ".../ips?v=fp" ends with "fp", so it is
        // recorded as "fp" and not "ips". URLs that match none of the three are not logged.
        val urlLoaded = when {
            url.endsWith("fp") -> "fp"
            url.endsWith("tl") -> "tl"
            url.contains("ips") -> "ips"
            else -> null
        }
        urlLoaded?.let {
            TelemetryBatcher.sharedInstance().markTrace(LogCategory.INTERROGATION, "load_resource_$it")
            LogDispatcher.log(LogTag.LOAD_RESOURCE, urlLoaded)
        }
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        LogDispatcher.log(LogTag.PAGE_FINISHED, view.url?.substringAfterLast("/") ?: "")
        // Blank-page loads are skipped, so a reset navigation does not run the bridge script.
        if (url != "about:blank" && !reported.get()) {
            // Hands the SDK message, or the load failure, back to the JS bridge
            view.loadUrl("javascript:(function()\n    {\n        if (!window.KPSDK) {\n            localJS.failedToLoad();\n        } else if (window.KPSDK.message) {\n            localJS.pMessage(window.KPSDK.message);\n        } else {\n            window.addEventListener('message', function(evt) { localJS.pMessage(evt.data); });\n        }\n    }\n)()")
            TelemetryBatcher.sharedInstance().apply {
                markTrace(LogCategory.INTERROGATION, "load_webview_js")
                LogDispatcher.log(LogTag.WEBVIEW_JS_LOADED, null)
            }
        }

        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        LogDispatcher.log(LogTag.PAGE_STARTED, url)
        // jsInjected lives in the companion object and is shared by every instance. While it is
        // false, the value is injected on every page start, including about:blank.
        if (!jsInjected) {
            view.evaluateJavascript("window.m42 = '" + TokenParser.parse(BuildInfo()) + "';", null)
        }
        super.onPageStarted(view, url, favicon)
    }

    /**
     * This is the older error callback. It reports the raw description with a " Description - "
     * prefix and the failing URL, where the newer overload reports the view URL.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        LogDispatcher.log(LogTag.RECEIVED_ERROR, "(Deprecated) $errorCode: ${description ?: ""}. Failing url ${failingUrl ?: ""}")
        if (!reported.get()) {
            reported.set(true)
            callback.onError(domain, errorCode, failingUrl ?: "", " Description - ${(description ?: "")}")
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError?) {
        // The placeholders keep the message readable when the view or request has no URL. A
        // missing error gives code 0.
        val viewUrl = view.url ?: "<NO_URL>"
        val code = error?.errorCode ?: 0
        val urlError = request.url?.toString() ?: "<NO_URL>"
        LogDispatcher.log(LogTag.RECEIVED_ERROR, "$code: $viewUrl")
        val desc = StringBuilder().apply {
            append(" ViewURL = $viewUrl")
            append(" - URL = $urlError")
            append(" - Error code = ${error?.errorCode?.toString() ?: " NO ERROR CODE"}")
            append(" - Description = ${error?.description ?: " NO DESCRIPTION"}")
        }

        when {
            // Failures of about:blank requests are ignored and reported is not set, so a later
            // real failure can still be reported. The check uses the request URL, but the callback
            // gets the view URL.
            urlError.contains("about:blank") -> {}
            !reported.get() -> {
                reported.set(true)
                callback.onError(domain, code, viewUrl, desc.toString())
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {

        // Any request that carries x-kpsdk-h is forwarded. Spaces in x-kpsdk-fc become "+", so "ab
        // c" is sent as "ab+c". The cast throws if callback.target is not an SdkController.
        if (request.requestHeaders?.get("x-kpsdk-h") != null) {
            val port = mapOf(
                "x-kpsdk-h" to request.requestHeaders?.get("x-kpsdk-h")!!,
                "x-kpsdk-fc" to (request.requestHeaders?.get("x-kpsdk-fc") ?: "").replace(" ", "+"))

            (callback.target as SdkController).submitEvent(port["x-kpsdk-h"], port["x-kpsdk-fc"])
        }

        // Favicon requests get an empty body, so nothing is fetched for them. The match is on the
        // lowercased path, so "/FAVICON.ICO" also matches.
        if (request.url?.path?.lowercase(Locale.getDefault())?.contains("/favicon.ico") == true) {
            return try {
                WebResourceResponse("text", "UTF-8", "".toByteArray(StandardCharsets.UTF_8).inputStream())
            } catch (exception: Exception) {
                exception.localizedMessage
                super.shouldInterceptRequest(view, request)
            }
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        if (errorResponse?.responseHeaders != null) {
            // Error responses forward the same headers, but here x-kpsdk-fc is passed on
            // unchanged, with no space replacement.
            errorResponse.responseHeaders?.get("x-kpsdk-h")?.let { kpsdkH ->
                val port = mapOf(
                    "x-kpsdk-h" to kpsdkH,
                    "x-kpsdk-fc" to(errorResponse.responseHeaders?.get("x-kpsdk-fc") ?: "")
                )

                (callback.target as SdkController).submitEvent(port["x-kpsdk-h"], port["x-kpsdk-fc"])
            }
        }

        // When b is null, a missing response maps to 429, which the check below then drops. When b
        // is set, a missing response gives -1.
        val errCode = when {
            `FragmentTransitionSupport$1`.b != null -> errorResponse?.statusCode ?: -1
            errorResponse != null -> errorResponse.statusCode
            else -> 429
        }
        val viewUrl = view.url ?: "<NO_URL>"

        // When b is null, a 429 status is neither logged nor reported.
        if (`FragmentTransitionSupport$1`.b != null || errCode != 429) {
            LogDispatcher.log(LogTag.HTTP_ERROR, "$viewUrl ($errCode) ${errorResponse?.reasonPhrase})")

            // This blank check uses the view URL, where the other onReceivedError overload checks
            // the request URL.
            if (!viewUrl.contains("about:blank")) {
                if (!reported.get()) {
                    reported.set(true)

                    val desc = StringBuilder().apply {
                        append(" ViewURL = $viewUrl")
                        append(" - Error code = $errCode")
                        append(" - Description = ${errorResponse?.reasonPhrase ?: "NO DESCRIPTION"}")
                    }
                    callback.onError(domain, errCode, viewUrl, desc.toString())
                }
            }
        }
    }

    companion object {
        var jsInjected = false
    }
}
