/*
 * Serves a message WebView's requests from a local cache and passes every navigation to onUrl
 * instead of loading it. shouldInterceptRequest looks up the requested URL in messageSettings.b to
 * get a cache location. It then fetches the cached stream through the service provider's t member,
 * cast to q, and returns it with a MIME type guessed from the file extension. If any step fails,
 * the request falls back to the WebView's normal loading.
 */
package org.soltavik.runtime

import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.adobe.marketing.mobile.services.Log
import com.adobe.marketing.mobile.services.ServiceProvider
import com.ralrelix.sdk.util.a
import com.ralrelix.sdk.tracking.c
import com.ralrelix.sdk.device.q
import java.io.FileInputStream
import java.net.MalformedURLException
import java.net.URL

/**
 * Custom WebViewClient that verifies if a resource can be loaded from cache.
 */
internal class InAppMessageWebViewClient(
    private val messageSettings: c,
    presentationUtilityProvider: a,
    private val onUrl: (url: String) -> Unit
) : WebViewClient() {

    private val TAG = "InAppMessageWebViewClient"
    private val presentationUtilityProvider: a

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val urlStr: String? = request?.url?.toString()
        // Both branches return true, so the WebView never navigates by itself. Non-blank URLs go
        // to onUrl.
        if (urlStr.isNullOrBlank()) {
            Log.trace("Services",
                TAG,
                "Unable to handle a null or empty url.")

            // Return true so the URL loading is cancelled
            return true
        } else {
            onUrl(urlStr)
            return true
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest
    ): WebResourceResponse? {
        val requestedStr: String = request.url.toString()

        if (requestedStr.isNullOrBlank()) {
            Log.trace("Services",
                TAG,
                "Cannot handle url: $requestedStr")
        } else {
            try {
                // The URL is parsed only to check it. A malformed string falls back to default
                // loading.
                val requestedUrl = URL(requestedStr)
            } catch (ex: MalformedURLException) {
                Log.trace("Services",
                    TAG,
                    "Cannot handle url: $requestedStr")
                return super.shouldInterceptRequest(view, request)
            }
            // The lookup uses the exact URL string, so a URL that differs only in its query or
            // fragment is a cache miss.
            val resourcePath = messageSettings.b[requestedStr]
            if (resourcePath.isNullOrBlank()) {
                Log.trace("Services",
                    TAG,
                    "No cache location found for url: $requestedStr")
            } else {
                // The cast throws if the t service is not a q. The stream is handed to
                // WebResourceResponse, and the WebView reads it from there.
                val resourceCache: FileInputStream? =
                    (ServiceProvider.ServiceProviderSingleton.INSTANCE.t as q)
                        .get(resourcePath, requestedStr)?.data
                if (resourceCache == null) {
                    Log.trace("Services",
                        TAG,
                        "Cached asset not found for url: $requestedStr from cache location $resourcePath.")
                } else {
                    val mime = MimeTypeMap.getSingleton()
                    val fileExtension: String =
                        MimeTypeMap.getFileExtensionFromUrl(requestedStr)
                    val mimeType: String? = mime.getMimeTypeFromExtension(fileExtension)
                    return WebResourceResponse(mimeType,
                        null,
                        resourceCache)
                }
            }
        }

        // Blank URLs, malformed URLs, missing cache locations and missing cached assets all end up
        // here.
        return super.shouldInterceptRequest(view, request)
    }

    init {
        this.presentationUtilityProvider = presentationUtilityProvider
    }
}
