/*
 * Rebuilds each request passing through the chain with JSON content headers, fixed SDK and schema
 * versions, OS and device details, partner app identity from PartnerAppConfig and the first UI
 * locale, then proceeds with the rebuilt request.
 */
package com.raltetia.network.di

import android.content.Context
import android.os.Build
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.core.utilities.Utils.safeCapitalize
import okhttp3.Interceptor
import okhttp3.Response

internal class RequestHeaderInterceptor(
    private val appConfig: PartnerAppConfig,
    private val context: Context,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain
        .request()
        .newBuilder()
        .apply {
            // addHeader appends rather than replaces, so a same-named header already on the
            // request stays alongside these.
            addHeader("Accept", "application/json")
            addHeader("Content-Type", "application/json")
            addHeader("rokt-sdk-version", "4.5.0")
            addHeader("rokt-layout-schema-version", "2.0")
            addHeader("rokt-os-type", "Android")
            addHeader("rokt-os-version", Build.VERSION.RELEASE)
            val model = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            // Avoid repeating the manufacturer when the model name already starts with it
            addHeader(
                "rokt-device-model",
                if (model.startsWith(manufacturer)) {
                    model.safeCapitalize()
                } else {
                    "${manufacturer.safeCapitalize()} $model"
                },
            )
            addHeader("rokt-package-name", appConfig.clientPackageName)
            addHeader("rokt-package-version", appConfig.appVersion)
            addHeader("rokt-tag-id", appConfig.roktTagId)
            addHeader("rokt-sdk-framework-type", appConfig.frameworkType)
            addHeader("rokt-ui-locale", context.resources.configuration.locales[0].toString())
        }
        .let { chain.proceed(OkHttp3Instrumentation.build(it)) }
}
