/*
 * Checks how ReleaseCalendarUtils.separateReleases divides release products into three lists,
 * measured against a server time. The release helper builds a product from an id, a launch date
 * string and a rank. Only when a status is given does the product get a reservation holding that
 * status code. The split helper runs the sort, waits for the callback to hand back its triple, and
 * turns each list into ids, in the order upcoming, mine, launched.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.Triplet
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** How the calendar splits releases into its upcoming, my-releases and launched tabs. */
@RunWith(RobolectricTestRunner::class)
class ReleaseCalendarUtilsTest {

    private fun release(id: String, date: String, rank: Int, status: Int? = null) = ReleaseCalendarProductWS(
        id = id, skuLaunchDate = date, rank = rank, reservation = status?.let { EventReservationInfoWS(statusCode = it) })

    private fun split(products: List<ReleaseCalendarProductWS>, serverTime: Date?): List<List<String?>> {
        // Starts null so the wait below can tell whether the callback has run yet; the anonymous
        // callback captures it and sets it.
        var lists: Triplet<List<ReleaseCalendarProductWS>, List<ReleaseCalendarProductWS>, List<ReleaseCalendarProductWS>>? = null
        ReleaseCalendarUtils.separateReleases(products, serverTime, object : ReleaseCalendarSortCallback {
            override fun onSortComplete(products: Triplet<List<ReleaseCalendarProductWS>, List<ReleaseCalendarProductWS>, List<ReleaseCalendarProductWS>>) {
                lists = products
            }
        })
        // The result may arrive only after separateReleases returns, so ids are read only once the
        // callback has set lists.
        loopUntil { lists != null }
        // The triple's first, second and third lists become upcoming, mine and launched, in that
        // order.
        return listOf(lists!!.first, lists!!.second, lists!!.third).map { tab -> tab.map { it.id } }
    }

    @Test
    fun releasesSplitByTheServersTimeWithEntriesAlsoUnderMyReleases() {
        val entered = release("e", "Dec 20 2026 15:00:00 GMT+0000", 1, status = 2)
        val products = listOf(
            release("a", "Dec 20 2026 15:00:00 GMT+0000", 2),
            release("b", "Dec 18 2026 15:00:00 GMT+0000", 5),
            release("c", "Dec 01 2026 15:00:00 GMT+0000", 1),
            release("d", "Nov 01 2026 15:00:00 GMT+0000", 1),
            entered,
            // a date the calendar cannot read: listed only for its entry
            release("f", "2026-12-20", 1, status = 5),
            // open for entries but not entered (status 1): not one of my releases
            release("g", "Dec 19 2026 15:00:00 GMT+0000", 1, status = 1)
        )
        // With the server time at Dec 14 2026 12:00 GMT, b, g, e and a launch later. b (Dec 18)
        // comes before g (Dec 19), and e (rank 1) comes before a (rank 2) on their shared Dec 20.
        // c and d launched earlier, and f's date cannot be read, so f is in no dated tab.
        val (upcoming, mine, launched) = split(products, TimeUtils.getDateFromGMT("Dec 14 2026 12:00:00 GMT+0000"))

        // upcoming soonest first, then by rank; launched newest first
        assertEquals(listOf("b", "g", "e", "a"), upcoming)
        // Only f and e are here, f first; g has a status 1 reservation and is still left out.
        assertEquals(listOf("f", "e"), mine)
        // c (Dec 01) comes before d (Nov 01), so launched runs newest first.
        assertEquals(listOf("c", "d"), launched)
        // The product e, with its status 2 reservation, reads as reserved.
        assertTrue(entered.isProductReserved)

        // without the server's time nothing is placed
        assertEquals(listOf(emptyList<String>(), emptyList(), emptyList()), split(products, null))
    }
}
