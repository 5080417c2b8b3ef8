/*
 * Opens the review page for product 55088031 and checks that its list keeps only the reviews that
 * have a title, two of the three here, with the first row showing that review's title and author
 * name.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reviewpage

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.widgets.R as WidgetsR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewDisplayActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    private val app = connectedApp()

    @Test
    fun reviewPageListsTheProductsReviewsThatHaveATitle() {
        val screen = AppStart.start(Intent(app, ReviewDisplayActivity::class.java).putExtra("review_product_id", "55088031"))
        val list = screen.findViewById<RecyclerView>(R.id.review_list)
        // three reviews on the service, one without a title is left out
        loopUntil { list.adapter?.itemCount == 2 }
        // Position 0 must already be laid out: findViewHolderForAdapterPosition returns null for
        // an unbound position, and the !! would then throw.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The row's views come from the widgets module's resources, hence WidgetsR rather than the
        // app's R.
        assertEquals("Light and fast", first.findViewById<TextView>(WidgetsR.id.review_title_view).text.toString())
        assertEquals("milesahead", first.findViewById<TextView>(WidgetsR.id.user_name_view).text.toString())
    }
}
