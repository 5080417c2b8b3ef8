/*
 * Robolectric tests that build an order through the cart web service calls against the test
 * backend, open the order summary screen and check what it shows. Two tests pass the placed order
 * to the screen as the "orderSummary" extra. The other two place the order from the checkout
 * screen with a security code and use the summary screen that returns. Each test first seeds
 * backend().state and logs in where it needs saved cards, points or gift card balances, then sends
 * the cart calls in order: entry, address or pickup person, user, payments, placement. Views
 * filled by asynchronous calls are read only after loopUntil has seen them.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreordersummary

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.server.Card
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.CCoreCheckoutFlowActivity
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.placeOrderWithSecurityCode
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.CCorePaymentMethod
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddGiftCardWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderSummaryWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.LoginWS
import com.pelvarel.mobileapp.webservice.services.CCoreCartWebService
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.raltetia.roktsdk.RoktLegacy
import com.raltetia.server.OffersServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order confirmation, with the offers placement when the offers feature is on. */
@RunWith(RobolectricTestRunner::class)
class CCoreOrderSummaryActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /**
     * A guest order sent to the summary screen with the offers SDK running against a local server,
     * so both the order number and the offer placement render.
     */
    @Test
    fun confirmationShowsTheOrderAndTheOffersPlacement() {
        // connectedApp gives the context that every later web service call and screen start in
        // this test uses.
        val app = connectedApp()
        // a guest's placed order, as checkout hands it on
        await<CCoreCartWS> { CCoreCartWebService.addCCoreCurrentCartEntry(app, CCoreCartAddWS("70981005", "L", null, null, "1", null, null, null, null), it) }
        // A shipping address is set before the order is placed, since this entry has no pickup
        // arguments.
        await<CCoreCartWS> {
            CCoreCartWebService.setCCoreShippingBillingAddress(app, CCoreCartAddressWS(firstName = "Ada", lastName = "Guest", addressLine1 = "50 Rideau St",
                city = "Ottawa", postalCode = "K1N 9J7", regionISOShort = "ON", countryISO = "CA", useShippingAddress = true), it)
        }
        // The cart user's email matches the one the order is placed with, and its first name is
        // the one the offer title at the end must contain.
        await<Unit> { CCoreCartWebService.setCCoreCartUser(app, CCoreCartUserWS(email = "ada@shop.example", firstName = "Ada"), it) }
        // data!! throws if placement returns no data, so a failed placement fails here rather than
        // as a null extra.
        val order = await<CCoreCartOrderSummaryWS> { CCoreCartWebService.placeCCoreOrder(app, CCoreCartOrderWS(email = "ada@shop.example"), it) }.data!!

        // The offers preference is turned on before the screen starts, since the test expects the
        // placement on this screen.
        PrefManager.setBooleanPreference(app, "enable_rokt", true)
        // A local offers server answers the SDK's requests, so the offer text asserted below comes
        // from it.
        val offers = OffersServer("placements").start()
        // The environment is set before init, so the SDK already points at the local server when
        // it initializes.
        RoktLegacy.setEnvironment(RoktLegacy.Environment.Custom(offers.url("/").toString()))
        RoktLegacy.init("tag-1", "5.2.0", app as android.app.Application)
        // Initialization is waited for before the screen starts, so the placement can be requested
        // as soon as the screen asks for it.
        loopUntil { RoktLegacy.roktImplementation.initStatus.isInitialized }

        // The placed order is handed over as the "orderSummary" extra, the same way the tests
        // without checkout do it.
        val summary = AppStart.start(Intent(app, CCoreOrderSummaryActivity::class.java).putExtra("orderSummary", order))
        assertEquals("Order number: ${order.orderNumber}", summary.findViewById<TextView>(R.id.tv_order_number).text.toString())
        // The lookup is a lambda because the offer view does not exist until the placement has
        // loaded; each call looks it up again.
        val offerTitle = { summary.findViewById<TextView>(com.raltetia.legacy.roktsdk.R.id.offer_title) }
        // isShown == true treats a missing view (null) as not shown yet, so the loop keeps waiting
        // instead of throwing.
        loopUntil { offerTitle()?.isShown == true }
        assertEquals("Ada, free delivery on your next order", offerTitle()!!.text.toString())
        // The layout that holds the offers placement stays visible when the offers feature is on.
        assertEquals(View.VISIBLE, summary.findViewById<View>(R.id.include_rokt).visibility)
        offers.shutdown()
    }

    /**
     * One pickup order and one shipped order, each placed and opened on its own summary screen, to
     * check which sections show for each delivery type.
     */
    @Test
    fun aPickupOrderListsItsStoreWithItsItemsAndPickupPersonAndAShippedOneNoPickupSection() {
        val app = connectedApp()
        // The last two arguments make this entry a pickup entry at a given store, so no shipping
        // address is set for this order.
        await<CCoreCartWS> { CCoreCartWebService.addCCoreCurrentCartEntry(app, CCoreCartAddWS("70981005", "M", null, null, "1", null, null, "PICKUP", "02345"), it) }
        // The pickup person's first name is what the summary must show later, apart from the cart
        // user.
        await<CCoreCartWS> { CCoreCartWebService.addUpdateCCorePickupPerson(app, CCoreCartUserWS(email = "sam@shop.example", firstName = "Sam", lastName = "Picker"), it) }
        await<Unit> { CCoreCartWebService.setCCoreCartUser(app, CCoreCartUserWS(email = "ada@shop.example", firstName = "Ada"), it) }
        val order = await<CCoreCartOrderSummaryWS> { CCoreCartWebService.placeCCoreOrder(app, CCoreCartOrderWS(email = "ada@shop.example"), it) }.data!!

        val summary = AppStart.start(Intent(app, CCoreOrderSummaryActivity::class.java).putExtra("orderSummary", order))
        // The store list is filled asynchronously, so it is read only after the wait below.
        val stores = summary.findViewById<RecyclerView>(R.id.rv_pickup_bopis_stores)
        // One entry picked up at one store gives exactly one store row, which holds both the store
        // title and the product title.
        loopUntil { stores.childCount == 1 }
        assertEquals("EATON OTTAWA", stores.getChildAt(0).findViewById<TextView>(R.id.tv_address_title).text.toString())
        assertEquals("Trail Fleece Hoodie", stores.getChildAt(0).findViewById<TextView>(R.id.tv_product_title).text.toString())
        assertEquals("Sam", summary.findViewById<TextView>(R.id.tv_pickup_person_first_name).text.toString())
        // On the summary, neither the pickup person edit button nor the pickup speed block is
        // shown, so the screen stays read-only.
        assertEquals(false, summary.findViewById<View>(R.id.btn_add_or_edit_pickup_person).isShown || summary.findViewById<View>(R.id.cl_pickup_speed).isShown)
        // A pickup-only order has no delivery section.
        assertEquals(View.GONE, summary.findViewById<View>(R.id.include_delivery_section).visibility)

        // a shipped-only order has no pickup section
        await<CCoreCartWS> { CCoreCartWebService.addCCoreCurrentCartEntry(app, CCoreCartAddWS("70981005", "M", null, null, "1", null, null, null, null), it) }
        await<CCoreCartWS> {
            CCoreCartWebService.setCCoreShippingBillingAddress(app, CCoreCartAddressWS(firstName = "Ada", lastName = "Guest", addressLine1 = "50 Rideau St",
                city = "Ottawa", postalCode = "K1N 9J7", regionISOShort = "ON", countryISO = "CA", useShippingAddress = true), it)
        }
        val shipped = await<CCoreCartOrderSummaryWS> { CCoreCartWebService.placeCCoreOrder(app, CCoreCartOrderWS(email = "ada@shop.example"), it) }.data!!
        val shippedSummary = AppStart.start(Intent(app, CCoreOrderSummaryActivity::class.java).putExtra("orderSummary", shipped))
        // Both the pickup and the electronic sections are gone for an order that only ships.
        assertEquals(View.GONE, shippedSummary.findViewById<View>(R.id.include_pickup_section).visibility)
        assertEquals(View.GONE, shippedSummary.findViewById<View>(R.id.include_electronic_section).visibility)
        // paid by nothing the payment block names: none of its payment lines shows
        assertEquals(listOf(false, false, false), listOf(R.id.tv_payment_credit_card_value, R.id.tv_gift_card_value, R.id.tv_product_flx_cash_value).map { shippedSummary.findViewById<View>(it).isShown })
    }

    /**
     * A signed-in order paid by a gift card, a loyalty reward and a saved card, with each payment
     * line and the gift card's balance on the backend checked.
     */
    @Test
    fun aPlacedOrderShowsTheCardsLastFourAndWhatItsGiftCardAndFlxCashPaid() {
        val app = connectedApp()
        // The account is seeded with loyalty on and 1200 points, and with a visa card ending in
        // 4242 that checkout later shows as the payment method.
        backend().state.users["paid@shop.example"] = User("paid@shop.example", "Secret#123", "Robin", "Buyer", null, null, "K1N 9J7", true, loyalty = true, points = 1200)
            .apply { cards += Card("c-paid", "visa", "4242", "03", "2030", true) }
        // The gift card is stored as its PIN paired with a balance of 20.0; the last assertion
        // reads that balance back.
        backend().state.giftCards["6006490000003333"] = "1234" to 20.0
        // Logging in ties the cart and the saved card to this account.
        await<AuthWS> { UserWebService.login(app, LoginWS("paid@shop.example", "Secret#123", null), it) }
        await<CCoreCartWS> { CCoreCartWebService.addCCoreCurrentCartEntry(app, CCoreCartAddWS("70981005", "M", null, null, "1", null, null, null, null), it) }
        await<CCoreCartWS> {
            CCoreCartWebService.setCCoreShippingBillingAddress(app, CCoreCartAddressWS(firstName = "Robin", lastName = "Buyer", addressLine1 = "50 Rideau St",
                city = "Ottawa", postalCode = "K1N 9J7", regionISOShort = "ON", countryISO = "CA", useShippingAddress = true), it)
        }
        // The gift card's PIN must match the seeded pair.
        await<CCoreCartWS> { CCoreCartWebService.addCCoreGiftCard(app, CCoreCartAddGiftCardWS("6006490000003333", "1234"), it) }
        // A loyalty reward is applied as a payment; the summary shows it on the flx cash line.
        await<CCoreCartWS> { CCoreCartWebService.addExpLoyaltyPointsPayment(app, "reward-500", it) }

        // checkout pays the rest with the saved card, whose security code is asked for
        val checkout = AppStart.start(Intent(app, CCoreCheckoutFlowActivity::class.java).putExtra("paymentMethod", CCorePaymentMethod()))
        // Waiting for the saved card's description shows that checkout has loaded the payment
        // method before the order is placed.
        loopUntil { checkout.findViewById<TextView>(R.id.tv_payment_method_description).text.toString() == "Card ending in 4242" }
        // placeOrderWithSecurityCode returns the summary screen that checkout opens after
        // placement.
        val summary = checkout.placeOrderWithSecurityCode("737")
        // Hidden views map to null, so one list checks both text and visibility, and a hidden
        // third-party line must be null.
        val text = { id: Int -> summary.findViewById<TextView>(id).let { if (it.isShown) it.text.toString() else null } }
        // Gift card 20.00 (in both gift card lines), reward 5.00 and tax 8.45 are shown, the card
        // pays the rest, and no third-party payment line is shown.
        assertEquals(listOf("Card ending in 4242", "$20.00", "$20.00", "$5.00", "$8.45", null),
            listOf(R.id.tv_payment_credit_card_value, R.id.tv_gift_card_value, R.id.tv_product_gift_cards_value, R.id.tv_product_flx_cash_value, R.id.tv_product_tax_value, R.id.tv_payment_third_party_value).map(text))
        // no code shows "VAT included" (findViewsWithText looks at visible views only)
        assertEquals(emptyList<View>(), ArrayList<View>().apply { summary.window.decorView.findViewsWithText(this, "VAT included", View.FIND_VIEWS_WITH_TEXT) })
        // The 20.0 balance drops to 0.0, so the $20.00 on the summary is what the backend took
        // from the card.
        assertEquals(0.0, backend().state.giftCards["6006490000003333"]!!.second, 0.001)
    }

    /**
     * An order large enough to need the bank's confirmation page, paid with the saved card, still
     * shows that card on the summary.
     */
    @Test
    fun anOrderOverOneHundredFiftyConfirmedOnTheBankPageShowsTheSavedCardThatPaidIt() {
        val app = connectedApp()
        // Unlike the previous test, this account is seeded without loyalty arguments and has only
        // the saved card to pay with.
        backend().state.users["bank@shop.example"] = User("bank@shop.example", "Secret#123", "Robin", "Buyer", null, null, "K1N 9J7", true)
            .apply { cards += Card("c-bank", "visa", "4242", "03", "2030", true) }
        await<AuthWS> { UserWebService.login(app, LoginWS("bank@shop.example", "Secret#123", null), it) }
        // stock the other tests don't order
        await<CCoreCartWS> { CCoreCartWebService.addCCoreCurrentCartEntry(app, CCoreCartAddWS("55088031", "10.0", null, null, "2", null, null, null, null), it) }
        await<CCoreCartWS> {
            CCoreCartWebService.setCCoreShippingBillingAddress(app, CCoreCartAddressWS(firstName = "Robin", lastName = "Buyer", addressLine1 = "50 Rideau St",
                city = "Ottawa", postalCode = "K1N 9J7", regionISOShort = "ON", countryISO = "CA", useShippingAddress = true), it)
        }
        val checkout = AppStart.start(Intent(app, CCoreCheckoutFlowActivity::class.java).putExtra("paymentMethod", CCorePaymentMethod()))
        loopUntil { checkout.findViewById<TextView>(R.id.tv_payment_method_description).text.toString() == "Card ending in 4242" }
        // the saved card pays over $150: the bank's page confirms it, and the completing call carries only the bank's answer
        val summary = checkout.placeOrderWithSecurityCode("737", bankPage = true)
        val card = summary.findViewById<TextView>(R.id.tv_payment_credit_card_value)
        // Text and visibility are compared as one pair, so a hidden line that still holds the card
        // text fails too.
        assertEquals("Card ending in 4242" to true, card.text.toString() to card.isShown)
    }
}
