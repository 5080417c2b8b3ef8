/*
 * Exercises a signed-in shopper's web services against the connected app; every test signs in
 * first. Calls are chained the way a screen makes them: a write, then a read that must show it.
 * The card, wish-list, reservation and order tests pass an id returned by one call into the next,
 * so the order of calls inside a test matters. Server data outlives a single test, so the
 * reservation test clears any open entry for its release before submitting.
 */
package com.pelvarel.mobileapp.webservice.services

import android.app.Application
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderSummaryWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.CardTypeWS
import com.pelvarel.mobileapp.webservice.models.CartWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.FLXLoyaltyRewards
import com.pelvarel.mobileapp.webservice.models.GenerateOTPWS
import com.pelvarel.mobileapp.webservice.models.MyOrderPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.OrderHistoryWS
import com.pelvarel.mobileapp.webservice.models.PaginationWS
import com.pelvarel.mobileapp.webservice.models.PaymentKeyWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationAttributesWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationDataWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.models.TwilioAccessTokenWS
import com.pelvarel.mobileapp.webservice.models.WishListCreateResponseWS
import com.pelvarel.mobileapp.webservice.models.WishListCreateWS
import com.pelvarel.mobileapp.webservice.models.WishListProductWS
import com.pelvarel.mobileapp.webservice.models.WishListResponseWS
import com.pelvarel.mobileapp.webservice.signIn
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Payment, CreditCard, WishList, FlxLoyalty, Twilio, Reservation, MyOrder and Cart calls as a signed-in
 * shopper's screens make them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountServicesTest {
    /**
     * Built lazily, so connectedApp runs at first use inside each test, on that test's own
     * instance.
     */
    private val context by lazy { connectedApp() }

    @Test
    fun addedCardIsListedAndDeleted() {
        signIn(context)
        val card = PaymentWS(cardType = CardTypeWS("mc", "Mastercard"), cardNumber = "5555555555554444", expiryMonth = "08", expiryYear = "2031")

        // The id the server gives the new card is what the list check and the delete are matched
        // against.
        val added = await<PaymentWS> { PaymentWebService.addAUserPayment(context, card, it) }.data!!
        val listed = await<PaymentResponseWS> { PaymentWebService.getUserPaymentList(context, null, it) }.data!!
        // The card must be listed under the returned id with a number ending in the same last four
        // digits.
        assertTrue(listed.payments!!.any { it.id == added.id && it.cardNumber!!.endsWith("4444") })

        // The delete's own outcome is not checked; the list read after it shows whether the card
        // is gone.
        await<Unit> { PaymentWebService.deleteAUserPayment(context, added.id!!, it) }
        val after = await<PaymentResponseWS> { PaymentWebService.getUserPaymentList(context, null, it) }.data!!
        assertTrue(after.payments!!.none { it.id == added.id })
        // The payment key comes from CreditCardWebService and only has to be present.
        assertNotNull(await<PaymentKeyWS> { CreditCardWebService.fetchPaymentKey(context, it) }.data!!.pKey)
    }

    @Test
    fun productAddedToANewWishListIsListed() {
        // The wish-list calls take the access token as an argument, so it is taken from the
        // sign-in result.
        val token = signIn(context).oauthToken.accessToken

        val list = await<WishListCreateResponseWS> { WishListWebService.createWishList(context, token, WishListCreateWS("Running"), it) }.data!!
        // The product goes into the list just created, addressed by its wishListUid.
        await<Unit?> { WishListWebService.updateProductToWishList(context, token, WishListProductWS(list.wishListUid, "55088031", "Black/White"), it) }
        val lists = await<WishListResponseWS?> { WishListWebService.getWishList(context, token, it) }.data!!

        // The new list is found by its id because the account may hold other lists; first throws
        // if it is missing.
        val running = lists.wishLists!!.first { it.wishlistId == list.wishListUid }
        assertEquals("Running", running.wishListName)
        assertEquals(1, running.wishlistEntries!!.size)
    }

    @Test
    fun wishListAskedWithAnExpiredTokenEndsInAnAuthError() {
        signIn(context)
        // a token the server no longer accepts: the silent sign-in replays the request with it once
        val lists = await<WishListResponseWS?> { WishListWebService.getWishList(context, "expired-token", it) }
        // Even after that one replay, what reaches the callback is an auth error, not data.
        assertTrue(lists.error!!.isAnAuthError())
    }

    @Test
    fun loyaltyRewardsAndTwoFactorTokenForTheSignedInShopper() {
        signIn(context)

        val rewards = await<FLXLoyaltyRewards> { FlxLoyaltyWebService.getLoyaltyFlxRewards(context, it) }.data!!
        val token = await<TwilioAccessTokenWS> { TwilioWebService.getTwilioAccessToken(context, "cc-1", it) }.data!!
        // A three-digit mobile number must be refused; the error is kept instead of the data.
        val badPhone = await<Unit> { TwilioWebService.generateOtpNumber(context, GenerateOTPWS(mobileNumber = "123"), it) }.error!!

        // Every reward must be worth at most 1200 points; the test expects numPoints to be present
        // on each reward.
        assertTrue(rewards.rewards!!.all { it.numPoints!! <= 1200 })
        // The token carries back the customer id it was requested for.
        assertEquals("cc-1", token.customerId)
        assertTrue(badPhone.containsReason("invalidPhone"))
    }

    @Test
    fun reservationIsSubmittedThenConfirmed() {
        signIn(context)
        // an entry for the release that another test left open is cancelled first, as the screens' tests do
        await<EventReservationInfoWS> { ReservationWebService.getReservationByProductId(context, "80555001", it) }.data?.reservationId?.let { id ->
            await<Unit> { ReservationWebService.cancelReservation(context, id, it) }
        }
        // Asks for release 80555001 in size 10.0, with pickup at a single store, 01234.
        val form = SubmitReservationWS(data = SubmitReservationDataWS(attributes = SubmitReservationAttributesWS(
            launchEventId = "80555001", storeIds = listOf("01234"), size = SizeBySizeSystemWS("10.0", null, null, "us", null))))

        val submitted = await<EventReservationInfoWS> { ReservationWebService.submitReservation(context, form, it) }.data!!
        // Confirming needs the reservation id that the submit returned, so these two calls must
        // run in this order.
        val confirmed = await<EventReservationInfoWS> { ReservationWebService.confirmReservation(context, submitted.reservationId!!, it) }.data!!

        assertEquals("SUBMITTED", submitted.status)
        // The pickup store is the one store named in the form.
        assertEquals("01234", submitted.pickupStoreId)
        assertEquals("CONFIRMED", confirmed.status)
        assertNotNull(confirmed.confirmationCode)
    }

    @Test
    fun placedOrderShowsInOrderHistory() {
        signIn(context)
        // Puts one unit of 55088031 in the cart for pickup at store 01234; the result is not
        // checked.
        await<CCoreCartWS> { CCoreCartWebService.addCCoreCurrentCartEntry(context, CCoreCartAddWS("55088031", "9.0", null, null, "1", null, null, "PICKUP", "01234"), it) }
        val cart = await<CartWS> { CartWebService.getCurrentCart(context, it) }.data!!
        // The guid saved in WebServiceSharedPrefManager must be this cart's guid.
        assertEquals(cart.guid, WebServiceSharedPrefManager(context).guid)
        // An empty order form is enough for the signed-in cart.
        val order = await<CCoreCartOrderSummaryWS> { CCoreCartWebService.placeCCoreOrder(context, CCoreCartOrderWS(), it) }.data!!

        val page = await<MyOrderPaginatedResponseWS> {
            // getNextPage is handed a response with no orders, and the page it fetches must list
            // the new order first.
            MyOrderWebService.getNextPage(context, MyOrderPaginatedResponseWS(PaginationWS(null, 5, 0, 0, null), emptyList()), it)
        }.data!!
        // Order history is a separate call, and its first activity must also be the new order.
        val history = await<OrderHistoryWS> { UserWebService.postOrderHistory(context, false, it) }.data!!

        // The cart, read before the order was placed, held a single unit: the one added above.
        assertEquals(1L, cart.totalUnitCount)
        assertEquals(order.orderNumber, page.orders.first().orderNumber)
        assertEquals(order.orderNumber, history.activities!!.first().number)
    }
}
