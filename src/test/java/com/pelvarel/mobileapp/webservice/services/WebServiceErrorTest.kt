/*
 * Checks how WebServiceError presents a failed call: the type, reason and numeric code the server
 * listed, the text shown to the user, and whether the failure counts as an auth error.
 */
package com.pelvarel.mobileapp.webservice.services

import android.app.Application
import com.pelvarel.mobileapp.webservice.SEEDED_EMAIL
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.LoginWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The error model: the server's error list, its display text and auth errors told apart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebServiceErrorTest {
    private val context by lazy { connectedApp() }

    @Test
    fun aWrongPasswordComesBackAsTheServersErrorList() {
        val error = await<AuthWS> { UserWebService.login(context, LoginWS(SEEDED_EMAIL, "wrong-password", null), it) }.error!!

        assertTrue(error.containsType("LoginError"))
        assertTrue(error.containsReason("invalidCredentials"))
        assertTrue(error.containsCode(43001))
        // A refused password leaves isAnAuthError false; the signed-out call below is the
        // contrasting case.
        assertFalse(error.isAnAuthError())
        // The display text is the server's message, then a new line with "Error code: " and
        // 400.43001, whose second part is the code checked above.
        assertEquals("The email or password you entered is incorrect\nError code: 400.43001", error.displayMessage())
    }

    @Test
    fun anAccountCallWithoutSignInIsAnAuthError() {
        val error = await<UserWS> { UserWebService.getUserAccountInfo(context, it) }.error!!

        // Without a sign-in the account call fails with HTTP 401, and that does count as an auth
        // error.
        assertTrue(error.isAnAuthError())
        assertTrue(error.containsHttpCode(401))
    }
}
