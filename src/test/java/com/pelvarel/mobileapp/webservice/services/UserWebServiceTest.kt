/*
 * Runs the account screens' calls through UserWebService and AddressWebService against the
 * connected app. Three tests sign in and follow each write with a read that must reflect it. The
 * forgot-password test runs signed out and checks only the refusal's reason.
 */
package com.pelvarel.mobileapp.webservice.services

import android.app.Application
import com.pelvarel.mobileapp.webservice.SEEDED_EMAIL
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.PreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.models.SetPreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account calls of UserWebService and AddressWebService as the account screens make them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserWebServiceTest {
    private val context by lazy { connectedApp() }

    @Test
    fun changedNameShowsInAccountInfo() {
        signIn(context)

        // changeName reports success as non-null Unit data. The account info read afterwards must
        // carry the new names and still the seeded email.
        assertNotNull(await<Unit> { UserWebService.changeName(context, "Sam", "Rivera", it) }.data)
        val user = await<UserWS> { UserWebService.getUserAccountInfo(context, it) }.data!!

        assertEquals(SEEDED_EMAIL, user.emailAddress)
        assertEquals("Sam", user.firstName)
        assertEquals("Rivera", user.lastName)
    }

    @Test
    fun preferredStoreIsSetAndReadBack() {
        signIn(context)

        // Only the store id is sent, so the city read back must come from the store record for
        // 02345.
        await<PreferredStoreWS> { UserWebService.setPreferredStore(context, SetPreferredStoreWS("02345"), it) }
        val store = await<PreferredStoreWS> { UserWebService.getPreferredStore(context, it) }.data!!

        assertEquals("02345", store.storeId)
        assertEquals("Ottawa", store.city)
    }

    @Test
    fun forgotPasswordForAnUnknownEmailFails() {
        // The password reset call needs no sign-in.
        val error = await<Unit> { UserWebService.forgotPassword(context, "nobody@shop.example", it) }.error!!

        assertTrue(error.containsReason("unknownUser"))
    }

    @Test
    fun savedAddressIsListedAndCanBeDeleted() {
        signIn(context)
        val address = AddressWS(
            firstName = "Alex", lastName = "Sample", line1 = "50 Rideau St", town = "Ottawa", postalCode = "K1N 9J7",
            phone = "6135550102", region = RegionWS("CA", "CA-ON", "ON", "Ontario"), country = CountryWS("CA", "Canada")
        )

        // The saved address's id, returned by the server, is what the list check and the delete
        // use.
        val saved = await<AddressWS> { AddressWebService.saveAddress(context, address, it) }.data!!
        val listed = await<AddressListWS> { AddressWebService.getAddressAddress(context, it) }.data!!
        assertTrue(listed.addresses.any { it.id == saved.id && it.line1 == "50 Rideau St" })

        await<Unit> { AddressWebService.deleteAddress(context, saved.id!!, it) }
        val after = await<AddressListWS> { AddressWebService.getAddressAddress(context, it) }.data!!
        // After the delete, no listed address may carry the saved id.
        assertFalse(after.addresses.any { it.id == saved.id })
    }
}
