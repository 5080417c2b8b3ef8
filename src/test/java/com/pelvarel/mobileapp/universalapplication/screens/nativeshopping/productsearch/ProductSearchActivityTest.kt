/*
 * Tests the product search screen: a typed query and its result list, the top and recent searches
 * before a search, typed suggestions, the no-results card, results handed back from sort and
 * filter, paging on scroll, the scan row, and the preferred-store box. Many views are reached by
 * walking the window's tree with all(), because the search box is built inside SearchView and the
 * result cards are matched by their text. Queries are submitted by calling onEditorAction with
 * IME_ACTION_SEARCH on the SearchAutoComplete, and results are polled with loopUntil. Products
 * added to the backend are removed in finally.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.server.Product
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.barcode4.Barcode4Activity
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.SortFilterActivity
import com.pelvarel.mobileapp.universalapplication.screens.signedInUser
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_product_search.RecentProductSearchTransactions
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.widgets.InfoCard
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow

@RunWith(RobolectricTestRunner::class)
class ProductSearchActivityTest {
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /**
     * Flattens a view and every descendant depth-first, each view before its children and children
     * in index order. Filters over the result therefore see text in on-screen tree order.
     */
    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    @Test
    fun aTypedWordListsItsProductsAndATapOpensTheProductPage() {
        val screen = AppStart.start(Intent(app, ProductSearchActivity::class.java))
        // single() fails if the window holds no search box or more than one.
        val box = screen.window.decorView.all().filterIsInstance<SearchView.SearchAutoComplete>().single()
        box.setText("stride")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val list = screen.findViewById<RecyclerView>(R.id.rv_shop_search_result)
        // Keeps only three known titles, in tree order. The check below therefore tests both the
        // order of the results and that "Court Classic Low" is absent for this word.
        val names = { list.all().filterIsInstance<TextView>().map { it.text.toString() }.filter { it in listOf("Air Runner 2", "Retro High OG", "Court Classic Low") } }
        loopUntil { names() == listOf("Air Runner 2", "Retro High OG") }
        // the cards read no "Reviews" or "See price in cart" and show no empty line (the pill) that no code fills
        assertTrue(list.all().filterIsInstance<TextView>().none { it.isShown && it.text.toString() in listOf("Reviews", "See price in cart", "") })

        // Taps the first card, which the names check above places as "Air Runner 2".
        list.getChildAt(0).performClick()
        // Peeking leaves the intent recorded for nextStartedActivity to take.
        loopUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val pdp = shadowOf(screen).nextStartedActivity
        assertEquals(ProductCorePDPActivity::class.java.name, pdp.component!!.className)
    }

    @Test
    fun topSearchesShowBeforeASearchAndOnlyItsResultsAfter() {
        // a shopper without a saved store and without earlier searches
        PreferredStoreTransactions.deletePreferredStoreDB(Realm.getDefaultInstance())
        RecentProductSearchTransactions.deleteOldestRecentProductSearchDB(Realm.getDefaultInstance())
        // The Realm cleanup runs before the screen starts, so it reads the cleared data.
        val screen = AppStart.start(Intent(app, ProductSearchActivity::class.java))
        // Re-reads the text of every shown TextView on each call, so each check sees the screen as
        // it is after the last step.
        val shown = { screen.window.decorView.all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
        // the pickup box shows as the screen's presenter sets it: none without a saved store
        val pickup = listOf(R.string.label_change_store, R.string.label_no_pick_up_store_selected, R.string.label_shop_preferred_store).map { app.getString(it) }
        assertTrue(shown().containsAll(listOf("Top searches", "Running shoes", "Hoodie")))
        // Before any search, none of the pickup labels and no "Recent searches" header are shown.
        assertEquals(emptyList<String>(), shown().filter { it in pickup + "Recent searches" })
        val box = screen.window.decorView.all().filterIsInstance<SearchView.SearchAutoComplete>().single()
        box.setText("stride")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = screen.findViewById<RecyclerView>(R.id.rv_shop_search_result)
        loopUntil { list.all().filterIsInstance<TextView>().any { it.text.toString() == "Air Runner 2" } }
        // After the search, the top searches, recent searches, "Clear all" and pickup labels are
        // all hidden.
        assertEquals(emptyList<String>(), shown().filter { it in pickup + listOf("Recent searches", "Clear all", "Top searches", "Running shoes", "Hoodie") })

        // back, and on the next visit the search is listed under the recent searches
        screen.onBackPressed()
        // A fresh screen after back reads the searches saved by the previous run of the screen.
        val again = AppStart.start(Intent(app, ProductSearchActivity::class.java))
        val recent = again.findViewById<View>(R.id.cl_recent_product_search_items).all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        // The entries appear in tree order within the recent-searches section, and the searched
        // word is the only one.
        assertEquals(listOf("Clear all", "stride", "Recent searches"), recent)
    }

    @Test
    fun typingOffersTheSuggestionTermsAndAPickedOneIsSearched() {
        val screen = AppStart.start(Intent(app, ProductSearchActivity::class.java))
        val box = screen.window.decorView.all().filterIsInstance<SearchView.SearchAutoComplete>().single()
        box.setText("ho")
        // Two typed letters load the suggestion adapter, and exactly one term is expected.
        loopUntil { box.adapter?.count == 1 }

        // Robolectric's window never reports itself visible, so the drop-down the suggestions fill is opened here
        box.showDropDown()
        // The popup's list view comes from Robolectric's record of the latest list popup window.
        val rows = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        loopUntil { rows.childCount == 1 }
        assertEquals("Hoodie", (rows.getChildAt(0) as TextView).text.toString())
        // Clicking position 0 picks the suggestion: the box takes the term and a search runs for
        // it.
        rows.performItemClick(rows.getChildAt(0), 0, 0)
        val list = screen.findViewById<RecyclerView>(R.id.rv_shop_search_result)
        loopUntil { list.all().filterIsInstance<TextView>().any { it.text.toString() == "Trail Fleece Hoodie" } }
        assertEquals("Hoodie", box.text.toString())
    }

    @Test
    fun aWordWithoutProductsShowsTheNoResultsCardThatWasHidden() {
        val screen = AppStart.start(Intent(app, ProductSearchActivity::class.java))
        val card = screen.findViewById<InfoCard>(R.id.v_no_product_search_result)
        // The card is hidden before any search.
        assertEquals(View.GONE, card.visibility)
        val box = screen.window.decorView.all().filterIsInstance<SearchView.SearchAutoComplete>().single()
        box.setText("zzqx")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        loopUntil { card.visibility == View.VISIBLE }
        // Only the card's shown text views count, and the no-results string must be the only one
        // of them.
        val words = card.all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertEquals(listOf(app.getString(R.string.native_shopping_search_no_results)), words)
    }

    @Test
    fun whatSortAndFilterHandsBackChangesTheList() {
        // The query arrives as an intent extra, so the search runs on open without typing.
        val screen = AppStart.start(Intent(app, ProductSearchActivity::class.java).putExtra(ProductSearchFragment.PRODUCT_SEARCH_QUERY, "men"))
        val list = screen.findViewById<RecyclerView>(R.id.rv_shop_search_result)
        val names = { list.all().filterIsInstance<TextView>().map { it.text.toString() }.filter { it in listOf("Air Runner 2", "Court Classic Low", "Trail Fleece Hoodie", "Retro High OG") } }
        loopUntil { names().size == 4 }

        screen.findViewById<View>(R.id.iv_btn_filter).performClick()
        // The filter button starts SortFilterActivity for a result. Robolectric records it rather
        // than launching it.
        val sortFilter = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SortFilterActivity::class.java.name, sortFilter.intent.component!!.className)
        // receiveResult delivers the extras as if the sort-and-filter screen had returned them.
        // The list then holds three of the four products, in the order of the requested sort.
        shadowOf(screen).receiveResult(sortFilter.intent, Activity.RESULT_OK,
            Intent().putExtra("selected_filter", "men:relevance:gender:Men").putExtra("selected_sort", "price-desc"))
        loopUntil { names() == listOf("Retro High OG", "Air Runner 2", "Trail Fleece Hoodie") }
    }

    @Test
    fun scrollingToTheEndOfTheResultsLoadsTheNextPage() {
        // Thirty products whose skus are "9900" plus a four-digit index, for example 1 gives
        // "99000001", named "Pacer 1" to "Pacer 30".
        val added = (1..30).map { Product("9900%04d".format(it), "Pacer $it", "Stride", "Blue", "Men", 80.0, null, linkedMapOf("9.0" to 1)) }
        added.forEach { backend().state.products[it.sku] = it }
        try {
            val screen = AppStart.start(Intent(app, ProductSearchActivity::class.java).putExtra(ProductSearchFragment.PRODUCT_SEARCH_QUERY, "pacer"))
            val list = screen.findViewById<RecyclerView>(R.id.rv_shop_search_result)
            val names = { list.all().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.startsWith("Pacer ") } }
            // Before any scrolling, 24 of the 30 names are found.
            loopUntil { names().size == 24 }
            // the shopper scrolls down the grid; the next page comes in at its end
            while (list.canScrollVertically(1)) list.scrollBy(0, 20)
            loopUntil { names() == added.map { it.name } }
        } finally {
            added.forEach { backend().state.products.remove(it.sku) }
        }
    }

    @Test
    fun openingTheSearchBoxOffersTheScanRowWhichOpensTheScanner() {
        // Turns on the scan flag and grants the camera permission. The scan row stays GONE until
        // the search item is opened.
        PrefManager.setBooleanPreference(app, "enable_scan_learn", true)
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA)
        val screen = AppStart.start(Intent(app, ProductSearchActivity::class.java))
        val scanRow = screen.findViewById<View>(R.id.cl_barcode)
        assertEquals(View.GONE, scanRow.visibility)

        // the shopper opens the screen's menu and taps its search item
        screen.openOptionsMenu()
        // Performing the action_search item's action opens the search box, and that is when the
        // scan row becomes visible.
        shadowOf(screen).optionsMenu.performIdentifierAction(R.id.action_search, 0)
        assertTrue(scanRow.isShown)
        scanRow.performClick()
        loopUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(Barcode4Activity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePickupBoxNamesTheShoppersStoreAndShopMyStoreSearchesItsStock() {
        // Turns on the shop-my-store flag and signs in a user with preferred store "01234", so the
        // pickup box names that store.
        PrefManager.setBooleanPreference(app, "enable_shop_my_store", true)
        signedInUser(app, User("pickup.box@shop.example", "Pickup1!", "Pat", "Local", null, null, null, true, preferredStore = "01234"))
        val screen = AppStart.start(Intent(app, ProductSearchActivity::class.java).putExtra(ProductSearchFragment.PRODUCT_SEARCH_QUERY, "hoodie"))
        val box = screen.findViewById<View>(R.id.cl_shop_preferred_store)
        // The expected texts are the box's shown labels in tree order.
        loopUntil { box.all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } == listOf("Shop my store", "Change store", "Toronto, ON M5B 2H1", "220 Yonge St") }
        val list = screen.findViewById<RecyclerView>(R.id.rv_shop_search_result)
        loopUntil { list.all().filterIsInstance<TextView>().any { it.text.toString() == "Trail Fleece Hoodie" } }

        // the store has no hoodie in stock: the search on its stock finds nothing, and all of it again unticked
        screen.findViewById<View>(R.id.cb_shop_preferred_store).performClick()
        // With the box ticked, the search covers only the store's stock and finds nothing.
        loopUntil { screen.findViewById<View>(R.id.v_no_product_search_result).isShown }
        // Unticking the box again brings back the full results.
        screen.findViewById<View>(R.id.cb_shop_preferred_store).performClick()
        loopUntil { list.all().filterIsInstance<TextView>().any { it.text.toString() == "Trail Fleece Hoodie" && it.isShown } }
    }
}
