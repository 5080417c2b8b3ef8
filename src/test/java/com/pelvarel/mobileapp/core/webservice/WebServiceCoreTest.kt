/*
 * Tests WebServiceCore's asynchronous calls under Robolectric. The first test reads the server
 * time while a preference flag is set. The others read image sets from a MockWebServer whose
 * dispatcher is ImageHostDispatcher. Each call reports through a Result callback, and the test
 * thread waits on that callback's latch. The assertions therefore run only after an answer has
 * come, or fail after ten seconds.
 */
package com.pelvarel.mobileapp.core.webservice

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.webservice.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.server.ImageHostDispatcher
import com.pelvarel.mobileapp.webservice.models.images.SetResponse
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebServiceCoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Collects the outcome of one call: whichever of onSuccess or onFailure runs first releases
     * the latch of count one. On failure only the flag is kept, and the error argument is dropped.
     */
    private class Result<T> : CallFinishedCallback<T> {
        val done = CountDownLatch(1)
        var value: T? = null
        var failed = false
        override fun onSuccess(result: T) { value = result; done.countDown() }
        override fun onFailure(error: T?) { failed = true; done.countDown() }
        // Blocks up to ten seconds and fails the test with "no answer" if neither callback ran. It
        // returns the same Result so it can close a call chain.
        fun await(): Result<T> = apply { assertTrue("no answer", done.await(10, TimeUnit.SECONDS)) }
    }

    @Test
    fun serverTimeIsTheDateHeaderOfTheMockWhenTheCoreMockFlagIsSet() {
        // the Secret screen's "use mock data" switch stores this flag
        context.getSharedPreferences("webservice_core_sp_data", Context.MODE_PRIVATE).edit().putBoolean("IsMock", true).commit()

        // commit() writes the flag synchronously, so it is already stored when this call reads its
        // preferences.
        val time = Result<String>().also { WebServiceCore.getCurrentServerTime(context, it) }.await()

        assertEquals("Thu, 26 Feb 2020 12:33:15 GMT", time.value)
        // Parses the header with the app's own TimeUtils, so both the raw header and its
        // millisecond value must match. A null parse fails as a mismatch.
        assertEquals(1582720395000L, TimeUtils.getDateFromGMTGoogle(time.value)?.time)
    }

    @Test
    fun imageSetsAreReadFromTheImageHostInBothItsForms() {
        val server = MockWebServer().apply { dispatcher = ImageHostDispatcher(); start() }
        try {
            // The base URL is built from the server's own port, which differs on each run.
            val base = server.url("/is/image/EBFL2/").toString()

            val set = Result<SetResponse>().also { WebServiceCore.getImages(context, base, "55088004", it) }.await()
            // Each item's name is the folder followed by the product code and a suffix, in the
            // order the dispatcher answers.
            assertEquals(listOf("EBFL2/55088004_a1", "EBFL2/55088004_a2", "EBFL2/55088004_a3"), set.value!!.set.item.map { it.i.n })

            // a set of one image comes as a single object and is wrapped into a list
            val single = Result<SetResponse>().also { WebServiceCore.getImages(context, base, "D9032101", it) }.await()
            assertEquals(listOf("EBFL2/D9032101_a1"), single.value!!.set.item.map { it.i.n })
            assertEquals("img_set", single.value!!.set.type)
        } finally {
            // Shutting down in finally stops the server even when an assertion above has failed.
            server.shutdown()
        }
    }

    @Test
    fun aProductWithoutAnImageSetIsReportedAsAFailure() {
        val server = MockWebServer().apply { dispatcher = ImageHostDispatcher(); start() }
        try {
            // the host answers an unknown set with an error body
            val missing = Result<SetResponse>().also { WebServiceCore.getImages(context, server.url("/is/image/EBFL2/").toString(), "00000000", it) }.await()
            // Only the flag is checked; value stays null on failure.
            assertTrue(missing.failed)
        } finally {
            server.shutdown()
        }
    }
}
