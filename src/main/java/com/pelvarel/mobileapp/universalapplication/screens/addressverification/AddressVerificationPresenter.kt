/*
 * Formats addresses as single-line strings for the verification screen and sends that screen's
 * analytics. formatAddress supplies both the visible text and the spoken description, which differ
 * only in how the postal code is written. The two analytics calls send the screen's location under
 * evar81 and do nothing when it is blank.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressverification

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.AddressWS
import java.util.HashMap

class AddressVerificationPresenter(application: Application, addressVerificationView: AddressVerificationContract.View) : BasePresenter<AddressVerificationContract.View>(application), AddressVerificationContract.Presenter {

    init {
        // Registers this presenter with the view at construction, before the fragment uses it.
        setView(addressVerificationView, this)
    }

    override fun formatAddress(address: AddressWS, forTTS: Boolean): String {
        // Each non-blank part is followed by one space, so the result always ends in a space. For
        // example, "12 Main St", town "Springfield", region "ON", postal code "K1A0B1" and country
        // "CA" give "12 Main St Springfield ON K1A0B1 CA ".
        val formattedAddress = StringBuilder()
        formattedAddress.append(address.line1).append(" ")

        if (address.line2.isNotNullOrBlank()) {
            formattedAddress.append(address.line2).append(" ")
        }
        if (address.town.isNotNullOrBlank()) {
            formattedAddress.append(address.town).append(" ")
        }

        address.region?.isocodeShort?.let {
            if (it.isNotNullOrBlank()) {
                formattedAddress.append(it).append(" ")
            }
        }

        if (forTTS) {
            // Only the spoken form passes the postal code through formatSpacingNumbers.
            formattedAddress.append(address.postalCode.formatSpacingNumbers()).append(" ")
        } else {
            formattedAddress.append(address.postalCode).append(" ")
        }

        address.region?.countryIso?.let {
            if (it.isNotNullOrBlank()) {
                formattedAddress.append(it).append(" ")
            }
        }
        return formattedAddress.toString()
    }

    override fun sendPageViewAnalyticsToAdobe(addressVerificationLocation: String) {
        val params: HashMap<String, String> = HashMap()

        if (addressVerificationLocation.isNotNullOrBlank()) {
            // The page view "address-rec" is sent only for a non-blank location.
            params["evar81"] = addressVerificationLocation.toString()
            AppAnalytics.getInstance(applicationContext)
                .trackPageView("address-rec", params)
        }
    }

    override fun sendSaveButtonAnalyticsToAdobe(addressVerificationLocation: String) {
        if (addressVerificationLocation.isNotNullOrBlank()) {
            val params: HashMap<String, String> = HashMap()
            params["evar81"] = addressVerificationLocation
            // The save is reported as "address-rec-accepted", with "event210" in the "&&events"
            // parameter and the same evar81 location.
            params["&&events"] = "event210"
            AppAnalytics.getInstance(applicationContext)
                .trackEvent("address-rec-accepted", params)
        }
    }
}
