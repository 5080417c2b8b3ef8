/*
 * Checks how the web-service client keeps its session and tokens in WebServiceSharedPrefManager.
 * It covers what a sign-in leaves stored and what the session call stores. It also covers how an
 * account call copes with a token due for refresh and with one the server rejects. The last two
 * tests plant a token in preferences and make one account call. They expect the call to succeed
 * and a different access token to be stored afterwards.
 */
package com.pelvarel.mobileapp.webservice.services

import android.app.Application
import com.pelvarel.mobileapp.webservice.SEEDED_EMAIL
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.OAuthWS
import com.pelvarel.mobileapp.webservice.models.SessionWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.signIn
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import devicekeystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Session and token upkeep of WebService.MyCall against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionWebServiceTest {
    private val context by lazy { connectedApp() }

    @Test
    fun loginFetchesASessionFirstAndKeepsItsHeadersAndTheToken() {
        val auth = signIn(context)

        val prefs = WebServiceSharedPrefManager(context)
        assertTrue(auth.ssoComplete == true)
        // A sign-in must leave a session id, zgwid and CSRF token stored, and store the same
        // access token it returned.
        assertNotNull(prefs.sessionId)
        assertNotNull(prefs.zgwid)
        assertNotNull(prefs.csrfToken)
        assertEquals(auth.oauthToken.accessToken, prefs.authToken?.accessToken)
    }

    @Test
    fun sessionCallStoresTheCsrfTokenOfTheBody() {
        val session = await<SessionWS> { SessionWebService.getSession(context, it) }

        // The stored CSRF token must be the one in the session call's body.
        assertEquals(session.data!!.data.csrfToken, WebServiceSharedPrefManager(context).csrfToken)
    }

    @Test
    fun aTokenPastItsRefreshTimeIsRenewedBeforeTheCall() {
        signIn(context)
        val prefs = WebServiceSharedPrefManager(context)
        val stale = prefs.authToken!!
        // A refresh time of 1 is long past, so the client has to renew the token before calling.
        stale.refreshTime = 1
        // The change is written back through the setter so the stored token carries it.
        prefs.authToken = stale

        val user = await<UserWS> { UserWebService.getUserAccountInfo(context, it) }

        assertEquals(SEEDED_EMAIL, user.data?.emailAddress)
        // stale still holds the old access token, and the stored one must now differ from it.
        assertNotEquals(stale.accessToken, prefs.authToken!!.accessToken)
    }

    @Test
    fun anAuthErrorSignsInAgainSilentlyAndReplaysTheCall() {
        // Installed before signIn; it is the only test here that does so, and the one whose call
        // must sign in again without the user.
        AndroidKeyStoreStandIn.install()
        signIn(context)
        val prefs = WebServiceSharedPrefManager(context)
        val now = System.currentTimeMillis()
        // The server does not accept this token, but its times are now and 1,800,000 ms (30
        // minutes) later, so it is not due for refresh. Only the server's refusal can lead to its
        // replacement.
        prefs.authToken = OAuthWS("revoked", "revoked-refresh", "bearer", 1800, "standard", now, true, now + 1_800_000)

        val user = await<UserWS> { UserWebService.getUserAccountInfo(context, it) }

        assertEquals(SEEDED_EMAIL, user.data?.emailAddress)
        assertNotEquals("revoked", prefs.authToken!!.accessToken)
    }
}
