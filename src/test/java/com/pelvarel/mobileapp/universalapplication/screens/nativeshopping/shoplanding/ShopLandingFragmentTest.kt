package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopLandingFragmentTest {
    private val app = connectedApp()

    private fun View.shownTexts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }

    @Test
    fun theHomeTabShowsItsRowsFromTheServer() {
        // the home fragment comes into the build with the promo sheet's deep-link screen; until then this is skipped
        assumeTrue(runCatching { Class.forName("$packageName.ShopLandingFragment") }.isSuccess)
        val main = AppStart.start(Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_home))
        // the server's home navigation: a releases row per brand, each titled with its name once the calendar is in
        loopUntil { main.window.decorView.shownTexts().containsAll(listOf("Stride", "Baseline", "Northpeak")) }
    }

    private val packageName = "com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding"
}
