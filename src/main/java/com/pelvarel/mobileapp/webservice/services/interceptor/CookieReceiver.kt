package com.pelvarel.mobileapp.webservice.services.interceptor

import android.content.Context

import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

/**
 * Reads the waiting-room cookie from the response's Set-Cookie headers and stores it, so
 * CookieSender can attach it to later requests.
 */
@Instrumented
class CookieReceiver(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()
        // The request is built through New Relic's OkHttp instrumentation
        val request = if (builder == null) builder!!.build() else OkHttp3Instrumentation.build(builder)

        val response = chain.proceed(request)

        // With no Set-Cookie header the loop is skipped and nothing is stored.
        if (!response.headers("Set-Cookie").isEmpty()) {
            for (header in response.headers("Set-Cookie")) {
                // Only headers containing "waiting_room" are kept. If several match, each one
                // overwrites the last, so the final match wins.
                if (header.contains("waiting_room")) {
                    WebServiceSharedPrefManager(context).fastlyWaitingRoom = header
                    Timber.d("Waiting room: cookie received: %s", header)
                }
            }
        }

        // The stored cookie is not removed from the request before it is sent on.
        return response
    }
}
