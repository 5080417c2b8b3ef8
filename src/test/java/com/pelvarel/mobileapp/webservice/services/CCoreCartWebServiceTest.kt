/*
 * Runs a guest's cart-core checkout against the connected app without signing in, then checks two
 * refusals. The add helper sends only sku, size and quantity, each as a string, and returns the
 * awaited outcome. A test can then inspect either the cart or the error. The checkout goes add,
 * count, promo, address, user, order, then counts again. The refusals are read through
 * WebServiceError's reason, type and display text.
 */
package com.pelvarel.mobileapp.webservice.services

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemCountWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderSummaryWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartPromoWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A guest's cart-core checkout through CCoreCartWebService: add, count, promo, address, user, order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CCoreCartWebServiceTest {
    private val context by lazy { connectedApp() }

    private fun add(sku: String, size: String, quantity: String) = await<CCoreCartWS> {
        CCoreCartWebService.addCCoreCurrentCartEntry(context, CCoreCartAddWS(sku, size, null, null, quantity, null, null, null, null), it)
    }

    @Test
    fun guestCheckoutPlacesAnOrder() {
        // Two units of 70981005 in size M; the count below must report both.
        assertNotNull(add("70981005", "M", "2").data)
        assertEquals(2, await<CCoreCartItemCountWS> { CCoreCartWebService.getCCoreItemCount(context, it) }.data!!.totalItemsCount)

        val discounted = await<CCoreCartWS> { CCoreCartWebService.addCCorePromo(context, CCoreCartPromoWS("save10"), it) }.data!!
        // The discount after save10 must total 13.0, compared within 0.001 because it is a double.
        assertEquals(13.0, discounted.totalDiscounts!!.value!!, 0.001)

        val address = CCoreCartAddressWS(firstName = "Alex", lastName = "Sample", addressLine1 = "50 Rideau St", city = "Ottawa",
            postalCode = "K1N 9J7", regionISOShort = "ON", countryISO = "CA", useShippingAddress = true)
        assertNotNull(await<CCoreCartWS> { CCoreCartWebService.setCCoreShippingBillingAddress(context, address, it) }.data)
        // The guest's email is set on the cart, and the order form below repeats it.
        await<Unit> { CCoreCartWebService.setCCoreCartUser(context, CCoreCartUserWS(email = "guest@shop.example", firstName = "Alex"), it) }

        val order = await<CCoreCartOrderSummaryWS> { CCoreCartWebService.placeCCoreOrder(context, CCoreCartOrderWS(email = "guest@shop.example"), it) }.data!!
        // The new order's number must begin with "P".
        assertTrue(order.orderNumber!!.startsWith("P"))
        // After the order the guest's cart counts zero items.
        assertEquals(0, await<CCoreCartItemCountWS> { CCoreCartWebService.getCCoreItemCount(context, it) }.data!!.totalItemsCount)
    }

    @Test
    fun moreThanTheStockLeftIsRefused() {
        // the size's stock on the server stand-in, less what other tests' orders took
        val left = context.let { backend().state.products.getValue("61234002").stock.getValue("7.0") }
        // With 3 left, for example, the quantity sent is "4".
        val error = add("61234002", "7.0", "${left + 1}").error!!

        assertTrue(error.containsReason("insufficientStock"))
        // With 3 left, the message must begin "Only 3 left in size 7.0".
        assertTrue(error.displayMessage()!!.startsWith("Only $left left in size 7.0"))
    }

    @Test
    fun anUnknownPromoCodeIsRefused() {
        // A line is added first so the code is tried on a cart that is not empty; the add's
        // outcome is not checked.
        add("55088031", "10.0", "1")

        val error = await<CCoreCartWS> { CCoreCartWebService.addCCorePromo(context, CCoreCartPromoWS("NOPE"), it) }.error!!

        // An unknown code is recognised by the error type VoucherError, not by a reason.
        assertTrue(error.containsType("VoucherError"))
    }
}
