/*
 * Keeps one shared RxBeacon behind the beacon interface and drives it from three entry points:
 * init creates a fresh beacon and starts it with the banner string resource, logRiskifiedRequest
 * reports full request URLs built from the web service base URL, and updateRiskifiedSession stores
 * a new session id and restarts device info collection. The last two cast the shared field to
 * RxBeacon and check two of its fields for null before acting, so init is expected to run first;
 * otherwise they pass an RX_DEBUG message to the beacon instead.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.services.WebService
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.riskified.android.a.c
import com.riskified.android_sdk.RiskifiedBeaconMainInterface
import com.riskified.android_sdk.RxBeacon

import java.net.MalformedURLException
import java.net.URL

import timber.log.Timber

object RiskifiedUtils {

    /**
     * Starts with a default instance so the casts below succeed even before init runs; init
     * replaces it.
     */
    private var rxBeacon: RiskifiedBeaconMainInterface = RxBeacon()

    fun init(context: Context) {
        rxBeacon = RxBeacon()
        val banner = context.getString(R.string.adobe_banner_attr)
        // The beacon interface wraps the RxBeacon instance that does the actual work
        val beacon = rxBeacon as RxBeacon
        // Any exception here is swallowed, so init still returns and logs the banner even if
        // starting the beacon failed.
        try {
            beacon.a(context, banner)
        } catch (e: Exception) {

        }
        Timber.d("Riskified Beacon Started. Banner: %s ", banner)
    }

    fun logRiskifiedRequest(context: Context, endpoint: String) {
        // The endpoint is appended with no separator, e.g. base "X/" plus endpoint "cart" gives
        // "X/cart".
        val url = "${WebService.getBaseUrl(context)}$endpoint"
        val beacon = rxBeacon as RxBeacon
        if (beacon.a != null && beacon.e != null) {
            // A malformed URL yields null instead of throwing, which selects the RX_DEBUG branch
            // below.
            val parsedUrl = try {
                URL(url)
            } catch (e: MalformedURLException) {
                null
            }
            if (parsedUrl != null) {
                beacon.a(parsedUrl.toString())
            } else {
                beacon.a("RX_DEBUG", "Cannot log url: $url")
            }
        } else {
            beacon.a("RX_DEBUG", "Cannot log url, RXBeacon is not properly initialized")
        }
        Timber.d("Riskified Log Request: %s", url)
    }

    fun updateRiskifiedSession(sessionId: String?) {
        val beacon = rxBeacon as RxBeacon
        // Same readiness check as logRiskifiedRequest; the session id is stored only when both
        // fields are set.
        if (!(beacon.a != null && beacon.e != null)) {
            beacon.a("RX_DEBUG", "Cannot update the session token, RXBeacon is not properly initialized")
        } else {
            beacon.b = sessionId
            beacon.a("RX_DEBUG", "Recollecting device info after session token update")
            // Reset the collection flags so device info is gathered again
            RxBeacon.k = true
            RxBeacon.j = false
            RxBeacon.m = false
            AsyncTaskInstrumentation.execute(c(beacon, 1))
        }
        // Logged in both branches, even when the session id was not stored.
        Timber.d("Riskified session ID: %s ", sessionId)
    }
}
