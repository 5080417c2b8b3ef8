/*
 * Checks the blackbox string from FraudForceManager: it must be Base64 without line wrapping over
 * a JSON object of collected attributes. The test decodes it and compares four of those attributes
 * with known values.
 */
package com.welrovex.mobile.android

import android.app.Application
import android.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/** What checkout puts into the order's deviceId: the collectors' attributes in one blackbox. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FraudForceManagerTest {
    @Test
    fun blackboxCarriesTheCollectedAttributes() {
        // The model is set through the shadow before getBlackbox, so the MODEL attribute collected
        // can be compared with a known value.
        ShadowBuild.setModel("PelPhone 3")
        val blackbox = FraudForceManager.getInstance().getBlackbox(RuntimeEnvironment.getApplication())
        val attributes = JSONObject(String(Base64.decode(blackbox, Base64.NO_WRAP)))
        assertEquals("PelPhone 3", attributes.getString("MODEL"))
        assertEquals("Android", attributes.getString("BBSC"))
        assertEquals("5.0.0", attributes.getString("SDKVER"))
        assertEquals(RuntimeEnvironment.getApplication().packageName, attributes.getString("APPID"))
    }
}
