/*
 * Builds one OkHttp client and one Retrofit instance, then returns Retrofit's WebServiceRequest
 * or, when WebService.isMock holds, a MockWebServiceRequest. The lazy request runs build once,
 * which fixes the base URL, the mock choice and the cookie interceptors' context at the first
 * read.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.pelvarel.mobileapp.core.webservice.WebserviceJsonLogger
import com.pelvarel.mobileapp.universalapplication.flipper.NetworkFlipperPluginHandler
import com.pelvarel.mobileapp.webservice.mock.MockWebServiceRequest
import com.pelvarel.mobileapp.webservice.services.interceptor.CookieReceiver
import com.pelvarel.mobileapp.webservice.services.interceptor.CookieSender
import com.pelvarel.mobileapp.webservice.services.interfaces.WebServiceRequest
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.mock.MockRetrofit
import retrofit2.mock.NetworkBehavior
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit client of the app's REST back end once per base URL and mock setting. In
 * mock mode the requests are answered by MockWebServiceRequest instead of the network.
 */
class WebServiceBuilder(private var context: Context, private val interceptor: Interceptor?) {

    /**
     * Kotlin's default lazy is synchronized, so threads that read it first at the same time share
     * a single build.
     */
    val request: WebServiceRequest? by lazy { build() }

    /**
     * Once request is built, only the header interceptor reads the new context; the cookie
     * interceptors, base URL and mock choice keep the old one.
     */
    fun updateContext(context: Context) {
        this.context = context
    }

    private fun build(): WebServiceRequest? {
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(CookieSender(context))
            .addInterceptor(CookieReceiver(context))
            // The stored session, CSRF and auth values go back to the server with every request.
            .addInterceptor { chain ->
                val prefs = WebServiceSharedPrefManager(context)
                val builder = chain.request().newBuilder()
                prefs.csrfToken?.let { builder.header("X-CSRF-Token", it) }
                prefs.sessionId?.let { builder.header("X-FLAPI-SESSION-ID", it) }
                prefs.zgwid?.let { builder.header("X-ZGWID", it) }
                // An Authorization header that is already set, as by the wish-list methods, is
                // kept; otherwise a stored token abc goes out as Bearer abc.
                if (chain.request().header("Authorization") == null) {
                    prefs.authToken?.let { builder.header("Authorization", "Bearer " + it.accessToken) }
                }
                chain.proceed(builder.build())
            }
        interceptor?.let { httpClient.addInterceptor(it) }
        // It is added after the other interceptors, so the logged requests show the headers they
        // set.
        httpClient.addInterceptor(HttpLoggingInterceptor(WebserviceJsonLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
        NetworkFlipperPluginHandler.handleFlipperInterceptor(httpClient)

        val mainThread = Handler(Looper.getMainLooper())
        // The stored base URL must be absolute and end in /, or Retrofit throws here. Scalars
        // comes before Moshi, so scalar types are sent and read as plain text.
        val retrofit = Retrofit.Builder()
            .baseUrl(WebServiceSharedPrefManager(context).getBaseUrl().orEmpty())
            .client(httpClient.build())
            // Answers are handed to the callbacks on the main thread, as the screens expect.
            .callbackExecutor { mainThread.post(it) }
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create())
            .build()

        return if (WebService.isMock(context)) {
            // Zeroing all four settings replaces NetworkBehavior's default delay and random
            // failures, so mocked calls answer at once.
            val behavior = NetworkBehavior.create()
            behavior.setDelay(0, TimeUnit.MILLISECONDS)
            behavior.setVariancePercent(0)
            behavior.setFailurePercent(0)
            behavior.setErrorPercent(0)
            // MockRetrofit.create yields a BehaviorDelegate, which MockWebServiceRequest receives
            // together with the context.
            val mockRetrofit = MockRetrofit.Builder(retrofit).networkBehavior(behavior).build()
            MockWebServiceRequest(mockRetrofit.create(WebServiceRequest::class.java), context)
        } else {
            retrofit.create(WebServiceRequest::class.java)
        }
    }

    companion object {
        const val FLAPI_API_IDENTIFIER = "flapi-mobile-android"
    }
}
