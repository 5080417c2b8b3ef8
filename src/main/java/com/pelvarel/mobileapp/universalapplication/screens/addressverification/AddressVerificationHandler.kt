/*
 * Sends an address to the verification web service and routes the answer to an
 * AddressVerificationListener, which may accept it, show an error dialog, or open the suggestion
 * screen. verifyAddress posts the request, and its success callback passes the response to
 * handleResponse. The other two functions help callers build the request and tell whether a chosen
 * address differs from the one sent. The object keeps no state.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressverification

import android.content.Context
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressResponseWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import timber.log.Timber

object AddressVerificationHandler {

    fun verifyAddress(applicationContext: Context, view: AddressVerificationListener, verificationAddress: VerificationAddressWS) {
        AddressWebService.verificationAddress(applicationContext, verificationAddress,
                object : CallFinishedCallback<VerificationAddressResponseWS> {
                    override fun onSuccess(result: VerificationAddressResponseWS) {
                        handleResponse(applicationContext, view, result)
                    }

                    override fun onFailure(error: WebServiceError) {
                        Timber.e(error.displayMessage())
                        // A failure with no display message is only logged, and the listener is
                        // not told.
                        error.displayMessage()?.let { view.showAddressErrorDialog(it) }
                    }
                }
        )
    }

    /**
     * Returns true if any of line1, line2, town, postalCode, region or recordType differ. Country
     * is not compared.
     */
    fun addressFieldsChanged(selectededAddress: AddressWS, addressVerificationData: AddressWS): Boolean {
        return (selectededAddress.line1 != addressVerificationData.line1 ||
                selectededAddress.line2 != addressVerificationData.line2 ||
                selectededAddress.town != addressVerificationData.town ||
                selectededAddress.postalCode != addressVerificationData.postalCode ||
                selectededAddress.region != addressVerificationData.region ||
                selectededAddress.recordType != addressVerificationData.recordType)
    }

    fun buildVerificationAddressWS(addressWS: AddressWS): VerificationAddressWS {
        // The arguments are positional, so their order must match the VerificationAddressWS
        // constructor.
        return VerificationAddressWS(
                addressWS.country,
                addressWS.region,
                addressWS.line1,
                addressWS.line2,
                addressWS.postalCode,
                addressWS.town)
    }

    fun handleResponse(applicationContext: Context, view: AddressVerificationListener, result: VerificationAddressResponseWS) {
        // The decision is compared without regard to case, so "accepted" also counts as
        // acceptance.
        if (result.decision.equals("Accepted", true)) {
            view.onAddressAccepted(result)
        } else {
            result.errors?.errors?.firstOrNull()?.let {
                Timber.d("Address Verification error code: %s Message: %s",it.subject,it.message)
                // A subject that is not a number shows the invalid-address dialog and returns at
                // once.
                val  errorCode = it.subject?.toIntOrNull()
                        ?: return view.showAddressErrorDialog(applicationContext.resources.getString(R.string.address_verification_invalid_address))
                with(applicationContext.resources) {
                    // Apartment codes are checked before the general invalid-address range that contains them
                    when (errorCode) {
                        // For example, subject "30" falls through to goToAddressVerification, and
                        // the fragment then lists suggestions because 30 is not above 99. Subject
                        // "1200" also opens that screen, where it is treated as unrecognized.
                        25 -> { view.onAddressAccepted(result) }
                        in 492..493 -> {view.showAddressErrorDialog(applicationContext.resources.getString(R.string.address_verification_apartment_error))}
                        in 99..1000 -> { view.showAddressErrorDialog(applicationContext.resources.getString(R.string.address_verification_invalid_address)) }
                        else -> { view.goToAddressVerification(result)}
                    }
                }
            } ?: view.showAddressErrorDialog(applicationContext.resources.getString(R.string.generic_error_message))
        }
    }
}
