/*
 * Reads feature flags through the FeatureUtils functions against the Robolectric application: the
 * values present at start, and that PrefManager's setter turns the Satori flag on.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import com.pelvarel.mobileapp.core.storage.PrefManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeatureUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun remoteConfigDefaultsSetTheFlagsAtStart() {
        // MyApplication copied remote_config_defaults.xml through remote config into the prefs.
        assertTrue(isLoyalty(context))
        assertFalse(context.isBopis())
        assertTrue(isHomeView(context))
        assertFalse(isSatori(context))
    }

    @Test
    fun secretScreenSwitchTurnsAFlagOn() {
        // Written through PrefManager and read back at once by isSatori, so both use the same
        // stored flag.
        PrefManager(context).setEnableSatori(true)
        assertTrue(isSatori(context))
    }
}
