/*
 * Defines the presenter and view halves of the entry submission screen on top of the base
 * contract. The presenter loads addresses and then payments, since payment loading takes an
 * address list. It also submits, edits or cancels a reservation, updates default address and
 * payment choices, and sends analytics events. The view receives the address list, payments with a
 * default address, shimmer loading states, and the outcome of a submit, edit or cancel.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS

interface EntrySubmissionContract {
    interface Presenter : BaseContract.Presenter {
        fun loadAllAddresses()
        /**
         * The address list may be null, and showPayment takes the same type alongside the
         * payments.
         */
        fun loadAllPayments(addressList: AddressListWS?)

        fun submitEntry(
            reservation: SubmitReservationWS,
            releaseCalendarProductWS: ReleaseCalendarProductWS?,
            shouldSendAnalytics: Boolean
        )

        fun cancelReservationById(productWS: ReleaseCalendarProductWS?)
        fun editEntry(
            reservation: SubmitReservationWS,
            releaseCalendarProductWS: ReleaseCalendarProductWS?,
        )

        fun getUserInfo(
            reservation: SubmitReservationWS,
            releaseCalendarProductWS: ReleaseCalendarProductWS?,
        )

        fun setDefaultOptionsToPayment(paymentModeWS: PaymentWS, addresses: AddressListWS?)
        /**
         * Both flags default to null, so a caller can set only the shipping role, only the billing
         * role, or neither, without naming the other.
         */
        fun updateAddressToDefault(addressWS: AddressWS?, isShippingAddress: Boolean? = null, isBillingAddress: Boolean? = null)
        fun userAgreedShipToMe()
        fun sendReservationCancelAnalytics(isSizeChange: Boolean)
        fun sendAnalyticsAddAddress()
        fun sendAnalyticsAddBillingAddress()
        fun sendAnalyticsAddCreditCard()
        fun sendAnalyticsChangeCreditCard()
        fun sendAnalyticsChangeShippingAddress()
        fun sendAnalyticsChangeBillingAddress()
    }

    interface View : BaseContract.View {
        fun showAddress(addressList: AddressListWS)
        fun showPayment(payments: List<PaymentWS>?, defaultAddress: AddressWS?, addressList: AddressListWS?)
        fun showAddressShimmer(visible: Boolean)
        fun showCreditCardShimmer(visible: Boolean)
        fun showEntrySuccess(products: ReleaseCalendarProductWS?, isReserveEdit: Boolean, isCancelled: Boolean)
        fun cancelReservationSucceed(productWS: ReleaseCalendarProductWS?)
    }
}
