/*
 * Checks sort and filter as opened from search. open fetches results for a word from the product
 * service and hands them to SortFilterActivity with default sort position 0. The tests pick a
 * filter or sort by its visible label and then read back the activity's result: its code and the
 * query or sort key in the intent. texts, row and resultCount find views by their label, so no row
 * ids are needed.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.utils.isConstructorSearchEnabled
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.services.ProductWebService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SortFilterActivityTest {
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /** Opens sort and filter as the search screen does: with its last answer for the typed word. */
    private fun open(word: String): SortFilterActivity {
        // The request starts from a fresh response holding only the word, with an empty filter map
        // and the current search engine setting.
        val results = await<ProductSearchPaginatedResponseWS> {
            ProductWebService.getNextPage(app, ProductSearchPaginatedResponseWS(word, null), it, HashMap(), isConstructorSearchEnabled(app), word)
        }.data!!
        val intent = Intent(app, SortFilterActivity::class.java).putExtra("product_search_text_label", results).putExtra("default_selection_sort", 0)
        return AppStart.start(intent) as SortFilterActivity
    }

    private fun View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Matches the whole label; it returns null when no TextView has exactly that text, which the
     * waits rely on.
     */
    private fun Activity.row(text: String): View? = window.decorView.texts().firstOrNull { it.text.toString() == text }

    /**
     * Only a results label with text counts, since first throws until one has it; the value is
     * read as shown, for example 5 results.
     */
    private fun Activity.resultCount() = window.decorView.texts().first { it.id == R.id.tv_filter_results && it.text.isNotEmpty() }.text.toString()

    @Test
    fun aPickedFilterNarrowsTheListAndDoneHandsTheFilteredQueryBack() {
        val screen = open("men")
        loopUntil { screen.row("Gender") != null }
        assertEquals("5 results", screen.resultCount())

        (screen.row("Gender")!!.parent as View).performClick()
        loopUntil { screen.row("Women (1)") != null }
        (screen.row("Women (1)")!!.parent as View).performClick()
        // Picking Women (1) must cut the count from 5 to 1, the number the option's own label
        // shows.
        loopUntil { screen.resultCount() == "1 results" }

        screen.findViewById<View>(R.id.btn_apply).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The handed-back query joins the word, the sort key and the picked facet and value with
        // colons: men, relevance, gender, Women.
        assertEquals("men:relevance:gender:Women", shadowOf(screen).resultIntent.getStringExtra("selected_filter"))
    }

    @Test
    fun aPickedSortIsHandedBack() {
        val screen = open("stride")
        // Tab 1 holds the sort options; the label Price (High - Low) must come back as the key
        // price-desc.
        screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.sort_filter_tab_layout).getTabAt(1)!!.select()
        loopUntil { screen.row("Price (High - Low)") != null }
        screen.row("Price (High - Low)")!!.performClick()
        screen.findViewById<View>(R.id.btn_apply).performClick()
        assertEquals("price-desc", shadowOf(screen).resultIntent.getStringExtra("selected_sort"))
    }
}
