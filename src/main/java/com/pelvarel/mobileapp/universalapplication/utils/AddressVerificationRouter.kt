/*
 * Handles the three results of an address verification by continuing the Google Pay cart update
 * through GooglePayManager.routeToUpdateCart, using the values given to the constructor, or by
 * reporting a setup error to the listener. Only onAddressAccepted looks at the verification
 * result. The other two callbacks continue without reading it.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.addressverification.AddressVerificationListener
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.GooglePayPayment
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressResponseWS

class AddressVerificationRouter (private val listener: GooglePayManager.GooglePayListener,
                                 private val context: Context,
                                 private val shippingAddress: AddressWS,
                                 private val isShippingAddressRequired: Boolean,
                                 private val googlePayPayment: GooglePayPayment): AddressVerificationListener {
    override fun onAddressAccepted(result: VerificationAddressResponseWS) {
        // A record type equal to PO_BOX_RECORD_TYPE, compared case-sensitively, stops the flow
        // with the cart restriction message and makes no cart update.
        if (!result.recordType.equals(GooglePayManager.PO_BOX_RECORD_TYPE, ignoreCase = false)) {
            val item = result.suggestedAddresses?.firstOrNull()
            // Only the first suggestion's postal code is copied into shippingAddress. If there is
            // no suggestion or no postal code, neither the cart update nor the listener is called.
            item?.postalCode?.let {
                this.shippingAddress.postalCode = it
                GooglePayManager.routeToUpdateCart(context, isShippingAddressRequired, googlePayPayment, listener)
            }
        } else {
            listener.onGooglePaySetupError(context.resources.getString(R.string.cart_restriction_google_pay))
        }
    }

    override fun goToAddressVerification(result: VerificationAddressResponseWS) {
        GooglePayManager.routeToUpdateCart(context, isShippingAddressRequired, googlePayPayment, listener)
    }

    override fun showAddressErrorDialog(message: String) {
        GooglePayManager.routeToUpdateCart(context, isShippingAddressRequired, googlePayPayment, listener)
    }
}
