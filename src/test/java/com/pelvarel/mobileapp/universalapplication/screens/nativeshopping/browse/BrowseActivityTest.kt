/*
 * Opens the main activity on its home tab, waits for the browse row, and taps it. It then starts
 * the recorded intent by hand and checks which brand names the shown tiles of the grid carry, in
 * order.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.browse

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding.HomeViewHolderBrowse
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowseActivityTest {
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /**
     * Covers only the children that are currently attached, not every adapter position, so the
     * checks see just what has been laid out.
     */
    private fun RecyclerView.holders() = (0 until childCount).map { getChildViewHolder(getChildAt(it)) }

    @Test
    fun theHomeTabsShopByGenderTileOpensOnlyNamedTiles() {
        val main = AppStart.start(Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_home))
        // The home list binds its rows asynchronously, so the browse holder is awaited before it
        // is tapped.
        val rows = main.findViewById<RecyclerView>(R.id.rv_home).also { rows -> loopUntil { rows.holders().any { it is HomeViewHolderBrowse } } }
        rows.holders().filterIsInstance<HomeViewHolderBrowse>().first().binding.itemShopBrowseConstraintLayout.performClick()
        // Robolectric records the tap's intent without launching it. The intent is started through
        // AppStart, and the grid is awaited until it has children.
        val tiles = AppStart.start(shadowOf(main).nextStartedActivity).findViewById<RecyclerView>(R.id.recycler_view_browse).also { tiles -> loopUntil { tiles.childCount > 0 } }
        // a section per gender, each a tile per brand: its header's and padding's fillers stay hidden
        assertEquals(listOf("STRIDE", "NORTHPEAK", "BASELINE"),
            tiles.holders().filterIsInstance<BrowseRecyclerViewAdapter.ViewHolder>().filter { it.itemView.isShown }.map { it.binding.rvBrowseNameTextView.text.toString() })
    }
}
