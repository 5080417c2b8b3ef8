/*
 * Checks that with mock mode on, sign-in, the address book, the session and a refused login are
 * all answered from fixtures. The context switches mock mode on at first use and never calls
 * connectedApp. So, unlike the other web-service tests, the app is never pointed at a server.
 */
package com.pelvarel.mobileapp.webservice.services

import android.app.Application
import com.pelvarel.mobileapp.webservice.SEEDED_EMAIL
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.LoginWS
import com.pelvarel.mobileapp.webservice.models.SessionWS
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Mock mode: the hidden switch hands every call to MockWebServiceRequest and its fixtures, with no server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MockModeTest {
    private val context by lazy { RuntimeEnvironment.getApplication().also { WebService.setIsMock(it, true) } }

    @Test
    fun testAccountSignsInAndReadsItsAddressBook() {
        // In mock mode any password is accepted for the seeded account.
        val auth = await<AuthWS> { UserWebService.login(context, LoginWS(SEEDED_EMAIL, "any", null), it) }.data!!
        val addresses = await<AddressListWS> { AddressWebService.getAddressAddress(context, it) }.data!!

        assertTrue(auth.ssoComplete == true)
        assertEquals("100 Example Street", addresses.addresses.first().line1)
        // Signing in stores the account's email as sCurrentUID.
        assertEquals(SEEDED_EMAIL, WebServiceSharedPrefManager(context).sCurrentUID)
    }

    @Test
    fun sessionComesFromItsFixtureAndIsKeptInPlainText() {
        val session = await<SessionWS> { SessionWebService.getSession(context, it) }.data!!

        assertEquals("mock-csrf-token", session.data.csrfToken)
        // The raw preference file holds the token unchanged here. The connected-mode test of
        // WebServiceSharedPrefManager expects the stored value to differ.
        assertEquals("mock-csrf-token", context.getSharedPreferences("webservice_sp_data", 0).getString("CsrfToken", null))
    }

    @Test
    fun anUnknownAccountIsRefused() {
        // An account outside the fixtures gets an error with some text to show.
        val error = await<AuthWS> { UserWebService.login(context, LoginWS("stranger@shop.example", "any", null), it) }.error!!

        assertTrue(error.displayMessage()!!.isNotEmpty())
    }
}
