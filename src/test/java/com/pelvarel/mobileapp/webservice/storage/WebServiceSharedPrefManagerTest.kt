/*
 * Checks that the session values WebServiceSharedPrefManager keeps are written to the
 * "webservice_sp_data" preferences in a different form from the values themselves. The manager
 * still returns them as they were received.
 */
package com.pelvarel.mobileapp.webservice.storage

import android.app.Application
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.SessionWS
import com.pelvarel.mobileapp.webservice.services.SessionWebService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The session the app keeps is stored encrypted and read back in clear. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebServiceSharedPrefManagerTest {
    private val context by lazy { connectedApp() }

    @Test
    fun sessionIsStoredEncryptedAndReadBack() {
        val session = await<SessionWS> { SessionWebService.getSession(context, it) }.data!!
        // The raw preference file is read without the manager, so the comparisons below see what
        // is actually stored.
        val stored = context.getSharedPreferences("webservice_sp_data", 0)
        val prefs = WebServiceSharedPrefManager(context)

        assertEquals(session.data.csrfToken, prefs.csrfToken)
        // The raw string under "CsrfToken" must not equal the token, though the manager returns it
        // unchanged.
        assertNotEquals(session.data.csrfToken, stored.getString("CsrfToken", null))
        assertNotNull(prefs.sessionId)
        // The same check for the session id, stored under "SessionId".
        assertNotEquals(prefs.sessionId, stored.getString("SessionId", null))
    }
}
