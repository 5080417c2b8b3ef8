/*
 * Looks up a scanned SKU through ProductWebService and routes the outcome back to the view. Both
 * callbacks dismiss the progress dialog first, then record a "scan-learn" analytics event marked
 * "true" or "false", and only then open the product page or show the error alert. The raw barcode
 * is carried through for the analytics event.
 */
package com.pelvarel.mobileapp.universalapplication.screens.barcode4

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.analytics.ProductString
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.utils.isDOMEnabled
import com.pelvarel.mobileapp.webservice.models.PCorePDPWS
import com.pelvarel.mobileapp.webservice.services.ProductWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import java.util.HashMap

class BarcodePresenter(val application: Application, val view: BarcodeContract.View): BarcodeContract.Presenter {
    /**
     * appendToCart is not read here; the DOM flag comes from the application context on each call.
     */
    override fun checkForSku(sku: String, appendToCart: Boolean, rawValue: String) {
        ProductWebService.getPCorePDP(
                application,
                sku, application.applicationContext.isDOMEnabled(),
                object : CallFinishedCallback<PCorePDPWS> {
                    override fun onFailure(error: WebServiceError) {
                        view.dismissProgressDialog()
                        val title = application.resources.getString(R.string.scan_learn_camera_error_title)
                        val message = application.resources.getString(R.string.scan_learn_camera_error_message)
                        sendAnalyticsEvent(sku, "false", rawValue)
                        view.showPDPErrorMessage(title, message)
                    }

                    override fun onSuccess(result: PCorePDPWS) {
                        view.dismissProgressDialog()
                        sendAnalyticsEvent(sku, "true", rawValue)
                        view.showPDP(sku)
                    }
                })
    }

    private fun sendAnalyticsEvent(sku: String, result: String, barcode: String) {
        val eventData = HashMap<String, String>()
        // eVar83 holds the lookup outcome as the text "true" or "false".
        eventData["&&events"] = "event207"
        eventData["eVar83"] = result
        // The products field joins two entries with a comma, so for sku "A" and barcode "B" it
        // becomes the product string for A, then ",", then the product string for B.
        eventData["&&products"] = ProductString.Builder().product(sku).build().toString() + ","
        eventData["&&products"] += ProductString.Builder().product(barcode).build()
        AppAnalytics.getInstance(application).trackEvent("scan-learn", eventData)
    }

}
