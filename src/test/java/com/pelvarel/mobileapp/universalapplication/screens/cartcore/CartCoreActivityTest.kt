/*
 * Runs the cart, checkout, order-summary and related screens under Robolectric against a
 * MockWebServer whose RetailBackend state the tests both seed and read back. Each test makes its
 * own shopper through `shopper`, which writes the user into the backend, logs in and adds items
 * through the web services, so all backend state is keyed by that shopper's email. Screens are
 * started through AppStart, and sheets are found on the fragment manager by class. Screens started
 * for a result are either run and their result handed back with receiveResult, or skipped with a
 * made-up result. loopUntil waits out the asynchronous calls, and the @After hook answers those
 * still pending.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.server.Address
import com.pelvarel.mobileapp.server.Card
import com.pelvarel.mobileapp.server.RetailBackend
import com.pelvarel.mobileapp.server.RetailServer
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.AddEditPaymentActivity
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.CCoreCheckoutFlowActivity
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.EditEntryBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.HowToGetItBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.RedeemPointsBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.SelectPaymentTypeBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.WhatsThisChargeBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.promocode.ApplyPromoCodeActivity
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.deliverypickupspeed.DeliveryPickupSpeedBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary.CCoreOrderSummaryActivity
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.sizeandquantity.SizeAndQuantityActivity
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.placeOrderWithSecurityCode
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets.SelectAddressBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.detail.StoreDetailFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.list_results.SCoreStoreListAdapter
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.map_results.StoreMapResultsSCoreRecyclerViewAdapter
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.CCorePaymentMethod
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.LoginWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.services.CCoreCartWebService
import com.pelvarel.mobileapp.webservice.services.UserWebService
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

/** Cart -> checkout -> order summary, against the retail server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartCoreActivityTest {
    /**
     * RetailServer keeps its MockWebServer in a private field named server, so the field is made
     * accessible by reflection to reach the dispatcher. The field is read lazily, the first time a
     * test touches the backend.
     */
    private val server by lazy { RetailServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(RetailServer) as MockWebServer }
    /**
     * A getter, not a stored value, so each use reads the dispatcher the server holds at that
     * moment; the cast assumes that dispatcher is a RetailBackend.
     */
    private val backend get() = server.dispatcher as RetailBackend

    /** The screens' chained calls (rewards, then wallet ...) are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /** A signed-in shopper of its own (a saved default address and card), with the given items in the cart. */
    private fun shopper(email: String, vararg items: Pair<String, String>, savedCard: Boolean = true): Context {
        // The user is written straight into the backend's users map, under the same email and
        // password, before the login below, so the login finds it.
        val app = connectedApp()
        // Writing under an email replaces any user already stored there, which is why each test
        // passes an email of its own.
        backend.state.users[email] = User(email, PASSWORD, "Robin", "Buyer", null, "4165550199", "K1N 9J7", true).apply {
            addresses += Address("a-$email", "Robin", "Buyer", "50 Rideau St", null, "Ottawa", "K1N 9J7", "ON", "CA", "4165550199", true, true)
            // With savedCard = false the user has no card, for tests that pay with a card typed on
            // the payment screen or with a gift card.
            if (savedCard) cards += Card("c-$email", "visa", "4242", "03", "2030", true)
        }
        // await blocks until the login answers, so the items below are added to this signed-in
        // user's server cart.
        await<AuthWS> { UserWebService.login(app, LoginWS(email, PASSWORD, null), it) }
        // Each pair is (sku, size), added with quantity "1" by one blocking call, in the order
        // given; with no pairs nothing is added.
        items.forEach { (sku, size) ->
            await<CCoreCartWS> { CCoreCartWebService.addCCoreCurrentCartEntry(app, CCoreCartAddWS(sku, size, null, null, "1", null, null, null, null), it) }
        }
        return app
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The sheet (or other fragment) of the given class, once the screen has shown it. */
    private inline fun <reified T> Activity.fragment(): T {
        // T is reified so the is-check works at run time; the fragment manager is polled until a
        // fragment of that type is present, and then the first one is returned. The receiver must
        // be a FragmentActivity.
        loopUntil { (this as FragmentActivity).supportFragmentManager.fragments.any { it is T } }
        return (this as FragmentActivity).supportFragmentManager.fragments.first { it is T } as T
    }

    /** The checkout, opened from the cart's checkout button once the cart has the shopper's default address. */
    private fun checkoutFromTheCart(app: Context, email: String): Activity {
        val cart = AppStart.start(Intent(app, CartCoreActivity::class.java))
        // The button is pressed only once the backend cart has a shipping address and the button
        // is shown, so checkout opens with the address the cart put on it.
        loopUntil { backend.state.userCarts[email]?.shippingAddress != null && cart.findViewById<View>(R.id.btn_checkout).isShown }
        cart.findViewById<View>(R.id.btn_checkout).performClick()
        // The cart starts checkout for a result; the test finds that intent among those started
        // for a result and starts it itself.
        return AppStart.start(cart.startedForResult(CCoreCheckoutFlowActivity::class.java))
    }

    /** The intent this screen started for a result that names the given screen. */
    private fun Activity.startedForResult(screen: Class<*>): Intent =
        generateSequence { shadowOf(this).nextStartedActivityForResult }.first { it.intent.component?.className == screen.name }.intent

    @Test
    fun cartListsTheItemsAndTotalsThenCheckoutPlacesTheOrderWithTheFraudBlackbox() {
        // One hoodie in size M at quantity 1, so the $65.00 subtotal is that item's price. Worked:
        // 65 dollars at 10 points a dollar gives the 650 points checked after the order.
        val app = shopper("buyer@shop.example", "70981005" to "M")
        val cart = AppStart.start(Intent(app, CartCoreActivity::class.java))
        val rows = cart.findViewById<RecyclerView>(R.id.rv_cart_items)
        // The list fills asynchronously, so the test waits for exactly one row with the expected
        // name before reading totals.
        loopUntil { rows.childCount == 1 && rows.getChildAt(0).findViewById<TextView>(R.id.tv_item_name)?.text == "Trail Fleece Hoodie" }
        assertEquals("$65.00", cart.text(R.id.tv_product_sub_total_value))
        // no gift card pays, so no gift-card line
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.tv_product_gift_cards, R.id.tv_product_gift_cards_value).map { cart.findViewById<View>(it).visibility })
        // The cart puts the shopper's default address on it.
        loopUntil { backend.state.userCarts["buyer@shop.example"]?.shippingAddress != null }

        cart.findViewById<View>(R.id.btn_checkout).performClick()
        val checkout = AppStart.start(cart.startedForResult(CCoreCheckoutFlowActivity::class.java)) as CCoreCheckoutFlowActivity
        // Checkout is ready once it shows both the saved card's last four digits, 4242 from
        // shopper, and the default address line.
        loopUntil { checkout.text(R.id.tv_payment_method_description) == "Card ending in 4242" && checkout.text(R.id.tv_address_line1) == "50 Rideau St" }
        // neither the cart's nor checkout's summary reads a line that no code shows (findViewsWithText looks at visible views only)
        for (screen in listOf(cart, checkout)) for (words in listOf("Join FLX", "FLX members get free shipping.", "VAT included", "Includes a retail delivery fee"))
            // The list of matching views must be empty for every screen and phrase; the phrase is
            // also the assertion message, so a failure names it.
            assertEquals(words, emptyList<View>(), ArrayList<View>().apply { screen.window.decorView.findViewsWithText(this, words, View.FIND_VIEWS_WITH_TEXT) })
        // the cart offers no "What's this charge?" (the checkout's opens its sheet: whatsThisChargeInTheOrderSummaryOpensTheSheetThatNamesTheFee)
        assertEquals(View.GONE, cart.findViewById<View>(R.id.tv_retail_delivery_charge_info).visibility)

        checkout.findViewById<View>(R.id.cl_delivery_speed).performClick()
        // The sheet is looked up by class once the delivery-speed row has been tapped.
        val sheet = checkout.fragment<DeliveryPickupSpeedBottomSheetFragment>()
        val speeds = sheet.requireView().findViewById<RecyclerView>(R.id.rv_delivery_speed_list)
        loopUntil { speeds.childCount == 2 }
        // The second of the two speeds is chosen; checkout's speed label then reads Express.
        speeds.getChildAt(1).findViewById<View>(R.id.btn_select).performClick()
        loopUntil { checkout.text(R.id.tv_delivery_speed) == "Express" }
        // The express choice still leaves no gift-card line, since nothing but the card pays.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.tv_product_gift_cards, R.id.tv_product_gift_cards_value).map { checkout.findViewById<View>(it).visibility })

        // The saved card asks for its security code on the security-code screen.
        val summary = checkout.placeOrderWithSecurityCode("737")
        // Only the prefix of the order number is fixed; the rest comes from the backend.
        assertTrue(summary.text(R.id.tv_order_number).startsWith("Order number: P"))
        // the points the order earns (10 a dollar), summed from the checkout's per-item answers
        loopUntil { summary.text(R.id.tv_flx_points) == "You will earn 650 points with this order" }
        // single() fails unless the shopper has exactly one order. Its deviceId is Base64 without
        // line wraps, over a JSON object whose BBSC key must read Android.
        val order = backend.state.users["buyer@shop.example"]!!.orders.single()
        assertEquals("Android", JSONObject(String(Base64.decode(order.deviceId, Base64.NO_WRAP))).getString("BBSC"))
    }

    @Test
    fun removingARowAfterItsConfirmTakesTheItemOffTheServerCart() {
        // Two items, hoodie first; the first row, the hoodie, is the one removed, leaving the
        // shoe.
        val app = shopper("remove@shop.example", "70981005" to "M", "61234002" to "7.0")
        // the cart already has its address, so no address call (answered with the cart as it was) follows the remove
        backend.state.userCarts["remove@shop.example"]!!.shippingAddress = mapOf("addressLine1" to "50 Rideau St")
        val cart = AppStart.start(Intent(app, CartCoreActivity::class.java))
        val rows = cart.findViewById<RecyclerView>(R.id.rv_cart_items)
        loopUntil { rows.childCount == 2 }
        // The remove button does not remove at once; it first raises a confirm dialog naming the
        // item.
        rows.getChildAt(0).findViewById<View>(R.id.btn_remove).performClick()
        loopUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message == "Remove Trail Fleece Hoodie from your cart?" } == true }
        // In this dialog the negative button is the one that confirms the remove, as the backend
        // check below shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        loopUntil { rows.childCount == 1 && rows.getChildAt(0).findViewById<TextView>(R.id.tv_item_name)?.text == "Court Classic Low" }
        // The server cart must be left with only the shoe's sku.
        assertEquals(listOf("61234002"), backend.state.userCarts["remove@shop.example"]!!.items.map { it.sku })
    }

    @Test
    fun aShippedShoeRowShowsNoDeliveryShippingOrPromotionWordsThatDoNotApply() {
        // A single shoe shipped, not picked up, with no promotion on the cart.
        val app = shopper("shoes@shop.example", "61234002" to "7.0")
        val rows = AppStart.start(Intent(app, CartCoreActivity::class.java)).findViewById<RecyclerView>(R.id.rv_cart_items)
        loopUntil { rows.childCount == 1 && rows.getChildAt(0).findViewById<TextView>(R.id.tv_item_name)?.text == "Court Classic Low" }
        // Each of the three labels must be GONE on the only row.
        for (id in intArrayOf(R.id.electronic_arrival_text, R.id.free_shipping_text, R.id.tv_applied_promotion_description))
            assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(id).visibility)
    }

    @Test
    fun anEmptyCartShowsTheEmptyStateAndEndsTheReservationCountdown() {
        // No item pairs, so the shopper's server cart has nothing in it.
        val app = shopper("empty@shop.example")
        // A reservation countdown for a sku is seeded before the screen loads. The empty cart must
        // clear it, leaving 0 seconds and an empty sku in the shared manager.
        CCoreCartManager.getInstance().updateReservationTTLSecondsData(600, 540, "70981005", "Trail Fleece Hoodie")
        val cart = AppStart.start(Intent(app, CartCoreActivity::class.java))
        loopUntil { cart.findViewById<View>(R.id.include_layout_empty_cart_core).visibility == View.VISIBLE }
        // An empty cart offers no checkout button.
        assertEquals(View.GONE, cart.findViewById<View>(R.id.btn_checkout).visibility)
        assertEquals(0L, CCoreCartManager.getInstance().reservationTTLSecondsData.reservationTTLSecondsLeft)
        assertEquals("", CCoreCartManager.getInstance().reservationTTLSecondsData.inMemorySku)
    }

    @Test
    fun sizeAndQuantityScreenUpdatesTheCartItem() {
        val app = shopper("edit@shop.example", "55088031" to "9.0")
        // The backend item's id goes into the bundle, so the update is sent against that entry.
        val item = backend.state.userCarts["edit@shop.example"]!!.items.single()
        // the bundle the cart row's edit sheet hands the screen
        val product = Bundle().apply {
            putString("cartItemSize", "9.0"); putInt("cartItemQuantity", 1); putBoolean("isEditable", true)
            putString("productSKU", "55088031"); putString("productId", item.id); putString("productName", "Air Runner 2")
            putStringArrayList("cartItemAvailableSizes", arrayListOf("9.0", "10.0"))
        }
        // The bundle's keys are the ones the screen reads; its available sizes give the two rows
        // waited for below.
        val screen = AppStart.start(Intent(app, SizeAndQuantityActivity::class.java).putExtra("cartProduct", product))
        val sizes = screen.findViewById<RecyclerView>(R.id.rv_sizes)
        loopUntil { sizes.childCount == 2 }
        // The second size row (10.0) is picked and the quantity is raised once. Starting from 9.0
        // at 1, the expected entry is 10.0 at 2.
        sizes.getChildAt(1).performClick()
        screen.findViewById<View>(R.id.iv_quantity_plus).performClick()
        screen.findViewById<View>(R.id.btn_update).performClick()
        // The screen finishes itself once the update answers, and its result code is read from the
        // shadow.
        loopUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val edited = backend.state.userCarts["edit@shop.example"]!!.items.single()
        assertEquals("10.0" to 2, edited.size to edited.quantity)
    }

    @Test
    fun aCardTypedOnThePaymentScreenPaysForTheOrder() {
        // No saved card, so the only card checkout can use is the one typed below.
        val app = shopper("newcard@shop.example", "70981005" to "L", savedCard = false)
        // the address the cart screen puts on the cart
        await<CCoreCartWS> {
            // The address is set through the web service directly, since this test opens checkout
            // without going through the cart screen.
            CCoreCartWebService.setCCoreShippingBillingAddress(app, CCoreCartAddressWS(firstName = "Robin", lastName = "Buyer", addressLine1 = "50 Rideau St",
                city = "Ottawa", postalCode = "K1N 9J7", regionISOShort = "ON", countryISO = "CA", useShippingAddress = true), it)
        }
        // Checkout is opened straight from an intent carrying an empty CCorePaymentMethod, not
        // from the cart.
        val checkout = AppStart.start(Intent(app, CCoreCheckoutFlowActivity::class.java).putExtra("paymentMethod", CCorePaymentMethod()))
        // the payment button is joined once the saved payments have answered
        loopUntil { checkout.findViewById<View>(R.id.btn_add_or_edit_payment).hasOnClickListeners() }
        checkout.findViewById<View>(R.id.btn_add_or_edit_payment).performClick()
        val sheet = checkout.fragment<SelectPaymentTypeBottomSheetFragment>()
        val types = sheet.requireView().findViewById<RecyclerView>(R.id.rv_payment_method_list)
        loopUntil { types.childCount > 0 }
        // The first payment type in the sheet leads to the card screen started for a result.
        types.getChildAt(0).findViewById<View>(R.id.btn_select).performClick()
        // the payment screen hands back the card typed into it
        loopUntil { shadowOf(checkout).peekNextStartedActivityForResult() != null }
        val addCard = shadowOf(checkout).nextStartedActivityForResult
        assertEquals(AddEditPaymentActivity::class.java.name, addCard.intent.component!!.className)
        val typed = PaymentWS(cardNumber = "4111 1111 1111 1111", expiryMonth = "03", expiryYear = "2030", securityCode = "737")
        // The payment screen is not run. Checkout gets the result that screen would return,
        // RESULT_OK with a PaymentWS under CC_PAYMENT_WS, and shows the number's last four digits,
        // 1111.
        shadowOf(checkout).receiveResult(addCard.intent, Activity.RESULT_OK, Intent().putExtra("CC_PAYMENT_WS", typed))
        loopUntil { checkout.text(R.id.tv_payment_method_description) == "Card ending in 1111" }

        // The terms box must be ticked, or place order is refused (see
        // placingTheOrderNeedsTheTermsAccepted).
        checkout.findViewById<View>(R.id.cb_terms_condition).performClick()
        checkout.findViewById<View>(R.id.btn_place_order).performClick()
        // Placing the order starts the order summary; the backend must then hold exactly one
        // order.
        loopUntil { shadowOf(checkout).peekNextStartedActivity()?.component?.className == CCoreOrderSummaryActivity::class.java.name }
        assertEquals(1, backend.state.users["newcard@shop.example"]!!.orders.size)
    }

    @Test
    fun aGiftCardAddedFromThePaymentSheetPaysForTheOrder() {
        val app = shopper("gift@shop.example", "70981005" to "M", "61234002" to "7.0", savedCard = false)
        // The gift card holds 500.0 under PIN 4321. It pays 154.81 of this two-item order, which
        // leaves 500.0 - 154.81 = 345.19 on the card, checked at the end.
        backend.state.giftCards["6006490000001111"] = "4321" to 500.0
        val checkout = checkoutFromTheCart(app, "gift@shop.example")
        loopUntil { checkout.findViewById<View>(R.id.btn_add_or_edit_payment).hasOnClickListeners() }
        checkout.findViewById<View>(R.id.btn_add_or_edit_payment).performClick()
        // The gift-card button sits in the payment-type sheet and starts its own screen for a
        // result.
        checkout.fragment<SelectPaymentTypeBottomSheetFragment>().requireView().findViewById<View>(R.id.btn_add_new_gift_card).performClick()
        loopUntil { shadowOf(checkout).peekNextStartedActivityForResult() != null }
        val addCard = shadowOf(checkout).nextStartedActivityForResult
        // This time the screen started for a result is actually run, so its validation and result
        // are exercised.
        val screen = AppStart.start(addCard.intent)
        screen.type(R.id.ffv_gift_card_number, "6006490000001111")
        // A wrong PIN comes first so that the refusal alert can be checked; the right PIN follows.
        screen.type(R.id.ffv_gift_card_pin, "9999")
        screen.findViewById<View>(R.id.btn_gift_code_apply).performClick()
        loopUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.startsWith("The gift card number or PIN is not valid") } == true }
        screen.type(R.id.ffv_gift_card_pin, "4321")
        screen.findViewById<View>(R.id.btn_gift_code_apply).performClick()
        loopUntil { screen.isFinishing }
        // The gift-card screen's own result code and intent are handed back to checkout, as the
        // system would after it finishes.
        shadowOf(checkout).receiveResult(addCard.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        loopUntil { checkout.text(R.id.tv_payment_method_description) == "Gift card" && checkout.text(R.id.tv_gift_card_total) == "$154.81" }
        // the summaries' gift-card line reads what the gift card pays, in checkout and back in the cart
        assertEquals("$154.81", checkout.text(R.id.tv_product_gift_cards_value))
        assertTrue(checkout.findViewById<View>(R.id.tv_product_gift_cards).isShown)
        // A new cart screen reads the same server cart, so its gift-card line must show the same
        // 154.81.
        val cart = AppStart.start(Intent(app, CartCoreActivity::class.java))
        loopUntil { cart.text(R.id.tv_product_gift_cards_value) == "$154.81" && cart.findViewById<View>(R.id.tv_product_gift_cards).isShown }

        checkout.findViewById<View>(R.id.cb_terms_condition).performClick()
        checkout.findViewById<View>(R.id.btn_place_order).performClick()
        loopUntil { shadowOf(checkout).peekNextStartedActivity()?.component?.className == CCoreOrderSummaryActivity::class.java.name }
        // The 0.001 delta allows for floating-point rounding in the subtraction from 500.0.
        assertEquals(345.19, backend.state.giftCards["6006490000001111"]!!.second, 0.001)
    }

    @Test
    fun aPickupPersonSavedOnItsScreenShowsBesideThePickupStore() {
        val app = shopper("pickup@shop.example", "70981005" to "M")
        // A store-pickup entry at store 02345 joins the shipped hoodie, so checkout lists one
        // pickup store.
        await<CCoreCartWS> { CCoreCartWebService.addCCoreCurrentCartEntry(app, CCoreCartAddWS("55088031", "9.0", null, null, "1", null, null, "PICKUP", "02345"), it) }
        val checkout = checkoutFromTheCart(app, "pickup@shop.example")
        val stores = checkout.findViewById<RecyclerView>(R.id.rv_pickup_bopis_stores)
        loopUntil { stores.childCount == 1 && checkout.findViewById<View>(R.id.btn_add_or_edit_pickup_person).isShown }
        assertEquals("EATON OTTAWA", stores.getChildAt(0).findViewById<TextView>(R.id.tv_address_title).text.toString())
        // a pick-up row reads "Pick up", no shipping speed
        assertEquals(View.GONE, stores.getChildAt(0).findViewById<View>(R.id.tv_standard_shipping).visibility)
        checkout.findViewById<View>(R.id.btn_add_or_edit_pickup_person).performClick()
        loopUntil { shadowOf(checkout).peekNextStartedActivityForResult() != null }
        // The pickup-person screen is started for a result; the test runs it and types the three
        // fields.
        val askPerson = shadowOf(checkout).nextStartedActivityForResult
        val screen = AppStart.start(askPerson.intent)
        screen.type(R.id.ffv_first_name, "Sam")
        screen.type(R.id.ffv_last_name, "Picker")
        screen.type(R.id.ffv_email, "sam@shop.example")
        screen.findViewById<View>(R.id.btn_save_update_pickup_person).performClick()
        loopUntil { screen.isFinishing }
        // Its result is handed back to checkout so that checkout shows the person.
        shadowOf(checkout).receiveResult(askPerson.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        loopUntil { checkout.text(R.id.tv_pickup_person_first_name) == "Sam" && checkout.text(R.id.tv_pickup_person_email) == "sam@shop.example" }
        // The last name is not among the fields checked on screen, so it is checked on the backend
        // cart's pickupPerson map.
        assertEquals("Picker", backend.state.userCarts["pickup@shop.example"]!!.pickupPerson!!["lastName"])
    }

    @Test
    fun aPickupRowShowsItsStoresAddressAndNoEditPickupWithBopisOff() {
        // enable_bopis is not set in this test, unlike the three tests after it, and the only item
        // is the pickup entry.
        val app = shopper("store@shop.example")
        await<CCoreCartWS> { CCoreCartWebService.addCCoreCurrentCartEntry(app, CCoreCartAddWS("55088031", "9.0", null, null, "1", null, null, "PICKUP", "02345"), it) }
        val cart = AppStart.start(Intent(app, CartCoreActivity::class.java))
        val rows = cart.findViewById<RecyclerView>(R.id.rv_cart_items)
        loopUntil { rows.childCount == 1 && rows.getChildAt(0).findViewById<TextView>(R.id.store_name)?.text == "Eaton Ottawa" }
        val row = rows.getChildAt(0)
        // The store's street goes on the first line and city, region and postal code on the third;
        // the second line stays GONE.
        assertEquals("50 Rideau St" to "Ottawa, ON K1N 9J7", row.findViewById<TextView>(R.id.address_first_line).text.toString() to row.findViewById<TextView>(R.id.address_third_line).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.address_second_line).visibility)
        // its sheet would have no "How to get it" card
        assertEquals(View.GONE, row.findViewById<View>(R.id.edit_pickup_button).visibility)
    }

    @Test
    fun withBopisOnEditPickupThenHowToGetItThenShipItShipsThePickupItem() {
        val app = shopper("shipit@shop.example")
        // The preference is set before the cart starts, so the row offers Edit pickup.
        PrefManager.setBooleanPreference(app, "enable_bopis", true)
        await<CCoreCartWS> { CCoreCartWebService.addCCoreCurrentCartEntry(app, CCoreCartAddWS("55088031", "9.0", null, null, "1", null, null, "PICKUP", "02345"), it) }
        val cart = AppStart.start(Intent(app, CartCoreActivity::class.java))
        val rows = cart.findViewById<RecyclerView>(R.id.rv_cart_items)
        val label = { rows.getChildAt(0)?.findViewById<TextView>(R.id.ship_or_pickup_label)?.text?.toString() }
        loopUntil { rows.childCount == 1 && label() == "Pick up" }
        // the cart's default address is set, as a shopper would see it before tapping
        answerCallsInFlight()
        rows.getChildAt(0).findViewById<View>(R.id.edit_pickup_button).performClick()
        val edit = cart.fragment<EditEntryBottomSheetFragment>()
        // A sheet's view exists only after its fragment has created it, so the test waits before
        // calling requireView.
        loopUntil { edit.view != null }
        edit.requireView().findViewById<View>(R.id.cv_how_to_get_it).performClick()
        val howTo = cart.fragment<HowToGetItBottomSheetFragment>()
        loopUntil { howTo.view != null }
        // The sheet shows the pickup store's address as two lines.
        assertEquals("50 Rideau St\nOttawa, ON K1N 9J7", howTo.requireView().findViewById<TextView>(R.id.tv_store_address).text.toString())
        howTo.requireView().findViewById<View>(R.id.btn_delivery_select).performClick()
        // Choosing delivery flips the row's label to Ship, hides its pickup details and clears the
        // item's store number on the server.
        loopUntil { label() == "Ship" }
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.pickup_details_section).visibility)
        assertEquals(null, backend.state.userCarts["shipit@shop.example"]!!.items.single().storeNumber)
    }

    /** With BOPIS on, an Ottawa pickup item's Edit pickup -> How to get it -> Change store, then "Montreal" typed in the locator that opens. */
    private fun changeStoreToMontreal(email: String): Triple<ActivityController<CartCoreActivity>, RecyclerView, Activity> {
        // Returns the cart's controller rather than just the activity, so callers can pause and
        // resume it, along with the cart's list and the open locator.
        val app = shopper(email)
        PrefManager.setBooleanPreference(app, "enable_bopis", true)
        await<CCoreCartWS> { CCoreCartWebService.addCCoreCurrentCartEntry(app, CCoreCartAddWS("70981005", "M", null, null, "1", null, null, "PICKUP", "02345"), it) }
        // Built with Robolectric's controller, set up and made visible, instead of through
        // AppStart, so that its lifecycle can be driven afterwards.
        val cart = Robolectric.buildActivity(CartCoreActivity::class.java, Intent(app, CartCoreActivity::class.java)).setup().visible()
        val rows = cart.get().findViewById<RecyclerView>(R.id.rv_cart_items)
        loopUntil { rows.childCount == 1 && rows.getChildAt(0).findViewById<TextView>(R.id.store_name).text == "Eaton Ottawa" }
        // Pending calls are answered before the row is tapped, as in the tests above.
        answerCallsInFlight()
        rows.getChildAt(0).findViewById<View>(R.id.edit_pickup_button).performClick()
        val edit = cart.get().fragment<EditEntryBottomSheetFragment>()
        loopUntil { edit.view != null }
        edit.requireView().findViewById<View>(R.id.cv_how_to_get_it).performClick()
        val howTo = cart.get().fragment<HowToGetItBottomSheetFragment>()
        loopUntil { howTo.view != null }
        howTo.requireView().findViewById<View>(R.id.btn_change_store).performClick()
        // the shopper's taps leave the screen in touch mode, so the search field does not keep the focus
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // The locator is taken from the cart's queue of plain started activities and started
        // through AppStart.
        val locator = AppStart.start(shadowOf(cart.get()).nextStartedActivity)
        answerCallsInFlight()
        // The city is typed and the search IME action sent, as the keyboard's search key would.
        locator.findViewById<EditText>(R.id.et_store_search).apply { setText("Montreal") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val cards = locator.findViewById<RecyclerView>(R.id.scaling_recycler_view_map_results)
        // The adapter cast is nullable because the adapter may not be set yet. The wait ends once
        // its stores are exactly the one Montreal store and that single card is shown.
        loopUntil { (cards.adapter as StoreMapResultsSCoreRecyclerViewAdapter?)?.stores?.map { it.storeName } == listOf("Sainte-Catherine Montreal") && cards.isShown && cards.childCount == 1 }
        return Triple(cart, rows, locator)
    }

    @Test
    fun withBopisOnChangeStoreToATypedPlacesStoreMovesThePickupItemThere() {
        val (cart, rows, locator) = changeStoreToMontreal("moveit@shop.example")
        // The card's add-to-cart moves the pickup item; the locator finishes and the backend item
        // carries store number 03456.
        locator.findViewById<RecyclerView>(R.id.scaling_recycler_view_map_results).getChildAt(0).findViewById<View>(R.id.btn_add_to_cart).performClick()
        loopUntil { locator.isFinishing }
        assertEquals("03456", backend.state.userCarts["moveit@shop.example"]!!.items.single().storeNumber)
        // back on the cart, the row picks up at Montreal
        cart.pause().resume()
        loopUntil { rows.getChildAt(0)?.findViewById<TextView>(R.id.store_name)?.text == "Sainte-Catherine Montreal" }
    }

    @Test
    fun withBopisOnShipToHomeOnAStoreThatCannotHandItOutShipsThePickupItem() {
        // the found store, as the server may answer, cannot hand the item out; its card, then its list row, offers shipping
        val noPickup = SCoreStoreWS(storeName = "Sainte-Catherine Montreal", storeNumber = "03456", eligibleForBopis = false, deliveryMode = null)
        val (_, _, locator) = changeStoreToMontreal("shipcard@shop.example")
        val cards = locator.findViewById<RecyclerView>(R.id.scaling_recycler_view_map_results)
        (cards.adapter as StoreMapResultsSCoreRecyclerViewAdapter).apply { setStoreSearchDataList(listOf(noPickup)); notifyStoreDataSetChanged() }
        loopUntil { cards.getChildAt(0)?.findViewById<View>(R.id.btn_ship_to_home)?.isShown == true }
        cards.getChildAt(0).findViewById<View>(R.id.btn_ship_to_home).performClick()
        loopUntil { locator.isFinishing }
        // Ship-to-home clears the item's store number on the server.
        assertEquals(null, backend.state.userCarts["shipcard@shop.example"]!!.items.single().storeNumber)
        // A second shopper and locator cover the list view, which is opened by the search fab.
        val (_, _, other) = changeStoreToMontreal("shiprow@shop.example")
        other.findViewById<View>(R.id.fab_store_search).performClick()
        val rows = { other.findViewById<RecyclerView>(R.id.rv_store_list) }
        loopUntil { rows()?.getChildAt(0)?.findViewById<TextView>(R.id.tv_store_title)?.text == "1. Sainte-Catherine Montreal" }
        (rows().adapter as SCoreStoreListAdapter).updateStoreSearchData(arrayOf(noPickup))
        loopUntil { rows().getChildAt(0)?.findViewById<View>(R.id.btn_ship_to_home)?.isShown == true }
        rows().getChildAt(0).findViewById<View>(R.id.btn_ship_to_home).performClick()
        loopUntil { other.isFinishing }
        assertEquals(null, backend.state.userCarts["shiprow@shop.example"]!!.items.single().storeNumber)
    }

    @Test
    fun withBopisOnChangeStoreThenAStorePagesUpdateCartMovesThePickupItemThere() {
        val (cart, rows, locator) = changeStoreToMontreal("movepage@shop.example")
        // Tapping the card body instead of its button opens the store page fragment in the
        // locator's root layout.
        locator.findViewById<RecyclerView>(R.id.scaling_recycler_view_map_results).getChildAt(0).findViewById<View>(R.id.cl_map_item_body).performClick()
        // The fragment is looked up again on each call because it appears only after the tap; as?
        // gives null until then.
        val page = { (locator as FragmentActivity).supportFragmentManager.findFragmentById(R.id.coordinator_layout_store_root) as? StoreDetailFragment }
        loopUntil { page()?.view?.findViewById<View>(R.id.btn_add_to_cart)?.isShown == true }
        // The store page's add-to-cart moves the item the same way as the card's.
        page()!!.requireView().findViewById<View>(R.id.btn_add_to_cart).performClick()
        loopUntil { locator.isFinishing }
        assertEquals("03456", backend.state.userCarts["movepage@shop.example"]!!.items.single().storeNumber)
        cart.pause().resume()
        loopUntil { rows.getChildAt(0)?.findViewById<TextView>(R.id.store_name)?.text == "Sainte-Catherine Montreal" }
    }

    @Test
    fun aPickupOnlyCheckoutHasNoDeliverySection() {
        val app = shopper("pickup.only@shop.example")
        await<CCoreCartWS> { CCoreCartWebService.addCCoreCurrentCartEntry(app, CCoreCartAddWS("55088031", "9.0", null, null, "1", null, null, "PICKUP", "02345"), it) }
        val checkout = checkoutFromTheCart(app, "pickup.only@shop.example")
        loopUntil { checkout.findViewById<RecyclerView>(R.id.rv_pickup_bopis_stores).childCount == 1 }
        // With only a pickup item, checkout hides the whole delivery section.
        assertEquals(View.GONE, checkout.findViewById<View>(R.id.include_delivery_section).visibility)
    }

    @Test
    fun aPickupSpeedChosenInItsSheetIsTheCartsPickupSpeed() {
        val app = shopper("speed@shop.example", "70981005" to "M")
        await<CCoreCartWS> { CCoreCartWebService.addCCoreCurrentCartEntry(app, CCoreCartAddWS("55088031", "9.0", null, null, "1", null, null, "PICKUP", "02345"), it) }
        val checkout = checkoutFromTheCart(app, "speed@shop.example")
        // The pickup speed starts as standard; the second of the two speed rows is express.
        loopUntil { checkout.text(R.id.tv_pickup_speed) == "Standard pickup" }
        checkout.findViewById<View>(R.id.cl_pickup_speed).performClick()
        val speeds = checkout.fragment<DeliveryPickupSpeedBottomSheetFragment>().requireView().findViewById<RecyclerView>(R.id.rv_delivery_speed_list)
        loopUntil { speeds.childCount == 2 }
        assertEquals("Ready for pickup in 2 hours", speeds.getChildAt(1).findViewById<TextView>(R.id.tv_delivery_speed).text.toString())
        speeds.getChildAt(1).findViewById<View>(R.id.btn_select).performClick()
        loopUntil { checkout.text(R.id.tv_pickup_speed) == "Express pickup" }
        val cart = backend.state.userCarts["speed@shop.example"]!!
        // Only the pickup mode changes to express; the delivery mode stays STANDARD.
        assertEquals("PICKUP_EXPRESS" to "STANDARD", cart.pickupMode to cart.deliveryMode)
    }

    @Test
    fun aRewardRedeemedInTheCartPaysPartOfTheMembersServerCartAndShowsInCheckoutsSummary() {
        val app = shopper("member@shop.example", "70981005" to "M")
        // The user is made a loyalty member with 1200 points, so the cart shows two rewards to
        // redeem.
        backend.state.users["member@shop.example"]!!.apply { loyalty = true; points = 1200 }
        // As in the remove test, the address is preset so that no address call follows the redeem.
        backend.state.userCarts["member@shop.example"]!!.shippingAddress = mapOf("addressLine1" to "50 Rideau St")
        val cart = AppStart.start(Intent(app, CartCoreActivity::class.java))
        val rewards = { cart.findViewById<RecyclerView>(R.id.rv_flx_rewards) }
        loopUntil { rewards()?.childCount == 2 }
        // The first reward opens the redeem sheet, and its apply button redeems it.
        rewards()!!.getChildAt(0).performClick()
        cart.fragment<RedeemPointsBottomSheetFragment>().requireView().findViewById<View>(R.id.btn_redeem_code_apply).performClick()
        loopUntil { cart.text(R.id.tv_flx_cash_value) == "$5.00" && rewards()?.childCount == 1 }
        // The server cart records the redeemed reward in its loyaltyPayments map.
        assertEquals(mapOf("reward-500" to 500), backend.state.userCarts["member@shop.example"]!!.loyaltyPayments)

        cart.findViewById<View>(R.id.btn_checkout).performClick()
        val checkout = AppStart.start(cart.startedForResult(CCoreCheckoutFlowActivity::class.java))
        // In checkout the subtotal stays $65.00 and the reward shows as its own $5.00 line.
        loopUntil { checkout.text(R.id.tv_product_sub_total_value) == "$65.00" }
        assertEquals("$5.00", checkout.text(R.id.tv_flx_cash_value))
        assertTrue(checkout.findViewById<View>(R.id.tv_flx_cash_value).isShown)
    }

    @Test
    fun anotherSavedAddressChosenInTheAddressSheetBecomesTheCartsShippingAddress() {
        val app = shopper("move@shop.example", "70981005" to "M")
        // A second saved address is added after shopper, so the address sheet lists two rows, the
        // default first.
        backend.state.users["move@shop.example"]!!.addresses += Address("b-move", "Robin", "Buyer", "220 Yonge St", null, "Toronto", "M5B 2H1", "ON", "CA", "4165550199", false, false)
        val checkout = checkoutFromTheCart(app, "move@shop.example")
        val shipTo = { checkout.findViewById<View>(R.id.include_delivery_section).findViewById<TextView>(R.id.tv_address_line1).text.toString() }
        loopUntil { shipTo() == "50 Rideau St" }
        checkout.findViewById<View>(R.id.btn_add_or_edit_shipping_address).performClick()
        // Both the screen's shipping line and the backend cart's address must change to the second
        // row's.
        val addresses = checkout.fragment<SelectAddressBottomSheetFragment>().requireView().findViewById<RecyclerView>(R.id.rv_address_list)
        loopUntil { addresses.childCount == 2 }
        addresses.getChildAt(1).findViewById<View>(R.id.btn_select).performClick()
        loopUntil { shipTo() == "220 Yonge St" }
        assertEquals("220 Yonge St", backend.state.userCarts["move@shop.example"]!!.shippingAddress!!["addressLine1"])
    }

    @Test
    fun whatsThisChargeInTheOrderSummaryOpensTheSheetThatNamesTheFee() {
        val app = shopper("fee@shop.example", "70981005" to "M")
        val checkout = checkoutFromTheCart(app, "fee@shop.example")
        val charge = checkout.findViewById<TextView>(R.id.tv_retail_delivery_charge_info)
        // The charge link is checked only once the subtotal has loaded and the link is shown.
        loopUntil { checkout.text(R.id.tv_product_sub_total_value) == "$65.00" && charge.isShown }
        assertEquals("What's this charge?", charge.text.toString())
        charge.performClick()
        val sheet = checkout.fragment<WhatsThisChargeBottomSheetFragment>()
        loopUntil { sheet.view != null }
        val words = sheet.requireView().findViewById<TextView>(R.id.tv_desc_one).text.toString()
        // The sheet's first description must name both the fee and the body that sets it; the
        // whole text is the failure message.
        assertTrue(words, words.contains("Colorado Retail Delivery Fee") && words.contains("Colorado Department of Revenue"))
    }

    @Test
    fun placingTheOrderNeedsTheTermsAccepted() {
        val app = shopper("terms@shop.example", "61234002" to "7.0")
        // Opened straight to checkout with one shoe, whose subtotal reads $72.00.
        val checkout = AppStart.start(Intent(app, CCoreCheckoutFlowActivity::class.java).putExtra("paymentMethod", CCorePaymentMethod()))
        loopUntil { checkout.text(R.id.tv_product_sub_total_value) == "$72.00" }

        assertEquals(View.GONE, checkout.findViewById<View>(R.id.error_terms_and_conditions_not_checked).visibility)
        // With the box unticked, pressing place order shows the error line and starts nothing.
        checkout.findViewById<View>(R.id.btn_place_order).performClick()
        assertEquals(View.VISIBLE, checkout.findViewById<View>(R.id.error_terms_and_conditions_not_checked).visibility)
        assertEquals("Please read and accept the terms to continue.", checkout.text(R.id.error_terms_and_conditions_not_checked))

        // The refused press started no screen for a result.
        assertEquals(null, shadowOf(checkout).nextStartedActivityForResult)
        // Ticking the box hides the error again without another press.
        checkout.findViewById<View>(R.id.cb_terms_condition).performClick()
        assertEquals(View.GONE, checkout.findViewById<View>(R.id.error_terms_and_conditions_not_checked).visibility)
    }

    @Test
    fun promoCodeScreenRefusesAnUnknownCodeAndAppliesAKnownOne() {
        val app = shopper("promo@shop.example", "70981005" to "M")
        val screen = AppStart.start(Intent(app, ApplyPromoCodeActivity::class.java))
        // An unknown code first; the refusal arrives as an alert whose message is checked by its
        // opening words.
        screen.type(R.id.ffv_promo_card_code, "NOPE99")
        screen.findViewById<View>(R.id.btn_promo_code_apply).performClick()
        loopUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.isNotEmpty() } == true }
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.startsWith("The promo code you entered is not valid"))

        // The code is typed in lower case; the backend stores it as SAVE10.
        screen.type(R.id.ffv_promo_card_code, "save10")
        screen.findViewById<View>(R.id.btn_promo_code_apply).performClick()
        loopUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(listOf("SAVE10"), backend.state.userCarts["promo@shop.example"]!!.promoCodes)
    }

    private companion object {
        /**
         * Shared by every shopper, so the user that shopper stores and the login it performs use
         * the same password.
         */
        const val PASSWORD = "Buyer1pass!"
    }
}
