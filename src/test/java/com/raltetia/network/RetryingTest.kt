/*
 * Runs the network data source against a local offers server to check its retrying: a request that
 * keeps failing is sent three times before its HttpException reaches the caller, and a request
 * that succeeds is sent once. The last test drives the retrying helper directly with a block that
 * fails on its first try. Each test builds its own data source from the DI module's client and API
 * factories, aimed at the server's root URL, and the server is shut down after each test.
 */
package com.raltetia.network

import android.app.Application
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.di.BaseNetworkModule
import com.raltetia.server.OffersServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetryingTest {
    private val server = OffersServer().start()

    @After
    fun stop() = server.shutdown()

    private fun source(tagId: String): RoktNetworkDataSourceImpl {
        val config = PartnerAppConfig("com.pelvarel.mobileapp", "5.2.0", tagId, "Android")
        val client = BaseNetworkModule.providesOkHttpClient(config, DebugUtilsImpl(), RuntimeEnvironment.getApplication())
        return RoktNetworkDataSourceImpl(
            BaseNetworkModule.providesRoktApi(BaseNetworkModule.providesNetworkJson(), client, server.url("/").toString()),
        )
    }

    @Test
    fun initIsTriedThreeTimesBeforeItsFailureReachesTheCaller() = runBlocking {
        try {
            // An empty tag id makes the server answer 400, as the catch below expects; every try
            // fails, so the request count must reach 3.
            source("").init()
            fail("init without a tag id was answered")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
        assertEquals(3, server.requestCount)
    }

    @Test
    fun aCallThatSucceedsIsMadeOnce() = runBlocking {
        assertEquals(1000, source("tag-1").init().defaultLaunchDelayMilliseconds)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aFailedTryIsFollowedByTheNext() = runBlocking {
        var tries = 0
        // The first call throws, so retrying runs the block again; the second call returns "done",
        // which becomes the result, and tries ends at 2.
        assertEquals("done", retrying(times = 2) { if (++tries == 1) error("busy") else "done" })
        assertEquals(2, tries)
    }
}
