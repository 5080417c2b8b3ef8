/*
 * Robolectric tests of BarcodeScanningActivity through a subclass that records each barcode passed
 * to processBarcode. CameraSource.showBarcode feeds a code to the camera, and the main looper is
 * idled so the result posted to it reaches the activity. One test checks that a code is processed
 * while the activity is resumed and that showBarcode returns false once it is paused. The other
 * turns on the size-check preference and expects nothing to be processed.
 */
package com.google.mlkit.md

import android.app.Application
import com.google.mlkit.md.camera.CameraSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The scanner hands what the live camera reads to processBarcode (Barcode4Activity's hook). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeScanningActivityTest {
    class Scanner : BarcodeScanningActivity() {
        val scanned = mutableListOf<String?>()
        override fun processBarcode(barcode: String?) { scanned += barcode }
    }

    @Test
    fun aBarcodeInFrontOfTheLiveCameraIsProcessed() {
        val controller = Robolectric.buildActivity(Scanner::class.java).setup()
        CameraSource.showBarcode("0885178123456")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf<String?>("0885178123456"), controller.get().scanned)

        controller.pause()
        // After pause the camera no longer delivers codes, so showBarcode returns false.
        assertFalse(CameraSource.showBarcode("0885178999999"))
    }

    @Test
    fun withTheSizeCheckOnABarcodeTooSmallInTheReticleIsNotProcessedYet() {
        val controller = Robolectric.buildActivity(Scanner::class.java).setup()
        // commit writes synchronously, so the flag is already stored before the barcode is shown.
        android.preference.PreferenceManager.getDefaultSharedPreferences(controller.get()).edit()
            .putBoolean(controller.get().getString(com.pelvarel.mobileapp.universalapplication.R.string.pref_key_enable_barcode_size_check), true)
            .commit()
        CameraSource.showBarcode("0885178123456")
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String?>(), controller.get().scanned)
    }
}
