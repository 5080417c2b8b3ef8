/*
 * Robolectric tests for the device-info providers. Each test sets Build fields through ShadowBuild
 * or reflection, then checks that read() gives a Success holding that value or a Failure with its
 * reason. The helpers cast the result, so the wrong variant fails with ClassCastException rather
 * than an assertion message.
 */
package app.device.info

import android.app.Application
import atd.info.InfoResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceInfoProvidersTest {
    private fun value(r: InfoResult<*>) = (r as InfoResult.Success<*>).value
    private fun reason(r: InfoResult<*>) = (r as InfoResult.Failure).reason

    @Test
    fun providersReportBuildValues() {
        ShadowBuild.setBrand("Pelbrand")
        ShadowBuild.setSerial("SER123")
        // No ShadowBuild setter is used here, so the static ABI field is written by reflection.
        ReflectionHelpers.setStaticField(android.os.Build::class.java, "SUPPORTED_64_BIT_ABIS", arrayOf("arm64-v8a"))
        ShadowBuild.setRadioVersion("RADIO-9")

        assertEquals("Pelbrand", value(BrandProvider().read()))
        assertEquals("SER123", value(SerialProvider().read()))
        assertEquals(listOf("arm64-v8a"), value(Abi64Provider().read()))
        assertEquals("RADIO-9", value(RadioVersionProvider().read()))
        // Build.TIME is not set by the test, so the provider is expected to pass through the
        // runtime's value unchanged.
        assertEquals(android.os.Build.TIME, value(BuildTimeProvider().read()))
    }

    @Test
    fun blankValuesAreReportedAsFailures() {
        // An empty ABI array is expected to count as blank, just as a null radio version does.
        ReflectionHelpers.setStaticField(android.os.Build::class.java, "SUPPORTED_32_BIT_ABIS", arrayOf<String>())
        ShadowBuild.setRadioVersion(null)

        assertEquals(InfoResult.Failure.Reason.NULL_OR_BLANK, reason(Abi32Provider().read()))
        assertEquals(InfoResult.Failure.Reason.NULL_OR_BLANK, reason(RadioVersionProvider().read()))
    }
}
