package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.server.Product
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopLandingFragmentTest {
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun theHomeTabShowsItsRowsFromTheServer() {
        val main = AppStart.start(Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_home))
        // the server's home navigation: among its tiles a search row per brand, titled with its name and filled with its products
        val rows = main.findViewById<RecyclerView>(R.id.rv_home)
        // privacy updates are off: no policy sheet
        assertEquals(View.GONE, main.findViewById<View>(R.id.include_policy_update_sheet).visibility)
        loopUntil { (rows.adapter as HomeRecyclerViewAdapter).items.count { it.type == HomeRecyclerViewAdapter.SEARCH } == 3 && rows.texts().containsAll(listOf("Stride", "Baseline", "Northpeak")) }
        loopUntil { rows.texts().containsAll(listOf("Air Runner 2", "Retro High OG", "Court Classic Low", "Trail Fleece Hoodie")) }
    }

    @Test
    fun agreeingToThePolicyUpdateHidesItsSheetForGood() {
        PrefManager(app).setEnablePrivacyUpdates(true) // the Secret screen's privacy-updates switch
        val home = Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_home)
        val sheet = AppStart.start(home).findViewById<View>(R.id.include_policy_update_sheet)
        assertEquals(View.VISIBLE, sheet.visibility)
        assertTrue(sheet.texts().containsAll(listOf("Policy update", "Agree")))
        sheet.findViewById<View>(R.id.btn_terms_updates_agree).performClick()
        assertEquals(View.GONE, sheet.visibility)
        assertTrue(PrefManager(app).policyAgreementTimestamp > 0)
        assertEquals(View.GONE, AppStart.start(home).findViewById<View>(R.id.include_policy_update_sheet).visibility)
    }

    @Test
    fun afterFiveProductPagesContinueBrowsingListsThemNewestFirst() {
        backend().state.products["90000001"] = Product("90000001", "Pace Knit", "Stride", "Blue", "Women", 100.0, null, linkedMapOf("8.0" to 2))
        try {
            val seen = listOf("55088031" to "Air Runner 2", "61234002" to "Court Classic Low", "70981005" to "Trail Fleece Hoodie", "80555001" to "Retro High OG", "90000001" to "Pace Knit")
            for ((sku, name) in seen) {
                val page = AppStart.start(ProductCorePDPActivity.newIntent(app, sku))
                loopUntil { page.findViewById<TextView>(R.id.tv_product_title).text.toString() == name }
            }
            val rows = AppStart.start(Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_home)).findViewById<RecyclerView>(R.id.rv_home)
            val cards = { (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }.filterIsInstance<HomeViewHolderBrowsing>().singleOrNull()?.binding?.rvItemShopSearch }
            loopUntil { cards()?.childCount == 5 }
            assertEquals(seen.map { it.second }.reversed(), (0 until 5).map { cards()!!.getChildAt(it).findViewById<TextView>(R.id.tv_product_title).text.toString() })
        } finally {
            backend().state.products.remove("90000001")
        }
    }
}
