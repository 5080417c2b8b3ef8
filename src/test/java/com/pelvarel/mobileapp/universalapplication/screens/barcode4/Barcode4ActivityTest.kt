/*
 * Tests the barcode scanner screen. CameraSource.showBarcode feeds one reading to the scanner, and
 * the main looper's clock is moved past the delayed lookup. The test then waits for either the
 * product page to be started or the shared alert dialog to show. A separate test fixes the rule
 * that turns a barcode and a division prefix into a product id.
 */
package com.pelvarel.mobileapp.universalapplication.screens.barcode4

import android.content.Intent
import com.google.mlkit.md.camera.CameraSource
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.utils.AlertManager
import com.pelvarel.mobileapp.universalapplication.utils.BarcodeUtils
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class Barcode4ActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    private val app = connectedApp()

    /**
     * Starts the scanner, hands it one barcode (null stands for a read without a value) and moves
     * the main looper's clock 2 seconds ahead. That is past the one-second delay, so callers only
     * have to wait for the lookup's answer.
     */
    private fun scan(barcode: String?): Barcode4Activity {
        val scanner = AppStart.start(Intent(app, Barcode4Activity::class.java)) as Barcode4Activity
        CameraSource.showBarcode(barcode)
        // the lookup starts a second after the scan
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return scanner
    }

    @Test
    fun aScannedBarcodeOpensItsProduct() {
        val scanner = scan("0885178123456")
        // Peeking leaves the started intent in the queue, so the next line can take it off and
        // read its target class.
        loopUntil { shadowOf(scanner).peekNextStartedActivity() != null }
        val pdp = shadowOf(scanner).nextStartedActivity
        assertEquals(ProductCorePDPActivity::class.java.name, pdp.component!!.className)
    }

    @Test
    fun aBarcodeOfNoProductSaysSo() {
        // The backend has no product for this barcode, so the test waits on the dialog held by the
        // shared AlertManager and compares its title with the camera error string.
        scan("0999999999999")
        loopUntil { AlertManager.INSTANCE.alertDialog?.isShowing == true }
        assertEquals(app.getString(R.string.scan_learn_camera_error_title), shadowOf(AlertManager.INSTANCE.alertDialog as android.app.AlertDialog).title.toString())
    }

    @Test
    fun aBarcodeReadWithoutAValueLetsTheNextScanOpenItsProduct() {
        // the detector read a barcode but could not decode its value
        val scanner = scan(null)
        // A second barcode is shown to the same scanner and the clock is moved past the lookup
        // delay again. The product page opening shows that the valueless read did not stop the
        // screen from handling the next scan.
        CameraSource.showBarcode("0885178123456")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        loopUntil { shadowOf(scanner).peekNextStartedActivity() != null }
        assertEquals(ProductCorePDPActivity::class.java.name, shadowOf(scanner).nextStartedActivity.component!!.className)
    }

    /** Barcodes are read by length: 10 characters as they are, otherwise by their significant digits. */
    @Test
    fun barcodesBecomeTheDivisionsProductIds() {
        // The cases cover inputs of 10, 13, 12 and 7 characters. A 10-character code comes back
        // unchanged behind "31". The 13-character "1234567890123" keeps its first ten digits
        // behind "31". Codes that start with zeros come out in the other shapes these expected
        // values fix.
        assertEquals("311234567890", BarcodeUtils.convertBarcodeToProductId("1234567890", "31"))
        assertEquals("031885178123", BarcodeUtils.convertBarcodeToProductId("0885178123456", "31"))
        assertEquals("311234567890", BarcodeUtils.convertBarcodeToProductId("1234567890123", "31"))
        assertEquals("031123456789", BarcodeUtils.convertBarcodeToProductId("000123456789", "31"))
        assertEquals("3112345", BarcodeUtils.convertBarcodeToProductId("0012345", "31"))
    }
}
