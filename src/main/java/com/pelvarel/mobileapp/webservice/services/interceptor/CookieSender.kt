/*
 * Attaches the stored waiting-room cookie to each outgoing request as a Cookie header. It reads
 * the cookie from WebServiceSharedPrefManager's fastlyWaitingRoom, where CookieReceiver saves the
 * Set-Cookie value it sees on responses.
 */
package com.pelvarel.mobileapp.webservice.services.interceptor

import android.content.Context

import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

@Instrumented
class CookieSender(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val url = chain.request().url()
        // The cookie is read fresh from preferences on every request, so a cookie saved by
        // CookieReceiver on one response goes out with the next request; a null or blank value
        // adds no header.
        var cookie = WebServiceSharedPrefManager(context).fastlyWaitingRoom
        val builder = chain.request().newBuilder()
        if (cookie.isNotNullOrBlank()) {
            if (cookie != null) {
                builder.addHeader("Cookie", cookie)
            }
            Timber.d("Waiting room: cookie sent with url: %s cookie: %s", url, cookie)
        }

        // The request is built through New Relic's OkHttp instrumentation
        return chain.proceed(
                if (builder == null) builder!!.build() else OkHttp3Instrumentation.build(
                        builder
                )
        )
    }
}
