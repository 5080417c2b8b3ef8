/*
 * Checks the shop navigation: from the main screen's shop tab to a category listing, from a nav
 * section page's items to their pages, and the toolbar search action. Screens are started with
 * AppStart, and each started activity is read back from Robolectric's shadow, so a tap is judged
 * by the intent it fires, not by a real screen change. texts walks a view tree and collects every
 * TextView, which lets the tests find rows by their visible label without knowing their ids.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchActivity
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionItemWS
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionWS
import com.pelvarel.mobileapp.webservice.services.WebService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopFragmentTest {
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /**
     * Children are visited in index order, so the result follows layout order; views that are
     * neither text nor groups add nothing.
     */
    private fun View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun mainOpensTheShopTabAndACategoryListsItsProducts() {
        val main = AppStart.start(Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_shop))
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        // Lists compare element by element, so the wait needs exactly two tabs, Men then Women, in
        // that order.
        loopUntil { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } == listOf("Men", "Women") }

        // the first tab's sections are its brands; one opens the listing of that category
        loopUntil { main.window.decorView.texts().any { it.text.toString() == "Northpeak" } }
        (main.window.decorView.texts().first { it.text.toString() == "Stride" }.parent as View).performClick()
        // nextStartedActivity removes the intent it returns, so each fired intent can be read only
        // once.
        val listing = shadowOf(main).nextStartedActivity
        assertEquals(ProductSearchActivity::class.java.name, listing.component!!.className)

        // The listing intent is then started for real to check the results it loads.
        val screen = AppStart.start(listing)
        val list = screen.findViewById<RecyclerView>(R.id.rv_shop_search_result)
        // The filter keeps only these three names in screen order, so equality demands Air Runner
        // 2 before Retro High OG and no Trail Fleece Hoodie row.
        loopUntil { list.texts().map { it.text.toString() }.filter { it == "Air Runner 2" || it == "Retro High OG" || it == "Trail Fleece Hoodie" } == listOf("Air Runner 2", "Retro High OG") }
    }

    @Test
    fun aSectionsItemOpensItsOwnPageAndARecycledRowKeepsNothingOfItsLastItem() {
        // Shoes and Sizes differ only in one field, 0 against 1, each with the single Running
        // child. The rebinds below show that difference as a nested list with a divider versus a
        // grid.
        val running = HomeNavSectionItemWS("Running", null, "running", null, null, null, null, null, null)
        val shoes = HomeNavSectionItemWS("Shoes", null, null, null, null, null, null, 0, listOf(running))
        val sizes = HomeNavSectionItemWS("Sizes", null, null, null, null, null, null, 1, listOf(running))
        val product = HomeNavSectionItemWS("Air Runner 2", "/product/~/55088031.html", null, null, null, null, null, null, null)
        val screen = AppStart.start(ShopNavSectionItemActivity.newIntent(app, HomeNavSectionWS(null, null, null, null, "Stride", listOf(shoes, sizes, product), null, 1)))
        // Three attached rows means each of the section's three items is bound.
        val rows = screen.findViewById<RecyclerView>(R.id.rv_shop_nav_section_item_items).also { rows -> loopUntil { rows.childCount == 3 } }
        val adapter = rows.adapter as ShopNavSectionItemAdapter
        // Holders are reached by adapter position: 0 is Shoes and 2 is the product card.
        val list = rows.findViewHolderForAdapterPosition(0) as ShopNavSectionItemAdapter.ViewHolder
        val card = rows.findViewHolderForAdapterPosition(2) as ShopNavSectionItemAdapter.ViewHolder

        // the product's card opens the page of its path
        card.binding.root.performClick()
        loopUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // The expected URL is the service base with any trailing slash removed, plus the item's
        // path. The query string is cut off before comparing, so any query parameters on the extra
        // are ignored.
        assertEquals(WebService.getBaseUrl(app)?.removeSuffix("/") + "/product/~/55088031.html",
            shadowOf(screen).nextStartedActivity.getStringExtra("PAGE_URL")?.substringBefore('?'))

        // rows bound again while scrolling: a nested list keeps one divider, and as a grid has none and no indent
        adapter.onBindViewHolder(list, 0)
        assertEquals(1, list.binding.rvShopNavSectionItemCategoryItems.itemDecorationCount)
        adapter.onBindViewHolder(list, 1)
        assertEquals(0, list.binding.rvShopNavSectionItemCategoryItems.itemDecorationCount)
        assertEquals(0, list.binding.rvShopNavSectionItemCategoryItems.paddingLeft)
        // the card's row, now Shoes, opens nothing when tapped and shows its title instead of the card
        adapter.onBindViewHolder(card, 0)
        card.binding.root.performClick()
        // Pending calls are answered before checking, so any start caused by the tap would already
        // be queued.
        answerCallsInFlight()
        assertNull(shadowOf(screen).peekNextStartedActivity())
        assertEquals(View.GONE, card.binding.cvItem.visibility)
        assertEquals(View.VISIBLE, card.binding.tvSectionItemTitle.visibility)
    }

    @Test
    fun theShopTabsSearchIconOpensTheSearchScreen() {
        val main = AppStart.start(Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_shop))
        // the shopper taps the search icon of the shop tab's toolbar
        main.openOptionsMenu()
        // performIdentifierAction runs the item's handler as a tap would; opening the options menu
        // first gives the shadow a created menu to act on.
        shadowOf(main).optionsMenu.performIdentifierAction(R.id.action_search, 0)
        assertEquals(ProductSearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
