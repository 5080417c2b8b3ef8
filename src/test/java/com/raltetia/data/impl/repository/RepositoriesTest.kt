/*
 * Exercises the data repositories against an OffersServer: init mapping, batched event posting,
 * viewed-signal timing, session expiry, diagnostics, flag-gated timings and icon fonts with ETags.
 * One RoktNetworkDataSourceImpl is built from the same BaseNetworkModule providers as the real
 * network layer and pointed at the local server. A SessionStore preset to "session-1" is shared by
 * the repositories that need it. Tests that post events wait for background work with fixed delays
 * and waitFor, then read what the server recorded.
 */
package com.raltetia.data.impl.repository

import android.app.Application
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.event.EventType
import com.raltetia.core.model.init.UpdateStatusModel
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.impl.repository.mapper.DomainMapper
import com.raltetia.data.impl.repository.mapper.RoktDataBindingImpl
import com.raltetia.network.DebugUtilsImpl
import com.raltetia.network.RoktNetworkDataSourceImpl
import com.raltetia.network.di.BaseNetworkModule
import com.raltetia.server.OffersServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own started server, which
     * stop() shuts down.
     */
    private val offers = OffersServer()
    private val server = offers.start()
    private val config = PartnerAppConfig("com.pelvarel.mobileapp", "5.2.0", "tag-1", "Android")
    private val dataSource = RoktNetworkDataSourceImpl(
        BaseNetworkModule.providesRoktApi(
            BaseNetworkModule.providesNetworkJson(),
            BaseNetworkModule.providesOkHttpClient(config, DebugUtilsImpl(), RuntimeEnvironment.getApplication()),
            server.url("/").toString(),
        ),
    )
    private val sdkConfig = RoktSdkConfig()
    /**
     * The session starts as "session-1", matching the ids passed to postEvent and sendViewedState
     * below.
     */
    private val sessionStore = SessionStore(TimeProvider(), sdkConfig).apply { currentSession = "session-1" }
    private val diagnostics = RoktDiagnosticRepositoryImpl(Dispatchers.IO, dataSource, DomainMapper(RoktDataBindingImpl()), sessionStore)

    @After
    fun stop() = server.shutdown()

    @Test
    fun initMapsTheServersFlagsAndFonts() = runBlocking {
        // first() takes the first value the init flow emits.
        val init = RoktInitRepositoryImpl(Dispatchers.IO, DomainMapper(RoktDataBindingImpl()), dataSource).init().first()

        // These values come from the server's init response, mapped to the domain model.
        assertEquals(10000, init.clientTimeoutMilliseconds)
        assertEquals(true, init.featureFlags["mobile-sdk-use-timings-api"])
        val font = init.fonts!!.single()
        assertEquals(OffersServer.FONT_FILE, font.fontName)
        assertEquals("Brand-Regular", font.fontPostScriptName)
    }

    @Test
    fun eventsArePostedInBatchesWithTheSessionAndAnEventAlreadySentIsNotSentAgain() = runBlocking {
        val events = RoktEventRepositoryImpl(
            CoroutineScope(Dispatchers.IO), Dispatchers.IO, dataSource, diagnostics,
            DomainMapper(RoktDataBindingImpl()), sessionStore,
        )
        // the queue is collected once the repository's scope has started it (the SDK builds the
        // repository at init, well before the first event)
        delay(1000)

        // The first event goes out alone, which the waitFor after it checks.
        events.postEvent(EventType.SignalImpression, "session-1", "plugin-1", "token-1", "page-1")
        waitFor { offers.events.size == 1 }
        // the repository records the batch as sent once the server's answer is back
        delay(1000)
        // This repeats an event that was already sent, so it must not appear on the server again;
        // the new SignalLoadComplete must.
        events.postEvent(EventType.SignalImpression, "session-1", "plugin-1", "token-1", "page-1")
        events.postEvent(EventType.SignalLoadComplete, "session-1", "plugin-1", "token-1", "page-1")
        waitFor { offers.events.size >= 2 }
        // The extra wait gives any extra or repeated batch time to arrive before the exact list is
        // compared.
        delay(600)

        assertEquals(listOf("SignalImpression", "SignalLoadComplete"), offers.events.map { it["eventType"]!!.jsonPrimitive.content })
        // takeRequest returns the oldest request the server recorded, which must carry the session
        // id header.
        assertEquals("session-1", server.takeRequest().getHeader("rokt-session-id"))
    }

    @Test
    fun aComponentCountsAsViewedOnlyAfterStayingVisibleForASecond() = runBlocking {
        val events = RoktEventRepositoryImpl(
            CoroutineScope(Dispatchers.IO), Dispatchers.IO, dataSource, diagnostics,
            DomainMapper(RoktDataBindingImpl()), sessionStore,
        )
        delay(1000)
        val viewed = RoktSignalViewedRepositoryImpl(Dispatchers.IO, events)

        // layout-1 is open for only about 300 ms before it closes, so it must never count as
        // viewed.
        viewed.sendViewedState("session-1", "token-1", ComponentState.Opened("layout-1"), "page-1", emptyList(), emptyList())
        delay(300)
        viewed.sendViewedState("session-1", "token-1", ComponentState.Closed("layout-1"), "page-1", emptyList(), emptyList())
        // layout-2 stays open through the 2 s wait, well past one second, so it yields the single
        // SignalViewed event.
        viewed.sendViewedState("session-1", "token-1", ComponentState.Opened("layout-2"), "page-1", listOf("cart" to "2"), emptyList())
        delay(2000)

        val sent = offers.events.single()
        assertEquals("SignalViewed", sent["eventType"]!!.jsonPrimitive.content)
        assertEquals("layout-2", sent["parentGuid"]!!.jsonPrimitive.content)
    }

    @Test
    fun aSessionIsKeptUntilItsTimeoutPasses() {
        // With updateLastSeen = true the new session becomes current and its last-seen time is
        // stamped.
        sessionStore.updateCurrentSession("session-2", updateLastSeen = true)
        assertEquals("session-2", sessionStore.currentSessionFlow())

        // A negative timeout means any elapsed time exceeds it, so the next updateLastSeen leaves
        // no current session.
        sdkConfig.clientSessionTimeoutMilliseconds = -1
        sessionStore.updateLastSeen()
        assertEquals(null, sessionStore.currentSessionFlow())
    }

    @Test
    fun diagnosticsCarryTheErrorTypeSessionAndCampaign() = runBlocking {
        diagnostics.postDiagnostics(DiagnosticErrorTypeModel.FONT, "trace", sessionId = "session-1", campaignId = "campaign-9")

        val sent = offers.diagnostics.single()
        // The error type arrives wrapped in brackets, and the severity is ERROR.
        assertEquals("[FONT]", sent["code"]!!.jsonPrimitive.content)
        assertEquals("ERROR", sent["severity"]!!.jsonPrimitive.content)
        assertEquals("campaign-9", sent["additionalInformation"]!!.jsonObject["campaignId"]!!.jsonPrimitive.content)
    }

    @Test
    fun timingsArePostedOnlyWhenTheFlagIsOn() = runBlocking {
        // Fixed session, page and init times make the posted metrics predictable.
        val timings = RoktTimingsRepositoryImpl(Dispatchers.IO, dataSource, TimeProvider(), sdkConfig).apply {
            sessionId = "session-1"
            pageId = "checkout"
            pageInstanceGuid = "page-1"
            initStart = 10
            initEnd = 20
        }

        // The timings flag is off in a fresh RoktSdkConfig, so nothing may be posted.
        timings.postTimings()
        assertTrue(offers.timings.isEmpty())

        sdkConfig.remoteFeatureFlags["mobile-sdk-use-timings-api"] = true
        timings.setPageInit(5)
        timings.postTimings()
        val metrics = offers.timings.single()["timingMetrics"].toString()
        // The message argument prints the whole metrics string if a check fails.
        assertTrue(metrics, metrics.contains("\"name\":\"pageInit\",\"value\":5"))
        assertTrue(metrics, metrics.contains("\"name\":\"initEnd\",\"value\":20"))
    }

    @Test
    fun iconFontIsDownloadedOnlyWhenItsEtagChanged() = runBlocking {
        val fonts = RoktFontRepositoryImpl(dataSource)
        val url = server.url("/icons/${OffersServer.ICON_FILE}").toString()

        // With no ETag the font is always fetched, and its body is returned as a stream.
        val first = fonts.getRoktIcons(url, null)
        assertSame(UpdateStatusModel.Updated, first.updatedStatus)
        assertTrue(String(first.fontInputStream!!.readBytes()).endsWith(OffersServer.ICON_FILE))

        // Sending back the ETag from the first answer yields NotUpdated and no stream.
        val again = fonts.getRoktIcons(url, first.eTag)
        assertSame(UpdateStatusModel.NotUpdated, again.updatedStatus)
        assertEquals(null, again.fontInputStream)
    }

    /**
     * Checks the condition every 20 ms; if it is still false after 15 s, withTimeout throws and
     * the test fails.
     */
    private suspend fun waitFor(condition: () -> Boolean) = withTimeout(15000) {
        while (!condition()) delay(20)
    }
}
