package com.pelvarel.mobileapp.universalapplication.screens.myorders

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.server.Order
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.signedInUser
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyOrdersActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    private val app = connectedApp()

    private fun order(email: String, number: String) =
        Order(number, "2026-12-01T10:00:00Z", email, listOf(Triple(backend().state.products.values.first(), "10", 1)), 120.0, "SHIPPED")

    private fun detailsText(screen: android.app.Activity) =
        screen.findViewById<TextView>(R.id.tv_order_number_and_total)?.text?.toString().orEmpty()

    @Test
    fun signedInHistoryListsTheOrderAndOpensItsDetails() {
        val user = signedInUser(app, User("orders@shop.example", "Orders1pass!", "Kim", "Buyer", null, null, null, true))
        user.orders.add(order(user.email, "P9001"))
        val screen = AppStart.start(Intent(app, MyOrdersActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.rv_my_orders)
        loopUntil { list.adapter?.itemCount == 1 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_order_details).performClick()
        loopUntil { detailsText(screen).contains("P9001") }
    }

    @Test
    fun guestLooksAnOrderUpByNumberAndEmail() {
        backend().state.users.values.first().orders.add(order(backend().state.users.values.first().email, "P9002"))
        val screen = AppStart.start(Intent(app, MyOrdersActivity::class.java))
        assertTrue(screen.findViewById<View>(R.id.view_my_order_status).visibility == View.VISIBLE)
        screen.type(R.id.ffv_order_number, "P9002")
        screen.type(R.id.ffv_email_address, backend().state.users.values.first().email)
        screen.findViewById<View>(R.id.btn_check_status).performClick()
        loopUntil { detailsText(screen).contains("P9002") }
    }

    @Test
    fun anOrdersGroupWithoutATrackingLinkShowsNoTrackPackageButton() {
        val user = signedInUser(app, User("tracking@shop.example", "Track1pass!", "Lee", "Buyer", null, null, null, true))
        user.orders.add(order(user.email, "P9041"))
        val screen = AppStart.start(Intent(app, MyOrdersActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.rv_my_orders)
        loopUntil { list.adapter?.itemCount == 1 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_order_details).performClick()
        loopUntil { screen.findViewById<View>(R.id.btn_order_details_track_package) != null }
        assertTrue(screen.findViewById<View>(R.id.btn_order_details_track_package).visibility != View.VISIBLE)
    }
}
