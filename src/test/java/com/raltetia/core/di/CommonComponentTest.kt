/*
 * Builds the Dagger CommonComponent and checks its bindings. The roktSdkConfig must be one shared
 * instance, and the font map passed to the factory must be exposed unchanged and passed on to
 * FontFamilyStoreImpl. A resume handler added to the lifecycle observer must run once after the
 * main looper runs its pending tasks.
 */
package com.raltetia.core.di

import android.app.Application
import android.os.Looper
import com.raltetia.common.api.ResumeLifecycleHandler
import com.raltetia.core.utilities.FontFamilyStoreImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonComponentTest {

    @Test
    fun graphBuildsSharedInstancesAndTheObserverRunsResumeHandlersOnTheProcessLifecycle() {
        val fonts = mapOf("Brand" to "fonts/brand.ttf")
        val common = DaggerCommonComponent.factory().create(RuntimeEnvironment.getApplication(), fonts)

        // Reading the property twice must return the same object, so the config is scoped to the
        // component rather than built per access.
        assertSame(common.roktSdkConfig, common.roktSdkConfig)
        assertSame(fonts, common.fontMap)
        assertEquals("fonts/brand.ttf", (common.fontFamilyStore as FontFamilyStoreImpl).fontFilePathMap["Brand"])
        // A fresh config has this timings flag off.
        assertTrue(common.roktSdkConfig.isFeatureFlagEnabled("mobile-sdk-use-timings-api").not())

        var resumed = 0
        common.roktLifeCycleObserver.addResumeLifecycleHandler(object : ResumeLifecycleHandler {
            override fun resume() {
                resumed++
            }
        })
        // Running the main looper's queued tasks lets the process lifecycle deliver its resume to
        // the observer's handlers; the handler must run exactly once.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, resumed)
    }
}
