/*
 * Runs the legacy placement API end to end against the offers server, inside a Robolectric
 * activity whose content view is a Widget. Each test aims the SDK at the server with a custom
 * environment and calls init. It waits until init has succeeded or failed, then calls execute with
 * a placeholder map and waits on the callback names, which the callback object appends in the
 * order they arrive. Waiting pumps the main looper, so work the SDK posts there runs on the test
 * thread. The tests check the offer text shown, the margins reported to dimension listeners, the
 * flow of answers through the offers, and unloading.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raltetia.legacy.roktsdk.R
import com.raltetia.server.OffersServer
import java.lang.ref.WeakReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoktLegacyTest {
    private val offers = OffersServer("placements")
    private val server = offers.start()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val widget = Widget(activity).also { activity.setContentView(it) }
    /**
     * Callback names in arrival order, with the unload reason or the placement id added where a
     * test compares them.
     */
    private val calls = mutableListOf<String>()
    private val callback = object : RoktLegacy.RoktLegacyCallback {
        override fun onUnload(unloadReason: RoktLegacy.UnloadReasons) { calls += "unload:$unloadReason" }
        override fun onLoad() { calls += "load" }
        override fun onPlacementCompleted(placementId: String) { calls += "completed" }
        override fun onPlacementReady(placementId: String) { calls += "ready:$placementId" }
        override fun onPlacementClosed(placementId: String) { calls += "closed" }
        override fun onPlacementFailure(placementId: String?) { calls += "failure" }
        override fun onPlacementInteractive(placementId: String) { calls += "interactive" }
        override fun onOfferEngagement(placementId: String) { calls += "engagement" }
        override fun onPositiveEngagement(placementId: String) { calls += "positive" }
        override fun onFirstPositiveEngagement(placementId: String, fulfillmentEventHandler: RoktLegacy.RoktLegacyEventHandler) {
            calls += "firstPositive"
        }
        // Loading-indicator calls are not recorded, so they never show up in the lists compared
        // below.
        override fun onShouldShowLoadingIndicator() {}
        override fun onShouldHideLoadingIndicator() {}
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Polls for up to 20 seconds and idles the main looper between checks so that callbacks posted
     * to it can run. On timeout, the failure message lists the calls seen so far.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; calls $calls" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun init(url: String = server.url("/").toString()) {
        RoktLegacy.setEnvironment(RoktLegacy.Environment.Custom(url))
        RoktLegacy.init("tag-1", "5.2.0", activity)
        // Either outcome ends the wait, so the INIT_FAILED case in the last test does not time
        // out.
        waitFor("init") { RoktLegacy.roktImplementation.initStatus.let { it.isInitialized || it.isInitFailed } }
    }

    private fun execute(placeholder: String = "RoktEmbedded1") {
        widget.addView(true)
        RoktLegacy.execute(
            "checkout.confirmation",
            mapOf("firstname" to "Ada", "email" to "ada@example.com"),
            callback,
            mapOf(placeholder to WeakReference(widget.widget))
        )
    }

    /**
     * Collects the text of each visible view with the given id under the widget, depth first. A
     * matching view that is hidden is left out, which is how the tests see an offer go away.
     */
    private fun shown(id: Int): List<String> {
        val found = mutableListOf<String>()
        fun walk(view: View) {
            if (view.id == id && view.isShown) found += (view as TextView).text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(widget)
        return found
    }

    @Test
    fun executeShowsTheServersFirstOfferInThePlaceholderWidget() {
        init()
        execute()
        waitFor("load") { "load" in calls }

        assertEquals(listOf("Ada, free delivery on your next order"), shown(R.id.offer_title))
        // The exact list fixes the order (ready with the placement id, then load, then
        // interactive), and no other recorded callback may have fired.
        assertEquals(listOf("ready:placement:checkout.confirmation", "load", "interactive"), calls)
        // The impression is posted after load, so the test waits for it instead of asserting it at
        // once.
        waitFor("impression event") { offers.events.any { it["eventType"].toString() == "\"SignalImpression\"" } }
    }

    @Test
    fun dimensionListenersGetThePlacementMarginAsTopBottomStartEnd() {
        val margins = mutableListOf<List<Int>>()
        // The listener is registered before init and execute so it sees the first margin the
        // placement reports, which first() then takes.
        widget.widget.registerDimensionListener(object : RoktWidgetLegacyDimensionCallBack {
            override fun onHeightChanged(height: Int) {}
            override fun onMarginChanged(topMarginPx: Int, bottomMarginPx: Int, startMarginPx: Int, endMarginPx: Int) {
                margins += listOf(topMarginPx, bottomMarginPx, startMarginPx, endMarginPx)
            }
        })
        init()
        execute()
        waitFor("load") { "load" in calls }

        // the server's PlacementMargin is "8 0": 8 above and below, 0 at the sides
        assertEquals(listOf(8, 8, 0, 0), margins.first())
    }

    @Test
    fun answeringMovesThroughTheOffersToTheEndMessage() {
        init()
        execute()
        waitFor("load") { "load" in calls }

        widget.findViewById<View>(R.id.positive_button).performClick()
        // The click is handled before this line runs: the positive answer has already started an
        // activity whose data URL begins with the prefix checked here.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("https://127.0.0.1/offer/yes:"))
        assertEquals(listOf("Ada, a month of streaming on us"), shown(R.id.offer_title))
        // containsAll is used, not an exact list, so the order of positive and firstPositive is
        // not fixed by this test.
        assertTrue(calls.containsAll(listOf("positive", "firstPositive")))
        // The second offer's view is child 1 of the offers container, and answering it negatively
        // ends the offers.
        val second = (widget.findViewById<ViewGroup>(R.id.offers_container)).getChildAt(1)
        second.findViewById<View>(R.id.negative_button).performClick()
        assertEquals(emptyList<String>(), shown(R.id.offer_title))
        assertEquals(listOf("Thank you"), shown(R.id.end_message_title))
        // The positive and the negative answer must together yield two events whose type contains
        // Response.
        waitFor("response events") { offers.events.count { it["eventType"].toString().contains("Response") } == 2 }
    }

    @Test
    fun executeUnloadsWhenInitFailedOrNoPlaceholderMatches() {
        init()
        execute(placeholder = "Elsewhere")
        waitFor("unload") { calls.any { it.startsWith("unload") } }
        // NO_WIDGET must be the only call: no ready, load or failure comes before it.
        assertEquals(listOf("unload:NO_WIDGET"), calls)

        calls.clear()
        val url = server.url("/").toString()
        // The URL is kept from before the shutdown, so the second init targets the same server
        // that is now closed.
        server.shutdown()
        init(url)
        execute()
        // Unlike NO_WIDGET, INIT_FAILED is asserted right after execute without any wait, so it
        // must be reported during the execute call.
        assertEquals(listOf("unload:INIT_FAILED"), calls)
    }
}
