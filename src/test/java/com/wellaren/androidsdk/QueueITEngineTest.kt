/*
 * Runs the queue engine against a local waiting-room server and records the listener's calls as
 * strings: first the queue view opening, then the token handed back once the queue is passed. The
 * uriOverrider is set to the server's address before the engine is built, so the queue page comes
 * from that server. A second engine, built without an event id, must throw.
 */
package com.wellaren.androidsdk

import android.app.Activity
import android.app.Application
import android.net.Uri
import com.wellaren.server.WaitingRoomServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The PDP's use of the engine: wait in the queue, then get the token whose event id the PDP stores. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QueueITEngineTest {
    private val server = WaitingRoomServer(2)
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun stop() = server.stop()

    @Test
    fun waitsInTheQueueAndHandsBackTheToken() {
        QueueITEngine.uriOverrider.queue = Uri.parse(server.start())
        val events = mutableListOf<String>()
        QueueITEngine(activity, "pelvarel", "sale1", object : QueueListener() {
            override fun onQueuePassed(queuePassedInfo: QueuePassedInfo) { events += queuePassedInfo.queueItToken }
            override fun onQueueItUnavailable() { events += "unavailable" }
            override fun onError(error: Error, errorMessage: String?) { events += "error $errorMessage" }
            override fun onUserExited() {}
            override fun onQueueViewWillOpen() { events += "view" }
            override fun onQueueDisabled() { events += "disabled" }
        }).run(activity)
        // Polls for up to 20 seconds and idles the main looper so listener calls posted to it are
        // delivered; the loop stops once two events are in.
        val until = System.currentTimeMillis() + 20000
        while (events.size < 2 && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("view", events[0])
        // The event id sits between the e_ and ~q markers: for a token containing "e_sale1~q",
        // substringAfter leaves "sale1~q…" and substringBefore leaves "sale1".
        assertEquals("sale1", events[1].substringAfter("e_").substringBefore("~q"))
        assertTrue(events[1].contains("~ts"))

        // Building or running an engine with a null event id throws QueueITException, and the
        // listener here does nothing.
        assertThrows(QueueITException::class.java) {
            QueueITEngine(activity, "pelvarel", null, object : QueueListener() {
                override fun onQueuePassed(queuePassedInfo: QueuePassedInfo) {}
                override fun onQueueItUnavailable() {}
                override fun onError(error: Error, errorMessage: String?) {}
                override fun onUserExited() {}
                override fun onQueueViewWillOpen() {}
                override fun onQueueDisabled() {}
            }).run(activity)
        }
    }
}
