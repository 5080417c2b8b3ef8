/*
 * Starts a PayPal checkout through the Braintree PayPalClient, and turns the returned
 * PayPalAccountNonce into the app's PaypalResponseWS. tokenizePayPalAccount only launches the
 * flow. handleNonce is the separate later step that maps the nonce's payer and shipping data.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalPaymentIntent
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.webservice.models.PaypalAddressWS
import com.pelvarel.mobileapp.webservice.models.PaypalResponseWS
import com.pelvarel.mobileapp.webservice.models.PaypaldetailsWS

object PayPalManager {
    fun tokenizePayPalAccount(
        payPalClient: PayPalClient?,
        activity: FragmentActivity,
        payPalAmount: String,
        currencyCode: String,
    ) {
        val request = PayPalCheckoutRequest(payPalAmount)
        request.currencyCode = currencyCode
        // AUTHORIZE requests an authorization rather than an immediate sale, and
        // shippingAddressRequired makes the nonce carry the shipping address that handleNonce
        // reads. A null client means no request is made.
        request.intent = PayPalPaymentIntent.AUTHORIZE
        request.shippingAddressRequired = true
        payPalClient?.tokenizePayPalAccount(activity, request)
    }

    fun handleNonce(context: Context, paypalNonce: PayPalAccountNonce): PaypalResponseWS {
        val firstName = paypalNonce.firstName
        val lastName = paypalNonce.lastName
        val phone = paypalNonce.phone
        val paypalShippingAddress = paypalNonce.shippingAddress

        // The first and last names come from the payer; every other address field comes from the
        // PayPal shipping address.
        val addressWS = PaypalAddressWS(
            paypalShippingAddress.countryCodeAlpha2,
            firstName,
            lastName,
            paypalShippingAddress.streetAddress,
            paypalShippingAddress.locality,
            paypalShippingAddress.postalCode,
            paypalShippingAddress.recipientName,
            paypalShippingAddress.region
        )

        // The country code comes from the app's site id, not from the PayPal address, and the same
        // address object fills both address slots.
        val paypaldetailsWS = PaypaldetailsWS(
            addressWS,
            CountryUtils.countryCodeFromSiteId(context, ManifestUtils.getSiteId(context)),
            paypalNonce.email,
            firstName,
            lastName,
            paypalNonce.payerId,
            phone,
            addressWS
        )

        return PaypalResponseWS(
            "EXPRESS",
            paypaldetailsWS,
            paypalNonce.string,
            "PayPal"
        )
    }
}
