/*
 * Tests the My Orders screen under Robolectric against the in-process backend, whose state each
 * test seeds: a signed-in history row that opens its order's details, a guest lookup by order
 * number and email, and two orders placed through cart and checkout whose detail summaries are
 * read back. Each test starts activities with AppStart and clicks views directly. The screens
 * answer server calls asynchronously, so every check of a view's content sits inside a loopUntil
 * condition. Orders and gift cards are added straight into backend().state rather than stubbing
 * responses, and what the screens show is compared with that data.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myorders

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.server.Address
import com.pelvarel.mobileapp.server.Card
import com.pelvarel.mobileapp.server.Order
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.CartCoreActivity
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.CCoreCheckoutFlowActivity
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.placeOrderWithSecurityCode
import com.pelvarel.mobileapp.universalapplication.screens.signedInUser
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddGiftCardWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.services.CCoreCartWebService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyOrdersActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /**
     * JUnit builds a new instance for each test method, so each test gets its own connectedApp()
     * context.
     */
    private val app = connectedApp()

    /**
     * Builds a shipped order with one line: the backend catalogue's first product, size "10",
     * quantity 1, with a total of 120.0. The caller passes the owner's email and the number that
     * the assertions later look for on screen.
     */
    private fun order(email: String, number: String) =
        Order(number, "2026-12-01T10:00:00Z", email, listOf(Triple(backend().state.products.values.first(), "10", 1)), 120.0, "SHIPPED")

    /**
     * Reads the number-and-total label, or "" while the details view is not yet inflated, so
     * loopUntil can poll it before the details appear without a null crash.
     */
    private fun detailsText(screen: android.app.Activity) =
        screen.findViewById<TextView>(R.id.tv_order_number_and_total)?.text?.toString().orEmpty()

    @Test
    fun signedInHistoryListsTheOrderAndOpensItsDetails() {
        // The order is added to the returned user after sign-in but before AppStart, so it is part
        // of what the screen's first load returns.
        val user = signedInUser(app, User("orders@shop.example", "Orders1pass!", "Kim", "Buyer", null, null, null, true))
        user.orders.add(order(user.email, "P9001"))
        val screen = AppStart.start(Intent(app, MyOrdersActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.rv_my_orders)
        // The adapter fills asynchronously. The row's holder is taken only once exactly one item
        // is bound, because findViewHolderForAdapterPosition(0) returns null before that and the
        // !! would throw.
        loopUntil { list.adapter?.itemCount == 1 }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // the row and the details show the order's date (2026-12-01T10:00:00Z) in words
        assertEquals("Dec 1, 2026", row.findViewById<TextView>(R.id.tv_order_date).text.toString())
        // The details open inside the same activity, which is why detailsText and the checks below
        // read from screen and not from a newly started activity.
        row.findViewById<View>(R.id.btn_order_details).performClick()
        loopUntil { detailsText(screen).contains("P9001") }
        // The date label is reached through the parent of the number-and-total label, because the
        // list row also has a tv_order_date and screen.findViewById could return that one.
        assertEquals("Dec 1, 2026", (screen.findViewById<View>(R.id.tv_order_number_and_total).parent as View).findViewById<TextView>(R.id.tv_order_date).text.toString())
        // its group has no tracking link: no "Track package" button
        loopUntil { screen.findViewById<View>(R.id.btn_order_details_track_package) != null }
        assertTrue(screen.findViewById<View>(R.id.btn_order_details_track_package).visibility != View.VISIBLE)
        // its group is headed by the status word the history's items get, not the raw code
        assertEquals("Shipped", screen.findViewById<TextView>(R.id.tv_order_details_status).text.toString())
        // the word stands above its group's items
        assertTrue(screen.findViewById<View>(R.id.tv_order_details_status).top < screen.findViewById<View>(R.id.rv_orders_details_trackitem).top)
    }

    @Test
    fun guestLooksAnOrderUpByNumberAndEmail() {
        // Nobody signs in here. The order goes to the backend's first user, and that user's email
        // is typed below, so only the number and email identify it.
        backend().state.users.values.first().orders.add(order(backend().state.users.values.first().email, "P9002"))
        val screen = AppStart.start(Intent(app, MyOrdersActivity::class.java))
        // Without a signed-in user, the order-status form is visible as soon as the screen starts.
        assertTrue(screen.findViewById<View>(R.id.view_my_order_status).visibility == View.VISIBLE)
        screen.type(R.id.ffv_order_number, "P9002")
        screen.type(R.id.ffv_email_address, backend().state.users.values.first().email)
        screen.findViewById<View>(R.id.btn_check_status).performClick()
        loopUntil { detailsText(screen).contains("P9002") }
    }

    @Test
    fun ordersPlacedWithASavedCardAndPartlyWithAGiftCardShowTheirSummarysAmountsTheirCardAndABarcodeOfTheirNumber() {
        // The user is signed in with a default address and a default saved card. Checkout can then
        // begin with both already set, which the waits below depend on.
        val user = signedInUser(app, User("order.details@shop.example", "Details1pass!", "Robin", "Buyer", null, "4165550199", "K1N 9J7", true).apply {
            addresses += Address("a-details", "Robin", "Buyer", "50 Rideau St", null, "Ottawa", "K1N 9J7", "ON", "CA", "4165550199", true, true)
            cards += Card("c-details", "visa", "4343", "03", "2030", true)
        })
        // The gift card's number maps to a pair of the code that the cart call below sends with it
        // and a balance of 10.0.
        backend().state.giftCards["6006490000005555"] = "1234" to 10.0
        // from the cart with the saved card, a pair of Court Classic in 8.0 (stock the other tests don't order): first alone, then partly paid by the gift card
        val summaryTotals = listOf(false, true).map { giftCard ->
            shadowOf(app as Application).clearNextStartedActivities()
            await<CCoreCartWS> { CCoreCartWebService.addCCoreCurrentCartEntry(app, CCoreCartAddWS("61234002", "8.0", null, null, "1", null, null, null, null), it) }
            if (giftCard) await<CCoreCartWS> { CCoreCartWebService.addCCoreGiftCard(app, CCoreCartAddGiftCardWS("6006490000005555", "1234"), it) }
            val cart = AppStart.start(Intent(app, CartCoreActivity::class.java))
            // Checkout is tapped only after the backend cart has a shipping address and the button
            // is shown, so the tap does not come before the cart is ready.
            loopUntil { backend().state.userCarts[user.email]?.shippingAddress != null && cart.findViewById<View>(R.id.btn_checkout).isShown }
            cart.findViewById<View>(R.id.btn_checkout).performClick()
            // Robolectric records the intents that the tap starts without launching them. The
            // stream is read until the intent for CCoreCheckoutFlowActivity, skipping any other
            // intents started first, and that intent is started by hand.
            val checkout = AppStart.start(generateSequence { shadowOf(cart).nextStartedActivityForResult }.first { it.intent.component?.className == CCoreCheckoutFlowActivity::class.java.name }.intent)
            loopUntil { checkout.findViewById<TextView>(R.id.tv_payment_method_description).text.toString() == "Card ending in 4343" }
            // The pass's result is the total on the screen that placeOrderWithSecurityCode
            // returns. Index 0 holds the card-only order and index 1 the order with the gift card.
            checkout.placeOrderWithSecurityCode("737").findViewById<TextView>(R.id.tv_product_total_value).text.toString()
        }
        // My Orders lists the newest first
        listOf(1 to null, 0 to "$10.00").forEachIndexed { placed, (row, giftCardPaid) ->
            val screen = AppStart.start(Intent(app, MyOrdersActivity::class.java))
            val list = screen.findViewById<RecyclerView>(R.id.rv_my_orders)
            loopUntil { list.adapter?.itemCount == 2 }
            list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.btn_order_details).performClick()
            // The details open in the same activity, so the summary's total label appearing means
            // the details are inflated.
            loopUntil { screen.findViewById<View>(R.id.tv_product_total_value) != null }
            // Gives a label's text, or null when the label isn't shown, so hidden lines compare as
            // null in the list below.
            val shown = { id: Int -> screen.findViewById<TextView>(id).let { if (it.isShown) it.text.toString() else null } }
            // no "Gift cards" line without a gift card, and no "FLX Cash applied" line
            assertEquals(listOf(summaryTotals[placed], "$72.00", "$9.99", "$9.36", "Card ending in 4343", giftCardPaid, giftCardPaid, null, "Order number ${user.orders[placed].number}", "Items (1)"),
                listOf(R.id.tv_product_total_value, R.id.tv_product_sub_total_value, R.id.tv_product_shipping_handling_value, R.id.tv_product_tax_value,
                    R.id.tv_payment_card_number_type, R.id.tv_payment_gift_card, R.id.tv_product_gift_cards_value, R.id.tv_product_flx_cash_applied, R.id.tv_order_num_under_barcode_title, R.id.tv_product_items).map(shown))
            // The card-type icon and the barcode image must both have a drawable set.
            assertTrue(listOf(R.id.iv_card_type_icon, R.id.iv_return_order_in_person_barcode).all { screen.findViewById<ImageView>(it).drawable != null })
        }
    }
}
