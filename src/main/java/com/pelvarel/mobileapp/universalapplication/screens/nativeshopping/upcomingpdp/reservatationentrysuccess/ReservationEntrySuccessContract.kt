/*
 * Defines the contract between the reservation-entry success screen and its presenter. The
 * presenter loads reservation details, addresses and payments, and reports back through the View
 * callbacks. It turns a matching shimmer on before each load and off when the load ends. The View
 * also receives the product model after its reservation info has been filled in.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class ReservationEntrySuccessContract {

    interface View : BaseContract.View {
        fun showPayment(defaultPayment: PaymentWS?, shippingAddress: AddressWS?, billingAddress: AddressWS?)
        fun showCreditCardShimmer(shouldShow: Boolean)
        fun setReservationInfoInPDPModel(releaseCalendarProductWS: ReleaseCalendarProductWS?)
        /**
         * Both addresses default to null, so a caller can pass only the ones it has.
         */
        fun showAddress(defaultDeliveryAddress: AddressWS? = null, defaultBillingAddress: AddressWS? = null)
        fun showAddressShimmer(shouldShow: Boolean)
        fun shouldProductInfoShimmerShow(shouldShow: Boolean)
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * The addresses passed here are not loaded by this call; they are handed back to
         * View.showPayment together with the payment result.
         */
        fun loadAllPayments(defaultShippingAddress: AddressWS? = null, defaultBillingAddress: AddressWS? = null)
        fun loadAllAddresses()
        fun userAddedHeadStarts()
        fun getReservationById(reservationId: String, releaseCalendarProductWS: ReleaseCalendarProductWS?)
    }
}
