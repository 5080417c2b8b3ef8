/*
 * Declares how an address and payment bottom sheet reports back. Adding a new address or payment
 * comes back as a request code plus an optional Intent, with a result code only for addresses.
 * Picking an existing entry comes back as web-service models.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission

import android.content.Intent
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS

interface AddressPaymentBottomSheetCallback {
    fun onNewAddress(requestCode: Int, resultCode: Int, data: Intent? = null)
    fun onNewPayment(requestCode: Int, data: Intent? = null)
    fun onSelectAddress(address: AddressWS, isSchedulePickup: Boolean)
    fun onSelectPayment(payment: PaymentWS, warnings: List<String>? = null, address: CCoreCartAddressWS? = null)
}
