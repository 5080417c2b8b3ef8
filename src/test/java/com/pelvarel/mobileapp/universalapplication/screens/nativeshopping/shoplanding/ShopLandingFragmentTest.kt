/*
 * Exercises the main screen's home tab against the test back end: the rows built from the server's
 * home navigation, what each tile does when tapped, a member's greeting, the policy update sheet,
 * and the continue browsing row. Most tests start MainActivity on the home item and wait for the
 * tiles to bind. homeRows treats the FLX perks text as the sign that the server's tiles are in,
 * and holder finds the first attached row of a given view type. Some tests write preferences or
 * the back end's state. The browsing test removes the product it adds in a finally block, so later
 * tests see the usual catalog.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.server.Product
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.browse.BrowseActivity
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.screens.webview.WebViewActivity
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.signedInUser
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopLandingFragmentTest {
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /**
     * This helper returns strings rather than views, so tests compare labels directly.
     */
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
        // Both conditions must hold at the same time. The SEARCH count is read from the adapter's
        // items, which include rows not laid out, while the brand titles come only from rows
        // currently attached.
        loopUntil { (rows.adapter as HomeRecyclerViewAdapter).items.count { it.type == HomeRecyclerViewAdapter.SEARCH } == 3 && rows.texts().containsAll(listOf("Stride", "Baseline", "Northpeak")) }
        // The cards fill in after the row titles, so a second wait covers them.
        loopUntil { rows.texts().containsAll(listOf("Air Runner 2", "Retro High OG", "Court Classic Low", "Trail Fleece Hoodie")) }
    }

    /**
     * A new intent is built each time home is read.
     */
    private val home get() = Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_home)

    /** The home tab's rows once the server's tiles are bound, and the bound holder of a kind of tile. */
    private fun homeRows(main: android.app.Activity) = main.findViewById<RecyclerView>(R.id.rv_home).also { rows -> loopUntil { rows.texts().contains("FLX perks") } }
    /**
     * first throws NoSuchElementException when no attached row has that type, so this finds only
     * holders currently laid out, not ones scrolled off.
     */
    private fun RecyclerView.holder(type: Int) = (0 until childCount).map { getChildViewHolder(getChildAt(it)) }.first { it.itemViewType == type }

    @Test
    fun aGuestsHomeTabShowsATileOfEachKind() {
        val rows = homeRows(AppStart.start(home))
        // each kind the server sends, but continue browsing, which waits for five browsed products
        assertTrue((0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)).itemViewType }.containsAll(listOf(0, -1, 1, 2, 3, 4, 7, 8, 9, 11, 12, 13, 14)))
        assertTrue(rows.texts().containsAll(listOf("Welcome to Pelvarel", "Search by brand", "Save 10%", "Use code SAVE10", "Recently launched", "Reserve Retro High OG",
            "Shop by gender", "Shop by brand", "Find a store", "4 stores: Toronto, Ottawa, Montreal, Calgary", "Brands", "Perks", "20% off your order", "FLX perks", "Store pickup")))
        // the upcoming row lists the release ahead of today, the recently launched row the one launched some days ago
        loopUntil { rows.holder(HomeRecyclerViewAdapter.UPCOMING).itemView.texts().contains("Retro High OG") && rows.holder(HomeRecyclerViewAdapter.RELEASES).itemView.texts().contains("Velocity Knit") }
        // a guest has no store: the My Store tile reads its title
        assertEquals("My Store", (rows.holder(HomeRecyclerViewAdapter.MY_STORE) as HomeViewHolderMyStore).binding.tvStoreTitle.text.toString())
        // a search row reads top to bottom: its brand title stands above its first card
        val search = (rows.holder(HomeRecyclerViewAdapter.SEARCH) as HomeViewHolderSearch).binding.also { row -> loopUntil { row.rvItemShopSearch.childCount > 0 } }
        // A child's top is relative to the recycler, so the recycler's own top is added to compare
        // in the row's coordinates; touching edges count as not overlapping.
        assertTrue(search.tvItemShopSearch.bottom <= search.rvItemShopSearch.top + search.rvItemShopSearch.getChildAt(0).top)
    }

    @Test
    fun tappingAHomeTileDoesWhatItsHolderDoes() {
        // Cast so the support fragment manager can find the promo sheet by its tag.
        val main = AppStart.start(home) as FragmentActivity
        val rows = homeRows(main)
        (rows.holder(HomeRecyclerViewAdapter.PROMO) as HomeViewHolderPromo).binding.btnPromoLearnMore.performClick()
        // The wait is on the sheet's view having been created, not only on the fragment being
        // found.
        loopUntil { main.supportFragmentManager.findFragmentByTag("HomeNavPromoBottomSheetFragment")?.view != null }
        assertTrue(main.supportFragmentManager.findFragmentByTag("HomeNavPromoBottomSheetFragment")!!.requireView().texts()
            .containsAll(listOf("Save 10%", "Enter SAVE10 in your cart to take 10% off your order.", "Use code SAVE10", "Shop Stride", "Shop Baseline", "Shop Northpeak")))
        // browse opens its sections, a deep link its page, and a guest's store tile the store locator
        (rows.holder(HomeRecyclerViewAdapter.BROWSE) as HomeViewHolderBrowse).binding.itemShopBrowseConstraintLayout.performClick()
        // apply checks the component inside the expression, then the title extra is compared, so
        // the one popped intent serves both checks.
        assertEquals("Shop by gender", shadowOf(main).nextStartedActivity.apply { assertEquals(BrowseActivity::class.java.name, component?.className) }.getStringExtra("BROWSE_TITLE"))
        (rows.holder(HomeRecyclerViewAdapter.DEEP_LINK) as HomeViewHolderDeepLink).binding.clItemShopDeeplink.performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // Only the prefix is fixed, so any query the link carries is ignored.
        assertTrue(page.getStringExtra("PAGE_URL")!!.startsWith("https://www.storefront.example/store-locator"))
        (rows.holder(HomeRecyclerViewAdapter.MY_STORE) as HomeViewHolderMyStore).binding.clMyStoreTile.performClick()
        assertEquals(StoreLocatorActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // the coachmark's OK dismisses it for good
        (rows.holder(HomeRecyclerViewAdapter.COACHMARK) as HomeViewHolderCoachmark).binding.btnCoachmarkButton.performClick()
        // The tile's text leaving the list shows the dismissal. Starting home again then shows
        // that the dismissal was kept beyond this screen.
        loopUntil { rows.texts().none { it == "Search by brand" } }
        assertTrue(homeRows(AppStart.start(home)).texts().none { it == "Search by brand" })
    }

    @Test
    fun aMembersGreetingHasNoSignInButtonsAndItsBannerOpensTheAccountTab() {
        // The member is signed in before the screen starts, so the first bind already has the
        // greeting.
        signedInUser(app, User("greeted.member@shop.example", "Greeted1!", "Robin", "Member", null, null, null, true))
        val main = AppStart.start(home)
        val rows = main.findViewById<RecyclerView>(R.id.rv_home).also { rows -> loopUntil { rows.texts().contains("Hi, Robin") } }
        val greeting = (rows.holder(HomeRecyclerViewAdapter.VIP) as HomeViewHolderLoyalty).binding
        // isShown is false when the view or any ancestor is not visible, so hiding either button
        // or its container passes.
        assertFalse(greeting.btnFlxCreateAccount.isShown || greeting.btnFlxSignIn.isShown)
        greeting.clFlxBanner.performClick()
        // The banner's intent is started so the test can see which bottom navigation item the new
        // screen selects.
        val account = AppStart.start(shadowOf(main).nextStartedActivity)
        assertEquals(R.id.menu_myaccount, account.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
    }

    @Test
    fun agreeingToThePolicyUpdateHidesItsSheetForGood() {
        PrefManager(app).setEnablePrivacyUpdates(true) // the Secret screen's privacy-updates switch
        val home = Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_home)
        val sheet = AppStart.start(home).findViewById<View>(R.id.include_policy_update_sheet)
        assertEquals(View.VISIBLE, sheet.visibility)
        assertTrue(sheet.texts().containsAll(listOf("Policy update", "Agree")))
        sheet.findViewById<View>(R.id.btn_terms_updates_agree).performClick()
        // The sheet hides at once on the tap, and the agreement is stored as a positive timestamp.
        assertEquals(View.GONE, sheet.visibility)
        assertTrue(PrefManager(app).policyAgreementTimestamp > 0)
        // A fresh home screen keeps the sheet hidden after the agreement even though the
        // privacy-updates switch is still on.
        assertEquals(View.GONE, AppStart.start(home).findViewById<View>(R.id.include_policy_update_sheet).visibility)
    }

    @Test
    fun afterFiveProductPagesContinueBrowsingListsThemNewestFirst() {
        // A fifth product is added so five distinct product pages can be visited. The finally
        // block removes it even when an assertion fails.
        backend().state.products["90000001"] = Product("90000001", "Pace Knit", "Stride", "Blue", "Women", 100.0, null, linkedMapOf("8.0" to 2))
        try {
            val seen = listOf("55088031" to "Air Runner 2", "61234002" to "Court Classic Low", "70981005" to "Trail Fleece Hoodie", "80555001" to "Retro High OG", "90000001" to "Pace Knit")
            for ((sku, name) in seen) {
                // Each page is waited on until its title shows before the next one opens, so the
                // visits happen in list order.
                val page = AppStart.start(ProductCorePDPActivity.newIntent(app, sku))
                loopUntil { page.findViewById<TextView>(R.id.tv_product_title).text.toString() == name }
            }
            val rows = AppStart.start(Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_home)).findViewById<RecyclerView>(R.id.rv_home)
            // singleOrNull yields null when there is no browsing row or more than one, so the wait
            // keeps polling instead of throwing.
            val cards = { (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }.filterIsInstance<HomeViewHolderBrowsing>().singleOrNull()?.binding?.rvItemShopSearch }
            loopUntil { cards()?.childCount == 5 }
            // Newest first: Pace Knit, the last page opened, must be the first card, and Air
            // Runner 2, the first opened, must be the fifth.
            assertEquals(seen.map { it.second }.reversed(), (0 until 5).map { cards()!!.getChildAt(it).findViewById<TextView>(R.id.tv_product_title).text.toString() })
        } finally {
            backend().state.products.remove("90000001")
        }
    }
}
