package com.pelvarel.mobileapp.universalapplication.screens.payment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.server.Address
import com.pelvarel.mobileapp.server.Card
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.revamp.AddEditPaymentRevampActivity
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.payment.revamp.PaymentRevampActivity
import com.pelvarel.mobileapp.universalapplication.screens.signedInAccount
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own connected app.
     */
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun typedCardIsEncryptedWithTheServersKeyAndListedWithItsLastFourDigitsAndExpiry() {
        val user = signedInAccount(app, "cards.add@shop.example")
        // The last argument marks this card as the default; it is the single row waited for on the
        // list below.
        user.cards += Card("card-visa", "visa", "1111", "03", "2030", true)
        // An address is seeded beside the card; nothing below reads it directly.
        user.addresses += Address("addr-home", "Dana", "Tester", "1 Home Road", null, "Toronto", "M5B 2H1", "ON", "CA", "4165550199", true, true)
        // the account tab's payment row opens the card list
        val hub = AppStart.start(Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_myaccount))
        val menu = hub.findViewById<RecyclerView>(R.id.rv_my_account_menu)
        // The lambda is re-run on each poll, because view holders exist only once the menu has
        // been laid out. It returns null while the adapter is unset or while no bound row has the
        // "Manage Payment" content description.
        val row = { menu.adapter?.let { (0 until it.itemCount).mapNotNull { i -> menu.findViewHolderForAdapterPosition(i)?.itemView }.firstOrNull { v -> v.contentDescription == "Manage Payment" } } }
        loopUntil { row() != null }
        row()!!.performClick()
        // Reading nextStartedActivity consumes the intent, so it is kept in a variable for both
        // the assertion and the launch.
        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(PaymentRevampActivity::class.java.name, opened.component!!.className)
        // The list is built through a controller, not AppStart.start, so the test can drive its
        // lifecycle later with pause().resume().
        val listScreen = Robolectric.buildActivity(PaymentRevampActivity::class.java, opened).setup().visible()
        val list = listScreen.get()
        loopUntil { list.findViewById<RecyclerView>(R.id.rv_list_payment).adapter?.itemCount == 1 }
        list.findViewById<View>(R.id.button_add_card_payment_method_list).performClick()
        // The for-result request is kept so the form's result can be delivered against the same
        // intent.
        val addCard = shadowOf(list).nextStartedActivityForResult
        val form = AppStart.start(addCard.intent)
        assertEquals(AddEditPaymentRevampActivity::class.java, form.javaClass)
        form.type(R.id.ffv_card_number, "5555555555554444")
        form.type(R.id.ffv_cc_expiration_date, "08/31")
        form.type(R.id.ffv_cc_security_code, "737")
        form.findViewById<View>(R.id.button_save_payment_method).performClick()
        // The test waits for two things: the server-side write (card count 1 → 2) and the form
        // finishing. The result code is checked only after both are true.
        loopUntil { user.cards.size == 2 && form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // the stand-in read the encrypted card with its private key; back on the list, the card shows
        assertEquals(listOf("4444", "08", "2031"), user.cards[1].let { listOf(it.last4, it.month, it.year) })
        // The form's result is delivered back to the list as Android would after the form
        // finishes.
        shadowOf(list).receiveResult(addCard.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        listScreen.pause().resume()
        val rows = list.findViewById<RecyclerView>(R.id.rv_list_payment)
        // Pairs each bound row's number text with its expiry text; only children currently laid
        // out are read.
        val texts = { (0 until rows.childCount).map { rows.getChildAt(it) }.map { it.findViewById<TextView>(R.id.tv_card_number).text.toString() to it.findViewById<TextView>(R.id.tv_card_expire_date).text.toString() } }
        // `to` binds tighter than `in`, so this checks whether the pair ("Card ending in 4444",
        // "Expires 08/2031") is among the row texts.
        loopUntil { "Card ending in 4444" to "Expires 08/2031" in texts() }
    }

    @Test
    fun theFloatingAddButtonOpensTheAddCardForm() {
        signedInAccount(app, "cards.fab@shop.example").cards += Card("card-visa", "visa", "1111", "03", "2030", true)
        val list = AppStart.start(Intent(app, PaymentRevampActivity::class.java))
        loopUntil { list.findViewById<RecyclerView>(R.id.rv_list_payment).adapter?.itemCount == 1 }
        list.findViewById<View>(R.id.floating_action_button_add_payment).performClick()
        // Only the request's target is checked; the form itself is not started.
        assertEquals(AddEditPaymentRevampActivity::class.java.name, shadowOf(list).nextStartedActivityForResult?.intent?.component?.className)
    }

    @Test
    fun theDefaultCardIsKeptAndASecondOneDeleted() {
        val user = signedInAccount(app, "cards.delete@shop.example")
        user.cards += Card("card-visa", "visa", "1111", "03", "2030", true)
        user.cards += Card("card-mc", "mc", "4444", "08", "2031", false)
        val screen = AppStart.start(Intent(app, PaymentActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.rv_list_payment)
        loopUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }
        // A visible set-default button marks a card that is not the default. With visa as the
        // default, "others" holds the mc row and "default" holds the visa row.
        val (others, default) = (0 until 2).map { list.getChildAt(it) }.partition { it.findViewById<View>(R.id.btn_set_default_payment).visibility == View.VISIBLE }
        // With another card saved, the default one cannot be deleted
        default.single().findViewById<View>(R.id.btn_delete_payment).performClick()
        // The dialog's title is the only sign of refusal, and the card count stays at 2.
        assertEquals("Unable to delete", shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).title.toString())
        assertEquals(2, user.cards.size)
        others.single().findViewById<View>(R.id.btn_delete_payment).performClick()
        // Deleting the non-default card leaves only "card-visa", both on the server and in the
        // adapter.
        loopUntil { user.cards.map { it.id } == listOf("card-visa") && list.adapter?.itemCount == 1 }
    }

    @Test
    fun withNoCardLeftOnlyTheEmptyStateShows() {
        val user = signedInAccount(app, "cards.last@shop.example")
        user.cards += Card("card-visa", "visa", "1111", "03", "2030", true)
        val list = AppStart.start(Intent(app, PaymentRevampActivity::class.java))
        val rows = list.findViewById<RecyclerView>(R.id.rv_list_payment)
        // Waiting for a bound child as well as the item count makes getChildAt(0) non-null.
        loopUntil { rows.adapter?.itemCount == 1 && rows.childCount == 1 }
        // the only card, the default one, can be deleted; the empty state's message and its own add button then show, not the list's
        rows.getChildAt(0).findViewById<View>(R.id.btn_delete_payment).performClick()
        loopUntil { user.cards.isEmpty() && list.findViewById<View>(R.id.cons_no_payment_cards).isShown }
        assertTrue(list.findViewById<View>(R.id.tv_empty_payment_methods_title).isShown)
        // The list's own add button is hidden while the empty state shows its own.
        assertFalse(list.findViewById<View>(R.id.button_add_card_payment_method_list).isShown)
        // the older card list of an account without cards shows its empty state without the list
        signedInAccount(app, "cards.none@shop.example")
        val old = AppStart.start(Intent(app, PaymentActivity::class.java))
        loopUntil { old.findViewById<View>(R.id.tv_empty_payment_methods_title).isShown }
        assertEquals(View.GONE, old.findViewById<View>(R.id.rv_list_payment).visibility)
    }
}
