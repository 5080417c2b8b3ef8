/*
 * Drives each endpoint of the API interface through the real client and JSON setup against the
 * offers server, then reads back the requests the server recorded. One test calls init, fetches
 * the font and icon files that the init answer points to, requests an experience, and posts an
 * event, a diagnostic and timings. It then checks both the decoded answers and what the server
 * collected. Requests are read back in the order they were sent, so the header checks depend on
 * that call order.
 */
package com.raltetia.network.api

import android.app.Application
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.DebugUtilsImpl
import com.raltetia.network.di.BaseNetworkModule
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.diagnostic.NetworkSeverity
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.event.NetworkEventType
import com.raltetia.network.model.timings.TimingMetrics
import com.raltetia.network.model.timings.TimingsRequest
import com.raltetia.server.OffersServer
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoktApiTest {
    private val offers = OffersServer()
    /**
     * The helper is kept for the events, diagnostics and timings it collects, and the
     * MockWebServer it starts is kept for takeRequest.
     */
    private val server: MockWebServer = offers.start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun callsReachTheServerWithTheSdkHeadersAndDecodeTheAnswers() = runBlocking {
        val config = PartnerAppConfig("com.pelvarel.mobileapp", "5.2.0", "tag-1", "Android")
        val client = BaseNetworkModule.providesOkHttpClient(config, DebugUtilsImpl(), RuntimeEnvironment.getApplication())
        val api = BaseNetworkModule.providesRoktApi(BaseNetworkModule.providesNetworkJson(), client, server.url("/").toString())

        val init = api.init()
        assertEquals(10000, init.clientTimeoutMilliseconds)
        assertTrue(init.featureFlags.getValue("mobile-sdk-use-timings-api").match)
        val font = api.getCustomFont(init.fonts!!.single().fontUrl).bytes()
        // The first four bytes of the served font are skipped, and the rest must be the font's
        // file name as text.
        assertEquals("brand-regular.ttf", String(font, 4, font.size - 4))
        val icons = api.getRoktIcons(server.url("/icons/brand-icons.otf").toString())
        // The icon answer is a Response, so its headers can be read; the ETag must start with a
        // quote mark.
        assertTrue(icons.headers()["ETag"]!!.startsWith("\""))

        // The first argument is empty, yet the tag id in the answer's placementContext matches the
        // one in the client config.
        val experience = api.experience("", LayoutRequest("checkout.confirmation", mapOf("firstname" to "Ann")))
        assertEquals("layouts", experience.headers()["rokt-experience-type"])
        val body = experience.body()!!
        assertEquals("checkout.confirmation", body.page!!.pageId)
        assertEquals("tag-1", body.placementContext.roktTagId)

        api.postEvents(body.sessionId, listOf(NetworkEventRequest(body.sessionId, NetworkEventType.SignalImpression, "p", "t", "g")))
        api.postDiagnostics(body.sessionId, NetworkDiagnosticRequest("[VIEW]", "trace", NetworkSeverity.ERROR))
        api.postTimings(body.sessionId, "checkout.confirmation", "g", TimingsRequest("now", null, null, listOf(TimingMetrics("initStart", 1))))
        // Each event type is kept as a JSON element, and its text still has the quote marks, which
        // trim removes.
        assertEquals("SignalImpression", offers.events.single()["eventType"].toString().trim('"'))
        assertEquals(1, offers.diagnostics.size)
        assertEquals(1, offers.timings.size)

        val first = server.takeRequest()
        assertEquals("/v1/init", first.path)
        assertEquals("tag-1", first.getHeader("rokt-tag-id"))
        assertEquals("com.pelvarel.mobileapp", first.getHeader("rokt-package-name"))
        assertEquals("5.2.0", first.getHeader("rokt-package-version"))
        // The SDK version header is not the app version given in the config.
        assertEquals("4.5.0", first.getHeader("rokt-sdk-version"))
        assertEquals("Android", first.getHeader("rokt-os-type"))
        // This skips the font, icons, experience, event and diagnostic requests, so the next
        // request taken is the timings post.
        repeat(5) { server.takeRequest() }
        assertEquals("msdk", server.takeRequest().getHeader("rokt-integration-type"))
    }
}
