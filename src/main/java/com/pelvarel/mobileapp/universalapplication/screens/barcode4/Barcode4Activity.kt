/*
 * Reads barcodes through the inherited scanning screen, turns the first one into a product id and
 * hands it to BarcodePresenter, which calls back through the View methods here to dismiss the
 * progress dialog and then either open the product page or show an error. The pdpStarted flag lets
 * only one lookup run at a time: it is set when a lookup is scheduled and cleared in onResume or
 * when no product id comes out. The custom tabs manager is created in onResume and unbound in
 * onPause, so showPDP must only run after the first onResume.
 */
package com.pelvarel.mobileapp.universalapplication.screens.barcode4

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.utils.AlertManager
import com.pelvarel.mobileapp.universalapplication.utils.BarcodeUtils
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.PDPUtils
import com.pelvarel.mobileapp.widgets.ProgressDialog
import com.google.mlkit.md.BarcodeScanningActivity
import timber.log.Timber

class Barcode4Activity : BarcodeScanningActivity(), BarcodeContract.View {

    /**
     * Division code passed to BarcodeUtils when converting a barcode to a product id.
     */
    private val DIVISION = "31"
    /**
     * Milliseconds between showing the progress dialog and starting the lookup.
     */
    private val FOUND_BARCODE_DELAY: Long = 1000

    private lateinit var customTabsManager: CustomTabsManager
    private var progressDialog: ProgressDialog? = null
    private lateinit var barcodePresenter: BarcodePresenter
    /**
     * True from the moment a lookup is scheduled until the screen resumes or the conversion fails;
     * while true, further scans are ignored.
     */
    private var pdpStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        barcodePresenter = BarcodePresenter(application, this)
    }

    override fun onResume() {
        super.onResume()
        // A new manager is built on every resume to pair with the unbind in onPause.
        customTabsManager = CustomTabsManager()
        customTabsManager.setupCustomTab(this)
        pdpStarted = false
    }

    override fun onPause() {
        customTabsManager.unbindService(this)
        super.onPause()
    }

    override fun processBarcode(barcode: String?) {
        // The superclass sees every barcode, including ones ignored below.
        super.processBarcode(barcode)
        if (!pdpStarted) {
            showProgressDialogWithMessage(resources.getString(R.string.scan_learn_camera_search_message))
            // The lookup is posted to the main thread one second later, so scans arriving in that
            // window or during the request are dropped by the flag.
            Handler(Looper.getMainLooper()).postDelayed(
                { openPdp(barcode, this) }, FOUND_BARCODE_DELAY)
            pdpStarted = true
        }
    }

    private fun openPdp(rawValue: String?, activity: Barcode4Activity) {
        Timber.d("Call openPDP: %s", rawValue)
        // A null barcode, or one BarcodeUtils cannot convert for this division, yields no product
        // id and no request, so the progress dialog is dismissed and pdpStarted is cleared so that
        // a later scan is handled.
        val productId = rawValue?.let { BarcodeUtils.convertBarcodeToProductId(it, activity.DIVISION) }

        // Only a converted id starts the network check; the raw value is kept for analytics.
        if (productId != null && rawValue != null) {
            barcodePresenter.checkForSku(productId, false, rawValue)
        } else {
            activity.dismissProgressDialog()
            activity.pdpStarted = false
        }
    }

    override fun showPDP(sku: String) {
        val pdpModel = PDPModel.PDPModelBuilder(sku).build()
        PDPUtils.openWebOrNativePDP(pdpModel, null, this, customTabsManager, false, false)
    }

    override fun showProgressDialogWithMessage(message: String?) {
        // If the activity is going away, nothing is shown and progressDialog keeps its old value.
        if (!isDestroyed && !isFinishing) {
            val tempDialog = ProgressDialog()
            progressDialog = tempDialog
            tempDialog.message = message
            tempDialog.themeResId = R.style.AlertDialogTheme
            tempDialog.setCancelable(false)
            supportFragmentManager?.let {
                val fragmentTransaction = it.beginTransaction()
                fragmentTransaction.add(tempDialog, "progressDialog")
                // Allowing state loss lets the dialog be added even after state is saved, at the
                // cost of it not being restored.
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    override fun dismissProgressDialog() {
        progressDialog?.dismiss()
        // Clearing the reference makes a second dismiss a no-op.
        progressDialog = null
    }

    override fun showPDPErrorMessage(mTitle: String?, mMessage: String?) {
        val builder = AlertDialog.Builder(this)
        if (mTitle != null) {
            builder.setTitle(mTitle)
        }
        builder.setMessage(mMessage)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.generic_ok)) { dialog: DialogInterface, _: Int ->
                    finishOnClick(
                            dialog)
                }
        // The shared AlertManager reference is cleared whenever this dialog closes, whether by the
        // button or otherwise.
        builder.setOnDismissListener { AlertManager.INSTANCE.alertDialog = null }
        val alertDialog = builder.create()
        AlertManager.INSTANCE.alertDialog = alertDialog
        AlertManager.INSTANCE.alertDialog?.show()
    }

    /**
     * Pressing OK on the error dialog closes the scanning screen.
     */
    private fun finishOnClick(dialogInterface: DialogInterface) {
        finish()
    }

}
