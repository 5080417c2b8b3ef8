package com.pelvarel.mobileapp.universalapplication.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary.CCoreOrderSummaryActivity
import com.pelvarel.mobileapp.server.RetailBackend
import com.pelvarel.mobileapp.server.RetailServer
import com.pelvarel.mobileapp.widgets.validation.FormFieldView
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation

/** Types text into a form field of the screen, as the user would. */
fun Activity.type(fieldId: Int, text: String) {
    findViewById<FormFieldView>(fieldId).textInputEditText.setText(text)
}

/** Places the checkout screen's order with its saved card, typing the card's security code where it is asked for (and with bankPage confirming it on the bank's page, which sends the shopper back to the checkout with its answer), and opens the order summary that follows. */
fun Activity.placeOrderWithSecurityCode(code: String, bankPage: Boolean = false): Activity {
    findViewById<View>(R.id.cb_terms_condition).performClick()
    findViewById<View>(R.id.btn_place_order).performClick()
    loopUntil { shadowOf(this).peekNextStartedActivityForResult() != null }
    val askCode = shadowOf(this).nextStartedActivityForResult
    val codeScreen = AppStart.start(askCode.intent)
    codeScreen.type(R.id.ffv_security_code, code)
    codeScreen.findViewById<View>(R.id.btn_place_order).performClick()
    loopUntil { codeScreen.isFinishing }
    shadowOf(this).receiveResult(askCode.intent, shadowOf(codeScreen).resultCode, shadowOf(codeScreen).resultIntent)
    if (bankPage) {
        loopUntil { shadowOf(this).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val page = Request.Builder().url(shadowOf(this).nextStartedActivity.data.toString()).build()
        val back = OkHttpClient.Builder().followRedirects(false).build().newCall(page).execute().use { it.header("Location")!! }
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(this, Intent(Intent.ACTION_VIEW, Uri.parse(back)))
    }
    loopUntil { shadowOf(this).peekNextStartedActivity()?.component?.className == CCoreOrderSummaryActivity::class.java.name }
    return AppStart.start(shadowOf(this).nextStartedActivity)
}

/** Lets the main looper run (web-service answers arrive on it) until the condition holds. */
fun loopUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertTrue("timed out", condition())
}

private fun server() = RetailServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(RetailServer) as MockWebServer?

/** The retail back end's state behind the running server stand-in. */
fun backend(): RetailBackend = server()!!.dispatcher as RetailBackend

/**
 * Lets the calls a test's screens still have in flight, and the calls their answers chain, be answered before
 * the next test starts: the main looper runs until the server stand-in has had no new request for a while.
 */
fun answerCallsInFlight() {
    val server = server() ?: return
    var count = -1
    val deadline = System.currentTimeMillis() + 5_000
    while (count != server.requestCount && System.currentTimeMillis() < deadline) {
        count = server.requestCount
        repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }
}
